// Stand-in for the host platform: the string-list gadget; typed strings are added to a list, returned joined by the delimiter.
package com.sirsi.platform.builtin.gadgets.Screens;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ListBoxUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;

public class DisplayStringSelection extends BasicGadgetScreen {
	public static final String DELIMITER = ",";
	public static final int ADD = 1;
	public static final int REMOVE = 2;
	public static final int MOVE_UP = 7;
	public static final int MOVE_DOWN = 8;
	/** The datacode of the typed string. */
	protected static final String FIELD_DATACODE = "q0";

	/** The width and length of the entry field. */
	protected int size;
	protected WriteFieldUnit field;
	protected ListBoxUnit listSelected;
	protected boolean duplicatesAllowed;
	protected boolean sort;
	protected boolean uppercase;

	public DisplayStringSelection(int size) {
		super();
		this.size = size;
	}

	protected void requestUppercase(boolean uppercase) {
		this.uppercase = uppercase;
	}

	protected void drawScreen() {
		drawListSelected();
		drawButtons();
		initializeList();
	}

	/** The prompt above the entry field. */
	protected void drawText(GroupBoxUnit gb) {
	}

	protected void drawListSelected() {
		GroupBoxUnit top = createGroupBox(null, 3);
		setExpandableGroupBox(top);
		addGroupBox(top);
		drawText(top);
		newlineToGroupBox(top);
		field = createWriteFieldInGroupBox(top, size, size);
		if (uppercase)
			upperCaseWriteField(field);
		setDatacodeWriteField(field, FIELD_DATACODE);
		addWriteField(field);
		newline();
		GroupBoxUnit gb = createGroupBox("$<list_selected>", 0);
		setExpandableGroupBox(gb);
		addGroupBox(gb);
		listSelected = createListBoxInGroupBox(gb, null, 15);
		listSelected.allowDuplicates(duplicatesAllowed);
		listSelected.setDefaultDelimiter(DELIMITER);
		listSelected.sortList(sort);
		addListBox(listSelected);
	}

	protected void drawButtons() {
		GroupBoxUnit gb = createGroupBox(null, 3);
		setAnchorGroupBox(gb, 11);
		addGroupBox(gb);
		int[] ids = { ADD, REMOVE, MOVE_UP, MOVE_DOWN };
		String[] labels = { "$<add:u>", "$<remove:u>", "$<move_up:u>", "$<move_down:u>" };
		for (int i = 0; i < ids.length; i++) {
			ButtonUnit b = createButtonInGroupBox(gb, ids[i], labels[i]);
			setExpandableButton(b);
			addButton(b);
			newlineToGroupBox(gb);
		}
	}

	/** Puts the strings of the gadget data into the list. */
	protected void initializeList() {
		if (isGadgetDataPresent() && listSelected != null)
			for (String s : getGadgetData().split(java.util.regex.Pattern.quote(DELIMITER)))
				if (s.trim().length() > 0)
					listSelected.addValue(s.trim());
	}

	/** Adds the typed string to the list and clears the field. */
	public void addItem() {
		String s = getSimpleData(FIELD_DATACODE);
		if (s == null || s.trim().length() == 0)
			return;
		listSelected.addValue(uppercase ? s.trim().toUpperCase() : s.trim());
		if (sort)
			listSelected.sortList(true);
		clearSimpleData(FIELD_DATACODE);
		setValueWriteField(field, "");
	}

	protected void gadgetAction(int id) {
		if (listSelected == null)
			return;
		if (id == ADD)
			addItem();
		else if (id == REMOVE)
			listSelected.removeSelected();
		else if (id == MOVE_UP)
			listSelected.moveUp();
		else if (id == MOVE_DOWN)
			listSelected.moveDown();
	}

	/** The strings of the list joined by the delimiter. */
	protected Object getGadgetReturnData() {
		return listSelected == null ? null : listSelected.mergeSelectedDisplayData(DELIMITER.charAt(0));
	}
}
