/*
 * Configures a browse screen under code "Lz" with six entry codes and six headers. The arrays are
 * public, static and not final, so a change to them is seen by every instance built afterwards.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.BrowseScreen;

public class BrowseDistributionScreen extends BrowseScreen {
	public static String [] entrycodes = {"sC", "SA", "QA", "QH", "AH", "VA"};
	public static String [] headers = {"$<dist:u>", "$<order_number:u>", "$<orderID>", "$<P810:u>", "$<fundcyc:u>", "$<P1240:u>"};
	public static String SELECTION_STRING = "+$<dist:u>;PACKING";
	
	public BrowseDistributionScreen(){
		super(SELECTION_STRING, "Lz", entrycodes, headers, null);
	}
}
