/*
 * Shows the need-to-know entries of list Lj, either as read-only fields or as an editable screen
 * block. The read-only view walks the list and, for each entry with ND data, lays out the hH
 * policy with a glossary lookup of type NDTK, the hE review date, the hC modifier and the hB date
 * modified. A none label appears when no entry qualifies. The editable view hands the list to
 * AcntEntryBlock, which gives each entry between the first and last index a verify field for hH
 * and a review date field.
 */
package Screens.workflows.Accountabilitywfs;

import Wizards.workflows.Accountabilitywfs.GenericPolicyGlossary;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlockUnit;
import com.sirsi.platform.dataspace.DataList;

import java.awt.GridBagConstraints;

public class NeedToKnowTab extends AccountabilityTab
{
    /*
     Parameter readonly - a boolean to determine whether tab is readonly or editable
    */
    public NeedToKnowTab(boolean readonly)
    {
        super(readonly,readonly);   
    }
	
    /*
    The method to draw a read-only screen for the tab. 
    */
    protected void drawReadOnlyScreen()
    {
        // If the list is present draw the screen
        if (isListPresent("Lj"))
        {  
            LabelFieldUnit lfu = null;    
           
            GroupBoxUnit gbox = createGroupBox("$<D673>",0);
            setAnchorGroupBox(gbox,GridBagConstraints.WEST);
            setExpandableGroupBox(gbox);
            addGroupBox(gbox);
            
            GroupBoxUnit local_grpbox = createGroupBoxInGroupBox(gbox,null,3);
            setAnchorGroupBox(local_grpbox,GridBagConstraints.WEST);
            addGroupBox(local_grpbox);

            int numcomp = 2; // number of components in a line
            DataList dl = null;            // an element in the list

            String codelist = "Lj";
            int dlsize = getListSize(codelist);

            // row is reset to 0 at each shown entry and then counted up to 2, so it is still 0
            // after the loop only when no entry with ND data was found.
            int row = 0;

            // Unlike AcntEntryBlock, this loop also covers index 0 and the last index; null
            // entries and entries without ND are skipped.
            for (int i=0; i<dlsize; i++)
            {
                dl = getListEntry(codelist,i);
                if (dl != null && !missingRequiredEntryData(dl,"ND")){
                    row = 0;
                    String code = "hH";
                    GenericPolicyGlossary gpg = new GenericPolicyGlossary(getEntryData(dl,code),"NDTK");
                    addEntryGlossaryFieldInGroupBox(dl,local_grpbox,"$<need_to_know_cs:3u>",code,gpg);
                    row++;
                    // The one-space label separates the need-to-know field from the review date on
                    // the same row.
                    lfu = createLabelFieldInGroupBox(local_grpbox," "); 
                    setAnchorLabelField(lfu,GridBagConstraints.WEST);
                    addLabelField(lfu);
                
                    int fieldLength = getFieldLength(dl,"hE");
                    addLabeledComponentToGroupBox(local_grpbox,"$<review_date:3u>",GridBagConstraints.WEST,dl,"hE",new ReadFieldUnit(fieldLength));                   
                    newlineToGroupBox(local_grpbox);
                    row++;

                    // The second row holds the modifier and the date modified, split by another
                    // blank label; a blank row then closes the entry.
                    fieldLength=getFieldLength(dl,"hC");
                    addLabeledComponentToGroupBox(local_grpbox,"$<ntk_modified_by:3u>",GridBagConstraints.WEST,dl,"hC",new ReadFieldUnit(fieldLength));                   

                    lfu = createLabelFieldInGroupBox(local_grpbox," "); 
                    setAnchorLabelField(lfu,GridBagConstraints.WEST);
                    addLabelField(lfu);
                 
                    fieldLength=getFieldLength(dl,"hB");    
                    addLabeledComponentToGroupBox(local_grpbox,"$<date_modified:3u>",GridBagConstraints.WEST,dl,"hB",new ReadFieldUnit(fieldLength));                   
                    newlineToGroupBox(local_grpbox);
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
    If the Lj list is empty, no screen_block is added.
    */
    protected void drawEditableScreen()
    {
        if (!isListEmpty("Lj"))
        {
            AcntEntryBlock sb = null;
            // With list code Lj the block focuses hH, anchors each entry box to the west and is
            // not packed, since packScreenBlock is true only for Lm.
            sb = new AcntEntryBlock(getCurrentState(),"Lj","*NDTK"," $<D673> ");
            sb.setPosition(false);
            ScreenBlockUnit sbu = createScreenBlock(sb);
            // Fill in both directions with full weight lets the block take all spare space; for
            // Lj, AcntEntryBlock also makes its own outer box expandable.
            sbu.setFill(GridBagConstraints.BOTH);
            sbu.setWeight(1.0,1.0);
            sbu.setAnchor(GridBagConstraints.NORTHWEST);
            addScreenBlock(sbu);
        }
    }
}
