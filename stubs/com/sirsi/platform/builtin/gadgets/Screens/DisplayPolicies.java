// Stand-in for the host platform: the policy gadget screen; the choices of a verify list are moved into a selected list, returned as their values.
package com.sirsi.platform.builtin.gadgets.Screens;

import java.util.ArrayList;
import java.util.List;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.ScanToken;
import com.sirsi.platform.verifylist.VerifyItem;
import com.sirsi.platform.verifylist.VerifyList;
import com.sirsi.platform.wizard.BuildVerifyList;

public class DisplayPolicies extends BasicGadgetScreen {
	public static final int ADD = 1;
	public static final int REMOVE = 2;
	public static final int ADD_ALL = 3;
	public static final int REMOVE_ALL = 4;
	public static final int MOVE_UP = 7;
	public static final int MOVE_DOWN = 8;

	/** The choices: the verify list built from the helper the gadget was given. */
	protected Object verifyString;
	protected VerifyListBoxUnit listFrom;
	protected VerifyListBoxUnit listTo;
	protected boolean listFromSorted = true;
	protected boolean listToSorted = true;

	/** helper: a valid-value string such as "*LIBR", a VerifyList or a BuildVerifyList. */
	public DisplayPolicies(Object helper) {
		super();
		if (helper instanceof VerifyList)
			verifyString = helper;
		else if (helper instanceof BuildVerifyList)
			verifyString = new VerifyList(String.valueOf(((BuildVerifyList) helper).buildVerifyList()));
		else
			verifyString = new VerifyList(helper == null ? "" : helper.toString());
	}

	protected void sortListFrom(boolean sort) {
		listFromSorted = sort;
	}

	protected void sortListTo(boolean sort) {
		listToSorted = sort;
	}

	/** Draws the message, the choices, the buttons, the selected list and the move buttons, then fills the selected list from the gadget data. */
	protected void drawScreen() {
		drawMessage();
		drawListSelectFrom();
		drawButtons();
		drawListSelected();
		drawMoveButtons();
		newline();
		initializeList();
	}

	protected void drawMessage() {
		addLabelField(createLabelField("$<select_items_from_list>"));
		newline();
	}

	/** Lets a screen size the list of choices. */
	protected void setColumnSize() {
	}

	/** The comparator that disables the lists and buttons, none here. */
	protected DisableComparator getDisableComparator() {
		return null;
	}

	protected void drawListSelectFrom() {
		GroupBoxUnit gb = createGroupBox("$<list_from>", 0);
		setExpandableGroupBox(gb);
		addGroupBox(gb);
		listFrom = new VerifyListBoxUnit(12);
		listFrom.setGroupBox(gb);
		if (verifyString instanceof VerifyList)
			for (VerifyItem i : ((VerifyList) verifyString).getItems())
				listFrom.addValue(i);
		if (listFromSorted)
			listFrom.sortList(true);
		setColumnSize();
		listFrom.setDisableIf(getDisableComparator());
		setExpandableComponent(listFrom);
		addListBox(listFrom);
	}

	protected void drawButtons() {
		GroupBoxUnit gb = createGroupBox(null, 3);
		setAnchorGroupBox(gb, 10);
		addGroupBox(gb);
		button(gb, ADD, "$<add:u>");
		button(gb, REMOVE, "$<remove:u>");
		button(gb, ADD_ALL, "$<add_all:u>");
		button(gb, REMOVE_ALL, "$<remove_all:u>");
	}

	private void button(GroupBoxUnit gb, int id, String label) {
		ButtonUnit b = createButtonInGroupBox(gb, id, label);
		setExpandableButton(b);
		b.setDisableIf(getDisableComparator());
		addButton(b);
		newlineToGroupBox(gb);
	}

	protected void drawListSelected() {
		GroupBoxUnit gb = createGroupBox("$<list_selected>", 0);
		setExpandableGroupBox(gb);
		addGroupBox(gb);
		listTo = new VerifyListBoxUnit(12);
		listTo.setGroupBox(gb);
		listTo.setDisableIf(getDisableComparator());
		setExpandableComponent(listTo);
		addListBox(listTo);
	}

	protected void drawMoveButtons() {
		GroupBoxUnit gb = createGroupBox(null, 3);
		setAnchorGroupBox(gb, 10);
		addGroupBox(gb);
		button(gb, MOVE_UP, "$<move_up:u>");
		button(gb, MOVE_DOWN, "$<move_down:u>");
	}

	/** Moves the choices whose values the gadget data lists (comma separated) into the selected list. */
	protected void initializeList() {
		if (!isGadgetDataPresent())
			return;
		ScanToken t = new ScanToken(getGadgetData(), ",");
		while (t.more()) {
			VerifyItem i = listFrom.findItem(t.getString().trim());
			if (i != null)
				move(i, listFrom, listTo, listToSorted);
		}
	}

	/** Moves the selected choices into the selected list. */
	public void addItems() {
		for (Object o : listFrom.getSelectedItems())
			move(o, listFrom, listTo, listToSorted);
	}

	public void removeItems() {
		for (Object o : listTo.getSelectedItems())
			move(o, listTo, listFrom, listFromSorted);
	}

	private static void move(Object item, VerifyListBoxUnit from, VerifyListBoxUnit to, boolean sort) {
		from.removeItem(item);
		to.addValue(item);
		if (sort)
			to.sortList(true);
	}

	private static List<Object> all(VerifyListBoxUnit list) {
		List<Object> out = new ArrayList<Object>();
		for (int i = 0; i < list.getItemCount(); i++)
			out.add(list.getItem(i));
		return out;
	}

	protected void gadgetAction(int id) {
		if (listFrom == null || listTo == null)
			return;
		if (id == ADD)
			addItems();
		else if (id == REMOVE)
			removeItems();
		else if (id == ADD_ALL)
			for (Object o : all(listFrom))
				move(o, listFrom, listTo, listToSorted);
		else if (id == REMOVE_ALL)
			for (Object o : all(listTo))
				move(o, listTo, listFrom, listFromSorted);
		else if (id == MOVE_UP)
			listTo.moveUp();
		else if (id == MOVE_DOWN)
			listTo.moveDown();
	}

	/** The values of the selected list, comma separated. */
	protected Object getGadgetReturnData() {
		return listTo == null ? null : listTo.mergeSelectedData(',');
	}
}
