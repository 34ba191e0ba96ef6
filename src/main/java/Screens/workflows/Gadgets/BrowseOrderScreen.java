/*
 * Configures an order browse screen under code "LL" and puts a LibraryFiscalCycleBlock in the
 * extra-info box, with editability taken from two flags. The fields are protected and the static
 * arrays are not final, so subclasses can read or change them. A change to the statics reaches
 * every instance.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.builtin.gadgets.Screens.BrowseScreen;

public class BrowseOrderScreen extends BrowseScreen {
	protected boolean editableFiscalCycle = false;
    protected boolean editableLibrary = false;
	public static String []  entrycodes = {"QA", "VA", "QH"};
    protected static String [] headers = {"$<order_number:u>", "$<P1240:u>", "$<P810:u>"};
    protected static String SELECTION_STRING = "+$<order_number:u>;ORDERNUM";
    
    public BrowseOrderScreen() {
    	super(SELECTION_STRING, "LL", entrycodes, headers, null);
    }
    
    public BrowseOrderScreen(boolean editableFiscalCycle, boolean editableLibrary) {
     	super(SELECTION_STRING, "LL", entrycodes, headers, null);
		this.editableFiscalCycle = editableFiscalCycle;
		this.editableLibrary = editableLibrary;
	}

	/**
	 * Builds the block from the current flag values on each call. After the no-argument
	 * constructor, both values are false.
	 */
	protected void drawExtraInfo(GroupBoxUnit extraInfoBox) {
		  addScreenBlock(createScreenBlockInGroupBox(extraInfoBox,new LibraryFiscalCycleBlock(editableFiscalCycle,editableLibrary)));
	}
	
    

}
