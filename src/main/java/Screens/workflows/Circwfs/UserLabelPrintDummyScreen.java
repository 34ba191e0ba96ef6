/*
 * Provides a screen that draws nothing and is used only to resolve patron image files.
 * getImageFile downloads a missing image first, then searches Images/Patrons for the exact name,
 * then the name plus .gif, then the name plus .jpg. If none is found, it falls back to the bare
 * name under the installed path.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.FileLib;

import java.awt.Image;
import java.awt.Toolkit;

public class UserLabelPrintDummyScreen extends BasicScreen{
	
	protected void drawScreen(){
		
	}

	public Image getImageFile(String inImagefilename) {
		String fileToUse = null;
		boolean base = true;
		
		if (!patronImageExists(inImagefilename)) {
			downloadPatronImage(inImagefilename);
		}
		
		// The first match wins; for example, "123" with only 123.jpg present resolves to
		// Images/Patrons/123.jpg under the base directory.
		if (FileLib.fileExistsUnderBaseDirectory("Images/Patrons", inImagefilename)) {
			fileToUse = "Images/Patrons/" + inImagefilename;
		} else if (FileLib.fileExistsUnderBaseDirectory ("Images/Patrons", inImagefilename+".gif")) {
			fileToUse = "Images/Patrons/" + inImagefilename + ".gif";
		} else if (FileLib.fileExistsUnderBaseDirectory ("Images/Patrons", inImagefilename+".jpg")) {
			fileToUse = "Images/Patrons/" + inImagefilename + ".jpg";
		} else {
			fileToUse = inImagefilename;
			base = false;
		}
		if (base){
			fileToUse = FileLib.makeBasePath(fileToUse);
		}else{
			fileToUse = FileLib.makeInstalledPath(fileToUse);
		}
		Toolkit tk = Toolkit.getDefaultToolkit();
		// Toolkit.getImage returns an Image whose pixel data is loaded later, not at this call.
		return tk.getImage(fileToUse);
	}
}
