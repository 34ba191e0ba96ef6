/*
 * An entry block that lays out the entries of one list as titled boxes inside a scrolling area,
 * choosing the layout by list code. Lj draws need-to-know rows, Li draws access-restriction rows,
 * and any other code gets an empty box. Each entry box holds a verify field and one or two date
 * fields; these are skipped for entries that have nA data. After an edit, refresh redraws the
 * owning state's screen, then moves focus and scrolling to the field that matches the list code.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.VerifyField;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Subroutine;
import com.sirsi.platform.wizard.StateObject;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class AccountabilityVEDBlock extends VedEntryBlock
{
    public AccountabilityVEDBlock(Object verify, String listCode, Object util, String title )
    {
        super( verify, listCode, util, title, false );
    }

    /**
     * Create panel to contain display entries.
     * @param rpUnit       Root panel in which to place the display panel.
     */
    protected void createVedEntryPanel(GroupBoxUnit rpUnit)
    {
        GroupBoxUnit groupBoxUnit = null;
        
        groupBoxUnit = createGroupBox(null,3);    
        setExpandableGroupBox(groupBoxUnit);
        if (Clib.strEqual(listcode,"Lj"))
        {
            drawNeedToKnow(groupBoxUnit);
        }
        else if (Clib.strEqual(listcode,"Li"))
        {
            drawAccessRestriction(groupBoxUnit);
        }

        // The box is packed before it is wrapped in the scroll pane, so the pane wraps the
        // finished content.
        packGroupBox(groupBoxUnit);
    
        ComponentUnit graphicsUnit = null;
        JScrollPane scrollPane = new JScrollPane(groupBoxUnit.getComponent());

        // The block size is widened by the vertical scroll bar's width, so the bar does not cover
        // any content when it appears.
        Dimension pnDim = calculateBlockSize();
        
        JScrollBar vScrollBar = scrollPane.getVerticalScrollBar();
        // A verify field of width 10 is created here only to measure row height. That height
        // becomes the scroll unit, so one arrow step moves about one field row.
        VerifyField intervalComp = new VerifyField(verify, 10, stack);
        int units = (int)(intervalComp.getPreferredSize().getHeight());
        vScrollBar.setUnitIncrement(units);
        pnDim.width += vScrollBar.getPreferredSize().width;
        scrollPane.setBorder(new EmptyBorder(0,0,0,0));

        scrollPane.setPreferredSize(pnDim);  
        
        graphicsUnit = createComponentInGroupBox(rpUnit, scrollPane);
        setAnchorComponent(graphicsUnit, GridBagConstraints.EAST);
        addComponent(graphicsUnit);
    }
    
    private void drawAccessRestriction(GroupBoxUnit groupBox)
    {
        String title = null;
        int    i = 0;
        int    listSize = 0;
        DataList  listEntry;
        GroupBoxUnit groupBoxUnit = null;
        
        if (isListPresent(listcode))
        {
        	// listSize is one less than the list size and the loop starts at 1, so indexes 1 to
        	// size-2 are drawn. For a five-entry list that means entries 1, 2 and 3; the first and
        	// last entries get no box.
        	listSize = getListSize(listcode) - 1;       		
        	for (i = 1; i < listSize; i++) 
            {
                listEntry = getListEntry(listcode, i);
                if (listEntry != null)
                {
                    title = null;
                    title = createEntryTitle(listEntry, "$<restrict_modified_by:3u>");
                    groupBoxUnit = null;
                    groupBoxUnit = createGroupBoxInGroupBox(groupBox, title, 0);
                    setAnchorGroupBox(groupBoxUnit, GridBagConstraints.WEST);
                    setExpandableGroupBox(groupBoxUnit);
        	        addGroupBox(groupBoxUnit);  
                    // Access restriction puts a newline after the verify field, so the briefing
                    // and review dates share a second row.
                    drawVerifyField(groupBoxUnit, listEntry, verify.toString(), "hA", "$<acnt_access_restriction:3u>");
                    newlineToGroupBox(groupBoxUnit);
                    drawDateField(groupBoxUnit, listEntry, "$<briefing_date:3u>", "hD");
                    drawDateField(groupBoxUnit, listEntry, "$<review_date:3u>", "hE");
                }
                // A newline is added for every index, even when the entry is null.
                newlineToGroupBox(groupBox);
            }
        }        
    }
    
    private void drawNeedToKnow(GroupBoxUnit groupBox)
    {
        String title = null;
        int   i = 0;
        int   listSize = 0;
    	GroupBoxUnit groupBoxUnit = null;
        DataList  listEntry;
        
        if (isListPresent(listcode))
        {
        	listSize = getListSize(listcode) - 1;       		
        	for (i = 1; i < listSize; i ++) 
            {
                listEntry = getListEntry(listcode, i);
                if (listEntry != null)
                {
                    title = null;
                    title = createEntryTitle(listEntry, "$<ntk_modified_by:3u>");
                    groupBoxUnit = null;
                    groupBoxUnit = createGroupBoxInGroupBox(groupBox, title, 0);
                    setAnchorGroupBox(groupBoxUnit, GridBagConstraints.WEST);
                    setExpandableGroupBox(groupBoxUnit);
        	        addGroupBox(groupBoxUnit);  
                    // Need-to-know has no newline after the verify field, so its single review
                    // date stays on the same row as the verify field.
                    drawVerifyField(groupBoxUnit, listEntry, verify.toString(), "hH", "$<need_to_know_cs:3u>");
                    drawDateField(groupBoxUnit, listEntry, "$<review_date:3u>", "hE");
                }
                newlineToGroupBox(groupBox);
            }
        }        
    }
    
    
    /**
     * Builds the title from the prefix and the modifier (hC), followed by a comma and the modified
     * date (hB). Each part is left out when its data is missing, and with both missing the title
     * is an empty string.
     */
    protected String createEntryTitle(DataList listEntry, String preData)
    {
       StringBuffer tmpBuf = new StringBuffer("");

       if(!missingRequiredEntryData(listEntry,"hC"))
       {    
          tmpBuf.append(preData);            
          tmpBuf.append(getEntryData(listEntry, "hC"));                
       }
       
       // If hC is missing but hB is present, the title starts with the comma separator.
       if(!missingRequiredEntryData(listEntry,"hB"))
       {
          tmpBuf.append(",  ");
          tmpBuf.append("$<date_modified:3u>");                                    
          tmpBuf.append(getEntryData(listEntry, "hB"));                
       }    
       
       return tmpBuf.toString();
    }
    
    protected void drawVerifyField(GroupBoxUnit groupBoxUnit, DataList listEntry, String verify, String entCode, String prompt)
    {
        VerifyFieldUnit verifyFieldUnit = null;
        GroupBoxUnit groupBox = null;
        
        // The inner three-column box is added whether or not the field is drawn, so an entry with
        // nA data still gets an empty box.
        groupBox = createGroupBoxInGroupBox(groupBoxUnit, null, 3);
        setAnchorGroupBox(groupBox, GridBagConstraints.WEST);
        setExpandableGroupBox(groupBox);
        addGroupBox(groupBox);
      
        if (!isEntryDataPresent(listEntry, "nA"))
        {      
           verifyFieldUnit = createVerifyFieldInGroupBox (groupBox, verify, 10);
           setEntryCodeVerifyField (verifyFieldUnit, listEntry, entCode);
           setAnchorVerifyField(verifyFieldUnit, GridBagConstraints.NORTHWEST);
           addLabeledComponentToGroupBox (groupBox, prompt, GridBagConstraints.WEST, listEntry, entCode, verifyFieldUnit);
           // The keyboard mapping is installed on the underlying Swing component, which is cast to
           // JComponent.
           installKeyboardMapping((JComponent)verifyFieldUnit.getComponent());
        }
     }
    
    protected void drawDateField(GroupBoxUnit groupBoxUnit, DataList listEntry, String prompt, String entCode)
    {
        WriteFieldUnit writeFieldUnit = null;
        GroupBoxUnit groupBox = null;
        
        groupBox = createGroupBoxInGroupBox(groupBoxUnit, null, 3);
        setAnchorGroupBox(groupBox, GridBagConstraints.WEST);
        setExpandableGroupBox(groupBox);
        addGroupBox(groupBox);
        
        if (!isEntryDataPresent(listEntry, "nA"))
        {      
            writeFieldUnit = new WriteFieldUnit(10,10);
            // The first set of valid values allows only NEVER. Once the calendar gadget is
            // attached, the later call replaces it with a set that allows both NEVER and TODAY.
            setValidWriteField(writeFieldUnit, "+"+"$<never>"+";NEVER", SINGLE_STRING);
            addLabeledComponentToGroupBox(groupBox, prompt, GridBagConstraints.WEST, listEntry, entCode, writeFieldUnit);
            // Typed input is forced to upper case, which matches the NEVER and TODAY keywords.
            upperCaseWriteField(writeFieldUnit);
            setGadgetWriteField(writeFieldUnit, new CalendarWithNever());
            setValidWriteField(writeFieldUnit, "+"+"$<never>"+";NEVER|+"+"$<today_uc>"+";TODAY|", SINGLE_STRING);
        }
          
    }
   
    /*****
     *    refreshes wizard if required and moves focus to
     *    the entrydata field requested.
    *****/  
    protected void refresh(int lineNumber)
    {
        // Does nothing unless state is a StateObject.
        if (state instanceof StateObject)
        {
            ((StateObject)state).refreshScreen();
            Component gotoComponent = null;
            StringBuffer dataCode = new StringBuffer("");

            // add dataCode as necessary...
            if (Clib.strEqual(listcode,"Lm"))
            {
                dataCode.append("hI");
            }
            else if (Clib.strEqual(listcode,"Lj"))
            {
                dataCode.append("hH");
            }
            else if (Clib.strEqual(listcode,"Li"))
            {
                dataCode.append("hA");
            }

            // lineNumber indexes the list. Only when a component is found is it recorded as the
            // last focused component and scrolled into view.
            gotoComponent = ((StateObject)state).focusEntryDataField(getListEntry(listcode, lineNumber),dataCode.toString());
            if (gotoComponent != null)
            {
                Subroutine.setLastFocusedComponent(gotoComponent);
                Subroutine.scrollComponent((JComponent)gotoComponent);
            }
        }
    }
}
