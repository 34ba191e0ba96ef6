/*
 * Shows a labeled pick list built by BuildProfileList for the location given at construction, and
 * returns the chosen entry's value as an int once the user has picked one.
 */
package Screens.workflows.CEwfs;

import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.VerifyField;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.verifylist.VerifyItem;

public class SelectProfileScreen extends BasicScreen {
	
	private VerifyField field;
	private int 		location;
	
	public SelectProfileScreen(int location) {
		this.location = location;		
	}
	
	/**
	 * Only works after drawScreen has created the field; before that, field is null and this
	 * throws NullPointerException.
	 */
	public int getSelectedProfile() {		
		return Ulib.atoi (((VerifyItem) field.getSelectedItem()).getValue());
	}
			
	protected void drawScreen() {  	  
	  LabelField label = new LabelField("$<select_profile:u1>");
	  panel.add(label);
	  
	  field = new VerifyField( new BuildProfileList( location ), 20, stack, false, true );
      label.setLabelFor(field);
      panel.add(field);
	}

}
