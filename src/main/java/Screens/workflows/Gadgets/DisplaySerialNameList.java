/*
 * Collects rows of up to four verified serial names. Four verify fields bound to q0..q3 supply a
 * row, and the table shows list lt through display copies w0..w3. Each row formats as q0 followed
 * by "/"-prefixed q1..q3, skipping any slot Ulib.atoi reads as 0 or less. The inherited joiner
 * then separates rows with commas.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Ulib;

public class DisplaySerialNameList extends DisplayMultipleObjectSelection {

	/**
	 * Bound to q0..q3; assigned in drawSelectionBlock and read by populateRowData, which needs the
	 * screen drawn first.
	 */
	private VerifyFieldUnit name1;
	private VerifyFieldUnit name2;
	private VerifyFieldUnit name3;
	private VerifyFieldUnit name4;

	protected void drawSelectionBlock() {
		GroupBoxUnit gb = createGroupBox(null, 3);
		setExpandableGroupBox(gb);
		addGroupBox(gb);

		name1 = createVerifyFieldInGroupBox(gb, "FLOW:Wizards.workflows.Verifywfs.SerialNameByNumber", 15);
		setDatacodeVerifyField(name1, "q0");
		addVerifyField(name1);

		name2 = createVerifyFieldInGroupBox(gb, "FLOW:Wizards.workflows.Verifywfs.SerialNameByNumber", 15);
		setDatacodeVerifyField(name2, "q1");
		addVerifyField(name2);

		name3 = createVerifyFieldInGroupBox(gb, "FLOW:Wizards.workflows.Verifywfs.SerialNameByNumber", 15);
		setDatacodeVerifyField(name3, "q2");
		addVerifyField(name3);

		name4 = createVerifyFieldInGroupBox(gb, "FLOW:Wizards.workflows.Verifywfs.SerialNameByNumber", 15);
		setDatacodeVerifyField(name4, "q3");
		addVerifyField(name4);
		newlineToGroupBox(gb);
		newline();
	}

	protected void drawSelectedBlock() {
		GroupBoxUnit gb = createGroupBox("$<serial_name_list:c>", 0);
		setExpandableGroupBox(gb);
		addGroupBox(gb);

		TableUnit table = createTableInGroupBox(gb, getListCode(), 10);
		sortTable(table, false);
		retainFocusTable(table, true);
		setExpandableTable(table);
		// Columns show w0..w3, the display copies written by constructNewData, not the q fields
		// that formatObject reads.
		addColumnTable(table, "w0", "", 0, false);
		addColumnTable(table, "w1", "", 0, false);
		addColumnTable(table, "w2", "", 0, false);
		addColumnTable(table, "w3", "", 0, false);
		addTable(table);
		newline();
	}

	public String getListCode() {
		return "lt";
	}

	protected String formatObject(DataList entry) {
		StringBuffer sb = new StringBuffer();
		sb.append(getEntryData(entry, "q0"));
		// q0 is always written; for q0=12, q1=0, q2=7, q3="", the result is "12/7".
		if (Ulib.atoi(getEntryData(entry, "q1")) > 0) {
			sb.append("/");
			sb.append(getEntryData(entry, "q1"));
		}
		if (Ulib.atoi(getEntryData(entry, "q2")) > 0) {
			sb.append("/");
			sb.append(getEntryData(entry, "q2"));
		}
		if (Ulib.atoi(getEntryData(entry, "q3")) > 0) {
			sb.append("/");
			sb.append(getEntryData(entry, "q3"));
		}

		return sb.toString();
	}

	public void populateRowData(DataList entry) {
		name1.setValue(getEntryData(entry, "q0"));

		// A slot that Ulib.atoi reads as 0 is cleared instead of showing its stored value,
		// matching what formatObject skips.
		if (Ulib.atoi(getEntryData((entry), "q1")) == 0) {
			name2.setValue("");
		} else {
			name2.setValue(getEntryData(entry, "q1"));
		}

		if (Ulib.atoi(getEntryData((entry), "q2")) == 0) {
			name3.setValue("");
		} else {
			name3.setValue(getEntryData(entry, "q2"));
		}

		if (Ulib.atoi(getEntryData((entry), "q3")) == 0) {
			name4.setValue("");
		} else {
			name4.setValue(getEntryData(entry, "q3"));
		}
	}

	public DataList constructNewData() {
		DataList entry = new DataList(null);
		// Reads from simple data q0..q3, where the verify fields store their values, not from the
		// field units themselves.
		setEntryData(entry, "q0", getSimpleData("q0"));
		setEntryData(entry, "q1", getSimpleData("q1"));
		setEntryData(entry, "q2", getSimpleData("q2"));
		setEntryData(entry, "q3", getSimpleData("q3"));
		// w copies are needed because the table columns display w0..w3, while formatting uses
		// q0..q3.
		setEntryData(entry, "w0", getSimpleData("q0"));
		setEntryData(entry, "w1", getSimpleData("q1"));
		setEntryData(entry, "w2", getSimpleData("q2"));
		setEntryData(entry, "w3", getSimpleData("q3"));
		return entry;
	}
}
