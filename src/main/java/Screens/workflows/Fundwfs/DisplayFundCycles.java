package Screens.workflows.Fundwfs;

import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ListBoxUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;

/** A gadget screen that lists fiscal cycle codes */

public class DisplayFundCycles extends BasicGadgetScreen {

	/** the list box of fiscal cycle codes */
	private ListBoxUnit list = null;

	/** draws the list box on the dialog */
	protected void drawScreen(){
		// Draw the list box, used to lookup the fiscal cycle codes
		GroupBoxUnit box = createGroupBox(null, 3);
		box.setAnchor(17);
		addGroupBox(box);
	    list = createListBoxInGroupBox(box, new BuildFiscalCycleList(), 15);
	    list.setColumnSize(11);
	    // Caching is turned off so the fiscal cycle list is rebuilt each time the gadget is drawn.
	    setCacheListBox(list, false);
	    addListBox(list);
	}

	/** the returning data
	*	@return Object the return data */
	protected Object getGadgetReturnData() {	
		// Returns null if called before drawScreen has created the list box.
		Object obj = null;
		if (list != null) {
		 obj = list.getValue();
		}
	   	return obj;
	}
}
