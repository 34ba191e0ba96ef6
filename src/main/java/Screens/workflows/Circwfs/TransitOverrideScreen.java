/*
 * Asks for an override password when an item transit needs one. A top box shows the message from
 * MA, a middle box embeds OverrideItemBlock, and a bottom box takes the password under data code
 * Ob.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.PasswordFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class TransitOverrideScreen extends BasicScreen {

    protected void drawScreen() {
        // When MN is exactly "1069", the nu value is appended in parentheses, so MA "X" with nu
        // "Main" shows "X (Main)"; any other MN shows MA alone.
        StringBuffer transitTo = new StringBuffer();
        GroupBoxUnit gbox = createGroupBox(null, 0);
        setExpandableGroupBox(gbox);
        addGroupBox(gbox);

        if (Clib.strEqual(getSimpleData("MN"), "1069")) {
            transitTo.append(getSimpleData("MA"));
            transitTo.append(" (");
            transitTo.append(getSimpleData("nu"));
            transitTo.append(')');
        } else {
            transitTo.append(getSimpleData("MA"));
        }
        LabelFieldUnit errorLine = createLabelFieldInGroupBox(gbox, transitTo.toString());
        setAnchorLabelField(errorLine, 17);
        addLabelField(errorLine);
        newline();

        gbox = createGroupBox(null, 3);
        setExpandableGroupBox(gbox);
        addGroupBox(gbox);
        addScreenBlock(createScreenBlockInGroupBox(gbox, new OverrideItemBlock()));

        newline();
        gbox = createGroupBox(null, 3);
        setExpandableGroupBox(gbox);
        addGroupBox(gbox);

        addLabelField(createLabelFieldInGroupBox(gbox, "$<D624:u3>"));

        PasswordFieldUnit field = createPasswordFieldInGroupBox(gbox, 10, 10);
        // The entered password is bound to data code Ob.
        setDatacodePasswordField(field, "Ob");
        addPasswordField(field);

    }
} // TransitOverrideScreen
