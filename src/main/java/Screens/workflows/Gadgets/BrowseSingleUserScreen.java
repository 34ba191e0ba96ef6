/*
 * Uses the same entry codes, headers, selection string and code "LA" as BrowseUserScreen. Only the
 * base class differs: SingleBrowseScreen here.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.SingleBrowseScreen;

public class BrowseSingleUserScreen extends SingleBrowseScreen {
    public static final String [] entrycodes = {"UA", "UO", "Uk"};
    private static final String [] headers = {"$<user_name:u>", "$<userID:u>", "$<altID_cs>"};
    private static final String SELECTION_STRING =
        "+$<user_name:u>;NAME||+$<userID:u>;ID||+$<altID_cs>;ALT_ID";
    
	public BrowseSingleUserScreen(){
		super(SELECTION_STRING, "LA", entrycodes, headers, null);
	}
}
