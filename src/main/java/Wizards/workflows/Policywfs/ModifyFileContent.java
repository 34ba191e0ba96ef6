package Wizards.workflows.Policywfs;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

import Screens.workflows.Policywfs.DisplayFileContent;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.subroutine.Subroutine;

/**
 * State of the modify file content wizards (notice texts and other files the server keeps). A
 * file is a record of type FILE in the policy store, its text in the attribute "text". Retrieving
 * a file writes its text to the screen's local file and shows it; saving reads the local file
 * back into the record. The datacode "FN" holds the name of the file shown.
 */
public class ModifyFileContent extends Policy {
	public static final String FILE_TYPE = "FILE";

	/** Shows the file's text in the content screen; an unknown file shows empty. */
	public void retrieveFile(String name) {
		DisplayFileContent content = findContentScreen(getCurrentScreen());
		PolicyElement file = PolicyStore.find(FILE_TYPE, name);
		String text = file == null || file.attribute("text") == null ? "" : file.attribute("text");
		setData("FN", name);
		if (content == null)
			return;
		try {
			File local = new File(content.getLocalFilename());
			Files.write(local.toPath(), text.getBytes(charset()));
			content.updateContent(local.getPath());
		} catch (IOException e) {
			Subroutine.printException(e);
		}
	}

	/** Saves the text of the content screen's local file as the file of that name. */
	public void saveFile(String name) {
		DisplayFileContent content = findContentScreen(getCurrentScreen());
		if (content == null)
			return;
		try {
			String text = new String(Files.readAllBytes(new File(content.getLocalFilename()).toPath()), charset());
			PolicyElement file = PolicyStore.find(FILE_TYPE, name);
			if (file == null)
				file = new PolicyElement(FILE_TYPE, name, name);
			file.setAttribute("text", text);
			PolicyStore.add(file);
			setData("FN", name);
		} catch (IOException e) {
			Subroutine.printException(e);
		}
	}

	private void setData(String code, String value) {
		if (stack.finddata(code) == null)
			stack.addSimpleData(new com.sirsi.platform.dataspace.SimpleData(code, value));
		else
			stack.finddata(code).setData(value);
	}

	private static Charset charset() {
		String encoding = StationPreference.getEncodingRule();
		return encoding == null ? Charset.defaultCharset() : Charset.forName(encoding);
	}

	/** The content screen: the screen itself or one of its blocks. */
	private static DisplayFileContent findContentScreen(Object c) {
		if (c instanceof DisplayFileContent)
			return (DisplayFileContent) c;
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				DisplayFileContent found = findContentScreen(child);
				if (found != null)
					return found;
			}
		return null;
	}
}
