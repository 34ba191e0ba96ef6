/*
 * Shows the notes of list Lm, either read-only or editable. In read-only mode, each entry with ND
 * data gets three rows: the hI note policy with a glossary lookup of type NOTE, then the gu
 * modifier beside the gs date modified, then the gv note text, followed by a blank spacer row. A
 * none label appears when nothing was shown. In editable mode, an expandable group box receives an
 * AcntEntryBlock for Lm, which gives each entry between the first and last index a verify field
 * for hI and a variable-length note field for gv.
 */
package Screens.workflows.Accountabilitywfs;

import Wizards.workflows.Accountabilitywfs.GenericPolicyGlossary;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlockUnit;
import com.sirsi.platform.dataspace.DataList;

import java.awt.GridBagConstraints;

public class NotesTab extends AccountabilityTab
{	
    // Constructor
    // Parameter readonly - a boolean to determine whether tab is readonly or editable
    public NotesTab(boolean readonly)
    {
        super(readonly);
    }

    /*
    The method to draw a read-only screen for the tab.
    */
    protected void drawReadOnlyScreen()
    {
        // If the list is present draw the screen
        if (isListPresent("Lm"))
        {
            GroupBoxUnit gbox=null;
            LabelFieldUnit lfu = null;    
           
            gbox = createGroupBox("$<notes_cs>",0);
            setAnchorGroupBox(gbox,GridBagConstraints.WEST);
            setExpandableGroupBox(gbox);
            addGroupBox(gbox);
            
            GroupBoxUnit local_grpbox;
            local_grpbox = createGroupBoxInGroupBox(gbox,null,3);
            setAnchorGroupBox(local_grpbox,GridBagConstraints.WEST);
            addGroupBox(local_grpbox);

            int numcomp = 2;               // number of components in a line
            DataList dl = null;            // an element in the list

            String codelist = "Lm";
            int dlsize = getListSize(codelist);

            // row is reset at each shown entry and counted up to 3 across its rows, so it stays 0
            // after the loop only when no entry had ND data.
            int row = 0;

            // Every index of Lm is visited, including the first and last ones that AcntEntryBlock
            // leaves out.
            for (int i=0; i<dlsize; i++)
            {
                dl = getListEntry(codelist,i);
                if (dl != null && !missingRequiredEntryData(dl,"ND")){
                    row = 0;
                    String code = "hI";
                    GenericPolicyGlossary gpg = new GenericPolicyGlossary(getEntryData(dl,code),"NOTE");
                    addEntryGlossaryFieldInGroupBox(dl,local_grpbox,"$<N25:3u>",code,gpg);
                    newlineToGroupBox(local_grpbox);
                    row++;
                
                    int fieldLength=getFieldLength(dl,"gu");
                    addLabeledComponentToGroupBox(local_grpbox,"$<modified_by:3u>",GridBagConstraints.WEST,dl,"gu",new ReadFieldUnit(fieldLength));                   
                    fieldLength=getFieldLength(dl,"gs");
                    addLabeledComponentToGroupBox(local_grpbox,"$<date_modified:3u>",GridBagConstraints.WEST,dl,"gs",new ReadFieldUnit(fieldLength));                   
                    newlineToGroupBox(local_grpbox);
                    row++;
                    fieldLength=getFieldLength(dl,"gv");
                    addLabeledComponentToGroupBox(local_grpbox,"$<note:3u>",GridBagConstraints.WEST,dl,"gv",new ReadFieldUnit(fieldLength));                   

                    newlineToGroupBox(local_grpbox);
                    row++;
                    lfu = createLabelFieldInGroupBox(local_grpbox," "); 
                    setAnchorLabelField(lfu,GridBagConstraints.WEST);
                    addLabelField(lfu);
                    newlineToGroupBox(local_grpbox);
                }
            }
        
            // No entry was shown
            if (row == 0)
            {
                lfu = createLabelFieldInGroupBox(local_grpbox,"$<none_cs>");
                setAnchorLabelField(lfu,GridBagConstraints.WEST);    
                addLabelField(lfu);
                newlineToGroupBox(local_grpbox);   
            }    
        }
    }
	
    /*
    This is the method to draw an editable screen for the tab.  
    If the Lm list is empty, no screen_block is added.
    */
    protected void drawEditableScreen()
    {
        GroupBoxUnit gbox;
        AcntEntryBlock sb = null;
        ScreenBlockUnit sbu;

        // The wrapper box is expandable and is added even when Lm is empty, so in that case the
        // tab holds only an empty box.
        gbox = createGroupBox(null,3);
        setAnchorGroupBox(gbox,GridBagConstraints.WEST);
        setExpandableGroupBox(gbox);
        addGroupBox(gbox);

        if (!isListEmpty("Lm"))
        {
            // With list code Lm the block is packed, focuses hI and sets its scroll pane to twice
            // the block height; its outer box is not made expandable.
            sb = new AcntEntryBlock(getCurrentState(),"Lm","*NOTE"," $<notes_cs> ");
            sb.setPosition(false);

            // The block is placed inside gbox rather than directly on the tab, so no fill or
            // weight is set on sbu here, unlike NeedToKnowTab.
            sbu = createScreenBlockInGroupBox(gbox,sb);
            addScreenBlock(sbu);   
        }
    }
}
