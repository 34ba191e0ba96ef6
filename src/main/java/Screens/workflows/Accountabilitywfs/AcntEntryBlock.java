package Screens.workflows.Accountabilitywfs;

import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.subroutine.Clib;

import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/*
    Screen block to be used for Notes (listcode=Lm)
    Need-to-know (listcode=Lj)
    and Restrictions (listcode=Li) 
    tabs for accountabilitywfs 
 */
public class AcntEntryBlock extends VedEntryBlock
{
    /**
     * Block for one of three tabs, chosen by parm2 (the list code): "Lm" for Notes, "Lj" for
     * Need-to-know, "Li" for Restrictions. Any other code leaves focusDataCode unset.
     */
    public AcntEntryBlock(Object parm1, String parm2,
                            Object parm3, String parm4) {
        super(parm1,parm2,parm3,parm4,false); 
        // Only the Notes block is packed; the other two keep their expandable layout.
        packScreenBlock = Clib.strEqual(parm2,"Lm");
        // Focus goes to the policy verify field that createVedEntryPanel draws for this list, so
        // each branch must match the code passed to drawVerifyField.
        if (Clib.strEqual(parm2,"Lm")) {
            focusDataCode = "hI";
        }
        else if (Clib.strEqual(parm2,"Lj")) {
            focusDataCode = "hH";
        }
        else if (Clib.strEqual(parm2,"Li")) {
            focusDataCode = "hA";
        }
    }
    
    /*
    Creates the top level group box for the screen block.
    */
    protected GroupBoxUnit createOuterGroupBox(String header)
    {
        GroupBoxUnit gbox = createGroupBox(header, 0);
        // Notes keeps its natural size, because its scroll pane gets a fixed preferred size below.
        // The other tabs stretch to fill the tab.
        if (!Clib.strEqual(listcode, "Lm"))
        {
            setExpandableGroupBox(gbox);
            gbox.setWeight(1.0,1.0);
        }
        addGroupBox(gbox);
        return gbox;
    }


    /*
     Makes the entry panel of the screen block.
    */  
    protected void createVedEntryPanel(GroupBoxUnit outergbox)
    {
        // Make a containing group box for the whole screen block.

        GroupBoxUnit gbox = createGroupBox(null, 3);

        // Each list entry gets its own sub group box. The loop runs from 1 to size-2, skipping the
        // first and the last element. For a list of 5 it draws entries 1, 2 and 3.
        if (Clib.strEqual(listcode, "Lm"))
        {
            DataList dl = null;
            for (int i=1, len=getListSize(listcode)-1; i<len; i++)
            {
                dl = getListEntry(listcode, i);
                if (dl != null)
                {
                    // The title is built only from the parts present. With neither "gu" nor "gs"
                    // present the box has an empty title, and with only "gs" it starts with the ",
                    // " separator.
                    StringBuffer buBuffer = new StringBuffer("");
                    if (!missingRequiredEntryData(dl, "gu"))
                    {  // Creates the title for the group box container which will hold 
                       // the Notes info/validations;
                       // it contains username of who modified the Note and the 
                       // date when it was modified
                       buBuffer.append("$<modified_by:3u>");
                       buBuffer.append(getEntryData(dl, "gu"));
                    }
                    if (!missingRequiredEntryData(dl, "gs"))
                    {
                       buBuffer.append(",  ");
                       buBuffer.append("$<date_modified:3u>");
                       buBuffer.append(getEntryData(dl, "gs"));
                    }
                    GroupBoxUnit subgb = createGroupBoxInGroupBox(gbox, buBuffer.toString(), 0);
                    // the boxes for Notes get added top to bottom,left to right
                    addGroupBox(subgb);
                    drawVerifyField(subgb,dl,verify.toString(),"hI","$<N25:3u>");
                    drawVarlenField(subgb,dl,"gv","$<note:3u>");
                }
                // The newline is added even when the entry is null, so a null entry still leaves
                // an empty row.
                newlineToGroupBox(gbox);
            }
        }
        else if (Clib.strEqual(listcode, "Lj"))
        {
            // Unlike Notes, Need-to-know and Restrictions draw nothing unless the list is present.
            if (isListPresent(listcode))
            {
                DataList dl = null;
                // the 'for' loop skips the first and the last element of the list
                for (int i=1, len=getListSize(listcode)-1; i<len; i++)
                {
                    dl = getListEntry(listcode, i);
                    if (dl != null)
                    {
                        // Creates the title for the group box container which will hold
                        // the Needs to Know Entry info/validations;
                        // it contains username of who modified the entry and the date
                        // when it was modified
                        String title = createEntryTitle(dl, "$<ntk_modified_by:3u>");
                        // the boxes for Need-to-Know get added left to right, top to bottom
                        GroupBoxUnit subgb = createGroupBoxInGroupBox(gbox, title, 0);
                        setAnchorGroupBox(subgb,GridBagConstraints.WEST);
                        addGroupBox(subgb);
                        drawVerifyField(subgb,dl,verify.toString(),"hH","$<need_to_know_cs:3u>");
                        drawReviewDateField(subgb,dl);
                    }
                    newlineToGroupBox(gbox);
                }
            }
        }
        else if (Clib.strEqual(listcode, "Li"))
        {
            if (isListPresent(listcode))
            {
                DataList dl = null;
                // the 'for' loop skips the first and the last element of the list
                for (int i=1, len=getListSize(listcode)-1; i<len; i++)
                {
                    dl = getListEntry(listcode, i);
                    if (dl != null)
                    {
                        // Creates the title for the group box container which will hold 
                        // the Restricted Entry info and validations;
                        // it contains username of who modified the entry and the date 
                        // when it was modified
                        String s = createEntryTitle(dl, "$<restrict_modified_by:3u>");
                        // the boxes for Restrictions get added left to right, top to bottom
                        GroupBoxUnit gb = createGroupBoxInGroupBox(gbox, s, 0);
                        setAnchorGroupBox(gb,GridBagConstraints.WEST);
                        addGroupBox(gb);
                        drawVerifyField(gb,dl,verify.toString(),"hA","$<acnt_access_restriction:3u>");
                        drawReviewDateField(gb,dl); 
                    }
                    newlineToGroupBox(gbox);
                }
            }
        }
        // The box is packed before it is wrapped, so the scroll pane sees its final size.
        packGroupBox(gbox);

        // Wrap the containing group box in a borderless scroll pane
        JScrollPane scrn_panel = new JScrollPane(gbox.getComponent());
        scrn_panel.setBorder(new EmptyBorder(0, 0, 0, 0));

        // For Notes the scroll pane gets twice the block height as preferred size
        if (Clib.strEqual(listcode, "Lm"))
        {
           // Example: a computed block height of 150 gives a preferred height of 300. This is only
           // for Notes; other tabs fill the space instead.
           Dimension dim = calculateBlockSize();
           dim.height *= 2;
           scrn_panel.setPreferredSize(dim);
        }

        ComponentUnit cu = createComponentInGroupBox(outergbox, scrn_panel);
        // The anchor follows the station's reading direction, so right-to-left stations align the
        // block to the east.
        if (StationPreference.getLeftToRight())
        {
            setAnchorComponent(cu, GridBagConstraints.WEST);
        }
        else
        {
            setAnchorComponent(cu, GridBagConstraints.EAST);
        }

        // The anchor statement does nothing if there is a fill.
        if (!Clib.strEqual(listcode, "Lm"))
        {
            // Fill and weight are only set for non-Notes blocks. This keeps the fixed Notes size
            // and makes the anchor above matter only for Notes.
            cu.setFill(GridBagConstraints.BOTH);
            cu.setWeight(1.0,1.0);
        }

        addComponent(cu);
    }
	
    /*
    Method to create the title for the groupbox which will contain each 
    Need to Know or Restriction Entry;
    The title contains user code of who modified the Entry/record   
    and the date modified
    Inputs: dl - a data list
            parm1 - a string to which the modifier's code is appended
    Output: a string containing initials and date modified
    */
    protected String createEntryTitle(DataList dl, String parm1)
    {
        // The same pattern as the Notes title, but using the "hC"/"hB" codes. A part that is
        // missing is left out, so the result may be empty or may start with ", ".
        StringBuffer newbuf = new StringBuffer("");
        // hC and hB are the datacodes for initials of user who modified 
        // and the date modified of an Entry/Record
        if (!missingRequiredEntryData(dl, "hC"))
        {
            newbuf.append(parm1);
            newbuf.append(getEntryData(dl, "hC"));
        }
        if (!missingRequiredEntryData(dl, "hB"))
        {
            newbuf.append(",  ");
            newbuf.append("$<date_modified:3u>");
            newbuf.append(getEntryData(dl, "hB"));
        }
        return newbuf.toString();
    }
	
    /*
    This method draws a read-only field
    Inputs:
           gbox - a group box unit
           dl - a data list
           parm2, parm3 - represent data codes and their associated labels respectively
    */
    protected void drawReadField(GroupBoxUnit gbox,
                                 DataList dl,
                                 String parm2,
                                 String parm3) 
    {
        GroupBoxUnit local_grpbox = createGroupBoxInGroupBox(gbox,null,3);
        setAnchorGroupBox(local_grpbox,GridBagConstraints.WEST);
        addGroupBox(local_grpbox);
        // The width comes from the current value of the field; see getFieldLength.
        int fieldLength = getFieldLength(dl,parm2);
        ReadFieldUnit rfu = new ReadFieldUnit(fieldLength);
        setEntryCodeReadField(rfu,dl,parm2);
        setAnchorReadField(rfu,GridBagConstraints.NORTHWEST);
        addLabeledComponentToGroupBox(local_grpbox,parm3,GridBagConstraints.WEST,dl,parm2,rfu);
    }
	
    /*
    Method for verify fields (Policy codes)
    Inputs: parm1 - a group box unit
            dl - a data list
            parm3 - a string for the verify field list
            parm4, parm5 - the code and label of the verify field respectively
    Creates a VerifyField Component, once per DataList element
    */
    protected void drawVerifyField(GroupBoxUnit parm1,
                                   DataList dl,
                                   String parm3,
                                   String parm4,
                                   String parm5)
    {
        // make a group box for this policy component
        GroupBoxUnit gbox = createGroupBoxInGroupBox(parm1,null,3);
        setAnchorGroupBox(gbox,GridBagConstraints.WEST);    
        addGroupBox(gbox);

        // The field is only drawn when the entry has no nA data
        if (!isEntryDataPresent(dl,"nA")) 
        {
            // 10 places for policy code
            VerifyFieldUnit policy_vfu = createVerifyFieldInGroupBox(gbox,parm3,10);
            setEntryCodeVerifyField(policy_vfu,dl,parm4);
            setAnchorVerifyField(policy_vfu,GridBagConstraints.NORTHWEST);
            addLabeledComponentToGroupBox(gbox,parm5,GridBagConstraints.WEST,dl,parm4,policy_vfu);
            installKeyboardMapping((JComponent)policy_vfu.getComponent());
        }
    }
    
    /*
    Method for writefields for adding review dates
    Parameters: gbox - a group box unit
                dl - a datalist
    */
    protected void drawReviewDateField(GroupBoxUnit gbox,
                                       DataList dl)
    {
        GroupBoxUnit local_grpbox = createGroupBoxInGroupBox(gbox,null,3);
        setAnchorGroupBox(local_grpbox,GridBagConstraints.WEST);
        addGroupBox(local_grpbox);    
     
        // The field is only drawn when the entry has no nA data
        if (!isEntryDataPresent(dl,"nA"))
        {
            // Display size 10
            WriteFieldUnit wfu = new WriteFieldUnit(10,10);
            // Make a valid string indicating the possible choices.
            // Valid string format "pattern1;description1|pattern2;description2|..."  
            String vstring = "+$<never>;NEVER|+$<today_uc>;TODAY|";
            // Only the NEVER and TODAY patterns are accepted as words. The
            // FixedDateWithTodayForAcq gadget below supplies the date picking.
            setValidWriteField(wfu,vstring,SINGLE_STRING);
            addLabeledComponentToGroupBox(local_grpbox,"$<review_date:3u>",GridBagConstraints.WEST,dl,"hE",wfu);  
            // Upper-casing is applied after the field is added, so typed input matches the
            // upper-case NEVER and TODAY patterns.
            upperCaseWriteField(wfu);
            setGadgetWriteField(wfu,new FixedDateWithTodayForAcq()); 
        }
    }

    /*
    Method for the varlen field to add Notes
    Inputs: gbox - a group box unit
            dl - a datalist
            parm3 - a string used for the varlenfield code
            parm4 - a string used for the varlenfield label
    */
    protected void drawVarlenField(GroupBoxUnit gbox,
                                   DataList dl,
                                   String parm3,
                                   String parm4)
    {
        GroupBoxUnit local_grpbox = createGroupBoxInGroupBox(gbox,null,3);
        setAnchorGroupBox(local_grpbox,GridBagConstraints.WEST);
        addGroupBox(local_grpbox);    
     
        // The field is only drawn when the entry has no nA data
        if (!isEntryDataPresent(dl,"nA"))
        {
            // Display size 30 for varlenfield
            VarlenFieldUnit vfu = createVarlenFieldInGroupBox(local_grpbox,30,9999);
            setEntryCodeVarlenField(vfu,dl,parm3);
            addLabeledComponentToGroupBox(local_grpbox,parm4,GridBagConstraints.WEST,dl,parm3,vfu);  
            installKeyboardMapping((JComponent)vfu.getComponent());
        }
    }

    /*
    Method to set the verify or write field length accordingly
    Inputs: dl - a datalist
            parm2 - a string
    Returns: an integer which represents the field length of a verify field
    */
    protected int getFieldLength(DataList dl, String parm2)
    {
        // Returns 1 when dl is null or the field is missing. Otherwise it returns the data length
        // plus 2, capped at 70. Example: "ABC" gives 5, and a 100-character value gives 70.
        int length = 1;
        if (dl != null)
        { 
            if (!missingRequiredEntryData(dl,parm2)){
                int pl = getEntryData(dl,parm2).length();
                // Two extra characters of width
                pl++;pl++;
                length = pl;
            }
            if (length>70) length=70;
        }  
        return length;
    }
}
