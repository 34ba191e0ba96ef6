package Screens.workflows.Catwfs;

import Wizards.workflows.Catwfs.InsertPinyinHelperState;
import Wizards.workflows.Catwfs.PinYinWizard;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

import java.awt.GridBagConstraints;

/**
 * Lists the entries of list "LT" with their tag fields and makes the text editable only where
 * pinyin may be added.
 */
public class InsertPinyinHelperScreen extends BasicScreen
{

	protected void drawScreen()
	{
		// Stays null and nothing is drawn when "LT" is empty.
		GroupBoxUnit groupBoxUnit = null;
		// there are entries in the LIST
		if (!isListEmpty("LT"))
		{
		    GroupBoxUnit bibList = createGroupBox("$<bib_information:c>", 0);
		    setExpandableGroupBox(bibList);
	        addGroupBox(bibList);  
		    
		    groupBoxUnit = createGroupBoxInGroupBox(bibList, null, 3);
	        setAnchorGroupBox(groupBoxUnit, GridBagConstraints.WEST);		    
		    addGroupBox(groupBoxUnit);	
	        displayListOfTags(groupBoxUnit, "LT");
		}
	}
	
    /**
     * Display a list of tags
     * 
     * @param groupBoxUnit
     * @param listcode
     */
    private void displayListOfTags(GroupBoxUnit groupBoxUnit, String listcode)
    {
    	// Each entry fills one row: the "NP" and "NH" labels, "NG" only for MARC records, then the
    	// text field, then a newline.
    	int i;
    	DataList listEntry;

		// for each entry in list
        for (i = 0; i < getListSize(listcode); i++)
        {
			listEntry = getListEntry(listcode, i);
		  
			LabelFieldUnit labelField = createLabelFieldInGroupBox(groupBoxUnit, getEntryData(listEntry,"NP"));
			labelField.setAnchor(GridBagConstraints.NORTHWEST);
			addLabelField (labelField);
			
			//Fringe work to get things to line-up nicely under vapor screen tags...
			labelField = createLabelFieldInGroupBox(groupBoxUnit, "  ");
			labelField.setAnchor(GridBagConstraints.NORTHWEST);
			addLabelField (labelField);
			
			labelField = createLabelFieldInGroupBox(groupBoxUnit, getEntryData(listEntry,"NH"));
			labelField.setAnchor(GridBagConstraints.NORTHWEST);
			addLabelField (labelField);

			//Fringe work to get things to line-up nicely under vapor screen tags...
			labelField = createLabelFieldInGroupBox(groupBoxUnit, "  ");
			labelField.setAnchor(GridBagConstraints.NORTHWEST);
			addLabelField (labelField);

			// The "NG" column and its spacer appear only when "Iz" equals "MARC", so every row in
			// one screen has the same column count.
			if (Clib.strEqual(getSimpleData("Iz"),"MARC"))
			{
				labelField = createLabelFieldInGroupBox(groupBoxUnit, getEntryData(listEntry,"NG"));
				labelField.setAnchor(GridBagConstraints.NORTHWEST);
				addLabelField (labelField);

				//Fringe work to get things to line-up nicely under vapor screen tags...
				labelField = createLabelFieldInGroupBox(groupBoxUnit, "  ");
				labelField.setAnchor(GridBagConstraints.NORTHWEST);
				addLabelField (labelField);				
			}

			// Editable with the pinyin helper only for a Sino entry type whose "nA" data is
			// absent; every other entry gets a read-only field.
			if (InsertPinyinHelperState.isSinoEntryType(getEntryData(listEntry,"nK")) &&
				 !isEntryDataPresent(listEntry,"nA") )
			{
				VarlenFieldUnit varlenField = createVarlenFieldInGroupBox(groupBoxUnit, 50, 10000);
				setEntryCodeVarlenField(varlenField, listEntry, "NE");
				// The helper is seeded with this entry's current "NE" text.
				setGadgetVarlenField(varlenField, new PinYinWizard(getEntryData(listEntry,"NE")));
				addVarlenField(varlenField);
			}
			//variable length field not editable so created as read field in order to allow copying
			else
			{
				ReadVarlenFieldUnit readVarlenField = createReadVarlenFieldInGroupBox(groupBoxUnit, 50, 10000);
				setEntryCodeReadVarlenField(readVarlenField, listEntry, "NE");
				addReadVarlenField(readVarlenField);				
			}

			newlineToGroupBox(groupBoxUnit);
        }
    }
	
}
