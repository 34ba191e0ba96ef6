package Screens.workflows.Selectionwfs;

import Wizards.workflows.Selectionwfs.CommonDecisionState;
import Wizards.workflows.Selectionwfs.DecisionSegmentsTree;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.PrintableSplitPane;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.FocusActionObject;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.WizardActionEvent;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * Class that handles the decision segments tab. It contains a JTree of the segments on the left
 * and the segment details on the right, with an optional warnings panel below.
 */
public abstract class DecisionSegmentsTab extends ScreenBlock {

    protected GroupBoxUnit segmentsPanel;
    protected GroupBoxUnit warningsPanel;
    protected DecisionSegmentsTree segmentsTree;
    
    public DecisionSegmentsTab() {
        // Calls the ScreenBlock constructor with false, as given.
        super(false);
    }
    
    /**
     * Creates the split pane with left side and right side.
     */
    protected abstract void addSplitPaneComponent(GroupBoxUnit gb);

    /**
     * Draw a single funding segment
     * @param lvm line map entry for this segment
     * @param parent GroupBoxUnit where this will be added
     */
    protected abstract void drawSingleFundingSegment(DataList lvm, GroupBoxUnit parent);

    /**
     * Draw a multi funding segment
     * @param lvm line map entry for this segment
     * @param parent GroupBoxUnit where this will be added
     */
    protected abstract void drawMultiFundingSegment(DataList lvm, GroupBoxUnit parent);

    /**
     * Draw a percent split segment
     * @param lvm line map entry for this segment
     * @param parent GroupBoxUnit where this will be added
     */
    protected abstract void drawPercentSplitSegment(DataList lvm, GroupBoxUnit parent);

    /**
     * Draw a holding distribution segment
     * @param lvm line map entry for this segment
     * @param parent GroupBoxUnit where this will be added
     */
    protected abstract void drawHoldingDistributionSegment(DataList lvm, GroupBoxUnit parent);

    /**
     * Draw a user distribution segment
     * @param lvm line map entry for this segment
     * @param parent GroupBoxUnit where this will be added
     */
    protected abstract void drawUserDistributionSegment(DataList lvm, GroupBoxUnit parent);

    /**
     * Draw a panel for all segments
     */
    protected void drawSegmentsPanel() {
        // Each single or multi funding segment after the first starts a new etched box;
        //   the other segments go into the current box.
        boolean firstSegment = true;
        // Segments are read from list "l2" in order; the panel for the first segment is created
        // before the loop.
        int segmentCount = getListSize("l2");
        GroupBoxUnit singleSegmentPanel = createSingleSegmentPanel();

        for (int i = 0; i < segmentCount; i++) {
            DataList segment = getListEntry("l2", i);
            // Skip entries flagged with Nk or NK
            if (isEntryDataPresent(segment, "Nk") || isEntryDataPresent(segment, "NK"))
            {
                continue;
            }

            // G3 selects the segment type; non-numeric text is passed through Ulib.atoi, and
            // unlisted values such as 3 are ignored but still clear firstSegment.
            switch (Ulib.atoi(getEntryData(segment, "G3"))) {

                case 0:
                    // Single funding: start a new groupbox unless this is the first segment
                    if (!firstSegment)
                    {
                        // Before a new funding box, a blank label closes the previous box and a
                        // newline moves the outer panel to the next row.
                        addLabelField(createLabelFieldInGroupBox(singleSegmentPanel, " "));
                        newlineToGroupBox(segmentsPanel);
                        singleSegmentPanel = createSingleSegmentPanel();
                    }
                    drawSingleFundingSegment(segment,singleSegmentPanel);
                    break;
                case 1:
                    // Multi funding: start a new groupbox unless this is the first segment
                    if (!firstSegment)
                    {
                        addLabelField(createLabelFieldInGroupBox(singleSegmentPanel, " "));
                        newlineToGroupBox(segmentsPanel);
                        singleSegmentPanel = createSingleSegmentPanel();
                    }
                    drawMultiFundingSegment(segment,singleSegmentPanel);
                    break;
                case 2:
                    // Grouped in the current segment box
                    drawPercentSplitSegment(segment, singleSegmentPanel);
                    break;
                case 4:
                    drawHoldingDistributionSegment(segment,singleSegmentPanel);
                    break;
                case 5:
                    drawUserDistributionSegment(segment,singleSegmentPanel);
                    break;
                default:
                    break;
            }

            // Flip flag after first segment
            firstSegment = false;
        }
        // Must run after drawSegmentsPanel has filled the panel; createSplitPane sets
        // segmentsPanel, so addSplitPaneComponent must run first.
        newlineToGroupBox(segmentsPanel);
        packGroupBox(segmentsPanel);
    }

    /**
     * Fill in the panel(s) with the segments content.
     */
    protected void drawScreen() {
        // drawn only when the state supplies a segments tree
        if (this.state instanceof CommonDecisionState) {
            // Without a CommonDecisionState or a segments tree, the tab draws nothing.
            segmentsTree = ((CommonDecisionState)state).getSegmentsTree();
            if (null != segmentsTree) {
                GroupBoxUnit segmentsTreePanel = createGroupBox("$<ordering_details:u>", 0);
                setExpandableGroupBox(segmentsTreePanel);
                addGroupBox(segmentsTreePanel);
                addSplitPaneComponent(segmentsTreePanel);
                // Order matters: addSplitPaneComponent creates segmentsPanel, which
                // drawSegmentsPanel then fills.
                drawSegmentsPanel();
            }
        }
    }
    
    /**
     * Prints the content of an action map ... for debug development
     * @param am
     */
    public void printActionMap(ActionMap am) {
        
        Object keys[] = am.allKeys();
        if (null != keys) {
            for (Object key : keys) {
                // Assumes every key maps to a non-null action, since getClass is called on the
                // result.
                Action action = am.get(key);
                System.out.println("\tName: <" + key + ">, action: " + action.getClass().getName());
            }
        }
    }
    
    /**
     * Prints the content of an Input Map ... for debugging
     * @param im
     */
    public void printInputMap(InputMap im) {
        
        KeyStroke keys[] = im.allKeys();
        if (null != keys) {
            for (KeyStroke key : keys) {
                Object action = im.get(key);
                System.out.println("\tName: <" + key + ">, action name: " + action );
            }
        }
    }
    
    /**
     * Create, add and return a GroupBoxUnit for a single segment
     * @return the new GroupBoxUnit, or null if there is no segments panel
     */
    private GroupBoxUnit createSingleSegmentPanel() {
        // Bracket related segments in a multi-segment
        GroupBoxUnit singleSegmentPanel = null;
        // Returns null if the split pane has not been built yet, and the draw methods then receive
        // a null parent.
        if ( null != segmentsPanel )
        {
            singleSegmentPanel = createGroupBoxInGroupBox (segmentsPanel, "", 3);
            addGroupBox(singleSegmentPanel);
        }
        return singleSegmentPanel;
    }

    /**
     * Show the right hand segments panel.
     */
    protected JSplitPane createSplitPane() {
        
        // Load the tree
        segmentsTree.reload();
        JScrollPane scrollTree = new JScrollPane(segmentsTree.getTree());
        scrollTree.setBorder(null);
        
        segmentsPanel = createGroupBox(null, 3);
        
        // Get the raw panel
        JPanel segmentsPanelJP = (JPanel)segmentsPanel.getComponent();
        
        ActionMap am = segmentsPanelJP.getActionMap();
        // Binding to WHEN_ANCESTOR_OF_FOCUSED_COMPONENT lets Ctrl+F6 fire while any field inside
        // the right panel has focus.
        InputMap im = segmentsPanelJP.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        
        // Ctrl+F6 triggers the "pressed" action
        KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_F6, InputEvent.CTRL_DOWN_MASK);
        im.put(ks, "pressed");
        
        // Declare to what code the actions relate
        Action forwardEvent = new AbstractAction("pressed") {
            public void actionPerformed (ActionEvent e) {
                // forward a focus action to the wizard
                ((StateObject) state).gotAction(new WizardActionEvent(new FocusActionObject(Integer.valueOf(-1), null)));
            }
        };
        am.put("pressed", forwardEvent);
        
        JScrollPane scrollRightPanel = new JScrollPane(segmentsPanelJP);
        scrollRightPanel.setBorder(null);

        // Minimum sizes stop the divider from collapsing either side: tree at 100x150, details at
        // 150x150.
        scrollTree.setMinimumSize(new Dimension(100, 150));
        scrollRightPanel.setMinimumSize(new Dimension(150, 150));

        JSplitPane horizontalSplitPane = new PrintableSplitPane(JSplitPane.HORIZONTAL_SPLIT, scrollTree, scrollRightPanel);
        // With a resize weight of 0.25, a quarter of any extra width goes to the tree.
        horizontalSplitPane.setResizeWeight(.25);
        int sizeLeft = ((CommonDecisionState)state).getDividerLocation1();
        // A divider location of 0 or less means none has been saved, so Swing's default placement
        // is kept.
        if ( sizeLeft > 0) {
            horizontalSplitPane.setDividerLocation(sizeLeft);
        }
        
        // remember the divider location in the state
        horizontalSplitPane.setUI(new BasicSplitPaneUI() {

            @Override
            protected void finishDraggingTo(int location) {
                super.finishDraggingTo(location);
                ((CommonDecisionState) state).setDividerLocation1(location);
            }  
        });
        
        // The vertical split with the warnings panel exists only when "Lw" has entries; otherwise
        // warningsPanel stays unset.
        if (!isListEmpty("Lw")) {
            JPanel warningPanelJP = new JPanel(new FlowLayout(FlowLayout.LEFT));
            JScrollPane scrollBottomPanel = new JScrollPane(warningPanelJP);
            
            warningsPanel = createGroupBox(null, 3);
            warningPanelJP.add(warningsPanel.getComponent());
            scrollBottomPanel.setBorder(null);
            
            horizontalSplitPane.setBorder(null);
            horizontalSplitPane.setMinimumSize(new Dimension(150, 150));
            scrollBottomPanel.setMinimumSize(new Dimension(150, 50));
            
            JSplitPane verticalSplitPane = new PrintableSplitPane(JSplitPane.VERTICAL_SPLIT, horizontalSplitPane, scrollBottomPanel);
            // A weight of 1.0 gives all extra height to the top split, so the warnings strip keeps
            // its size.
            verticalSplitPane.setResizeWeight(1.0);
            
            int sizeTop = ((CommonDecisionState)state).getDividerLocation2();
            if ( sizeTop > 0) {
                verticalSplitPane.setDividerLocation(sizeTop);
            }
            
            // remember the divider location in the state
            verticalSplitPane.setUI(new BasicSplitPaneUI() {

                @Override
                protected void finishDraggingTo(int location) {
                    super.finishDraggingTo(location);
                    ((CommonDecisionState) state).setDividerLocation2(location);
                }  
            });

            return verticalSplitPane;
        }
        
        return horizontalSplitPane;
    }
}
