/*
 * Configures a browse screen under code "Lv" with a single entry code, one header and a single
 * selection choice under key ID.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.BrowseScreen;

public class BrowseInvoiceScreen extends BrowseScreen {
    public static String []  entrycodes = {"if"};
    private static String [] headers = {"$<P518:u>"};
    private static String SELECTION_STRING = "+$<P518:u>;ID";
    
    public BrowseInvoiceScreen() {
    	super(SELECTION_STRING, "Lv", entrycodes, headers, null);
    }

}
