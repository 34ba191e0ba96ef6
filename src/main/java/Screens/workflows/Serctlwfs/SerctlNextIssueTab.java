/*
 * Draws the read-only next issue tab used when receiving. Without "GA" it shows only a no-issue
 * message. Otherwise it shows the expected issue's enumeration, chronology, base call number and
 * counts, then a table of issues already checked in from list "lq". Before that table is created,
 * prepareListForDisplay rewrites each "lq" entry's display fields so the enumeration and
 * chronology columns hold the right values.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

public class SerctlNextIssueTab extends SerctlScreenTab
{
	public SerctlNextIssueTab() {
		super(10, true);
	}

	@Override
	protected void drawNonEditable() {
		// Returning here skips every other group, so the tab holds only the message when no issue
		// is selected.
		if (this.missingRequiredSimpleData("GA")) {
			LabelFieldUnit lab1 = this.createLabelField("$<no_issue_has_been_selected_to_receive>");
			lab1.setAnchor(17);
			this.addLabelField(lab1);
			return;
		}
		GroupBoxUnit groupBox1 = this.createGroupBox(" $<expected_issue>", 0);
		this.setExpandableGroupBox(groupBox1);
		groupBox1.setWeight(1.0, 1.0);
		this.addGroupBox(groupBox1);
		GroupBoxUnit groupBox2 = this.createGroupBoxInGroupBox(groupBox1, null, 3);
		groupBox2.setWeight(1.0, 1.0);
		this.addGroupBox(groupBox2);
		// Which lines appear depends on Tv and on TL compared with TZ. When Tv is NUMERATION, only
		// enumeration shows. Otherwise, equal TL and TZ show chronology only, and differing values
		// show both.
		if (Clib.strEqual(this.getSimpleData("Tv"), "NUMERATION") || !Clib.strEqual(this.getSimpleData("TL"), this.getSimpleData("TZ"))) {
			this.addLabeledComponentToGroupBox(groupBox2, "$<enumeration:3>", 17, null, "TL", new ReadFieldUnit(50));
			this.newlineToGroupBox(groupBox2);
		}
		if (!Clib.strEqual(this.getSimpleData("Tv"), "NUMERATION")) {
			this.addLabeledComponentToGroupBox(groupBox2, "$<chronology:3>", 17, null, "TZ", new ReadFieldUnit(50));
			this.newlineToGroupBox(groupBox2);
		}
		this.addLabeledComponentToGroupBox(groupBox2, "$<base_call_num:3u>", 17, null, "Td", new ReadFieldUnit(30));
		this.newlineToGroupBox(groupBox2);
		this.newlineToGroupBox(groupBox1);
		GroupBoxUnit groupBox3 = this.createGroupBoxInGroupBox(groupBox1, null, 3);
		this.addGroupBox(groupBox3);
		this.addLabeledComponentToGroupBox(groupBox3, "$<C40:3u>", 17, null, "TE", new ReadFieldUnit(5));
		this.addLabeledComponentToGroupBox(groupBox3, "$<D145:3u>", 17, null, "TA", new ReadFieldUnit(5));
		// The third count appears only when "GI" has data.
		if (!this.missingRequiredSimpleData("GI")) {
			this.addLabeledComponentToGroupBox(groupBox3, "$<C34:3u>", 17, null, "GI", new ReadFieldUnit(5));
		}
		this.newline();
		GroupBoxUnit groupBox4 = this.createGroupBox(" $<issues_checked_in>", 0);
		this.setExpandableGroupBox(groupBox4);
		groupBox4.setWeight(1.0, 1.0);
		this.addGroupBox(groupBox4);
		if (!this.isListEmpty("lq")) {
			this.packScreenBlock = false;
			// Entries must be prepared before the table is built, since its first two columns read
			// zy and zX.
			this.prepareListForDisplay();
			final TableUnit table1 = this.createTableInGroupBox(groupBox4, "lq", 0);
			this.sortTable(table1, true, -1);
			table1.retainFocus(true);
			this.setExpandableTable(table1);
			this.addColumnTable(table1, "zy", "$<enumeration>", 0, false);
			this.addColumnTable(table1, "zX", "$<chronology>", 0, false);
			this.addColumnTable(table1, "TB", "$<date_expected:u>", 5, false);
			this.addTable(table1);
			// Index 2 is the "TB" expected date column, the third one added.
			this.setTableGlossaryColumn(table1, 2, "Wizards.workflows.Serctlwfs.CheckinExpectedDateTableGlossary");
			table1.setColumnWidth(0, 2);
		}
		else {
			this.addLabelField(this.createLabelFieldInGroupBox(groupBox4, " "));
			this.newlineToGroupBox(groupBox4);
		}
	}

	private void prepareListForDisplay() {
		// For each entry, Tz and Tw default to empty when absent. When Tv is not NUMERATION and
		// the two match, the shared value goes to one column only: enumeration if Te is Y,
		// otherwise chronology. In all other cases Tz becomes the enumeration and Tw the
		// chronology. For example, Tz and Tw both "v.5" with Te Y give zy "v.5" and an empty zX.
		final String[] fieldNamesToCopy = { "zX", "zy" };
		if (!this.isListEmpty("lq")) {
			for (int index = 0; index < this.getListSize("lq"); ++index) {
				final DataList tableEntry = this.getListEntry("lq", index);
				String tz = "";
				String tw = "";
				if (!this.missingRequiredEntryData(tableEntry, "Tz")) {
					tz = this.getEntryData(tableEntry, "Tz");
				}
				if (!this.missingRequiredEntryData(tableEntry, "Tw")) {
					tw = this.getEntryData(tableEntry, "Tw");
				}
				StringBuffer enumeration = new StringBuffer("");
				StringBuffer chronology = new StringBuffer("");
				if (!Clib.strEqual(this.getSimpleData("Tv"), "NUMERATION") && Clib.strEqual(tz, tw)) {
					if (Clib.strEqual(this.getSimpleData("Te"), "Y")) {
						enumeration = new StringBuffer(tw);
					}
					else {
						chronology = new StringBuffer(tw);
					}
				}
				else {
					enumeration = new StringBuffer(tz);
					chronology = new StringBuffer(tw);
				}
				// The values pass through simple data before copyToEntry copies zX and zy into the
				// entry, so after the loop the simple fields keep the last entry's values.
				this.setSimpleData("zy", enumeration.toString());
				this.setSimpleData("zX", chronology.toString());
				this.copyToEntry(tableEntry, fieldNamesToCopy);
			}
		}
	}
}
