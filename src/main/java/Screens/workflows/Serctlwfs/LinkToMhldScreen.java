/*
 * Lists the entries of "lz" as rows in a nested group box, one row for each entry with "nU" data.
 * Each row has a check box bound to the entry's "wu" code and a spacer label. When "nU" is "NEW",
 * the row ends with a read field showing "nT" with a glossary; otherwise it ends with a button
 * labelled with the "wt" data. Every entry first has its list position stored as text under "YY".
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

public class LinkToMhldScreen extends BasicScreen 
{
	
	/**
	 *	Constructor
	 */
    public LinkToMhldScreen() 
    {
        super();
    }
    
	/**
	 * Defines the visual interface that will be used by this Wizard.
	 */
    protected void drawScreen()
    {
        GroupBoxUnit groupBoxGROUP_CONTROL = this.createGroupBox("$<list_of_unlinked_holdings_records:u>", 0);
        setExpandableGroupBox(groupBoxGROUP_CONTROL);
        addGroupBox(groupBoxGROUP_CONTROL);
        // Two blank rows sit above the nested box and two more below it, spacing the list inside
        // the outer group box.
        newlineToGroupBox(groupBoxGROUP_CONTROL);
        newlineToGroupBox(groupBoxGROUP_CONTROL);

        GroupBoxUnit groupBoxGEN_GROUP_BOXN7 = createGroupBoxInGroupBox(groupBoxGROUP_CONTROL, null, 3);
        setGridSizeGroupBox(groupBoxGEN_GROUP_BOXN7, 1, 1);
        addGroupBox(groupBoxGEN_GROUP_BOXN7);
      
        for (int i_LZ_GROUP_LOOP_COUNTER = 0; i_LZ_GROUP_LOOP_COUNTER < this.getListSize("lz"); i_LZ_GROUP_LOOP_COUNTER++)
        {
            DataList xLz = getListEntry("lz", i_LZ_GROUP_LOOP_COUNTER);
            // The index goes into every entry, including those skipped below for lacking "nU". For
            // the entry at position 3, "YY" holds "3".
            this.copyToEntry(xLz, "YY");
            this.setEntryData(xLz, "YY", Ulib.itoa(i_LZ_GROUP_LOOP_COUNTER));
            if (xLz != null && isEntryDataPresent(xLz, "nU"))
            {
                // The check box's value comes from and goes to the entry's "wu" code, so each
                // row's tick is kept on its own entry.
                CheckBoxUnit checkBox_LZ_NU_TEST = createCheckBoxInGroupBox(groupBoxGEN_GROUP_BOXN7, "N");
                setGridSizeCheckBox(checkBox_LZ_NU_TEST, 1, 1);
                setEntryCodeCheckBox(checkBox_LZ_NU_TEST, xLz, "wu");
                setTransparentCheckBox(checkBox_LZ_NU_TEST);
                checkBox_LZ_NU_TEST.setAnchor(17);
                addCheckBox(checkBox_LZ_NU_TEST);
                
                LabelFieldUnit label_LZ_NU_TEST = createLabelFieldInGroupBox(groupBoxGEN_GROUP_BOXN7, "  ");
                this.addLabelField(label_LZ_NU_TEST);

                if ( !Clib.strEqual(getEntryData(xLz, "nU"), "NEW"))
                {
                    // The button's id is the loop index, the same number stored in "YY". For
                    // example, the third entry gets id 2 and "YY" = "2".
                    ButtonUnit buttonBRANCH = createButtonInGroupBox(groupBoxGEN_GROUP_BOXN7, i_LZ_GROUP_LOOP_COUNTER, getEntryData(xLz, "wt"));
                    setExpandableButton(buttonBRANCH);
                    addButton(buttonBRANCH);
                    newlineToGroupBox(groupBoxGEN_GROUP_BOXN7);
                }
                else
                {
                    // The read field's text is the entry's "nT" data, and its glossary is the
                    // new-holdings glossary class named below.
                    ReadFieldUnit readFieldEDIT = createReadFieldInGroupBox(groupBoxGEN_GROUP_BOXN7, getEntryData(xLz, "nT"));
                    addReadField(readFieldEDIT);
                    setGlossaryReadField(readFieldEDIT, "Wizards.workflows.Serctlwfs.SerctlNewHoldingsRecordGlossary");
                    newlineToGroupBox(groupBoxGEN_GROUP_BOXN7);
                }
            }
        }
       
		newlineToGroupBox(groupBoxGEN_GROUP_BOXN7);
		newlineToGroupBox(groupBoxGEN_GROUP_BOXN7);
		newlineToGroupBox(groupBoxGROUP_CONTROL);
		newlineToGroupBox(groupBoxGROUP_CONTROL);
    }
}
