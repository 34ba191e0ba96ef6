/*
 * Shows why a renewal stopped, then the item's title, author and due date where they are present.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

import java.awt.GridBagConstraints;

/**
 *
 * Screen to perform item renewal functions.
 *
 */
public class RenewItemAlertScreen extends BasicScreen {

    /**
     * @see com.sirsi.platform.screen.BasicScreen#drawScreen()
     */
    protected void drawScreen() {
        // When MA is present, its message is shown in an 80-wide read field. Without it, a generic
        // cannot-continue label takes its place.
        if (this.isSimpleDataPresent("MA")) {
            final ReadFieldUnit rfMessage = createReadField(80);

            setDatacodeReadField(rfMessage, "MA");
            setAnchorReadField(rfMessage, GridBagConstraints.WEST);

            addReadField(rfMessage);
        } else {
            addLabelField(createLabelField("$<this_workflow_cannot_continue_because_of_an_error>"));
        }

        newline();

        // A label holding a single space adds a blank row between the message and the item
        // details.
        addLabelField(createLabelField(" "));
        newline();

        final GroupBoxUnit h = createGroupBox("", 3);
        addGroupBox(h);

        // Each of the three rows is added only when its data code is present, so an item without
        // an author shows only title and due date.
        if (!missingRequiredSimpleData("IB")) {
            addLabeledComponentToGroupBox(h, "$<title:u3>", GridBagConstraints.WEST, null, "IB",
                new ReadFieldUnit(55));
            newlineToGroupBox(h);
        }

        if (!missingRequiredSimpleData("IA")) {
            addLabeledComponentToGroupBox(h, "$<author:u3>", GridBagConstraints.WEST, null, "IA",
                new ReadFieldUnit(55));
            newlineToGroupBox(h);
        }

        if (!missingRequiredSimpleData("CI")) {
            addLabeledComponentToGroupBox(h, "$<date_due:u3>", GridBagConstraints.WEST, null,
                "CI", new ReadFieldUnit(55));
            newlineToGroupBox(h);
        }

        newline();
        newline();
    }
}
