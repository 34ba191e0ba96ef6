package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;

import java.awt.GridBagConstraints;

/**
* Receive tab display block.
*
**/

public class SerctlReceiveTabBlock
    extends ScreenBlock {


    /**
     * When false, the options sit in an uncaptioned box with three-cell layout; when true, they
     * get a captioned box.
     */
    private boolean showLabel = false;

    /**
    * Default constructor.
    *
    **/
    public SerctlReceiveTabBlock() {
    }

    /**
    * Constructor with an option to show a caption on the box
    * around the entire setting.
    *
    **/
    public SerctlReceiveTabBlock(boolean showLabel) {
        this.showLabel = showLabel;
    }

    /**
    * Draws the display order options for ordered issues and
    * received issues in one group box.
    *
    **/
    protected void drawScreen() {
        // GroupBox objects
        GroupBoxUnit orderIssuesBox;

        // Layout for this block
        if(!showLabel) {
            orderIssuesBox = createGroupBox(null, 3);
        }
        else {
            orderIssuesBox = createGroupBox(" $<order_for_rec_issues:u> ",
                0);
        }

        addGroupBox(orderIssuesBox);

        // Create line with order display options for issues ordered.
        LabelFieldUnit orderIssuesLabel =
            createLabelFieldInGroupBox(orderIssuesBox, "$<order_of_issues:u>");
        orderIssuesLabel.setAnchor(GridBagConstraints.WEST);
        addLabelField(orderIssuesLabel);

        // The first selection comes from "Nl", while the choice is saved to "w1".
        RadioButtonUnit orderIssuesRadio = createRadioButtonInGroupBox(orderIssuesBox,
            "$<ascending:u>;A|$<descending:u>;D",
            getSimpleData("Nl"),
            true);
        setDatacodeRadioButton(orderIssuesRadio, "w1");
        orderIssuesRadio.setAnchor(GridBagConstraints.WEST);
        setTransparentRadioButton(orderIssuesRadio);
        addRadioButton(orderIssuesRadio);
        newlineToGroupBox(orderIssuesBox);

        // Create line with order display options for issues received.
        LabelFieldUnit receivedIssuesLabel =
            createLabelFieldInGroupBox(orderIssuesBox, "$<P1075:3> ");
        receivedIssuesLabel.setAnchor(GridBagConstraints.WEST);
        addLabelField(receivedIssuesLabel);

        // The first selection comes from "GK", while the choice is saved to "wz". R, S and T stand
        // for enumeration, date received and date expected.
        RadioButtonUnit receivedIssuesRadio = createRadioButtonInGroupBox(orderIssuesBox,
            "$<enumeration:u>;R|$<date_received:u>;S|$<date_expected:u>;T",
            getSimpleData("GK"),
            true);
        setDatacodeRadioButton(receivedIssuesRadio, "wz");
        receivedIssuesRadio.setAnchor(GridBagConstraints.WEST);
        setTransparentRadioButton(receivedIssuesRadio);
        addRadioButton(receivedIssuesRadio);

        newline();
    }
}
