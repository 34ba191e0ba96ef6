/*
 * Shows the user's group read-only from P2 and takes a block-override password into OC, both in
 * one anchored box. Both fields are added with a null entry, so they read and write simple data.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.PasswordFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class UGRPBlockedOverrideScreen extends BasicScreen {

    protected void drawScreen() {

        GroupBoxUnit gbox = createGroupBox(null, 3);
        setAnchorGroupBox(gbox, 17);
        addGroupBox(gbox);

        addLabeledComponentToGroupBox(gbox, "$<usergroup:u3>",
                17, null, "P2", new ReadFieldUnit(50));
        newlineToGroupBox(gbox);

        addLabeledComponentToGroupBox(gbox, "$<ugrp_block_override:u3>", 17, null,
                "OC", new PasswordFieldUnit(10, 10));
    }

} // UGRPBlockedOverrideScreen
