// Stand-in for the host platform: the browse gadget; the rows of a list (search by q1, text q2) are moved into the selected list lt, which it returns.
package com.sirsi.platform.builtin.gadgets.Screens;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.SimpleData;

public class BrowseScreen extends BasicGadgetScreen {
	public static final String SELECTED = "lt";
	public static final int ADD = 1;
	public static final int REMOVE = 2;
	public static final int SEARCH = 3;
	public static final int BACKWARD = 4;
	public static final int FORWARD = 5;
	/** A page of results from the server; with a full page the paging buttons are drawn. */
	public static final int PAGE = 1000;

	protected String selection;
	protected String listcode;
	protected String[] entrycodes;
	protected String[] headers;
	protected TableUnit fromTable;

	/** selection: the search-by choices; listcode: the list browsed; entrycodes, headers: its columns; extra: the host's further setting. */
	public BrowseScreen(String selection, String listcode, String[] entrycodes, String[] headers, Object extra) {
		super();
		this.selection = selection;
		this.listcode = listcode;
		this.entrycodes = entrycodes;
		this.headers = headers;
	}

	protected void drawScreen() {
		drawHeader();
		newline();
		drawSelectFromTable();
		drawAddRemoveButtons();
		drawSelectedTable();
		drawForwardBackwardButtons();
	}

	/** The search box (search-by choices, search text) and the extra information box. */
	protected void drawHeader() {
		GroupBoxUnit main = createGroupBox(null, 3);
		setExpandableGroupBox(main);
		addGroupBox(main);
		GroupBoxUnit search = createGroupBoxInGroupBox(main, null, 3);
		addGroupBox(search);
		drawSelection(search);
		GroupBoxUnit extraBox = createGroupBoxInGroupBox(main, null, 3);
		setAnchorGroupBox(extraBox, 13);
		addGroupBox(extraBox);
		drawExtraInfo(extraBox);
		drawLine(false);
	}

	protected void drawSelection(GroupBoxUnit gb) {
		drawSearchCategory(gb);
		drawSearchText(gb);
	}

	protected void drawSearchCategory(GroupBoxUnit gb) {
		if (selection == null || selection.length() == 0)
			return;
		String valid = selection.replace("||", "|");
		RadioButtonUnit by = createRadioButtonInGroupBox(gb, valid, null, true);
		setDatacodeRadioButton(by, "q1");
		setTransparentRadioButton(by);
		addRadioButton(by);
		newlineToGroupBox(gb);
	}

	protected void drawSearchText(GroupBoxUnit gb) {
		WriteFieldUnit text = createWriteFieldInGroupBox(gb, 30, 60);
		setDatacodeWriteField(text, "q2");
		addWriteField(text);
		ButtonUnit b = createButtonInGroupBox(gb, SEARCH, "$<search:u>");
		addButton(b);
		newlineToGroupBox(gb);
	}

	/** Information the gadget shows beside the search; none here. */
	protected void drawExtraInfo(GroupBoxUnit gb) {
	}

	protected void drawSelectFromTable() {
		GroupBoxUnit gb = createGroupBox("$<list_from>", 0);
		setExpandableGroupBox(gb);
		addGroupBox(gb);
		fromTable = createTableInGroupBox(gb, listcode, 10);
		retainFocusTable(fromTable, true);
		addColumns(fromTable);
		addTable(fromTable);
		setGlossaryColumn(fromTable);
	}

	protected void addColumns(TableUnit table) {
		for (int i = 0; i < entrycodes.length; i++)
			addColumnTable(table, entrycodes[i], i < headers.length ? headers[i] : entrycodes[i], 0, false);
	}

	/** The glossary of the browsed record on the first column. */
	protected void setGlossaryColumn(TableUnit table) {
		setTableGlossaryColumn(table, 0, listcode);
	}

	protected void drawAddRemoveButtons() {
		GroupBoxUnit gb = createGroupBox(null, 3);
		setAnchorGroupBox(gb, 10);
		addGroupBox(gb);
		addButton(createButtonInGroupBox(gb, ADD, "$<add:u>"));
		newlineToGroupBox(gb);
		addButton(createButtonInGroupBox(gb, REMOVE, "$<remove:u>"));
	}

	protected void drawSelectedTable() {
		GroupBoxUnit gb = createGroupBox("$<list_selected>", 0);
		setExpandableGroupBox(gb);
		addGroupBox(gb);
		TableUnit to = createTableInGroupBox(gb, SELECTED, 10);
		addSelectedTableColumns(to);
		addTable(to);
	}

	protected void addSelectedTableColumns(TableUnit table) {
		addColumns(table);
	}

	/** Paging buttons, drawn when the list holds a full page. */
	protected void drawForwardBackwardButtons() {
		if (getListSize(listcode) < PAGE)
			return;
		newline();
		GroupBoxUnit gb = createGroupBox(null, 3);
		setAnchorGroupBox(gb, 10);
		addGroupBox(gb);
		drawBackwardButton(gb);
		drawForwardButton(gb);
	}

	protected void drawBackwardButton(GroupBoxUnit gb) {
		addButton(createButtonInGroupBox(gb, BACKWARD, "$<previous:u>"));
	}

	protected void drawForwardButton(GroupBoxUnit gb) {
		addButton(createButtonInGroupBox(gb, FORWARD, "$<next:u>"));
	}

	/** Copies the row selected in the browsed list into lt, once. */
	protected void addSelected() {
		DataList row = getSelected(listcode);
		if (row == null)
			return;
		for (int i = 0; i < getListSize(SELECTED); i++)
			if (same(getListEntry(SELECTED, i), row))
				return;
		DataList copy = createListEntry(SELECTED, LAST);
		for (Object o : row.values())
			if (o instanceof SimpleData)
				setEntryData(copy, ((SimpleData) o).getCode(), ((SimpleData) o).getData());
		refreshScreen();
	}

	private boolean same(DataList a, DataList b) {
		for (String code : entrycodes) {
			String x = getEntryData(a, code), y = getEntryData(b, code);
			if (x == null ? y != null : !x.equals(y))
				return false;
		}
		return true;
	}

	protected void removeSelected() {
		DataList row = getSelected(SELECTED);
		if (row != null) {
			removeEntry(SELECTED, row.getIndexPosition());
			refreshScreen();
		}
	}

	protected void gadgetAction(int id) {
		if (id == ADD)
			addSelected();
		else if (id == REMOVE)
			removeSelected();
	}

	/** The entries of the selected list. */
	protected Object getGadgetReturnData() {
		return getList(SELECTED);
	}
}
