/*
 * Configures a vendor browse screen under code "LK" and puts a LibraryFiscalCycleBlock in the
 * extra-info box. The block is built from two editability flags that stay false unless the
 * two-flag constructor is used.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.builtin.gadgets.Screens.BrowseScreen;

public class BrowseVendorScreen extends BrowseScreen {
	private boolean editableFiscalCycle = false;
	private boolean editableLibrary = false;
    public static String [] entrycodes = {"VZ", "VA"};
    public static String [] headers = {"$<P1245:u>", "$<P1240:u>"};
    /**
     * The selection string lists the ID choice before NAME, while headers lists the name header
     * first.
     */
    public static String SELECTION_STRING =
        "+$<P1240:u>;ID|+$<P1245:u>;NAME";

	public BrowseVendorScreen(){
		super(SELECTION_STRING, "LK", entrycodes, headers, null);
	}
	
	public BrowseVendorScreen(boolean editableFiscalCycle, boolean editableLibrary) {
    	super(SELECTION_STRING, "LK", entrycodes, headers, null);
		this.editableFiscalCycle = editableFiscalCycle;
		this.editableLibrary = editableLibrary;
	}

	/**
	 * Each call builds a new block from the current flag values.
	 */
	protected void drawExtraInfo(GroupBoxUnit extraInfoBox) {
		addScreenBlock(createScreenBlockInGroupBox(extraInfoBox,new LibraryFiscalCycleBlock(editableFiscalCycle,editableLibrary)));
	}
}
