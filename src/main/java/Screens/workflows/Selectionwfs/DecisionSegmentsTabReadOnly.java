package Screens.workflows.Selectionwfs;

import Wizards.workflows.Orderwfs.SingleFundIDGlossaryState;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

/**
 * Class that handles the decision segments tab including the tree. Display only screen that includes a JTree of the segments on the left
 * and the segment details on the right.
 */
public class DecisionSegmentsTabReadOnly extends DecisionSegmentsTab {

    /**
     * Creates the split pane with left side and right side.
     */
    protected void addSplitPaneComponent(GroupBoxUnit parent) {
        // The split pane is built here, which creates segmentsPanel before the segments are drawn.
        ComponentUnit unit = new ComponentUnit(createSplitPane());
        unit.setGroupBox(parent);
        setExpandableComponent(unit);
        final int ROW = 0;
        final int COL = 1;
        // The unit is placed at row 0, column 1, with weight 1.0 so it fills the group box both
        // ways.
        unit.setGridPosition(ROW, COL);
        unit.setWeight(1.0, 1.0);
        addInternalComponent(unit);
    }

    /**
     * Draw a single funding segment
     * @param lvm line map entry for this segment
     * @param parent GroupBoxUnit where this will be added
     */
    protected void drawSingleFundingSegment(DataList lvm, GroupBoxUnit parent) {
        // Create the label and field columns
        final int COL = 17;

        // Show the "Fund"
        ReadFieldUnit fund_read = new ReadFieldUnit(getEntryData(lvm, "AC"));
        addLabeledComponentToGroupBox(parent, "$<fundID:3u>", COL, lvm, "AC", fund_read);
        // The fund read field opens a glossary built from the same segment entry.
        setGlossaryReadField(fund_read, new SingleFundIDGlossaryState(lvm));
        drawFund(lvm, parent);
    }

    /**
     * Draw a multi funding segment
     * @param lvm line map entry for this segment
     * @param parent GroupBoxUnit where this will be added
     */
    protected void drawMultiFundingSegment(DataList lvm, GroupBoxUnit parent) {
        final int COL = 17;

        // a label only, so the field name is empty
        LabelFieldUnit multi_read = new LabelFieldUnit("$<multiple:u>  ");
        // The "multiple" label spans 3 columns in place of a fund value; with an empty data code,
        // no field is bound.
        multi_read.setGridSize(3, 1);
        addLabeledComponentToGroupBox(parent, "$<fundID:3u>", COL, null, "" , multi_read);
        // Draw the rest of the fields as in the single funding case
        drawFund(lvm, parent);
    }
    
    /**
     * Draw the fund portion of the single and multi segments 
     * @param lvm line map entry for this segment
     * @param parent GroupBoxUnit where this will be added
     */
    private void drawFund(DataList lvm, GroupBoxUnit parent) {
        final int COL = 17;
        // Show the "Funded Quantity"
        addLabeledComponentToGroupBox(parent, "$<funded_quantity:3u>", COL, lvm, "G4", new ReadFieldUnit(getEntryData(lvm, "G4")));
        newlineToGroupBox(parent);
    }

    /**
     * Draw a percent split segment
     * @param lvm line map entry for this segment
     * @param parent GroupBoxUnit where this will be added
     */
    protected void drawPercentSplitSegment(DataList lvm, GroupBoxUnit parent) {
        // Percent Split
        final int COL = 17;
        // Show the "Fund"
        ReadFieldUnit fundID_read = new ReadFieldUnit(getEntryData(lvm, "AC"));
        addLabeledComponentToGroupBox(parent, "$<fundID:3u>", COL, lvm, "AC", fundID_read);
        setGlossaryReadField(fundID_read, new SingleFundIDGlossaryState(lvm));
        // Show the "P855"
        addLabeledComponentToGroupBox(parent, "$<P855:3u>", COL, lvm, "G5", new ReadFieldUnit(getEntryData(lvm, "G5")));
        newlineToGroupBox(parent);
    }

    /**
     * Draw a holding distribution segment
     * @param lvm line map entry for this segment
     * @param parent GroupBoxUnit where this will be added
     */
    protected void drawHoldingDistributionSegment(DataList lvm, GroupBoxUnit parent) {
        // Holding Distribution
        final int COL = 17;
        // Show the "Holding Code"
        addLabeledComponentToGroupBox(parent, "$<holding_code:3u>", COL, lvm, "G7", new ReadFieldUnit(getEntryData(lvm, "G7")));
        drawDistribution(lvm, parent);
    }

    /**
     * Draw a user distribution segment
     * @param lvm line map entry for this segment
     * @param parent GroupBoxUnit where this will be added
     */
    protected void drawUserDistributionSegment(DataList lvm, GroupBoxUnit parent) {
        // User Distribution
        final int COL = 17;
        // Show the "Distribution User ID"
        addLabeledComponentToGroupBox(parent, "$<dist_userID:3u>", COL, lvm, "G8", new ReadFieldUnit(getEntryData(lvm, "G8")));
        drawDistribution(lvm, parent);
    }

    /**
     * Draw the "ship" (if PROP_ACQSESSION_SHIPTO_D Y) and the distribution quantity
     * @param lvm line map entry for this segment
     * @param parent GroupBoxUnit where this will be added
     */
    private void drawDistribution(DataList lvm, GroupBoxUnit parent) {
        final int COL = 17;
        // Show the "Ship" field or a spacer in its place
        if (Clib.strEqual(getProperty("PROP_ACQSESSION_SHIPTO_D"), "Y")) {

            addLabeledComponentToGroupBox(parent, "$<ship:3u>", COL, lvm, "G6", new ReadFieldUnit(getEntryData(lvm, "G6")));
        }
        else {
            addSpacerReadField(parent);
        }
        // Show the "Distribution Quantity"
        addLabeledComponentToGroupBox(parent, "$<distquantity:3u>", COL, lvm, "G9", new ReadFieldUnit(getEntryData(lvm, "G9")));
        newlineToGroupBox(parent);
    }
    
    /**
     * Add spacer for ship to field
     * @param parent GroupBoxUnit where this will be added
     */
    private void addSpacerReadField(GroupBoxUnit parent) {
        
        ReadFieldUnit rfu = createReadFieldInGroupBox(parent, 20);
        // The spacer is 20 wide and spans 2 grid columns, matching the space a labelled Ship field
        // takes.
        rfu.setGridSize(2, 1);
        addReadField(rfu);
    }
}
