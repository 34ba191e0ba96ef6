/*
 * Shows one routing entry read-only in a glossary screen. An outer box stacks three inner boxes:
 * the first holds user ID and name, the second holds rank, creation and the P1017 field, and the
 * third holds the PI to PL fields. Every field reads from the DataList entry and is sized by
 * getEntryFieldLength for its own code. The no-argument constructor leaves entry null.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicGlossaryScreen;

public class SerctlRoutGlossaryScreen extends BasicGlossaryScreen
{
	/**
	 * Detail data for the routing being shown; it stays null unless the DataList constructor is
	 * used.
	 */
	private DataList entry = null;
	
	public SerctlRoutGlossaryScreen()
	{
	}
	
	
	public SerctlRoutGlossaryScreen(DataList dlDetailData)
	{
		entry = dlDetailData;
	}
	
	protected void drawScreen()
	{
		// Set again from getEntryFieldLength before each field, so each ReadFieldUnit takes the
		// length reported for its own code.
		int iFieldLength = 0;
		
		GroupBoxUnit gu1 = createGroupBox(null, 3);
		addGroupBox(gu1);
		// The first inner box is added before newlineToGroupBox(gu1), so each later inner box
		// starts on a new row of gu1.
		GroupBoxUnit gu2 = createGroupBoxInGroupBox(gu1, null, 3);
		addGroupBox(gu2);
		newlineToGroupBox(gu1);
		
		iFieldLength = getEntryFieldLength("UO", entry);
		addLabeledComponentToGroupBox(gu2, "$<userID:3u>",
			17,
			entry, "UO", 
			new ReadFieldUnit(iFieldLength));
		
		newlineToGroupBox(gu2);
		
		iFieldLength = getEntryFieldLength("UA", entry);
		addLabeledComponentToGroupBox(gu2, "$<name:3u>",
			17,
			entry, "UA", 
			new ReadFieldUnit(iFieldLength));
		
		newlineToGroupBox(gu1);
		
		
		// gu2 is reassigned to a fresh inner box; the earlier box stays in gu1.
		gu2 = createGroupBoxInGroupBox(gu1, null, 3);
		addGroupBox(gu2);
		
		iFieldLength = getEntryFieldLength("ra", entry);
		    addLabeledComponentToGroupBox(gu2, "$<rank:3u>",
		                                  17,
		                                  entry, "ra", 
		                                  new ReadFieldUnit(iFieldLength));
		    
		    newlineToGroupBox(gu2);
		    
		    iFieldLength = getEntryFieldLength("rb", entry);
		    addLabeledComponentToGroupBox(gu2, "$<routing_created:3>",
		                                  17,
		                                  entry, "rb", 
		                                  new ReadFieldUnit(iFieldLength));
		
			newlineToGroupBox(gu2);
			
			iFieldLength = getEntryFieldLength("PM", entry);
		    addLabeledComponentToGroupBox(gu2, "$<P1017:3u>",
		                                  17,
		                                  entry, "PM", 
		                                  new ReadFieldUnit(iFieldLength));
		

		
		newlineToGroupBox(gu1);
		
		
		gu2 = createGroupBoxInGroupBox(gu1, null, 3);
		addGroupBox(gu2);
		
		// Each of PI to PL is added only when the entry has data for it, under a bare ":" label.
		// The newline after each one runs either way.
		if (missingRequiredEntryData(entry, "PI") == false)
		{
			iFieldLength = getEntryFieldLength("PI", entry);
			addLabeledComponentToGroupBox(gu2, ":",
				17,
				entry, "PI", 
				new ReadFieldUnit(iFieldLength));
		}
		
		newlineToGroupBox(gu2);
		
		if (missingRequiredEntryData(entry, "PJ") == false)
		{
			iFieldLength = getEntryFieldLength("PJ", entry);
		    addLabeledComponentToGroupBox(gu2, ":",
		                                  17,
		                                  entry, "PJ", 
		                                  new ReadFieldUnit(iFieldLength));
		}
		
		newlineToGroupBox(gu2);
		
		if (missingRequiredEntryData(entry, "PK") == false)
		{
			iFieldLength = getEntryFieldLength("PK", entry);
		    addLabeledComponentToGroupBox(gu2, ":",
		                                  17,
		                                  entry, "PK", 
		                                  new ReadFieldUnit(iFieldLength));
		}
		
		newlineToGroupBox(gu2);
		
		if (missingRequiredEntryData(entry, "PL") == false)
		{
			iFieldLength = getEntryFieldLength("PL", entry);
		    addLabeledComponentToGroupBox(gu2, ":",
		                                  17,
		                                  entry, "PL", 
		                                  new ReadFieldUnit(iFieldLength));
		}
	}

}
