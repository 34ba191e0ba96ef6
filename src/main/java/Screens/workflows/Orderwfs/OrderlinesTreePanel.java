/*
 * Abstract screen block that lays out order data inside the group box orderlinesPanel, beside a
 * split pane that subclasses build through createSplitPane and place with addSplitPaneComponent.
 * Each draw helper calls drawGroupBoxes first, which replaces the shared groupbox, leftGroupbox
 * and rightGroupbox fields, and the add calls that follow write into whichever boxes those fields
 * now hold. This class never assigns orderlinesPanel, so it has to hold a group box before any
 * draw helper runs. drawScreen is empty, so nothing is drawn until a caller invokes the draw
 * helpers.
 */
package Screens.workflows.Orderwfs;

import Wizards.workflows.Orderwfs.VendorIdGlossary;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;

import java.awt.GridBagConstraints;

import javax.swing.JSplitPane;

public abstract class OrderlinesTreePanel extends ScreenBlock 
{
    /**
     * The parent of every section box that the draw helpers create, and the box that drawOrder
     * packs at the end.
     */
    protected GroupBoxUnit orderlinesPanel;
    /**
     * The current section's box, replaced by each drawGroupBoxes call and by the extended info
     * block in drawOrder.
     */
    protected GroupBoxUnit groupbox;
    /**
     * In two-box mode this is the inner box nested in the left column, not the expandable column
     * box itself.
     */
    protected GroupBoxUnit leftGroupbox;
    /**
     * Single-box mode does not reset this field, so it still points at the previous section's
     * right box and must not be used after such a call.
     */
    protected GroupBoxUnit rightGroupbox;

    protected abstract JSplitPane createSplitPane();
    
	public OrderlinesTreePanel() {
        super(false);
    }

	/**
	 * adds the split pane to the grid at row 1, spanning getWidthGridSize() columns
	 * and taking all extra space
	 */
    protected void addSplitPaneComponent(JSplitPane pane) {
        // The pane sits at column 0, row 1, with weight 1.0 on both axes, so it takes all extra
        // space; its column span comes from getWidthGridSize.
        ComponentUnit cu = new ComponentUnit(pane);
        setExpandableComponent(cu);
        cu.setGridPosition(0, 1);
        cu.setWeight(1.0, 1.0);
        cu.setGridSize(getWidthGridSize(), 1);
        addInternalComponent(cu);
    }

	/**
	 * Number of grid columns the split pane spans
	 */
    protected int getWidthGridSize() {
        // The default span is two columns; subclasses override this to widen or narrow the split
        // pane.
        return 2;
    }

    /**
     * This is left empty because content is drawn only through explicit calls to the helpers
     * below.
     */
    protected void drawScreen() {}

    /**
     * Creates the section groupbox in orderlinesPanel with a left and a right
     * groupbox, each holding an internal groupbox
     * @param s	section title
     */
    protected void drawGroupBoxes(String s) {
        drawGroupBoxes(s, false);
    }
    
    /**
     * Creates the section groupbox in orderlinesPanel, then either a single
     * left groupbox, or a left and a right groupbox each holding an internal groupbox
     * @param s	section title
     * @param singleGroupBox	if true only 1 groupbox will be created
     */
    protected void drawGroupBoxes(String s, boolean singleGroupBox) {
        // The section box is created in orderlinesPanel, so orderlinesPanel must already be set.
        groupbox = createGroupBoxInGroupBox(orderlinesPanel, s, 0);
        setExpandableGroupBox (groupbox);
        addGroupBox(groupbox);
        
        if (singleGroupBox) {
            //one
            leftGroupbox = createGroupBoxInGroupBox(groupbox, null, 3);
            // In single mode the left box is not expandable and no inner box is nested in it.
            addGroupBox(leftGroupbox);
        } else {
            //two
            //two left
            leftGroupbox = createGroupBoxInGroupBox(groupbox, null, 3);
            setExpandableGroupBox(leftGroupbox);
            addGroupBox(leftGroupbox);
            // Reassigning to a nested box makes later fields land inside it, while the outer
            // column box stays the expandable one.
            leftGroupbox = createGroupBoxInGroupBox(leftGroupbox, null, 3);
            addGroupBox(leftGroupbox);
    
            //two right
            rightGroupbox = createGroupBoxInGroupBox(groupbox, null, 3);
            setExpandableGroupBox(rightGroupbox);
            addGroupBox(rightGroupbox);
            rightGroupbox = createGroupBoxInGroupBox(rightGroupbox, null, 3);
            addGroupBox(rightGroupbox);
        }
    }

    /**
     * The width is the value's length plus 2, or 0 when the code is missing; for example, a VA of
     * "V123" gives 6.
     */
    private int readFieldLength(String s) {
        int number = 0;
        if (!missingRequiredSimpleData(s))
            number = getSimpleData(s).length() + 2;

        return number;
    }

    /**
     * drawOrder builds four sections (order info, dates, quantities, amounts), with an optional
     * extended info block after the first, alternating fields between the left and right columns
     * of the current section.
     */
    protected void drawOrder() 
    {
        ReadFieldUnit rfu = null;
        drawGroupBoxes("$<order_info>");
        
        //VA=vendor id
        rfu = new ReadFieldUnit(readFieldLength("VA"));
        addLabeledComponentToGroupBox(leftGroupbox, "$<P1240:3u>", GridBagConstraints.WEST, 
			null, "VA", rfu);
        // The vendor id field gets the VendorIdGlossary as its glossary.
        setGlossaryReadField (rfu, new VendorIdGlossary());
        newlineToGroupBox(leftGroupbox);
 
        //QH on the right side, with balloon help from the OTYP policy
        rfu = new ReadFieldUnit(readFieldLength("QH"));
        addLabeledComponentToGroupBox(rightGroupbox, "$<P810:3u>", GridBagConstraints.WEST, 
	        null, "QH", rfu);
        // The balloon help comes from the OTYP policy description for the QH value.
        setBalloonHelpPolicyDescriptionReadField(rfu, "OTYP");
        newlineToGroupBox(rightGroupbox);
                
        //QO=ordlin
        addLabeledComponentToGroupBox(leftGroupbox, "$<ordlins:3u>", GridBagConstraints.WEST, 
			null, "QO", new ReadFieldUnit(readFieldLength("QO")));

        newlineToGroupBox(orderlinesPanel);
 
        // display any extended info (Ly) if present
        if (!isListEmpty("Ly")) {
            // One buffer is cleared with setLength(0) for each Ly entry, so each label is rebuilt
            // from that entry's NP plus ": ".
            StringBuffer sb = new StringBuffer("");
    
            // This block replaces only groupbox; leftGroupbox and rightGroupbox still point at the
            // order info section until the next drawGroupBoxes call.
            groupbox = createGroupBoxInGroupBox(orderlinesPanel, "$<ext_info_s_cs>", 0);
            setExpandableGroupBox(groupbox);
            addGroupBox(groupbox);
    
            groupbox = createGroupBoxInGroupBox(groupbox, null, 3);
            addGroupBox(groupbox);
            for (int i = 0; i < getListSize("Ly"); i++) {
                DataList listEntry = getListEntry("Ly", i);
                sb.setLength(0);
                sb.append(getEntryData(listEntry, "NP"));
                sb.append(": ");
                addLabeledComponentToGroupBox(
                    groupbox, sb.toString(), GridBagConstraints.NORTHWEST, listEntry, "NE", 
                    new ReadVarlenFieldUnit(55, 10000)
                );
                newlineToGroupBox(groupbox);
            }
        }
    
        newlineToGroupBox(orderlinesPanel);

        drawGroupBoxes("$<dates:u>");
        
        // QB=date created
        addLabeledComponentToGroupBox(leftGroupbox, "$<date_created:3u>", GridBagConstraints.WEST, 
        	null, "QB", new ReadFieldUnit(readFieldLength("QB")));
        newlineToGroupBox(leftGroupbox);
        //QN=date modified
        addLabeledComponentToGroupBox(rightGroupbox, "$<date_modified:3u>", GridBagConstraints.WEST, 
        	null, "QN", new ReadFieldUnit(readFieldLength("QN")));
        newlineToGroupBox(rightGroupbox);
        
        // QS, QC, QX and Qd accept a date or the single strings TODAY and NEVER, shown with
        // translated labels.
        rfu = new ReadFieldUnit(readFieldLength("QS"));
        setValidReadField (rfu, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);        
        addLabeledComponentToGroupBox(leftGroupbox, "$<P267:3u>", GridBagConstraints.WEST, 
        	null, "QS", rfu);
        newlineToGroupBox(leftGroupbox);
        rfu = new ReadFieldUnit(readFieldLength("QC"));
        setValidReadField (rfu, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);        
        addLabeledComponentToGroupBox(rightGroupbox, "$<P257:3u>", GridBagConstraints.WEST, 
        	null, "QC", rfu);
        newlineToGroupBox(rightGroupbox);
        
        //QX=date to claim
        rfu = new ReadFieldUnit(readFieldLength("QX"));
        setValidReadField (rfu, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);        
        addLabeledComponentToGroupBox(leftGroupbox, "$<date_to_claim:3u>", GridBagConstraints.WEST, 
        	null, "QX", rfu);
        newlineToGroupBox(leftGroupbox);
        rfu = new ReadFieldUnit(readFieldLength("Qd"));
        setValidReadField (rfu, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);        
        addLabeledComponentToGroupBox(rightGroupbox, "$<P282:3u>", GridBagConstraints.WEST,
        	null, "Qd", rfu);
        // The newline on orderlinesPanel ends the dates section before the next section box is
        // added.
        newlineToGroupBox(orderlinesPanel);
 				
        //quantities summary
        drawGroupBoxes("$<quantities_summary:u>");
 
        //QD=qty ordered
        addLabeledComponentToGroupBox(leftGroupbox, "$<quantity_ordered:3u>", GridBagConstraints.WEST, 
        	null, "QD", new ReadFieldUnit(readFieldLength("QD")));
        newlineToGroupBox(leftGroupbox);
        //QE=qty not received
        addLabeledComponentToGroupBox(rightGroupbox, "$<quantity_not_recd:3u>", GridBagConstraints.WEST, 
        	null, "QE", new ReadFieldUnit(readFieldLength("QE")));
        newlineToGroupBox(rightGroupbox);
        //QP=qty invoiced
        addLabeledComponentToGroupBox(leftGroupbox, "$<quantity_invoiced:3u>", GridBagConstraints.WEST, 
        	null, "QP", new ReadFieldUnit(readFieldLength("QP")));
        newlineToGroupBox(leftGroupbox);
        //Sz=qty claimed
        addLabeledComponentToGroupBox(rightGroupbox, "$<quantity_clmed:3u>", GridBagConstraints.WEST, 
        	null, "Sz", new ReadFieldUnit(readFieldLength("Sz")));
        newlineToGroupBox(rightGroupbox);
        //QF=qty paid
        addLabeledComponentToGroupBox(leftGroupbox, "$<quantity_paid:3u>", GridBagConstraints.WEST, 
        	null, "QF", new ReadFieldUnit(readFieldLength("QF")));
        newlineToGroupBox(leftGroupbox);
        //QI=qty canceled
        addLabeledComponentToGroupBox(rightGroupbox, "$<quantity_canceled:3u>", GridBagConstraints.WEST, 
        	null, "QI", new ReadFieldUnit(readFieldLength("QI")));
        newlineToGroupBox(orderlinesPanel);

        //amounts summary
        drawGroupBoxes("$<amounts_summary:u>");
 
        addLabeledComponentToGroupBox(leftGroupbox, "$<A127:3u>", GridBagConstraints.WEST, 
        	null,"QY", new ReadFieldUnit(readFieldLength("QY")));
        newlineToGroupBox(leftGroupbox);
        addLabeledComponentToGroupBox(rightGroupbox, "$<A65:3u>", GridBagConstraints.WEST, 
        	null, "QZ", new ReadFieldUnit(readFieldLength("QZ")));
        newlineToGroupBox(rightGroupbox);
        addLabeledComponentToGroupBox(leftGroupbox, "$<A84:3u>", GridBagConstraints.WEST, 
        	null, "QJ", new ReadFieldUnit(readFieldLength("QJ")));
        newlineToGroupBox(leftGroupbox);
        //QQ=amount paid
        addLabeledComponentToGroupBox(rightGroupbox, "$<amount_paid:3u>", GridBagConstraints.WEST, 
        	null, "QQ", new ReadFieldUnit(readFieldLength("QQ")));
        newlineToGroupBox(rightGroupbox);
        addLabeledComponentToGroupBox(leftGroupbox, "$<P1144:3u>", GridBagConstraints.WEST, 
        	null, "QM", new ReadFieldUnit(readFieldLength("QM")));
        newlineToGroupBox(orderlinesPanel);
        
         
        // orderlinesPanel is packed once, after every section has been added.
        packGroupBox(orderlinesPanel);
    }
	    
    protected void drawBibEntries(GroupBoxUnit gbxparam, ListData ldparam)
    {
        int count;
        DataList listEntry;
        StringBuffer sb = new StringBuffer();
    
        // The loop runs ldparam.size() times and reads each entry by index from list LT, not from
        // ldparam.
        count = ldparam.size();
    
        for (int idx = 0; idx < count; idx++)
        {
            listEntry = getListEntry("LT", idx);
    
            // Entries with NH missing are skipped entirely, so they get neither a label nor a
            // field.
            if (!missingRequiredEntryData(listEntry, "NH"))
            {
                sb.setLength(0);
                sb.append(getEntryData(listEntry, "NP"));
                sb.append(":");
    
                addLabeledComponentToGroupBox(
                    gbxparam, sb.toString(), GridBagConstraints.NORTHWEST, listEntry, "NE", 
                    new ReadVarlenFieldUnit(65, 10000)
                );
    
                newlineToGroupBox(gbxparam);
            }
        }
    }
    
    protected void drawOrderExtinfo() 
    {
        // The single-box layout is used, so every Ly row goes into leftGroupbox.
        drawGroupBoxes("$<order_ext_info:u>", true);

        DataList listEntry = null;
        StringBuffer sb = null;
        
        for (int i = 0; i < getListSize("Ly"); i++) {
            listEntry = getListEntry("Ly", i);
            // Null entries are skipped, while the index keeps advancing through the list.
            if (listEntry != null) {
                sb = new StringBuffer(getEntryData(listEntry, "NP"));
                sb.append(":");

                ReadVarlenFieldUnit rvfu = new ReadVarlenFieldUnit(53, 10000);
                addLabeledComponentToGroupBox(
                    leftGroupbox, sb.toString(), GridBagConstraints.NORTHWEST, 
                    listEntry, "NE", rvfu
                );
                newlineToGroupBox(leftGroupbox);
            }
        }
        
        // This newline on orderlinesPanel closes the section even when Ly is empty.
        newlineToGroupBox(orderlinesPanel);
    }

    protected void drawOrderlineExtinfo(ListData ldparam) {
        // The section box is created even when ldparam is empty, so an empty notes section can
        // still appear.
        drawGroupBoxes("$<ordlin_notes>", true);
    
        //  Draw one labeled text field per note entry
    
        if (ldparam.size() > 0)
        {    
            DataList entry;
            StringBuffer sb;
    
            // Each non-null entry becomes an NP-plus-colon label over a read-only NE field in the
            // left box.
            for (int i = 0; i < ldparam.size(); i++) {
                entry = ldparam.getEntry(i);
    
                if (entry != null)
                {
                    sb = new StringBuffer(getEntryData(entry, "NP"));
                    sb.append(":");
    
                    ReadVarlenFieldUnit rvfu = new ReadVarlenFieldUnit(53, 10000);
                    addLabeledComponentToGroupBox(
                        leftGroupbox, sb.toString(), GridBagConstraints.NORTHWEST, 
                        entry, "NE", rvfu
                    );
                    newlineToGroupBox(leftGroupbox);
                }
            }
            // The closing newline on orderlinesPanel is added only when there was at least one
            // entry.
            newlineToGroupBox(orderlinesPanel);
        }
    }
}
