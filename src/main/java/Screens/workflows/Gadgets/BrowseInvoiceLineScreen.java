/*
 * Configures a browse screen under code "L1" with two entry codes and two headers. Only the
 * check-number header appears in the selection string, under key CHECKNUM.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.BrowseScreen;

public class BrowseInvoiceLineScreen extends BrowseScreen {
    public static String []  entrycodes = {"im", "QT"};
    private static String [] headers = {"$<check_num:u>", "$<library:u>"};
    private static String SELECTION_STRING = "+$<check_num:u>;CHECKNUM";
    
    public BrowseInvoiceLineScreen() {
    	super(SELECTION_STRING, "L1", entrycodes, headers, null);
    }

}
