// Stand-in for the host platform: the browse gadget that picks one row of the list; it returns the selected entry.
package com.sirsi.platform.builtin.gadgets.Screens;

public class SingleBrowseScreen extends BrowseScreen {
	public SingleBrowseScreen(String selection, String listcode, String[] entrycodes, String[] headers, Object extra) {
		super(selection, listcode, entrycodes, headers, extra);
	}

	protected void drawScreen() {
		drawHeader();
		newline();
		drawSelectFromTable();
		drawForwardBackwardButtons();
	}

	protected Object getGadgetReturnData() {
		return getSelected(listcode);
	}
}
