/*
 * Shows a read-only glossary for the single entry handed to the constructor. drawScreen first adds
 * optional IB and IA fields labelled with the entry's own nC and nB values, then order ID, fiscal
 * and line-item fields. It then adds one of two detail groups, chosen by whether Qk is present,
 * and finally a parts field when Sg is non-empty. Each section sits in its own expandable 1x1
 * group box, and both detail methods read the entry field passed to the superclass.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;

public
class UserDistributionGlossaryScreen extends EntryGlossaryScreen
{
	public UserDistributionGlossaryScreen(DataList entry)  
	{
		super(entry);
	}

    protected void drawScreen()
	{
		GroupBoxUnit groupbox;

		groupbox = createGroupBox("", 3);
		setGridSizeGroupBox(groupbox, 1, 1);
		setExpandableGroupBox(groupbox);
		addGroupBox(groupbox);

		// Becomes true when an IB or IA row is drawn; only then is a new group box started. If
		// neither row was drawn, the order fields go into the first group box, which is still
		// empty.
		boolean showline = false;

		if (!Clib.strEqual(getEntryData(entry, "IB"), ""))
			 {
				// The label is the entry's nC value plus a colon, so an nC of "Name" gives
				// "Name:".
				addLabeledComponentToGroupBox
					(
					groupbox,
					getEntryData(entry, "nC") + ":",
					17, entry, "IB",
					new ReadFieldUnit(65)
					);
				
				newlineToGroupBox(groupbox);
				showline = true;
			 }
		 // No newline follows this row because the showline block below starts a new line whenever
		 // this row is drawn.
		 if (!Clib.strEqual(getEntryData(entry, "IA"), ""))
			 {
				addLabeledComponentToGroupBox
					(
					groupbox,
					getEntryData(entry, "nB") + ":",
					17, entry, "IA",
					new ReadFieldUnit(65)
					);
				showline = true;
			 }

		 if (showline)
			 {
				newline();
				
				groupbox = createGroupBox("", 3);
				setGridSizeGroupBox(groupbox, 1, 1);
				setExpandableGroupBox(groupbox);
				addGroupBox(groupbox);
			 }

		 addLabeledComponentToGroupBox
			 (
			 groupbox,
			 "$<orderID:3u>",
			 17, entry, "QA",
			 new ReadFieldUnit(24)
			 );
		 addLabeledComponentToGroupBox
			 (
			 groupbox,
			 "$<fiscal:3u>",
			 17, entry, "AH",
			 new ReadFieldUnit(5)
			 );
		 addLabeledComponentToGroupBox
			 (
			 groupbox,
			 "$<line_item_num_s:3u>",
			 17, entry, "SA",
			 new ReadFieldUnit(5)
			 );
		 newline();

		 // If Qk is present the distribution layout is shown; otherwise the order request layout
		 // is shown.
		 if(isEntryDataPresent(entry,"Qk"))
			 {
				 ShowDistributionSpecific();
			 }
		 else
			 {
				 ShowOrderRequestSpecific();
			 }

		 // Parts get their own group box after a newline, and only when Sg is non-empty.
		 if (!Clib.strEqual(getEntryData(entry, "Sg"), ""))
			 {
				newline();
				
				groupbox = createGroupBox("", 3);
				setGridSizeGroupBox(groupbox, 1, 1);
				setExpandableGroupBox(groupbox);
				addGroupBox(groupbox);

				addLabeledComponentToGroupBox
					(
					groupbox,
					"$<parts:3u>",
					17, entry, "Sg",
					new ReadFieldUnit(30)
					);
			 }
	  
	}  // drawScreen()

	 /**
	  * Adds a group box with the sB copies field and the Qk, sE and sJ fields; drawScreen calls it
	  * only when Qk is present.
	  */
	 public void ShowDistributionSpecific()
	 {
		 GroupBoxUnit groupbox;
		 groupbox = createGroupBox("", 3);
		 setGridSizeGroupBox(groupbox, 1, 1);
		 setExpandableGroupBox(groupbox);
		 addGroupBox(groupbox);
		 addLabeledComponentToGroupBox
			 (
			 groupbox,
			 "$<number_copies:3u>",
			 17, entry, "sB",
			 new ReadFieldUnit(5)
			 );
		 addLabeledComponentToGroupBox
			 (
			 groupbox,
			 "$<D340:3u>",
			 17, entry,"Qk",
			 new ReadFieldUnit(12)
			 );
		 addLabeledComponentToGroupBox
			 (
			 groupbox,
			 "$<D482:3u>",
			 17, entry, "sE",
			 new ReadFieldUnit(12)
			 );
		 addLabeledComponentToGroupBox
			 (
			 groupbox,
			 "$<D180:3u>",
			 17, entry, "sJ",
			 new ReadFieldUnit(12)
			 );
	 }
	 /**
	  * Adds a group box with Qj, the SW copies and the Sk copies-received fields; drawScreen calls
	  * it when Qk is absent.
	  */
	 public void ShowOrderRequestSpecific()
	 {
		 GroupBoxUnit groupbox;
		 groupbox = createGroupBox("", 3);
		 setGridSizeGroupBox(groupbox, 1, 1);
		 setExpandableGroupBox(groupbox);
		 addGroupBox(groupbox);
		 addLabeledComponentToGroupBox
			 (
			 groupbox,
			 "$<D400:3u>",
			 17, entry, "Qj",
			 new ReadFieldUnit(12)
			 );
		 addLabeledComponentToGroupBox
			 (
			 groupbox,
			 "$<number_copies:3u>",
			 17, entry, "SW",
			 new ReadFieldUnit(5)
			 );
		 addLabeledComponentToGroupBox
			 (
			 groupbox,
			 "$<num_copies_rcvd:3u>",
			 17, entry, "Sk",
			 new ReadFieldUnit(14)
			 );
	 }
}
