/*
 * Shows one renewed reserve entry as a read-only glossary, one row per line. Each section is drawn
 * only when its field is present in the entry. The override flags OC, CF, Oa, Oe, Oq and OL appear
 * as fixed message labels rather than as their values. The item ID row depends on the
 * accession-number configuration rather than on the entry. The due date row is always drawn last,
 * with no trailing newline.
 */
package Screens.workflows.Reservewfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicGlossaryScreen;
import com.sirsi.platform.subroutine.ConfigLib;

public class ReserveRenewGlossaryScreen extends BasicGlossaryScreen {
	/**
	 * Supplied by the constructor; every field drawn on the screen is read from this entry.
	 */
	DataList entry = null;

	public ReserveRenewGlossaryScreen(DataList entry) {
		this.entry = entry;
	} //end ReserveRenewGlossaryScreen

	protected void drawScreen() {
		// MA is shown without a label in a 60-wide read field.
		if (!missingRequiredEntryData(entry, "MA")) {
			addLabeledComponent(
				null,
				17,
				entry, "MA",
				new ReadFieldUnit(60));
			newline();
		} //end if MA

		// For the override flags only the presence of the field matters; its value is never
		// displayed.
		if (!missingRequiredEntryData(entry, "OC")) {
			addLabeledComponent(
				null,
				17,
				null, null,
				new LabelFieldUnit("$<user_block_overridden:u>"));
			newline();
		} //end if OC

		if (!missingRequiredEntryData(entry, "CF")) {
			addLabeledComponent(
				null,
				17,
				null, null,
				new LabelFieldUnit("$<special_due_date_assigned:u>"));
			newline();
		} //end if CF

		if (!missingRequiredEntryData(entry, "Oa")) {
			addLabeledComponent(
				null,
				17,
				null, null,
				new LabelFieldUnit("$<renewal_limit_overridden:u>"));
			newline();
		} //end if Oa

		if (!missingRequiredEntryData(entry, "Oe")) {
			addLabeledComponent(
				null,
				17,
				null, null,
				new LabelFieldUnit("$<hold_block_overridden:u>"));
			newline();
		} //end if Oe

		if (!missingRequiredEntryData(entry, "Oq")) {
			addLabeledComponent(
				null,
				17,
				null, null,
				new LabelFieldUnit("$<avail_hold_block_overridden:u>"));
			newline();
		} //end if Oq

		if (!missingRequiredEntryData(entry, "OL")) {
			addLabeledComponent(
				null,
				17,
				null, null,
				new LabelFieldUnit("$<nonchargeable_item_overridden:u>"));
			newline();
		} //end if OL

		// Gated by configuration, not by the entry, so the NQ row is drawn even when the entry
		// lacks NQ.
		if (ConfigLib.isConfiguredToOne("_CFG_ACCESSION_NUMS")) {
			addLabeledComponent(
				"$<itemID:3u>",
				17,
				entry, "NQ",
				new ReadFieldUnit(16));
			newline();
		} //end if accession numbers

		// The copy row for IS depends on IQ being present; IS itself is not checked.
		if (!missingRequiredEntryData(entry, "IQ")) {
			addLabeledComponent(
				"$<call_num:3u>",
				17,
				entry, "IQ",
				new ReadFieldUnit(14));
			newline();

			addLabeledComponent(
				"$<copy:3u>",
				17,
				entry, "IS",
				new ReadFieldUnit(5));
			newline();
		} //end if IQ
		
		if (!missingRequiredEntryData(entry, "IB")) {
			addLabeledComponent(
				"$<title:3u>",
				17,
				entry, "IB",
				new ReadFieldUnit(60));
			newline();
		} //end if IB

		if (!missingRequiredEntryData(entry, "IA")) {
			addLabeledComponent(
				"$<author:3u>",
				17,
				entry, "IA",
				new ReadFieldUnit(60));
			newline();
		} //end if IA

		// Drawn unconditionally, even when CI is missing.
		addLabeledComponent(
			"$<date_due:3u>",
			17,
			entry, "CI",
			new ReadFieldUnit(60));
	} //end drawScreen

} //end ReserveRenewGlossaryScreen
