/*
 * Configures a user browse screen under code "LA" with three entry codes and three headers.
 * BrowseSingleUserScreen passes identical values to the single-selection base.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.BrowseScreen;

public class BrowseUserScreen extends BrowseScreen {
    public static final String [] entrycodes = {"UA", "UO", "Uk"};
    private static final String [] headers = {"$<user_name:u>", "$<userID:u>", "$<altID_cs>"};
    private static final String SELECTION_STRING =
        "+$<user_name:u>;NAME||+$<userID:u>;ID||+$<altID_cs>;ALT_ID";
    
	public BrowseUserScreen(){
		super(SELECTION_STRING, "LA", entrycodes, headers, null);
	}
}
