/*
 * Configures a browse screen under code "LJ" with one entry code, one header and a single
 * selection choice under key NAME.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.BrowseScreen;

public class BrowseUserGroupScreen extends BrowseScreen {    
	public static final String [] entrycodes = {"P2"};
    private static final String [] headers = {"$<user_group_cs:u>"};
    private static final String SELECTION_STRING =
        "+$<user_group_cs:u>;NAME";
    
	public BrowseUserGroupScreen(){
		super(SELECTION_STRING, "LJ", entrycodes, headers, null);
	}
}
