// Stand-in for the host platform: the file gadget, a file chooser starting in defaultDirectory; it returns the chosen File.
package com.sirsi.platform.builtin.gadgets.Screens;

import java.io.File;

import javax.swing.JFileChooser;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;

public class SelectFileScreen extends BasicGadgetScreen {
	protected String defaultDirectory;
	protected JFileChooser chooser;

	public SelectFileScreen() {
		super();
	}

	/** Where the chooser starts; path: a directory, or null for the default. */
	protected void setInitialDirectory(String path) {
		defaultDirectory = path;
	}

	protected void drawScreen() {
		if (defaultDirectory == null)
			setInitialDirectory(null);
		chooser = new JFileChooser(defaultDirectory);
		chooser.setControlButtonsAreShown(false);
		if (isGadgetDataPresent())
			chooser.setSelectedFile(new File(chooser.getCurrentDirectory(), getGadgetData()));
		ComponentUnit u = createComponent(chooser);
		setExpandableComponent(u);
		addComponent(u);
	}

	/** The chosen file, or the gadget data when none was chosen. */
	protected Object getGadgetReturnData() {
		File f = chooser == null ? null : chooser.getSelectedFile();
		return f != null ? f : getGadgetData();
	}
}
