/*
 * Builds the copy-information tab of an accountability workflow: a horizontal split pane with the
 * item tree panel from the wizard state on the left and a group box of the copy's fields on the
 * right. drawScreen always installs the split pane first, because createSplitPane assigns both
 * itemAcntTreePanel and itemInfoPanel, and only then runs the inherited drawing, and only when the
 * tree panel's node type is 2. The read-only and editable layout overrides place the same data
 * keys in the same row order: the first uses read-only fields and glossaries, the second write,
 * verify and date fields. Both stop early when "gM" data is missing, and both add notes from list
 * "Lm". The divider position is read from the AccountabilityState when the pane is built and
 * written back whenever the left pane is resized, so a rebuilt pane opens where the user left it.
 */
package Screens.workflows.Accountabilitywfs;

import Wizards.workflows.Accountabilitywfs.AccountabilityState;
import Wizards.workflows.Accountabilitywfs.GenericPolicyGlossary;
import Wizards.workflows.Gadgets.BrowseSingleUser;
import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.PrintableSplitPane;
import com.sirsi.platform.wizard.FocusActionObject;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.WizardActionEvent;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;

public class CopyInfoTab extends AccountabilityTab
{
	/**
	 * Right-hand container that both layout methods fill; it stays null until createSplitPane
	 * runs, and each call of that method replaces it with a new, empty group box.
	 */
	protected GroupBoxUnit				itemInfoPanel;
	/**
	 * Tree panel taken from the AccountabilityState in createSplitPane; drawScreen reads its node
	 * type to decide whether any fields are drawn.
	 */
	protected AccountabilityState.ItemAcntTreePanel itemAcntTreePanel;

	public CopyInfoTab(boolean isReadOnly)
	{
		// Passes the read-only flag up unchanged, with false for the base constructor's second
		// flag.
		super(isReadOnly,false);
	}

	/*
	 * draw the copy items information.
	 */
	public void drawScreen()
	{
		// Must come before the check below: it assigns itemAcntTreePanel and creates
		// itemInfoPanel, which the layout methods add their group boxes to.
		addSplitPaneComponent();
		// The null check covers a state that returns no tree panel; then only the split pane with
		// an empty right side is shown. Any node type other than 2 has the same result.
		if (itemAcntTreePanel!=null && itemAcntTreePanel.getNodeType() == 2)
			super.drawScreen();
	}

	/**
	 * Creates the layout describing the read only fields for creating copies
	 */
	protected void drawReadOnlyScreen()
	{
		int i, numFields;
		int length;
		DataList entry;
		LabelFieldUnit label;
		GroupBoxUnit groupBox, groupBox2;
		ReadFieldUnit content_description;

		// Without "gM" data nothing is added, so the right pane stays empty while the tree on the
		// left is still shown.
		if (missingRequiredSimpleData("gM")) {
			return;
		}

		// Outer titled box, expandable, anchored west; every field below goes into the untitled
		// inner box so that both columns line up.
		groupBox = createGroupBoxInGroupBox(itemInfoPanel, "$<P538_cs>", 0);
		setAnchorGroupBox(groupBox, GridBagConstraints.WEST);
		setExpandableGroupBox(groupBox);
		addGroupBox(groupBox);

	 	groupBox2 = createGroupBoxInGroupBox(groupBox, null, 3);
		setAnchorGroupBox(groupBox2, GridBagConstraints.WEST);
		addGroupBox(groupBox2);

	 	// Each read-only field is sized by getFieldLength for its own key, so its width follows
	 	// that key's data rather than a fixed number.
	 	length = getFieldLength("gM");
		addLabeledComponentToGroupBox(groupBox2, "$<created_by:3u>", GridBagConstraints.WEST, null, "gM", new ReadFieldUnit(length));

		length = getFieldLength("gK");
		addLabeledComponentToGroupBox(groupBox2, "$<date_created_cs:3u>", GridBagConstraints.WEST, null, "gK", new ReadFieldUnit(length));
		// newlineToGroupBox ends the current row; fields come in pairs, so "gM" and "gK" share the
		// first row and "gN" and "gL" the second.
		newlineToGroupBox(groupBox2);

		length = getFieldLength("gN");
		addLabeledComponentToGroupBox(groupBox2, "$<modified_by:3u>", GridBagConstraints.WEST, null, "gN", new ReadFieldUnit(length));

		length = getFieldLength("gL");
		addLabeledComponentToGroupBox(groupBox2, "$<date_modified_cs:3u>", GridBagConstraints.WEST, null, "gL", new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);
		length = getFieldLength("gi");
		addLabeledComponentToGroupBox(groupBox2, "$<N32:3u>", GridBagConstraints.WEST, null, "gi", new ReadFieldUnit(length));

		length = getFieldLength("gh");
		addLabeledComponentToGroupBox(groupBox2, "$<N31:3u>", GridBagConstraints.WEST, null, "gh", new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);
		// The glossary field gets the current "gO" value together with the "CLRN" policy type, so
		// it shows an entry from that policy list rather than the raw stored value.
		addGlossaryFieldInGroupBox(groupBox2, "$<classification:3u>", "gO", new GenericPolicyGlossary(getSimpleData("gO"), "CLRN"));

		newlineToGroupBox(groupBox2);
		length = getFieldLength("gQ");
		addLabeledComponentToGroupBox(groupBox2, "$<N17:3u>", GridBagConstraints.WEST, null, "gQ", new ReadFieldUnit(length));

		length = getFieldLength("gP");
		addLabeledComponentToGroupBox(groupBox2, "$<date_modified_cs:3u>", GridBagConstraints.WEST, null, "gP", new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);
		// A label holding a single space acts as an empty spacer row between sections; the same
		// three lines recur below for the same purpose.
		label = createLabelFieldInGroupBox(groupBox2, " ");
		setAnchorLabelField(label, GridBagConstraints.WEST);
		addLabelField(label);

		newlineToGroupBox(groupBox2);
		length = getFieldLength("gZ");
		content_description = new ReadFieldUnit(length);
		// A grid size of 3 by 1 makes the description span three cells of one row instead of being
		// squeezed into a single column; the transmittal fields below use the same setting.
		content_description.setGridSize(3,1);
		addLabeledComponentToGroupBox(groupBox2,"$<P207:3u>", GridBagConstraints.WEST, null, "gZ", content_description);

		newlineToGroupBox(groupBox2);
		length = getFieldLength("gg");
		addLabeledComponentToGroupBox(groupBox2,"$<number_of_copies:3u>", GridBagConstraints.WEST, null, "gg", new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);
		label = createLabelFieldInGroupBox(groupBox2, " ");
		setAnchorLabelField(label, GridBagConstraints.WEST);
		addLabelField(label);

		newlineToGroupBox(groupBox2);
		length = getFieldLength("gR");
		addLabeledComponentToGroupBox(groupBox2, "$<N29:3u>", GridBagConstraints.WEST, null, "gR", new ReadFieldUnit(length));

		length = getFieldLength("gT");
		addLabeledComponentToGroupBox(groupBox2, "$<N11:3u>", GridBagConstraints.WEST, null, "gT", new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);
		length = getFieldLength("gU");
		addLabeledComponentToGroupBox(groupBox2, "$<N23:3u>", GridBagConstraints.WEST, null, "gU", new ReadFieldUnit(length));

		length = getFieldLength("gS");
		addLabeledComponentToGroupBox(groupBox2, "$<N22:3u>", GridBagConstraints.WEST, null, "gS", new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);
		label = createLabelFieldInGroupBox(groupBox2, " ");
		setAnchorLabelField(label, GridBagConstraints.WEST);
		addLabelField(label);

		newlineToGroupBox(groupBox2);
		length = getFieldLength("gV");
		addLabeledComponentToGroupBox(groupBox2, "$<received_from:3u>", GridBagConstraints.WEST, null, "gV",  new ReadFieldUnit(length));

		length = getFieldLength("gY");
		addLabeledComponentToGroupBox(groupBox2, "$<N21:3u>", GridBagConstraints.WEST, null, "gY",  new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);
		length = getFieldLength("gX");
		addLabeledComponentToGroupBox(groupBox2, "$<received_by:3u>", GridBagConstraints.WEST, null, "gX",  new ReadFieldUnit(length));

		length = getFieldLength("gW");
		addLabeledComponentToGroupBox(groupBox2, "$<date_received:3u>", GridBagConstraints.WEST, null, "gW",  new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);
		length = getFieldLength("hQ");
		ReadFieldUnit transmittal = new ReadFieldUnit(length);
		transmittal.setGridSize(3,1);
		addLabeledComponentToGroupBox(groupBox2, "$<transmittal_method_cs:3u>", GridBagConstraints.WEST, null, "hQ",  transmittal);

		newlineToGroupBox(groupBox2);
		length = getFieldLength("hR");
		transmittal = new ReadFieldUnit(length);
		transmittal.setGridSize(3,1);
		addLabeledComponentToGroupBox(groupBox2, "$<N30:3u>", GridBagConstraints.WEST, null, "hR",  transmittal);

		newlineToGroupBox(groupBox2);
		label = createLabelFieldInGroupBox(groupBox2, " ");
		setAnchorLabelField(label, GridBagConstraints.WEST);
		addLabelField(label);

		newlineToGroupBox(groupBox2);
		length = getFieldLength("hU");
		addLabeledComponentToGroupBox(groupBox2, "$<N13:3u>", GridBagConstraints.WEST, null, "hU", new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);

		length = getFieldLength("gc");
		addLabeledComponentToGroupBox(groupBox2, "$<charged_to:3u>", GridBagConstraints.WEST, null, "gc", new ReadFieldUnit(length));

		length = getFieldLength("ga");
		addLabeledComponentToGroupBox(groupBox2, "$<P951:3u>", GridBagConstraints.WEST, null, "ga", new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);
		length = getFieldLength("ge");
		addLabeledComponentToGroupBox(groupBox2, "$<P166:3u>", GridBagConstraints.WEST, null, "ge", new ReadFieldUnit(length));

		length = getFieldLength("hV");
		addLabeledComponentToGroupBox(groupBox2, "$<date_charged:3u>", GridBagConstraints.WEST, null, "hV", new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);
		length = getFieldLength("gb");
		addLabeledComponentToGroupBox(groupBox2, "$<P279_cs:3u>", GridBagConstraints.WEST, null, "gb", new ReadFieldUnit(length));

		length = getFieldLength("gd");
		addLabeledComponentToGroupBox(groupBox2, "$<P234:3u>", GridBagConstraints.WEST, null, "gd", new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);
		length = getFieldLength("hS");
		transmittal = new ReadFieldUnit(length);
		transmittal.setGridSize(3,1);
		addLabeledComponentToGroupBox(groupBox2, "$<transmittal_method_cs:3u>", GridBagConstraints.WEST, null, "hS", transmittal);

		newlineToGroupBox(groupBox2);
		length = getFieldLength("hT");
		transmittal = new ReadFieldUnit(length);
		transmittal.setGridSize(3,1);
		addLabeledComponentToGroupBox(groupBox2, "$<N30:3u>", GridBagConstraints.WEST, null, "hT", transmittal);

		// The notes section is built only when list "Lm" exists; if the list is absent, the tab
		// has no notes box at all, not even the "none" label.
		if (isListPresent("Lm")) {
			newlineToGroupBox(itemInfoPanel);
			groupBox = createGroupBoxInGroupBox(itemInfoPanel, "$<notes_cs>", 0);
			setAnchorGroupBox(groupBox, GridBagConstraints.WEST);
			setExpandableGroupBox(groupBox);
			addGroupBox(groupBox);
			// groupBox2 is reassigned here, so every note row and the "none" label below go into
			// the notes box, not the copy box.
			groupBox2 = createGroupBoxInGroupBox(groupBox, null, 3);
			setAnchorGroupBox(groupBox2, GridBagConstraints.WEST);
			addGroupBox(groupBox2);

			numFields = getListSize("Lm");
			// only notes that have an author are shown
			int shown = 0;
			// Null entries are skipped, and so are entries without "ND" data; only entries that
			// pass increment shown.
			for (i = 0; i < numFields; i++) {
				entry = getListEntry("Lm", i);
				if (entry!=null && !missingRequiredEntryData(entry,"ND")) {
					shown++;
					addEntryGlossaryFieldInGroupBox(entry, groupBox2, "$<N25:3u>", "hI", new GenericPolicyGlossary(getEntryData(entry,"hI"), "NOTE"));
					newlineToGroupBox(groupBox2);

					// Lengths here come from the entry itself, so two notes can get fields of
					// different widths.
					length = getFieldLength(entry, "gu");
					addLabeledComponentToGroupBox(groupBox2, "$<modified_by:3u>", GridBagConstraints.WEST, entry, "gu", new ReadFieldUnit(length));

					length = getFieldLength(entry, "gs");
					addLabeledComponentToGroupBox(groupBox2, "$<date_modified:3u>", GridBagConstraints.WEST, entry, "gs", new ReadFieldUnit(length));
					newlineToGroupBox(groupBox2);

					length = getFieldLength(entry, "gv");
					addLabeledComponentToGroupBox(groupBox2, "$<note:3u>", GridBagConstraints.WEST, entry, "gv", new ReadFieldUnit(length));
					newlineToGroupBox(groupBox2);
					label = createLabelFieldInGroupBox(groupBox2, " ");
					setAnchorLabelField(label, GridBagConstraints.WEST);
					addLabelField(label);

					newlineToGroupBox(groupBox2);
				}
			}
			// Shows "none" when the list exists but no entry passed the filter. Example: three
			// entries, all missing "ND", give shown = 0 and one "none" row; if one entry
			// qualifies, shown = 1 and no "none" row is added.
			if (shown==0)	{
				label = createLabelFieldInGroupBox(groupBox2, "$<none_cs>");
				setAnchorLabelField(label, GridBagConstraints.WEST);
				addLabelField(label);
				newlineToGroupBox(groupBox2);
			}
		} // notes

	}

	/**
	 * Creates the layout fields for both editing and/or entering a new copies
	 */
	protected void drawEditableScreen()
	{
		int length;
		LabelFieldUnit label;
		GroupBoxUnit groupBox, groupBox2;
		WriteFieldUnit item_location;
		AcntEntryBlock block;

		// Same guard as the read-only layout: with "gM" missing, no editable field is created.
		if (missingRequiredSimpleData("gM")) {
			return;
		}

		// Same box nesting and row order as the read-only layout, so a field is in the same place
		// in both modes; only the field types differ.
		groupBox = createGroupBoxInGroupBox(itemInfoPanel, "$<P538_cs>", 0);
		setAnchorGroupBox(groupBox, GridBagConstraints.WEST);
		setExpandableGroupBox(groupBox);
		addGroupBox(groupBox);

		groupBox2 = createGroupBoxInGroupBox(groupBox, null, 3);
		setAnchorGroupBox(groupBox2, GridBagConstraints.WEST);
		addGroupBox(groupBox2);

	  	length = getFieldLength("gM");
		addLabeledComponentToGroupBox(groupBox2, "$<created_by:3u>", GridBagConstraints.WEST, null, "gM", new ReadFieldUnit(length));

		length = getFieldLength("gK");
		addLabeledComponentToGroupBox(groupBox2, "$<date_created_cs:3u>", GridBagConstraints.WEST, null, "gK", new ReadFieldUnit(length));

	 	newlineToGroupBox(groupBox2);
		if (!missingRequiredSimpleData("gM")) {
			length = getFieldLength("gN");
			addLabeledComponentToGroupBox(groupBox2, "$<modified_by:3u>", GridBagConstraints.WEST, null, "gN", new ReadFieldUnit(length));

			length = getFieldLength("gL");
			addLabeledComponentToGroupBox(groupBox2, "$<date_modified_cs:3u>", GridBagConstraints.WEST, null, "gL", new ReadFieldUnit(length));

			newlineToGroupBox(groupBox2);
			length = getFieldLength("gi");
			addLabeledComponentToGroupBox(groupBox2, "$<N32:3u>", GridBagConstraints.WEST, null, "gi", new ReadFieldUnit(length));

			// The "gh" date becomes a writable field here while "gi" on the same row stays
			// read-only.
			item_location = new WriteFieldUnit(13,10);
			// Gives the field a list with two entries, NEVER and TODAY, as valid values in
			// SINGLE_STRING mode; every editable date field below repeats this call, the
			// upper-casing and the date gadget.
			setValidWriteField(item_location,"+$<never>;NEVER|+$<today_uc>;TODAY|",SINGLE_STRING);
			addLabeledComponentToGroupBox(groupBox2, "$<N31:3u>", GridBagConstraints.WEST, null, "gh", item_location);
			upperCaseWriteField(item_location);

			// Attaches the date gadget; the same gadget class is used for each editable date field
			// in this layout.
			setGadgetWriteField(item_location, new FixedDateWithTodayForAcq());

			newlineToGroupBox(groupBox2);
		}

		// Unlike the read-only glossary, classification is a verify field checked against "*CLRN"
		// through the wizard stack; the right inset of 30 leaves a gap before the next column.
		VerifyFieldUnit classification = new VerifyFieldUnit(stack, "*CLRN", 10);
		classification.setInsets(1, 1, 1, 30);
		addLabeledComponentToGroupBox(groupBox2,"$<classification:3u>", GridBagConstraints.WEST, null, "gO",classification);

		newlineToGroupBox(groupBox2);
		length = getFieldLength("gQ");
		addLabeledComponentToGroupBox(groupBox2, "$<N17:3u>", GridBagConstraints.WEST, null, "gQ", new ReadFieldUnit(length));

		length = getFieldLength("gP");
		addLabeledComponentToGroupBox(groupBox2, "$<date_modified_cs:3u>", GridBagConstraints.WEST, null, "gP", new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);
		label = createLabelFieldInGroupBox(groupBox2, " ");
		setAnchorLabelField(label, GridBagConstraints.WEST);
		addLabelField(label);

		newlineToGroupBox(groupBox2);
		WriteFieldUnit transmittal;
		transmittal = new WriteFieldUnit(50,50);
		transmittal.setGridSize(3,1);
		addLabeledComponentToGroupBox(groupBox2, "$<P207:3u>", GridBagConstraints.WEST, null, "gZ", transmittal);

		newlineToGroupBox(groupBox2);
		// The number of copies is writable in this mode; in read-only mode it is sized from the
		// field length.
		addLabeledComponentToGroupBox(groupBox2, "$<number_of_copies:3u>", GridBagConstraints.WEST, null, "gg", new WriteFieldUnit(13,5));

		newlineToGroupBox(groupBox2);
		label = createLabelFieldInGroupBox(groupBox2, " ");
		setAnchorLabelField(label, GridBagConstraints.WEST);
		addLabelField(label);

		newlineToGroupBox(groupBox2);
		WriteFieldUnit copy_released = new WriteFieldUnit(13,10);
		setValidWriteField(copy_released,"+$<never>;NEVER|+$<today_uc>;TODAY|",SINGLE_STRING);
		addLabeledComponentToGroupBox(groupBox2, "$<N29:3u>", GridBagConstraints.WEST, null, "gR", copy_released);
		upperCaseWriteField(copy_released);
		setGadgetWriteField(copy_released, new FixedDateWithTodayForAcq());

		addLabeledComponentToGroupBox(groupBox2, "$<N11:3u>", GridBagConstraints.WEST, null, "gT", new WriteFieldUnit(13,20));
		newlineToGroupBox(groupBox2);
		length = getFieldLength("gU");
		// "gU" stays read-only even in edit mode and sits beside the editable "gS" date on the
		// same row.
		addLabeledComponentToGroupBox(groupBox2, "$<N23:3u>", GridBagConstraints.WEST, null, "gU", new ReadFieldUnit(length));
		WriteFieldUnit copy_released_to_other = new WriteFieldUnit(13,10);
		setValidWriteField(copy_released_to_other,"+$<never>;NEVER|+$<today_uc>;TODAY|",SINGLE_STRING);
		addLabeledComponentToGroupBox(groupBox2, "$<N22:3u>", GridBagConstraints.WEST, null, "gS", copy_released_to_other);
		upperCaseWriteField(copy_released_to_other);
		setGadgetWriteField(copy_released_to_other, new FixedDateWithTodayForAcq());

		newlineToGroupBox(groupBox2);
		label = createLabelFieldInGroupBox(groupBox2, " ");
		setAnchorLabelField(label, GridBagConstraints.WEST);
		addLabelField(label);

		newlineToGroupBox(groupBox2);
		// "Received from" is upper-cased, gets a single-user browse gadget, and fills its cell
		// horizontally, so it stretches to the column width.
		WriteFieldUnit received_from = new WriteFieldUnit(13,20);
		upperCaseWriteField(received_from);
		addLabeledComponentToGroupBox(groupBox2, "$<received_from:3u>", GridBagConstraints.WEST, null, "gV",  received_from);
		setGadgetWriteField(received_from, new BrowseSingleUser());
		received_from.setFill(GridBagConstraints.HORIZONTAL);
		WriteFieldUnit copy_received_from_other = new WriteFieldUnit(13,10);
		setValidWriteField(copy_received_from_other,"+$<never>;NEVER|+$<today_uc>;TODAY|",SINGLE_STRING);
		addLabeledComponentToGroupBox(groupBox2, "$<N21:3u>", GridBagConstraints.WEST, null, "gY", copy_received_from_other);
		upperCaseWriteField(copy_received_from_other);
		setGadgetWriteField(copy_received_from_other, new FixedDateWithTodayForAcq());
		newlineToGroupBox(groupBox2);
		// "Received by" is verified against "*UACS"; setEditable lets the user type into it, and
		// upperCase matches the upper-casing of the other text entries.
		VerifyFieldUnit receivedBy = new VerifyFieldUnit(stack, "*UACS", 10, false);
		receivedBy.setEditable();
		receivedBy.upperCase();
		addLabeledComponentToGroupBox(groupBox2, "$<received_by:3u>", GridBagConstraints.WEST, null, "gX",  receivedBy);

		WriteFieldUnit copy_date_received = new WriteFieldUnit(13,10);
		setValidWriteField(copy_date_received,"+$<never>;NEVER|+$<today_uc>;TODAY|",SINGLE_STRING);
		addLabeledComponentToGroupBox(groupBox2, "$<date_received:3u>", GridBagConstraints.WEST, null, "gW", copy_date_received);
		upperCaseWriteField(copy_date_received);
		setGadgetWriteField(copy_date_received, new FixedDateWithTodayForAcq());

		newlineToGroupBox(groupBox2);
		// The four transmittal entries (here and below) are upper-cased write fields that span
		// three grid cells, like the description field above.
		transmittal = new WriteFieldUnit(50,55);
		upperCaseWriteField(transmittal);
		transmittal.setGridSize(3,1);
		addLabeledComponentToGroupBox(groupBox2, "$<transmittal_method_cs:3u>", GridBagConstraints.WEST, null, "hQ",  transmittal);

		newlineToGroupBox(groupBox2);
		transmittal = new WriteFieldUnit(50,55);
		upperCaseWriteField(transmittal);
		transmittal.setGridSize(3,1);
		addLabeledComponentToGroupBox(groupBox2, "$<N30:3u>", GridBagConstraints.WEST, null, "hR",  transmittal);

		newlineToGroupBox(groupBox2);
		label = createLabelFieldInGroupBox(groupBox2, " ");
		setAnchorLabelField(label, GridBagConstraints.WEST);
		addLabelField(label);

		newlineToGroupBox(groupBox2);
		// The "hU" value and the charge details that follow ("gc", "ge", "hV", "gb") are shown
		// read-only; only "ga" and the "gd" end date can be edited in this section.
		length = getFieldLength("hU");
		addLabeledComponentToGroupBox(groupBox2, "$<N13:3u>", GridBagConstraints.WEST, null, "hU", new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);
		length = getFieldLength("gc");
		addLabeledComponentToGroupBox(groupBox2, "$<charged_to:3u>", GridBagConstraints.WEST, null, "gc", new ReadFieldUnit(length));
		WriteFieldUnit charged_by =  new WriteFieldUnit(13,20);
		upperCaseWriteField(charged_by);
		addLabeledComponentToGroupBox(groupBox2, "$<P951:3u>", GridBagConstraints.WEST, null, "ga",  charged_by);

		newlineToGroupBox(groupBox2);
		length = getFieldLength("ge");
		addLabeledComponentToGroupBox(groupBox2, "$<P166:3u>", GridBagConstraints.WEST, null, "ge", new ReadFieldUnit(length));

		length = getFieldLength("hV");
		addLabeledComponentToGroupBox(groupBox2, "$<date_charged:3u>", GridBagConstraints.WEST, null, "hV", new ReadFieldUnit(length));

		newlineToGroupBox(groupBox2);
		length = getFieldLength("gb");
		addLabeledComponentToGroupBox(groupBox2, "$<P279_cs:3u>", GridBagConstraints.WEST, null, "gb", new ReadFieldUnit(length));
		WriteFieldUnit copy_item_charge_end_date = new WriteFieldUnit(13,10);
		setValidWriteField(copy_item_charge_end_date,"+$<never>;NEVER|+$<today_uc>;TODAY|",SINGLE_STRING);
		addLabeledComponentToGroupBox(groupBox2, "$<P234:3u>", GridBagConstraints.WEST, null, "gd", copy_item_charge_end_date);
		upperCaseWriteField(copy_item_charge_end_date);
		setGadgetWriteField(copy_item_charge_end_date, new FixedDateWithTodayForAcq());

		newlineToGroupBox(groupBox2);
		transmittal = new WriteFieldUnit(50,55);
		upperCaseWriteField(transmittal);
		transmittal.setGridSize(3,1);
		addLabeledComponentToGroupBox(groupBox2, "$<transmittal_method_cs:3u>", GridBagConstraints.WEST, null, "hS", transmittal);

		newlineToGroupBox(groupBox2);
		transmittal = new WriteFieldUnit(50,55);
		upperCaseWriteField(transmittal);
		transmittal.setGridSize(3,1);
		addLabeledComponentToGroupBox(groupBox2, "$<N30:3u>", GridBagConstraints.WEST, null, "hT", transmittal);

		// Moves to a new row of itemInfoPanel so that the notes block sits below the copy box, not
		// beside it.
		newlineToGroupBox(itemInfoPanel);
		// This layout checks that the list is non-empty, not merely present; so an empty list gets
		// no notes block here, while the read-only layout still shows a box with "none" in that
		// case.
		if (!isListEmpty("Lm"))
		{
			// The block edits list "Lm" against "*NOTE" and reads the current state itself, so
			// notes are not laid out row by row as in the read-only layout.
			block = new AcntEntryBlock(getCurrentState(), "Lm", "*NOTE", " $<notes_cs> ");
			block.setPosition(false);
			addScreenBlock(createScreenBlockInGroupBox(itemInfoPanel, block));
		}

	}

	/**
	 * Wraps the split pane as one expandable component at grid position (0,1) with weights 1.0 in
	 * both directions, so it takes up all the extra space in the tab.
	 */
	protected void	addSplitPaneComponent()
	{
		ComponentUnit			compUnit;

		compUnit = new ComponentUnit(createSplitPane());
		setExpandableComponent(compUnit);
		compUnit.setGridPosition(0,1);
		compUnit.setWeight(1.0,1.0);
		addInternalComponent(compUnit);
	}

	protected JSplitPane	createSplitPane()
	{
		JSplitPane		splitPane;
		JScrollPane		leftPane, rightPane;

		// The cast requires state to be an AccountabilityState; any other state type throws
		// ClassCastException here.
		itemAcntTreePanel = ((AccountabilityState)state).getItemAcntTreePanel();
		leftPane = new JScrollPane(itemAcntTreePanel);
		leftPane.setBorder(null);

		// A new info panel is made on every call, so a redraw starts from an empty right side
		// rather than adding fields to the old one.
		itemInfoPanel = createGroupBox(null, 3);

		// Ctrl+F6 sends a focus action with index -1 to the state
		ActionMap map = ((JComponent)itemInfoPanel.getComponent()).getActionMap();
		((JComponent)itemInfoPanel.getComponent()).getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, KeyEvent.CTRL_DOWN_MASK), "pressed");
		// The action key "pressed" must match the key bound in the input map above; the
		// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT binding fires whenever focus is anywhere inside the
		// info panel.
		map.put("pressed", new AbstractAction("pressed")
		{
			public void actionPerformed(ActionEvent ae)
			{
				((StateObject)state).gotAction(new WizardActionEvent(new FocusActionObject(new Integer(-1), null)));
			}
		});

	    // The right side scrolls the panel's Swing component, so a long field list can be scrolled
	    // without resizing the window.
	    rightPane = new JScrollPane(itemInfoPanel.getComponent());

		rightPane.setBorder(null);

		// Minimum sizes keep either side from being dragged narrower than 100 (tree) or 150
		// (fields) pixels.
		leftPane.setMinimumSize(new Dimension(100, 150));
		rightPane.setMinimumSize(new Dimension(150, 150));

  		splitPane = new PrintableSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftPane, rightPane);
  		// A resize weight of 0.25 gives the tree a quarter of any extra width: if the window grows
  		// by 400 pixels, the left side gains 100 and the right side 300.
  		splitPane.setResizeWeight(0.25);
  		int dividerLocation = ((AccountabilityState)state).getDividerLocation();
  		// A stored location of zero or less is treated as unset, and the pane keeps its default
  		// divider position.
  		if (dividerLocation>0)
  			splitPane.setDividerLocation(dividerLocation);

  		// Moving the divider or resizing the window resizes the left pane, and each time the
  		// listener stores the current divider location in the state for the next build of the
  		// pane.
  		leftPane.addComponentListener(
  			new ComponentAdapter()
  			{
				public void componentResized(ComponentEvent ce)
				{
					((AccountabilityState)state).setDividerLocation(splitPane.getDividerLocation());
				}
  			}
  			);

  		// The pane is returned without being added anywhere; addSplitPaneComponent places it in
  		// the tab's layout.
  		return splitPane;
	}
}
