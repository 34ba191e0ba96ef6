/*
 * Draws the decision and selection status filters as two verify fields, each in its own inner box,
 * stacked inside one anchor box. The constructor flags pick which of the two fields appear, but
 * both inner boxes are drawn even when their field is not. When property is set, both option lists
 * also get a none option that stores N.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;

/**
 * ScreenBlock Class that displays the selections and decisions in two seperate
 * group boxes in whatever place it is installed.
 */
public class UserSelectionsOptionsBlock extends ScreenBlock {

    /**
     * Defaults to false; the one-argument constructor sets only this flag and leaves both fields
     * shown.
     */
    boolean property = false;

    boolean selections = true;

    boolean decisions = true;

    public UserSelectionsOptionsBlock(boolean property) {

        this.property = property;
    }

    public UserSelectionsOptionsBlock(boolean selections, boolean decisions, boolean property) {

        this.selections = selections;
        this.decisions = decisions;
        this.property = property;
    }

    /**
     * Method that draws, displays and manages the contents of each screenBlock.
     */
    protected void drawScreen() {

        // Anchor Group Box
        GroupBoxUnit gbAnchor = createGroupBox("", 3);
        setAnchorGroupBox(gbAnchor, 17);
        this.setGridSizeGroupBox(gbAnchor, 1, 1);
        addGroupBox(gbAnchor);

        // group box for decisions
        GroupBoxUnit gbDecisions = createGroupBoxInGroupBox(gbAnchor, "", 3);
        setGridSizeGroupBox(gbAnchor, 1, 1);
        setAnchorGroupBox(gbDecisions, 18);
        addGroupBox(gbDecisions);

        // A newline in the anchor box puts the selections box on the row below the decisions box.
        newlineToGroupBox(gbAnchor);

        // group box for selections
        GroupBoxUnit gbSelections = createGroupBoxInGroupBox(gbAnchor, "", 3);
        setGridSizeGroupBox(gbAnchor, 1, 1);
        setAnchorGroupBox(gbSelections, 18);
        addGroupBox(gbSelections);

        // Field Setup

        // decisions
        StringBuffer verifyDataOne = new StringBuffer("+$<all_cs>;Y|+$<active_cs>;A|+$<building_cs>;B|"
                + "+$<inactive_cs>;C|+$<review_cs>;E|+$<D400_cs>;O|+$<ready_cs>;R|");

        // selections
        StringBuffer verifyDataTwo = new StringBuffer("+$<all_cs>;Y|+$<active_cs>;ACTIVE|+$<building_cs>;BUILDING|"
                + "+$<inactive_cs>;INACTIVE|+$<review_cs>;REVIEW|+$<D400_cs>;ORDERED|+$<ready_cs>;READY|");

        // show NONE box for property
        if (property) {
            // Appended after the lists are built, so none comes last in each list.
            verifyDataOne.append("+$<none:u>;N|");
            verifyDataTwo.append("+$<none:u>;N|");
        }

        if (decisions) {

            // The decisions list stores one-letter values such as A, while the selections list
            // stores full words such as ACTIVE for the same labels, so R2 and r4 receive different
            // value sets.
            VerifyFieldUnit decisionsVf = new VerifyFieldUnit(stack, verifyDataOne.toString(), 10, false);
            addLabeledComponentToGroupBox(gbDecisions, "$<decisions:3>", 17, null, "R2",
                    decisionsVf);
            setTransparentVerifyField(decisionsVf);
        }

        if (selections) {

            VerifyFieldUnit selectionsVf = new VerifyFieldUnit(stack, verifyDataTwo.toString(), 10, false);
            addLabeledComponentToGroupBox(gbSelections, "$<selections_lc:3>", 17, null,
                    "r4", selectionsVf);
            setTransparentVerifyField(selectionsVf);
        }

    }
}
