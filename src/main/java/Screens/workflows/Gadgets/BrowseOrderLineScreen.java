/*
 * Configures a browse screen under code "Lu". Its six entry codes and headers match
 * BrowseDistributionScreen's except in the first position, and its selection choice uses key
 * REQNUM.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.BrowseScreen;

public class BrowseOrderLineScreen extends BrowseScreen {
    public static String []  entrycodes = {"Sd", "SA", "QA", "QH", "AH", "VA"};
    private static String [] headers = {"$<P987:u>", "$<order_number:u>", "$<orderID>", "$<P810:u>", "$<fundcyc:u>", "$<P1240:u>"};
    private static String SELECTION_STRING = "+$<P987:u>;REQNUM";
    
    public BrowseOrderLineScreen() {
    	super(SELECTION_STRING, "Lu", entrycodes, headers, null);
    }

}
