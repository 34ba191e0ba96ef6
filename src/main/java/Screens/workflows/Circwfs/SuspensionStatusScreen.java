package Screens.workflows.Circwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Screen showing the suspension status with the date of resumption.
 */
public class SuspensionStatusScreen extends BasicScreen {

    /**
     * Constructor.
     */
    public SuspensionStatusScreen() {
        super();
    }

    /**
     * Draw the suspension status screen.
     */
    @Override
    protected void drawScreen() {
        GroupBoxUnit alertBox;

        /*
         * Alert block for messages to display to the patron.
         */
        alertBox = createGroupBox("$<alerts>", 0);
        setExpandableGroupBox(alertBox);
        addGroupBox(alertBox);

        /*
         * Render the resumption date.
         */
        newlineToGroupBox(alertBox);
        // Resumption date is read once from simple data when the screen is drawn.
        addLabeledComponentToGroupBox(
                            alertBox,
                            "$<date_of_resumption:u3>",
                            GridBagConstraints.WEST,                                                     
                            null,
                            null,
                            new LabelFieldUnit(getSimpleData("Bt")));
        
        // Trailing newlines leave space below the alert box.
        newlineToGroupBox(alertBox);
        newline();
    }
}
