/*
 * Renders the access-restriction entries held in list "Li". In read-only mode they appear as a
 * stack of labelled fields; in editable mode they appear as one entry block.
 * AccountabilityTab.drawScreen chooses drawReadOnlyScreen or drawEditableScreen from the flag
 * given to the constructor. The read-only path builds an expandable outer group box with one
 * nested content box, then appends each qualifying entry's fields to that content box. It sizes
 * every read field with the inherited getFieldLength.
 */
package Screens.workflows.Accountabilitywfs;

import Wizards.workflows.Accountabilitywfs.GenericPolicyGlossary;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlockUnit;
import com.sirsi.platform.dataspace.DataList;

public class AccessRestrictionsTab extends AccountabilityTab {

	public AccessRestrictionsTab(boolean bReadOnly) 
	{
		// The read-only flag is passed twice, once as the read-only flag and once as the border
		// flag, so a border is requested only in read-only mode.
		super(bReadOnly,bReadOnly);
	}
	
	protected void drawReadOnlyScreen()
    {
		// Nothing is drawn when "gC" is missing, not even the header box.
		if (missingRequiredSimpleData("gC"))
			return;
		
		GroupBoxUnit groupBoxRestrictionsHeader = null;
		groupBoxRestrictionsHeader = createGroupBox(" $<acnt_access_restrictions:u> ", 0);
        setAnchorGroupBox(groupBoxRestrictionsHeader, 17);
        setExpandableGroupBox(groupBoxRestrictionsHeader);
        addGroupBox(groupBoxRestrictionsHeader);
        
		// new groupbox
        GroupBoxUnit groupBoxRestrictionsContentFixed = createGroupBoxInGroupBox(groupBoxRestrictionsHeader, null, 3);
        
        setAnchorGroupBox(groupBoxRestrictionsContentFixed, 17);
        addGroupBox(groupBoxRestrictionsContentFixed);

        // Only entries that pass the null and "ND" checks are counted. If the list exists but
        // every entry is skipped, the count stays 0 and the "none" label is shown.
        int addedEntryCount = 0;
		
		if (isListPresent("Li")) 
		{
			int listCount = getListSize("Li");
			
			for (int r = 0; r < listCount; r++)
			{

				DataList entry = getListEntry("Li",r);

				// Entries that are null or lack "ND" are skipped entirely, so they get no fields
				// and no separator row.
				if (entry == null || missingRequiredEntryData(entry, "ND")) 
    				continue;

				addedEntryCount++;
				
				// hA
				addEntryGlossaryFieldInGroupBox( entry,
						groupBoxRestrictionsContentFixed,
						"$<acnt_access_restriction:3u>",
		                "hA",
		                new GenericPolicyGlossary(getEntryData(entry,"hA"),"RSTR"));
				
				// hE = review date
		        int restrictRevLen = getFieldLength(entry, "hE");
		        // The width is the value length plus 2, capped at 70: a 10-character value gives
		        // 12, and a missing value gives 1.
		        ReadFieldUnit restrictReviewReadField = new ReadFieldUnit(restrictRevLen);
		        // The same NEVER/TODAY valid-value string is used for both date fields here and
		        // for the review-date write fields in AccountabilityPropertyScreen.
		        setValidReadField(restrictReviewReadField, "+$<never>;NEVER|+$<today_uc>;TODAY|", SINGLE_STRING);
		        addLabeledComponentToGroupBox( groupBoxRestrictionsContentFixed,
		        		"$<review_date:3u>",
		        		17,
		        		entry,
		        		"hE",
		        		restrictReviewReadField);

	        	newlineToGroupBox(groupBoxRestrictionsContentFixed);
	        	
	        	// hC = modified by
		        int restrictModByLen = getFieldLength(entry, "hC");
		        ReadFieldUnit restrictModByField = new ReadFieldUnit(restrictModByLen);
		        addLabeledComponentToGroupBox( groupBoxRestrictionsContentFixed,
		        		"$<restrict_modified_by:3u>",
		        		17,
		        		entry,
		        		"hC",
		        		restrictModByField);

		        //hB = modified date
		        int restrictModDateLen = getFieldLength(entry, "hB");
		        ReadFieldUnit restrictModDateReadField = new ReadFieldUnit(restrictModDateLen);
		        setValidReadField(restrictModDateReadField, "+$<never>;NEVER|+$<today_uc>;TODAY|", SINGLE_STRING);
		        addLabeledComponentToGroupBox( groupBoxRestrictionsContentFixed,
		        		"$<date_modified:3u>",
		        		17,
		        		entry,
		        		"hB", 
		        		restrictModDateReadField);

	        	newlineToGroupBox(groupBoxRestrictionsContentFixed);
	        	
	        	//MA = modification note
	        	if (isEntryDataPresent(entry,"MA"))
	        	{
	        		
	                int restrictMaLen = getFieldLength(entry, "MA");
		        	ReadFieldUnit restrictMaNoteReadField = new ReadFieldUnit(restrictMaLen);
		        	addLabeledComponentToGroupBox(groupBoxRestrictionsContentFixed, null, 17, entry, "MA", restrictMaNoteReadField);
		        	
	        	}
    		
	    		// add a text line as a separator
	    		LabelFieldUnit accountabilityRestrictionSeparator = null;
	    		// A blank label followed by a newline leaves an empty row between consecutive
	    		// entries.
	    		accountabilityRestrictionSeparator = createLabelFieldInGroupBox(groupBoxRestrictionsContentFixed, " ");
                setAnchorLabelField(accountabilityRestrictionSeparator, 17);
                addLabelField(accountabilityRestrictionSeparator);
                newlineToGroupBox(groupBoxRestrictionsContentFixed);


			}

			// This check sits inside the list-present branch, so when "Li" is absent the content
			// box stays empty and no "none" label appears.
			if(addedEntryCount == 0) 
			{
        		LabelFieldUnit labelnone = createLabelFieldInGroupBox(groupBoxRestrictionsContentFixed, "$<none_cs>");
        		setAnchorLabelField(labelnone, 17);
        		addLabelField(labelnone);
        		newlineToGroupBox(groupBoxRestrictionsContentFixed);
			}

		}
		    
        

    }

	protected void drawEditableScreen()
	{
		if ( isListPresent("Li"))
        {
            // The block is built only when "Li" exists. It receives the current state, the list
            // code, "*RSTR" and the same header title as the read-only view.
            AcntEntryBlock entryBlock = new AcntEntryBlock(getCurrentState(),
                    "Li",
                    "*RSTR",
                    " $<acnt_access_restrictions:u> ");

            entryBlock.setPosition(false);
            ScreenBlockUnit sbEntries = createScreenBlock(entryBlock);
            sbEntries.setFill(1);
            sbEntries.setWeight(1.0,1.0);
            sbEntries.setAnchor(18);
            addScreenBlock(sbEntries);
        }
	}

}
