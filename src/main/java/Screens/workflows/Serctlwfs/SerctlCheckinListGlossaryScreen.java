/*
 * Shows one serial check-in list entry read-only, in a group box nested inside an outer
 * three-column group box. Which of enumeration (Tz) and chronology (Tw) appear depends on the
 * screen-level Tv value and on whether the two entry values differ. Date expected and date
 * prediction always show. GD, TV and JA appear only when the entry holds them.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;

public class SerctlCheckinListGlossaryScreen extends BasicGlossaryScreen {

	/**
	 * The entry whose data fills every field; the no-argument constructor leaves it null.
	 */
	private DataList entry = null;
	
	public SerctlCheckinListGlossaryScreen() {}
	
	public SerctlCheckinListGlossaryScreen( DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen()  {
   		int i = 0;
   			
		GroupBoxUnit theGroup = createGroupBox( null, 3); //  3 columns X no gaps
   		addGroupBox(theGroup);
  		
   		theGroup = createGroupBoxInGroupBox( theGroup, null, 3 ); //  3 columns X no gaps
   		addGroupBox(theGroup);
   		
		// Enumeration shows when Tv is NUMERATION or when Tz differs from Tw. For example, a Tv
		// other than NUMERATION with Tz equal to Tw gives the chronology row only, while a
		// differing Tz gives both rows.
		if (Clib.strEqual(getSimpleData("Tv"), "NUMERATION") ||
		  (! Clib.strEqual(getEntryData(entry, "Tz"), getEntryData(entry, "Tw")))) {
			addLabeledComponentToGroupBox( theGroup, "$<enumeration:3u>",
                                    17, entry, "Tz",
                                    new ReadFieldUnit(50) );
			newlineToGroupBox( theGroup );
		}
		if (! Clib.strEqual(getSimpleData("Tv"), "NUMERATION")) {
			addLabeledComponentToGroupBox( theGroup, "$<chronology:3u>",
                                    17, entry,
                                    "Tw", new ReadFieldUnit(50) );
			newlineToGroupBox( theGroup );
		}
		addLabeledComponentToGroupBox( theGroup, "$<date_expected:3u>",
                                 17, entry,
                                 "TB", new ReadFieldUnit(12) );
		// GD shares the date-expected row and is left out when missing, but the row break below
		// follows in either case.
		if ( !missingRequiredEntryData (entry, "GD") ) {
			addLabeledComponentToGroupBox( theGroup, "$<C86:3u>", 17,
                                    entry, "GD", new ReadFieldUnit(5) );
		}
		newlineToGroupBox( theGroup );
		addLabeledComponentToGroupBox( theGroup, "$<date_prediction:3u>",
                                 17, entry,
                                 "tY", new ReadFieldUnit(12) );
		newlineToGroupBox( theGroup );
		if (!missingRequiredEntryData (entry, "TV")) {
			addLabeledComponentToGroupBox( theGroup, "$<date_to_claim:3>", 17,
				entry, "TV", new ReadFieldUnit(12) );
			newlineToGroupBox( theGroup );
		}
		if (!missingRequiredEntryData(entry, "JA")) {
			addLabeledComponentToGroupBox( theGroup, "$<comment:3>", 17,
				entry, "JA", new ReadFieldUnit(50) );
			newlineToGroupBox( theGroup ); 
		}
	}
}
