package Screens.workflows.Policywfs;

import Wizards.workflows.Policywfs.ModifyFileContent;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ListBoxUnit;
import com.sirsi.platform.graphics.ListBox;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.FileLib;
import com.sirsi.platform.subroutine.Subroutine;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//--------------------------------------------------------------------
// DisplayFileContent
//--------------------------------------------------------------------

/**
 * This class displays the body of the modify/create file interfaces.
 */
public class DisplayFileContent extends BasicScreen implements ListSelectionListener {
    /**
     * Name of the temporary file inside the station temp directory; every retrieve and save goes
     * through this path.
     */
    public static final String LOCAL_FILENAME = "content.txt";
    protected Object object;
    protected JTextArea content;
    protected String currentFile = null;
    protected ListBoxUnit listbox;

    public DisplayFileContent(Object object) {
	this.object = object;
	content = new JTextArea(20, 50);
	content.setLineWrap(true);
	content.setWrapStyleWord(true);
    }

    /**
     * Labels come first on one row, then the list box and text area on the next.
     */
    protected void drawScreen() {// draw the BasicScreen

	/* draw the list box prompt */
	LabelFieldUnit labelbar = createLabelField("$<file_list>");
	setAnchorLabelField(labelbar,17);
	addLabelField(labelbar);

	/* draw the text area label */
	labelbar = createLabelField("$<D138:u>");
	setAnchorLabelField(labelbar,17);
	addLabelField(labelbar);
	newline();

	/* draw the list box */
	listbox = createListBox(object, 18);
	listbox.setSingleSelection();
	((ListBox) listbox.getComponent()).addListSelectionListener(this);
	setAnchorListBox(listbox,18);
	addListBox(listbox);

	/* draw the text area */
	ComponentUnit temp = createComponent(new JScrollPane(content));
	setAnchorComponent(temp,18);
	addComponent(temp);
    }

    /* utilities */
    public String getLocalFilename() {
	return (StationPreference.getTempFullPath() + LOCAL_FILENAME);
    }

    /**
     * Responds to list box selections by retrieving the selected file
     */
    public void valueChanged(ListSelectionEvent listEvent) {
	// Ignores intermediate events while a selection is still changing. The temporary file is
	// deleted before each retrieve so old content cannot be read back.
	if(!listEvent.getValueIsAdjusting()) {// get the selected item
	    FileLib.fileDelete(getLocalFilename());
	    Object obj = ((JList) listEvent.getSource()).getSelectedValue();
	    if(obj != null) {
		currentFile = obj.toString();
		// The state is cast to ModifyFileContent, so this screen works only under that wizard.
		ModifyFileContent parent = (ModifyFileContent)state;
		parent.retrieveFile(currentFile);
	    }
	}
    }

    public void
    updateContent(String fullpath)
    {
	BufferedReader	input = null;
	FileInputStream	inStream = null;

	String		encoding = StationPreference.getEncodingRule();

        // Any failure to open leaves input null, and the text area is then cleared, so no other
        // file's text stays shown under currentFile.
        try
        {
		inStream = new FileInputStream(fullpath);
		if (encoding != null)
		{
			input = new BufferedReader(
				new InputStreamReader(inStream,encoding));
		}
		else
		{
			input = new BufferedReader(new InputStreamReader(inStream));
		}
        }
	catch (FileNotFoundException ignore)
	{
	}
	catch (IOException ignore)
	{
	}
	catch (Exception ignore)
	{
	}

	if (input != null)
	{
		try
		{
			// The text area content is replaced with the file read in the station encoding, or in
			// the platform default when none is set.
			content.read(input,null);

			// clean up
			if (input != null)		input.close();
			if (inStream != null)	inStream.close();
		}
		catch (IOException ioException)
		{
			Subroutine.printException(ioException);
		}
	}
	else
	{
		content.setText("");
	}
    }

    /**
     * Utilities for listbox interface
     */
    public void clearContent() { // clear the textarea
	content.setText("");
	currentFile = null;
    }

    /**
     * Returns false when a file of that name already lists; that file is then retrieved instead of
     * being replaced. currentFile is set either way.
     */
    public boolean createFile(String filename) {
	boolean success = true;
	currentFile = filename;
	if(listbox.findItemByDisplay(filename) != null) {// won't overwrite an existing file
	    success = false;
	    ModifyFileContent parent = (ModifyFileContent)state;
	    parent.retrieveFile(currentFile);
	}
	return success;
    }

    /**
     * Used when saving the contents
     */
    public void
    readContent()
    {
	FileOutputStream outStream = null;
	BufferedWriter output = null;
	String fullpath = getLocalFilename();
	String encoding = StationPreference.getEncodingRule();
        try
        {
		// The text is written in the station encoding, as updateContent reads it (the platform
		// default when none is set), then passed to the parent for saving under currentFile;
		// with no current file nothing is saved.
		outStream = new FileOutputStream(fullpath);
		output = new BufferedWriter(encoding != null ? new OutputStreamWriter(outStream,encoding)
							: new OutputStreamWriter(outStream));
		content.write(output);
		output.close();
		outStream.close();

		if (currentFile != null)
		{
			ModifyFileContent parent = (ModifyFileContent)state;
			parent.saveFile(currentFile);
		}
        }
	catch (FileNotFoundException exception)
	{
		Subroutine.printException(exception);
	}
	catch (IOException exception)
	{
		Subroutine.printException(exception);
	}
    }
}
