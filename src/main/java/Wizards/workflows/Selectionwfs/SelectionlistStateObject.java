package Wizards.workflows.Selectionwfs;

import Screens.workflows.Selectionwfs.SelectionlistCompositeScreen;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The state of a selection list wizard: the list its lookup fills with the selection lists found
 * ("l0" unless the wizard names another).
 */
public class SelectionlistStateObject extends StateObject {
	private String lookupListCode = "l0";

	public String getLookupListCode() {
		return lookupListCode;
	}

	/** The selection list screen shows its lookup and hit list until a selection list (A1) is chosen, then its folders. */
	public void prepareScreen(Object screen) {
		SimpleData list = stack.finddata("A1");
		// An A1 that is present but empty counts as no list chosen, so the lookup stays shown.
		if (screen instanceof SelectionlistCompositeScreen)
			((SelectionlistCompositeScreen) screen).setShowFolders(list != null && !list.empty());
	}
}
