/*
 * Builds the user-removal screen. The Identify User group is always drawn; a user summary group is
 * added only when the user interface object reports a defined user.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.INewUser;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 *
 * Screen to process User Removal.
 *
 */
public class RemoveUserScreen extends BasicScreen {
    private INewUser getUserInterface = null;

    /**
     * Must be called before drawScreen for the summary group to appear. While the object is null,
     * only the Identify User group is drawn.
     */
    public void setIGetUser(INewUser obj) {
        getUserInterface = obj;
    }

    /**
     * @see com.sirsi.platform.screen.BasicScreen#drawScreen()
     */
    protected void drawScreen() {
        // gIdentifyUser
        final GroupBoxUnit gIdentifyUser = createGroupBox("$<identify_user:u>", 0);
        setExpandableGroupBox(gIdentifyUser);
        addGroupBox(gIdentifyUser);

        addScreenBlock(createScreenBlockInGroupBox(gIdentifyUser, new IdentifyUserBlock()));
        newline();
        // gUserSummary
        if ((getUserInterface != null) && getUserInterface.isUserDefined()) {
            // Holds the user glossary block above the user summary block, which is built with null
            // and true.
            final GroupBoxUnit gUserSummary = createGroupBox("$<P1214:u>", 0);
            setExpandableGroupBox(gUserSummary);
            addGroupBox(gUserSummary);

            addScreenBlock(createScreenBlockInGroupBox(gUserSummary, new UserGlossaryInfoBlock()));
            newlineToGroupBox(gUserSummary);
            addScreenBlock(createScreenBlockInGroupBox(gUserSummary,
                    new UserSummaryBlock(null, true)));
        }
    }
}
