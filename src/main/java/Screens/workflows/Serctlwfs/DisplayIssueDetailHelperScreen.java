package Screens.workflows.Serctlwfs;

import Wizards.workflows.Circwfs.PolicyDescGlossary;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * This helper screen shows information about a particular issue made usually
 * from a search results list.  The basic design is to display a number of group
 * boxes, each showing information about a particular product. E.g., there is one
 * group box for prediction information, one for summary information, and one each
 * for the receipts, claims, and distributions.  Each group box is drawn in a manner
 * that is independent of the others.
 * 
 */

public class DisplayIssueDetailHelperScreen extends BasicScreen {

	/** Used as a temporary holder for external group boxes. */

	private GroupBoxUnit external = null;

	/** Used as a temporary holder for internal, hidden group boxes. */

	private GroupBoxUnit hidden = null;

	/** Draws the items on a helper screen. */

	protected void drawScreen() {

		/*
		 * The prediction and summary boxes are always drawn. The others
		 * are only drawn if their lists are present.
		 */

		drawPredictionBox();
		newline();
		drawSummaryBox();
		newline();

		if (isListPresent("le")) {
			drawReceiptBox();
			newline();
		}

		if (isListPresent("lg")) {
			drawClaimBox();
			newline();
		}

		// Distributions are shown only when the config is set to one and the lL list exists; both
		// checks are needed.
		if (ConfigLib.isConfiguredToOne("_CFG_USE_SERDISTS")) {
			if (isListPresent("lL")) {
				drawDistributionTable();
			}
		}
	}

	/** 
	 * Draws the start of a group box, where the user sees the box
	 * title, an expand/collapse icon, and the bottom bar of the box.
	 * 
	 * @param title  The name of the box.
	 */
	private void drawExternalGroupBox(String title) {
		// The 0 here and the 3 for the inner box are layout settings passed on to the platform,
		// matching how the other screens build boxes.
		external = createGroupBox(title, 0);
		setExpandableGroupBox(external);
		addGroupBox(external);
	}

	/** Draws the internal, hidden, group box that the user does not see. */

	private void drawHiddenGroupBox() {
		// The hidden box has to be created after drawExternalGroupBox, because it uses the current
		// external box as its parent.
		hidden = createGroupBoxInGroupBox(external, null, 3);
		addGroupBox(hidden);
	}

	/** Adds some space to a group box between fields. */

	private void addSpacer() {
		ReadFieldUnit spacer;

		// The spacer is a five-wide empty read field; it depends on hidden already being set.
		spacer = createReadFieldInGroupBox(hidden, 5);
		spacer.setFill(2);
		addReadField(spacer);
	}

	/**
	 * Draws a comment field and its label.
	 * 
	 *  @param label    The text of the label.
	 *  @param dataCode The data code for the comment field.
	 *  @param entry    The list entry containing the comment,
	 *                  or null if the comment is a simple data field.
	 */

	private void drawCommentField(String label, String dataCode, DataList entry) {
		LabelFieldUnit fieldLabel;
		ReadVarlenFieldUnit commentField;

		fieldLabel = createLabelFieldInGroupBox(hidden, label);
		fieldLabel.setAnchor(18);
		addLabelField(fieldLabel);

		// The comment field shows 50 characters wide and holds up to 80, and the grid size below
		// lets it span five columns.
		commentField = createReadVarlenFieldInGroupBox(hidden, 50, 80);

		// A null entry means the comment is read from simple data; otherwise it is read from that
		// list entry.
		if (entry != null) {
			setEntryCodeReadVarlenField(commentField, entry, dataCode);
		} else {
			setDatacodeReadVarlenField(commentField, dataCode);
		}

		commentField.setGridSize(5, 1);
		addReadVarlenField(commentField);

	}

	/** Draws the prediction box. */

	private void drawPredictionBox() {
		LabelFieldUnit fieldLabel = null;
		String type;
		String enumeration;
		String chronology;
		ReadFieldUnit field;

		drawExternalGroupBox("$<prediction_for_this_issue:u>");
		drawHiddenGroupBox();

		// Tz and Tw are the prediction fields, which are not the TL and TZ values used in the copy
		// info block.
		type = getSimpleData("Tv");
		enumeration = getSimpleData("Tz");
		chronology = getSimpleData("Tw");

		/*
		 * The enumeration is shown for numeration-only issues or when it
		 * differs from the chronology. The chronology is shown unless the
		 * issue is numeration only.
		 */

		if (Clib.strEqual(type, "NUMERATION") || !Clib.strEqual(enumeration, chronology)) {
			fieldLabel = createLabelFieldInGroupBox(hidden, "$<enumeration:3> ");
			fieldLabel.setAnchor(18);
			addLabelField(fieldLabel);

			field = createReadFieldInGroupBox(hidden, 50);
			setDatacodeReadField(field, "Tz");
			field.setGridSize(4, 1);
			addReadField(field);
		}

		// The newline sits inside this branch, so a numeration-only issue does not leave a blank
		// row after its enumeration.
		if (!Clib.strEqual(type, "NUMERATION")) {
			newlineToGroupBox(hidden);

			fieldLabel = createLabelFieldInGroupBox(hidden, "$<chronology:3> ");
			fieldLabel.setAnchor(18);
			addLabelField(fieldLabel);

			field = createReadFieldInGroupBox(hidden, 50);
			setDatacodeReadField(field, "Tw");
			field.setGridSize(4, 1);
			addReadField(field);
		}

		newlineToGroupBox(hidden);

		addLabeledComponentToGroupBox(hidden, "$<date_expected:3u>", 17, null, "TB", new ReadFieldUnit(10));
		addSpacer();

		if (isSimpleDataPresent("GD")) {
			addLabeledComponentToGroupBox(hidden, "$<C40:3u>", 17, null, "GD", new ReadFieldUnit(5));
		}
		newlineToGroupBox(hidden);

		addLabeledComponentToGroupBox(hidden, "$<date_prediction:3>", 17, null, "tY", new ReadFieldUnit(10));
		addSpacer();

		// The claim date sits on the same row as the prediction date, and only when TV exists.
		if (isSimpleDataPresent("TV"))
			addLabeledComponentToGroupBox(hidden, "$<date_to_claim:3>", 17, null, "TV", new ReadFieldUnit(10));

		if (!missingRequiredSimpleData("JA")) {
			newlineToGroupBox(hidden);
			drawCommentField("$<comment:3u> ", "JA", null);
		}
	}

	/** Draws the summary box. */

	private void drawSummaryBox() {
		drawExternalGroupBox("$<summary_of_activity_for_this_issue:u>");
		drawHiddenGroupBox();

		newlineToGroupBox(hidden);

		addLabeledComponentToGroupBox(hidden, "$<total_copies_received:3>", 17, null, "TA", new ReadFieldUnit(5));
		addLabeledComponentToGroupBox(hidden, "$<total_copies_claimed:3>", 17, null, "t0", new ReadFieldUnit(5));
	}

	/** Draws the receipts box. */

	private void drawReceiptBox() {

		drawExternalGroupBox("$<receipts_for_this_issue:u>");
		drawHiddenGroupBox();

		DataList receipt;

		for (int index = 0; index < getListSize("le"); index++) {
			// Between entries a spacer and a newline are added twice, giving two blank rows; the
			// first entry gets none.
			if (index > 0) {
				addSpacer();
				newlineToGroupBox(hidden);
				addSpacer();
				newlineToGroupBox(hidden);
			}

			receipt = getListEntry("le", index);

			addLabeledComponentToGroupBox(hidden, "$<date_received:3u>", 17, receipt, "TO", new ReadFieldUnit(10));
			addSpacer();

			addLabeledComponentToGroupBox(hidden, "$<D145:3u>", 17, receipt, "TA", new ReadFieldUnit(10));
			newlineToGroupBox(hidden);

			if (!missingRequiredEntryData(receipt, "JC")) {
				drawCommentField("$<receipt_comment:3u> ", "JC", receipt);
			}
		}
	}

	/** Draws the claims box. */

	private void drawClaimBox() {
		// This extra newline, along with the one drawScreen adds after the receipts, puts two line
		// breaks before the claims box.
		newline();

		drawExternalGroupBox("$<claims_for_this_issue:u>");
		drawHiddenGroupBox();

		DataList claim;

		for (int index = 0; index < getListSize("lg"); index++) {
			if (index > 0) {
				addSpacer();
				newlineToGroupBox(hidden);
				addSpacer();
				newlineToGroupBox(hidden);
			}

			claim = getListEntry("lg", index);

			if (isEntryDataPresent(claim, "tI")) {
				addLabeledComponentToGroupBox(hidden, "$<claim_reason:3> ", 17, claim, "tI", new ReadFieldUnit(10));
			}
			if (isEntryDataPresent(claim, "t0")) {
				addLabeledComponentToGroupBox(hidden, "$<A36:3u> ", 17, claim, "t0", new ReadFieldUnit(5));
			}

			// The newline is only added when one of the pair was drawn, so a claim with neither
			// field leaves no empty row; the same pattern follows for GB/GC and tV/tU.
			if (isEntryDataPresent(claim, "tI") || isEntryDataPresent(claim, "t0")) {
				newlineToGroupBox(hidden);
			}

			if (isEntryDataPresent(claim, "GB")) {
				addLabeledComponentToGroupBox(hidden, "$<date_claimed:3> ", 17, claim, "GB", new ReadFieldUnit(10));
			}
			if (isEntryDataPresent(claim, "GC")) {
				addLabeledComponentToGroupBox(hidden, "$<times_claimed:3u> ", 17, claim, "GC", new ReadFieldUnit(5));
			}

			if (isEntryDataPresent(claim, "GB") || isEntryDataPresent(claim, "GC")) {
				newlineToGroupBox(hidden);
			}

			if (isEntryDataPresent(claim, "tV")) {
				addLabeledComponentToGroupBox(hidden, "$<response_date:3u> ", 17, claim, "tV", new ReadFieldUnit(10));
			}
			if (isEntryDataPresent(claim, "tU")) {
				ReadFieldUnit field;

				field = new ReadFieldUnit(10);
				addLabeledComponentToGroupBox(hidden, "$<response_code:3> ", 17, claim, "tU", field);
				// The glossary is attached after the field has been added and looks up the
				// response code under the SCLR policy type.
				setGlossaryReadField(field, new PolicyDescGlossary("SCLR", getEntryData(claim, "tU")));
			}

			if (isEntryDataPresent(claim, "tV") || isEntryDataPresent(claim, "tU")) {
				newlineToGroupBox(hidden);
			}

			// The next claim date is always drawn, even when hz is empty.
			addLabeledComponentToGroupBox(hidden, "$<next_claim_date:3>", 17, claim, "hz", new ReadFieldUnit(10));

			if (!missingRequiredEntryData(claim, "t8")) {
				newlineToGroupBox(hidden);
				drawCommentField("$<claim_comment:3u> ", "t8", claim);
			}

			if (!missingRequiredEntryData(claim, "tW")) {
				newlineToGroupBox(hidden);
				drawCommentField("$<response_comment:3u> ", "tW", claim);
			}
		}
	}

	/** Draws the distribution box. */

	private void drawDistributionTable() {
		TableUnit table;
		int indexCount = 0;

		newline();

		drawExternalGroupBox("$<distribution_for_this_issue:u>");

		// The table holds the lL entries and shows SerctlScreenTab.numberOfRows rows. It is placed
		// straight into the external box, with no hidden box inside.
		table = createTableInGroupBox(external, "lL", SerctlScreenTab.numberOfRows);
		sortTable(table, true, -1);
		setExpandableTable(table);

		addColumnTable(table, "sA", "$<holding_code:c>", 0, false);
		addColumnTable(table, "GD", "$<C40:c>", 2, false);
		addColumnTable(table, "TA", "$<D145:c>", 2, false);
		addColumnTable(table, "t0", "$<A36:c>", 2, false);

		addTable(table);

		// indexCount stays 0, so the glossary goes on the first column, the holding code.
		setTableGlossaryColumn(table, indexCount, "Wizards.workflows.Serctlwfs.SerctlDistTableGlossary");
	}

}
