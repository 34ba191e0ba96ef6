/*
 * Draws the receive panel of an order workflow: two image buttons, then a split pane with the
 * order tree on the left and a detail box on the right. When the state is not an OrderReceiveState
 * or has no tree, blank rows are drawn in its place. Otherwise the tree's selected node decides
 * the detail: an order node calls drawOrder(), and an order-line node, or the parent of any other
 * node, draws that line. A line is drawn as title, ISXN, holds warning, quantities, distributions,
 * extended info and bibliographic info. The split pane's divider position is saved in and restored
 * from the OrderStateObject across redraws.
 */
package Screens.workflows.Orderwfs;

import Wizards.workflows.Orderwfs.OrderReceiveState;
import Wizards.workflows.Orderwfs.OrderStateObject;
import Wizards.workflows.Orderwfs.ReceiveOrderTree;

import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.PartsInSet;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.graphics.PrintableSplitPane;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.wizard.FocusActionObject;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.WizardActionEvent;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;

public class ReceiveOrderPanel extends OrderlinesTreePanel {

    private ReceiveOrderTree orderlinesTree;
    /**
     * Queried by drawDistributions to decide per distribution whether it is still unreceived and
     * whether it is a parent.
     */
    private OrderReceiveScreen receiveScreen;

    public ReceiveOrderPanel(OrderReceiveScreen receiveScreen) {
        this.receiveScreen = receiveScreen;
    }

    protected void drawScreen() {
        ImageButtonUnit button = createImageButton(17, "Images/Menus/0orderextinfoed1.gif");
        button.setBalloonHelp("$<order_ext_info>");
        addImageButton(button);
        button = createImageButton(18, "Images/Menus/0orderlineextinfoed1.gif");
        button.setBalloonHelp("$<ordlin_ext_cs>");
        addImageButton(button);
        
        // Without a receive state, 20 rows of two blank labels each are drawn and nothing else, so
        // the panel still holds content.
        if ((state instanceof OrderReceiveState)==false) {
            for (int i = 0; i < 20; i++) {
                LabelFieldUnit label = createLabelField("                                ");
                addLabelField(label);
                label = createLabelField("                                ");
                addLabelField(label);
                newline();
            }
            return;
        }
        
        // This assignment and its null check must come before createSplitPane, which reads
        // orderlinesTree.getTree().
        orderlinesTree = ((OrderReceiveState)state).getReceiveOrderTree();
        if (orderlinesTree == null ) {
            for (int i = 0; i < 20; i++) {
                LabelFieldUnit label = createLabelField("                                ");
                addLabelField(label);
                label = createLabelField("                                ");
                addLabelField(label);
                newline();
            }
            return;
        }
        
        // type stays -1 when nothing is selected; the default branch then leaves lineNode null,
        // and only the split pane is drawn.
        int type = -1;
        DefaultMutableTreeNode node = orderlinesTree.getSelectedNode();
        DefaultMutableTreeNode lineNode = null;
        JSplitPane pane = createSplitPane();
        addSplitPaneComponent(pane);

        if (node != null) {
            type = orderlinesTree.getNodeType(node);
        }
        
        // 0 = order node, 1 = order line node
        switch (type) {         
            case 1 : lineNode = node; break;   
            case 0 : drawOrder(); return;
            default :
                if (node != null) {
                    // Any node that is not an order or an order line is treated as a child of a
                    // line, and its parent is used; the cast below needs that parent to hold a
                    // ReceiveListNode.
                    lineNode = (DefaultMutableTreeNode)node.getParent();
                }
        }
        
        if (lineNode != null) {
            int lineNumber = ((ReceiveOrderTree.ReceiveListNode)lineNode.getUserObject()).getLineNumber();
            // The line number is mapped through the tree to an index in the "LL" list; a null
            // entry means no detail is drawn.
            DataList lineEntry = getListEntry("LL", orderlinesTree.findEntryIndex(lineNumber));
            if (lineEntry != null) {
                drawOrderline(lineEntry, lineNode);
            }
        } 
    }
    
    /**
     * Builds the split pane and assigns orderlinesPanel, the right-hand box that drawOrderline and
     * drawDistributions later fill.
     */
    protected JSplitPane createSplitPane() {       
        JScrollPane leftPane = new JScrollPane(orderlinesTree.getTree());
        leftPane.setBorder(null);

        orderlinesPanel = createGroupBox(null, 0);

        final JPanel p = (JPanel)orderlinesPanel.getComponent();
        ActionMap actionMap = p.getActionMap();
        InputMap inputMap = p.getInputMap(JPanel.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        // Ctrl+F6 fires while focus is anywhere inside the detail panel, not only when the panel
        // itself has focus.
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, InputEvent.CTRL_DOWN_MASK), "pressed");
        actionMap.put("pressed", new AbstractAction("pressed") {
            public void actionPerformed(ActionEvent e) {
                ((StateObject)state).gotAction(new WizardActionEvent(new FocusActionObject(Integer.valueOf(-1), null)));
            }
        });
        JScrollPane rightPane = new JScrollPane(p);
        rightPane.setBorder(null);

        leftPane.setMinimumSize(new Dimension(100, 150));
        rightPane.setMinimumSize(new Dimension(150, 150));

        final JSplitPane splitPane = new PrintableSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftPane, rightPane);
        // Standard Swing behaviour: the left tree pane takes a quarter of any extra width when the
        // pane is resized.
        splitPane.setResizeWeight(0.25);
        int dl = ((OrderStateObject)state).getDividerLocation1();
        // A saved location of 0 or less leaves the pane at its default divider position.
        if (dl > 0) splitPane.setDividerLocation(dl);
        // Moving the divider resizes the left pane, so this listener saves the position, and the
        // next createSplitPane restores it.
        leftPane.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent evt) {
                ((OrderStateObject)state).setDividerLocation1(splitPane.getDividerLocation());
            }            
        });

        return splitPane;
    }

    /**
     * Draw an order line.
     * 
     * @param data The data.
     * @param node The tree node of the order line.
     */
    protected void drawOrderline(DataList data, DefaultMutableTreeNode node) {
        // drawmode becomes 1 when either "IU" or "tJ" is not reported missing, which adds the
        // search-type and id row below.
        int drawmode = 0;
        ReceiveOrderTree.OrderlineNode orderlineNode = (ReceiveOrderTree.OrderlineNode)node.getUserObject();

        // For example, data with "tJ" but no "IU" still sets drawmode to 1.
        if (!missingRequiredEntryData(data, "IU") || !missingRequiredEntryData(data, "tJ")) {
            drawmode = 1;
        }

        boolean selectable = orderlineNode.isSelectable();
        boolean multiPart = orderlineNode.isMultiPart();
        
        ReadFieldUnit rField = null;

        // Title and ISXN
        if (!missingRequiredEntryData(data, "IB") || !missingRequiredEntryData(data, "Q1")) {
            drawGroupBoxes(null, true);

            // Title.
            rField = new ReadFieldUnit(40);
            if (drawmode != 0) {
                // In drawmode 1 the title spans 3 grid columns, so it lines up over the two-field
                // row added below.
                rField.setGridSize(3, 1);
            }          
            addLabeledComponentToGroupBox(leftGroupbox, "$<title:3u>", 17, data, "IB", rField);
            newlineToGroupBox(leftGroupbox);
            // ISXN
            rField = new ReadFieldUnit(40);
            if (drawmode != 0) {
                rField.setGridSize(3, 1); 
            }
			addLabeledComponentToGroupBox(leftGroupbox, "$<ordlin_isxn:3u>", 17, data, "Q1", rField);
		}
		
		if (drawmode != 0) {
			// The row reuses the box from the title block when there is one; otherwise a box is
			// created here so the fields have a container.
			if ((groupbox != null) || (leftGroupbox != null)) {
				newlineToGroupBox(leftGroupbox);
			} else {
				drawGroupBoxes(null, true);
			}	
			String searchType = getEntryData(data, "IU");
			// Field width is the value's length plus 2, so a 6-character value gives 8; with no
			// value the width falls back to 14.
			rField = new ReadFieldUnit((searchType != null) ? searchType.length() + 2 : 14);
			addLabeledComponentToGroupBox(leftGroupbox, "$<P1138:3> ", 17, data, "IU", rField);	
			String id = getEntryData(data, "tJ");
			// For example, an 8-character id gives width 10, the same as the fallback used when
			// there is no id.
			rField = new ReadFieldUnit((id != null) ? id.length() + 2 : 10);
			addLabeledComponentToGroupBox(leftGroupbox, "$<catkey_cs:3> ", 17, data, "tJ", rField);	
			newlineToGroupBox(orderlinesPanel);
		}
		
        newlineToGroupBox(orderlinesPanel);
		
		// The holds notice gets its own group box and is coloured red.
		if (orderlineTitleHasHolds(data)) {
		    drawGroupBoxes(null, true);
            LabelFieldUnit holds = createLabelFieldInGroupBox(leftGroupbox, "$<this_title_has_holds:U>");
            holds.setAnchor(17);
            addLabelField(holds);
            setForegroundColorLabelField(holds, Color.red);
		}
        newlineToGroupBox(orderlinesPanel);

        // Order Line Information
        drawGroupBoxes("$<ordlin_info_l:u>", true);

        if (selectable) {
            // Multipart lines get no line-level receiving quantity; drawDistributions instead
            // offers a receiving field for each distribution when partial or multiPart.
            if (multiPart == false) {
                WriteFieldUnit wuField = new WriteFieldUnit(5, 5);
                addLabeledComponentToGroupBox(leftGroupbox, "$<quantity_recving:3u>", 17, data, "sF", wuField);
                wuField.setTransparent(state);
            }

            rField = new ReadFieldUnit(5);
            addLabeledComponentToGroupBox(leftGroupbox, "$<quantity_expect:3u>", 17, data, "GD", rField);
            newlineToGroupBox(leftGroupbox);
        }
        
        rField = new ReadFieldUnit(5);
        addLabeledComponentToGroupBox(leftGroupbox, "$<quantity_ordered:3u>", 17, data, "SW", rField);

        rField = new ReadFieldUnit(5);
        addLabeledComponentToGroupBox(leftGroupbox, "$<quantity_recd:3u>", 17, data, "Sk", rField);
        newlineToGroupBox(leftGroupbox);

        rField = new ReadFieldUnit(15);
        addLabeledComponentToGroupBox(leftGroupbox, "$<P405:3u>", 17, data, "SD", rField);

        // Distributions
        newlineToGroupBox(orderlinesPanel);

        drawDistributions(selectable, orderlineNode);
        newlineToGroupBox(orderlinesPanel);
        
        // Order extended info is drawn only when the "Ly" list has entries.
        if (getListSize("Ly") > 0) {
            drawOrderExtinfo();
            newlineToGroupBox(orderlinesPanel);
        }
        
        ListData extinfo = orderlineNode.getExtInfo();
        if ((extinfo != null) && (extinfo.size() > 0))  {
            drawOrderlineExtinfo(extinfo);
            newlineToGroupBox(orderlinesPanel);
        }

        drawGroupBoxes("$<bib_info_cs>", true);

        // Call Number
        if (!missingRequiredEntryData(data, "IQ")) {
            rField = new ReadFieldUnit(40);
            addLabeledComponentToGroupBox(leftGroupbox, "$<call_num:3u>", 17, data, "IQ", rField);
            newlineToGroupBox(leftGroupbox);
        }      

        ListData bibInfo = orderlineNode.getBibInfo();
        if (bibInfo != null && bibInfo.size() > 0) {
            drawBibEntries(leftGroupbox, bibInfo);
        }
        newlineToGroupBox(orderlinesPanel);
    
        // Packing comes last, after every row has been added to the detail panel.
        packGroupBox(orderlinesPanel);
    }
    
    /**
     * Draw the Order Line distributions.
     * 
     * @param selectable Whether the order line can be received.
     * @param node The order line node that holds the distributions.
     */
    protected void drawDistributions(boolean selectable, ReceiveOrderTree.OrderlineNode node) {
        WriteFieldUnit wuField = null;
        ReadFieldUnit rField = null;
        boolean partial = node.isPartial();
        boolean multiPart = node.isMultiPart();       
        
        ListData distributions = null;
        
        // Receivable lines prefer the node's receive segments, falling back to its display
        // segments, and get the unreceived heading.
        if (selectable) {
            distributions = node.getReceiveSegments();         
            if (distributions == null) {
                distributions = node.getDisplaySegments();
            }      
            drawGroupBoxes("$<unrcv_distributions:u>");
        } else {
            distributions = node.getDisplaySegments();
            drawGroupBoxes("$<distributions:u>");   
        }

        // An empty or absent list draws a single "none" label and skips the loop.
        if (distributions == null || distributions.size() == 0) {
            LabelFieldUnit none = createLabelFieldInGroupBox(leftGroupbox, "$<none:U>");
            none.setAnchor(17);
            addLabelField(none);
            return;
        }
        
        for (int i = 0; i < distributions.size(); i++) { 
            final DataList distEntry = distributions.getEntry(i);
            // Null entries are skipped; entries whose "SV" type matches none of the three known
            // types add nothing.
            if (distEntry == null) {
                continue;
            }
            String groupType = getEntryData(distEntry, "SV");
            if (Clib.strEqual(groupType, "HOLDING_DISTRIBUTION") || Clib.strEqual(groupType, "USER_DISTRIBUTION")) {
                // Holding Code
                if (!missingRequiredEntryData(distEntry, "sA")) {
                    rField = new ReadFieldUnit(12);
                    addLabeledComponentToGroupBox(leftGroupbox, "$<holding_code:3L>", 17, distEntry, "sA", rField);
                }
                // User
                if (!missingRequiredEntryData(distEntry, "sD")) {
                    rField = new ReadFieldUnit(20);
                    addLabeledComponentToGroupBox(leftGroupbox, "$<user:3>", 17, distEntry, "sD", rField);
                }

                // The quantity row is drawn only when at least one of holding code or user is
                // present.
                if (!(missingRequiredEntryData(distEntry, "sA") && missingRequiredEntryData(distEntry, "sD"))) {
                    rField = new ReadFieldUnit(5);
                    if (selectable == false) {
                        addLabeledComponentToGroupBox(leftGroupbox, "$<quantity:3u>", 17, distEntry, "sB", rField);   
                    } else {
                        // For receivable lines, distributions that distNotReceived rejects get no
                        // quantity or parts fields at all.
                        if (receiveScreen.distNotReceived(distEntry)) {
                            addLabeledComponentToGroupBox(leftGroupbox, "$<quantity_expect:3u>", 17, distEntry, "sB", rField);   
                            // Partial or multipart lines receive per distribution, so each one
                            // gets its own "sF" receiving field.
                            if (partial || multiPart) { 
                                newlineToGroupBox(leftGroupbox);    
                                wuField = new WriteFieldUnit(5, 5);
                                addLabeledComponentToGroupBox(leftGroupbox, "$<quantity_recving:3u>", 17, distEntry, "sF", wuField);
                                wuField.setTransparent(state);
                                newlineToGroupBox(leftGroupbox);
                            }
                            // Parts-received and unreceived fields appear only for non-parent
                            // distributions that already have "sI" data.
                            if (receiveScreen.distIsParent(distEntry) == false) {
                                if (!missingRequiredEntryData(distEntry, "sI")) {
                                    wuField = new WriteFieldUnit(30, 30);
                                    setGadgetWriteField(wuField, new PartsInSet());
                                    addLabeledComponentToGroupBox(leftGroupbox, "$<parts_rcvd:3u>", 17, distEntry, "sI", wuField);
                                    wuField.setTransparent(state);
                                    newlineToGroupBox(leftGroupbox);
                                    wuField = new WriteFieldUnit(30, 30);
                                    setGadgetWriteField(wuField, new PartsInSet());
                                    addLabeledComponentToGroupBox(leftGroupbox, "$<unrcvd:3u>", 17, distEntry, "sP", wuField);
                                    wuField.setTransparent(state);
                                    newlineToGroupBox(leftGroupbox);
                                }
                            }
                        }       
                    } 
                }       
                newlineToGroupBox(leftGroupbox);
            } else if (Clib.strEqual(groupType, "VOLUME_DISTRIBUTION")) {
                // Non-receivable volume distributions show parts received read-only; receivable
                // ones get editable parts-received ("sI") and unreceived ("sP") fields with a
                // PartsInSet gadget.
                if (!selectable) {
                    rField = new ReadFieldUnit(30);
                    addLabeledComponentToGroupBox(leftGroupbox, "$<parts_rcvd:3u>", 17, distEntry, "sI", rField);
                } else {
                    wuField = new WriteFieldUnit(30, 30);
                    setGadgetWriteField(wuField, new PartsInSet());
                    addLabeledComponentToGroupBox(leftGroupbox, "$<parts_rcvd:3u>", 17, distEntry, "sI", wuField);
                    wuField.setTransparent(state);
                    newlineToGroupBox(leftGroupbox);
                    wuField = new WriteFieldUnit(30, 30);
                    setGadgetWriteField(wuField, new PartsInSet());
                    addLabeledComponentToGroupBox(leftGroupbox, "$<unrcvd:3u>", 17, distEntry, "sP", wuField);
                    wuField.setTransparent(state);
                }
                newlineToGroupBox(leftGroupbox);
            }
        }
    }

    /**
     * Does the order line have holds.
     * 
     * @param data The order line data. 
     */
    private boolean orderlineTitleHasHolds(DataList data) {
        // True only when "IE" is present and not exactly "0": for example "2" gives true, while
        // "0" or a missing value gives false.
        return !(missingRequiredEntryData(data, "IE") || Clib.strEqual(getEntryData(data, "IE"), "0"));    
    }

}
