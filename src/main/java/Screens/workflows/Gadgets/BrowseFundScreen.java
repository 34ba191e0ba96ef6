/*
 * Configures a fund browse screen under code "LH" and puts a LibraryFiscalCycleBlock in the
 * extra-info box, with its editability taken from two flags. The no-argument constructor leaves
 * both flags false. The two-flag constructor sets them after the base constructor has run.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.builtin.gadgets.Screens.BrowseScreen;

public class BrowseFundScreen extends BrowseScreen {
	private boolean editableFiscalCycle = false;
    private boolean editableLibrary = false;
    public static final String [] entrycodes = {"AM", "AC"};
    public static final String [] headers = {"$<P459:u>", "$<fundID:u>"};
    public static final String SELECTION_STRING =
        "+$<fundID:u>;ID|+$<P459:u>;NAME";
    
	public BrowseFundScreen(){
		super(SELECTION_STRING, "LH", entrycodes, headers, null);
	}
    
    public BrowseFundScreen(boolean editableFiscalCycle, boolean editableLibrary) {
     	super(SELECTION_STRING, "LH", entrycodes, headers, null);
		this.editableFiscalCycle = editableFiscalCycle;
		this.editableLibrary = editableLibrary;
	}

	/**
	 * Each call builds a new LibraryFiscalCycleBlock from the flags as they stand at that moment.
	 */
	protected void drawExtraInfo(GroupBoxUnit extraInfoBox) {
		  addScreenBlock(createScreenBlockInGroupBox(extraInfoBox,new LibraryFiscalCycleBlock(editableFiscalCycle,editableLibrary)));
	}
    
}
