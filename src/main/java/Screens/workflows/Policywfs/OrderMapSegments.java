/*
 * Builds a policy screen with a row of add and delete image buttons, then a split pane with the
 * order map segments tree on one side and a detail group box on the other holding editable fields
 * for each segment. drawScreen draws the buttons and builds the split pane only when the state is
 * a ModifyOrderMapPolicy with a non-null segments tree. drawSegmentsPanel then walks the "Ls" list
 * and picks a field layout from each entry's "uf" type. Ctrl+F6 in either pane sends a
 * FocusActionObject to the state. segmentsTree must be set before createSplitPane runs, and
 * segmentsPanel is created there before any draw method fills it.
 */
package Screens.workflows.Policywfs;

import Wizards.shared.FindHoldingCode;
import Wizards.shared.SegmentsTree;
import Wizards.workflows.Gadgets.SingleFundWizard;
import Wizards.workflows.Gadgets.SingleUserWizard;
import Wizards.workflows.Policywfs.ModifyOrderMapPolicy;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.PrintableSplitPane;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.FocusActionObject;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.WizardActionEvent;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;

/***************************************************************************
* OrderMapSegments.java
* Screen for Policy to manage the OrderMapSegments.
*
*/
public class OrderMapSegments extends ScreenBlock
{


    /**
    * Detail panel showing the policy OrderMapSegments.
    */
    protected GroupBoxUnit segmentsPanel;


    /**
    * Tree containing policy OrderMapSegments.
    */
    protected SegmentsTree segmentsTree;


    /**
    * Add split of splitpane for the master/detail display.
    */
    protected void addSplitPaneComponent()
    {
         JSplitPane SSPane = createSplitPane();
         ComponentUnit split = new ComponentUnit(SSPane);

         // Spans two grid columns and one row, and is expandable with weight 1.0 both ways, so it
         // takes the space left under the button row.
         setGridSizeComponent(split, 2, 1);
         setExpandableComponent(split);
         split.setWeight(1.0, 1.0);
         addComponent(split);
    }


    /**
    * Create a splitpane for the master/detail display.
    */
    protected JSplitPane createSplitPane()
    {
         // Add tree component to the left pane

         segmentsTree.reload();
         // The tree is reloaded just before it is wrapped, so the pane shows the current segment
         // list.
         JScrollPane leftPane = new JScrollPane(segmentsTree.getTree());
	 // Orientation follows the station preference; the same check later decides which pane goes
	 // first.
	 if (StationPreference.getLeftToRight()) leftPane.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
	 else leftPane.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
         leftPane.setBorder(null);
         ActionMap treeMap = segmentsTree.getTree().getActionMap();
         // Ctrl+F6 is bound only while the tree itself has focus, under the action key "pressed".
         segmentsTree.getTree().getInputMap(JComponent.WHEN_FOCUSED).put( KeyStroke.getKeyStroke(KeyEvent.VK_F6, KeyEvent.CTRL_DOWN_MASK), "pressed");
         treeMap.put("pressed", new AbstractAction("pressed")
         {
             public void actionPerformed(ActionEvent ae) {
                // Only the first selected row index is sent to the state, even when several rows
                // are selected.
                int[] path = segmentsTree.getTree().getSelectionRows();
                ((StateObject) state).gotAction(new WizardActionEvent(new FocusActionObject(Integer.valueOf(path[0]), null)));
             }
         });

        // Add detail component to the right pane

        segmentsPanel = createGroupBox(null, 3);
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Ctrl+F6 work while any field inside the panel
        // has focus. It sends -1 in place of a row index, which no tree row uses because tree rows
        // start at 0.
        ActionMap groupBoxMap = ((JComponent) segmentsPanel.getComponent()).getActionMap();
        ((JComponent) segmentsPanel.getComponent()).getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put( KeyStroke.getKeyStroke(KeyEvent.VK_F6, KeyEvent.CTRL_DOWN_MASK), "pressed");
        groupBoxMap.put("pressed", new AbstractAction("pressed")
        {
            public void actionPerformed(ActionEvent ae) {
                ((StateObject) state).gotAction(new WizardActionEvent(new FocusActionObject(Integer.valueOf(-1), null)));
            }
        });
        // The detail panel is scrolled so that long segment lists stay reachable at the minimum
        // height.
        JScrollPane scrollPane = new JScrollPane(segmentsPanel.getComponent());
	if (StationPreference.getLeftToRight()) scrollPane.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
	else scrollPane.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

        // Set the minimum size for the 2 panes

        Dimension minimumSizeLeft = new Dimension(100, 150);
        // Minimum sizes of 100x150 for the tree and 150x150 for the detail pane limit how far the
        // divider can be dragged.
        Dimension minimumSizeRight = new Dimension(150, 150);
        leftPane.setMinimumSize(minimumSizeLeft);
        scrollPane.setMinimumSize(minimumSizeRight);

        // Create the PrintableSplitPane
	JSplitPane splitPane;
	// For right-to-left stations the detail pane comes first and the tree second, which mirrors
	// the layout.
	if (StationPreference.getLeftToRight()) splitPane = new PrintableSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftPane, scrollPane);
	else splitPane = new PrintableSplitPane(JSplitPane.HORIZONTAL_SPLIT, scrollPane, leftPane);
        // The first component gets a quarter of any change in width. For example, growing the pane
        // by 400 pixels adds 100 to the first side and 300 to the second.
        splitPane.setResizeWeight(0.25);

        int dividerLocation;
	// The first pane starts 200 pixels wide for left-to-right and 400 otherwise, which gives the
	// detail pane the larger start when it comes first.
	if (StationPreference.getLeftToRight()) dividerLocation = 200;
	else dividerLocation = 400;
        if (dividerLocation > 0) splitPane.setDividerLocation(dividerLocation);

        leftPane.addComponentListener(new ComponentAdapter()
        {
           public void componentResized(ComponentEvent evt) { }
        });

        return splitPane;
    }

    /**
     * Adds a 10-wide read field stretched horizontally; drawScreen calls it between the last add
     * button and the delete button.
     */
    private void insertSpacer()
    {
        ReadFieldUnit spacer = createReadField(10);
        spacer.setFill(GridBagConstraints.HORIZONTAL);
        addReadField(spacer);
    }


    /**
    * Draw workflow screen.
    */
    protected void drawScreen()
    {
        // Anchored west. The buttons get 2 to 5 for the add actions and 1 for delete as their
        // second argument, so these numbers don't follow creation order.
        GroupBoxUnit addDelGroup = createGroupBox(null, 3);
        setAnchorGroupBox(addDelGroup, GridBagConstraints.WEST);
        addGroupBox(addDelGroup);
        ImageButtonUnit addButton = createImageButtonInGroupBox(addDelGroup, 2, "Images/Menus/0clustercre1.gif");
        addButton.setBalloonHelp("$<add_fund_dist_cluster>");
        addImageButton(addButton);
        ImageButtonUnit addSplitButton = createImageButtonInGroupBox(addDelGroup, 3, "Images/Menus/0addsplit1.gif");
        addSplitButton.setBalloonHelp("$<add_additional_split>");
        addImageButton(addSplitButton);
        ImageButtonUnit addHoldDistButton = createImageButtonInGroupBox(addDelGroup, 4, "Images/Menus/0addhlddistrib1.gif");
        addHoldDistButton.setBalloonHelp("$<add_holding_distribution>");
        addImageButton(addHoldDistButton);
        ImageButtonUnit addUserDistButton = createImageButtonInGroupBox(addDelGroup, 5, "Images/Menus/0addusrdistrib1.gif");
        addUserDistButton.setBalloonHelp("$<add_user_distribution>");
        addImageButton(addUserDistButton);
        insertSpacer();
        ImageButtonUnit delButton = createImageButtonInGroupBox(addDelGroup, 1, "Images/Menus/0delsegment1.gif");
        delButton.setBalloonHelp("$<delete_segment>");
        addImageButton(delButton);
        // A new line and a separator end the button row before the segments area.
        newline();
        drawLine(false);
        // The assignment inside the condition stores the state's tree in segmentsTree.
        // createSplitPane dereferences it, so the panel is drawn only when the tree is non-null.
        if ( (state instanceof ModifyOrderMapPolicy) &&
             ((segmentsTree = ((ModifyOrderMapPolicy) state).getSegmentsTree()) != null) )
        {
            drawSegmentsPanel();
        }
    }


    /**
    * Draw Segments tree panel and segment detail panel.
    */
    private void drawSegmentsPanel()
    {
            DataList segment;
            // By default every "Ls" entry is drawn, from index 0 up to the list size.
            int listIndex = getListSize("Ls"),
                start = 0;
            boolean firstSegment = true;

            // Must come first: createSplitPane creates segmentsPanel, which every draw method
            // below fills.
            addSplitPaneComponent();        // draw a splitpane to contain the tree and subtree

            if ((state instanceof ModifyOrderMapPolicy) &&
                ( ((ModifyOrderMapPolicy) state).isSingleSegmentDisplay()))
            {
                    // single segment
                    start = segmentsTree.getSelectedEntryIndex();
                    // In single-segment display only the tree's selected entry is drawn. For
                    // example, selected index 3 gives start 3 and end 4, so the loop runs once.
                    listIndex = start + 1;
            }

            // A negative start skips both the loop and packGroupBox.
            if (start >= 0)
            {
            for (int i=start; i<listIndex; i++)
            {
                segment = getListEntry("Ls", i);
                // Entries with "wa" set to "D" stay in the list but are not drawn; the tree's
                // deleteListEntry marks entries this way.
                if (!Clib.strEqual(getEntryData(segment, "wa"),"D"))
                {
                        // no subheading for first segment
                        if (Clib.strEqual(getEntryData(segment, "uf"),"SINGLE_FUNDING"))
                        {
                                // Only funding segments open a new group. Each one after the first
                                // drawn entry is preceded by a blank label line, while split and
                                // distribution entries follow their funding segment with no gap.
                                if (!firstSegment)
                                {
                                    addLabelField( createLabelFieldInGroupBox(segmentsPanel, " "));
                                    newlineToGroupBox(segmentsPanel);
                                }
                                drawSingleFundingSegment(segment);
                        } else
                        if (Clib.strEqual(getEntryData(segment, "uf"),"MULTI_FUNDING"))
                        {
                                if (!firstSegment)
                                {
                                    addLabelField( createLabelFieldInGroupBox(segmentsPanel, " "));
                                    newlineToGroupBox(segmentsPanel);
                                }
                                drawMultiFundingSegment(segment);
                        } else
                        if (Clib.strEqual(getEntryData(segment, "uf"),"PERCENT_SPLIT"))
                        {
                                drawPercentSplitSegment(segment);
                        } else
                        if (Clib.strEqual(getEntryData(segment, "uf"),"HOLDING_DISTRIBUTION"))
                        {
                                drawHoldingDistributionSegment(segment);
                        } else
                        if (Clib.strEqual(getEntryData(segment, "uf"),"USER_DISTRIBUTION"))
                        {
                                drawUserDistributionSegment(segment);
                        }
                        // Cleared after any drawn entry, including one of an unknown type, so a
                        // later funding segment still gets its blank line.
                        firstSegment = false;
               }
            }

            // Packed once after all rows are added to the panel.
            packGroupBox(segmentsPanel);
            }
    }


    /**
    * Draw components for single funding segment, given policy segment.
    */
    protected void drawSingleFundingSegment(DataList segment)
    {
        // Fund ID is 20 wide and upper-cased, with a fund lookup gadget, and is bound to the
        // segment's "uh".
        WriteFieldUnit fundID = new WriteFieldUnit(20, 20);
        fundID.upperCase();
        fundID.setTransparent(state);
        fundID.setGadget(stack, new SingleFundWizard(false, true));
        addLabeledComponentToGroupBox(segmentsPanel, "$<fundID:3u>", GridBagConstraints.WEST, segment, "uh", fundID);

        // Reads the screen-level "ue" value, not the segment's own entry. When it parses to 0 the
        // funded quantity is shown read-only; otherwise it is editable.
        if (Ulib.atoi(getSimpleData("ue")) == 0)
        {
           ReadFieldUnit fundedQty = new ReadFieldUnit(20);
           addLabeledComponentToGroupBox(segmentsPanel, "$<funded_quantity:3u>", GridBagConstraints.WEST, segment, "ue",fundedQty);

        } else
        {
           WriteFieldUnit fundedQty = new WriteFieldUnit(20, 10);
           // Validation offers ALL as an entry.
           fundedQty.setValid(stack, "+$<all:u>;ALL", null);
           fundedQty.setTransparent(state);

           addLabeledComponentToGroupBox(segmentsPanel, "$<funded_quantity:3u>", GridBagConstraints.WEST, segment, "ue",fundedQty);
        }
        newlineToGroupBox(segmentsPanel);
    }


    /**
    * Draw components for multi-funding segment, given policy segment.
    */
    protected void drawMultiFundingSegment(DataList segment)
    {
        // Multi funding shows a fixed "multiple" label in place of a fund ID field; the percent
        // split entries that follow it supply the funds.
        LabelFieldUnit label = createLabelFieldInGroupBox(segmentsPanel, "$<fundID:3u>");
        label.setAnchor(GridBagConstraints.WEST);
        addLabelField(label);
        label = createLabelFieldInGroupBox(segmentsPanel, "$<multiple:u>");
        label.setAnchor(GridBagConstraints.WEST);
        addLabelField(label);

        WriteFieldUnit fundedQty = new WriteFieldUnit(20, 10);
           fundedQty.setValid(stack, "+$<all:u>;ALL", null);
           fundedQty.setTransparent(state);
        // Unlike single funding, this quantity is always editable, whatever the screen-level "ue"
        // value.
        addLabeledComponentToGroupBox(segmentsPanel, "$<A63:3u>", GridBagConstraints.WEST, segment, "ue",fundedQty);
        newlineToGroupBox(segmentsPanel);
    }


    /**
    * Draw components for percent split segment, given policy segment.
    */
    protected void drawPercentSplitSegment(DataList segment)
    {
        WriteFieldUnit fundID = new WriteFieldUnit(20, 20);
        fundID.upperCase();
        fundID.setTransparent(state);
        // Uses the no-argument SingleFundWizard, while single funding passes (false, true).
        fundID.setGadget(stack, new SingleFundWizard());
        addLabeledComponentToGroupBox(segmentsPanel, "$<fundID:3u>", GridBagConstraints.WEST, segment, "uh", fundID);

        WriteFieldUnit fundedPct = new WriteFieldUnit(20, 10);
        // The percentage is bound to "ul" with no validation list; the tree's setSegmentDefaults
        // seeds it with "0".
        addLabeledComponentToGroupBox(segmentsPanel, "$<P855:3u>", GridBagConstraints.WEST, segment, "ul",fundedPct);
        fundedPct.setTransparent(state);
        newlineToGroupBox(segmentsPanel);
    }


    /**
    * Draw components for holding distribution segment, given policy segment.
    */
    protected void drawHoldingDistributionSegment(DataList segment)
    {
        // When the system setting "usehldcvfy_global" is "N", the holding code is a plain
        // upper-case field with a FindHoldingCode gadget. Any other value uses a VerifyFieldGadget
        // that runs the VerifyHLDC flow with the same finder.
        if (Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"), "N"))
        {
                WriteFieldUnit holdingCode = new WriteFieldUnit(15, 10);
                holdingCode.upperCase();
                addLabeledComponentToGroupBox(segmentsPanel, "$<holding_code_lc:3u>", GridBagConstraints.WEST, segment, "ui", holdingCode);
                setTransparentWriteField(holdingCode);
                setGadgetWriteField(holdingCode, new FindHoldingCode());
        } else
        {
                VerifyFieldGadget holdingCode = new VerifyFieldGadget(stack, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyHLDC", 15, new FindHoldingCode());
                holdingCode.setTransparent(state);
                addLabeledComponentToGroupBox(segmentsPanel, "$<holding_code_lc:3u>", GridBagConstraints.WEST, segment, "ui",  new ComponentUnit(holdingCode));
        }


        // Same rule as single funding: read-only when the screen-level "ue" parses to 0.
        if (Ulib.atoi(getSimpleData("ue")) == 0)
        {

           ReadFieldUnit distQty = new ReadFieldUnit(12);
           addLabeledComponentToGroupBox(segmentsPanel, "$<distquantity:3u>", GridBagConstraints.WEST, segment, "ue",distQty);
        }
        else
        {
           WriteFieldUnit distQty = new WriteFieldUnit(20, 10);
           distQty.setTransparent(state);
           distQty.setValid(stack, "+$<all:u>;ALL", null);
           addLabeledComponentToGroupBox(segmentsPanel, "$<distquantity:3u>", GridBagConstraints.WEST, segment, "ue",distQty);
        }
        newlineToGroupBox(segmentsPanel);
        // Ship is checked against "*SHIP" and placed on its own row, bound to "ug".
        VerifyFieldUnit ship = new VerifyFieldUnit(stack, "*SHIP", 15);
        ship.setTransparent(state);
        addLabeledComponentToGroupBox(segmentsPanel, "$<ship:3u>", GridBagConstraints.WEST, segment, "ug", ship);
        newlineToGroupBox(segmentsPanel);
    }


    /**
    * Draw components for user distribution segment, given policy segment.
    */
    protected void drawUserDistributionSegment(DataList segment)
    {
        WriteFieldUnit distUserID = new WriteFieldUnit(20, 20);
        distUserID.upperCase();
        distUserID.setTransparent(state);
        distUserID.setGadget(stack, new SingleUserWizard());
        addLabeledComponentToGroupBox(segmentsPanel, "$<dist_userID:3u>", GridBagConstraints.WEST, segment, "uj", distUserID);
        // The distribution quantity is always editable here, unlike the holding distribution
        // quantity.
        WriteFieldUnit distQty = new WriteFieldUnit(20, 10);
        distQty.setValid(stack, "+$<all:u>;ALL", null);
        distQty.setTransparent(state);
        addLabeledComponentToGroupBox(segmentsPanel, "$<distquantity:3u>", GridBagConstraints.WEST, segment, "ue", distQty);
        newlineToGroupBox(segmentsPanel);
        VerifyFieldUnit ship = new VerifyFieldUnit(stack, "*SHIP", 15);
        ship.setTransparent(state);
        addLabeledComponentToGroupBox(segmentsPanel, "$<ship:3u>", GridBagConstraints.WEST, segment, "ug", ship);
        newlineToGroupBox(segmentsPanel);
    }
}
