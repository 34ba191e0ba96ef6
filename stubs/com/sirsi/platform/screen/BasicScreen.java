// Stand-in for the host platform: a screen, holding the JPanel that its drawScreen() fills with a grid of units bound to the wizard state's data.
package com.sirsi.platform.screen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.BorderFactory;

import com.sirsi.platform.api.*;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Subroutine;
import com.sirsi.platform.translation.Translation;
import com.sirsi.platform.wizard.BuildVerifyList;
import com.sirsi.platform.wizard.StateObject;

public class BasicScreen {
	public static final int FIRST = 0;
	public static final int LAST = -1;
	public static final int KEYLINE = GroupBoxUnit.KEYLINE;
	public static final int CENTER = GridBagConstraints.CENTER;
	public static final int WEST = GridBagConstraints.WEST;
	public static final int LEFT = GridBagConstraints.WEST;
	/** setValid...: the valid-value string is one string of choices. */
	public static final String SINGLE_STRING = "SINGLE_STRING";
	/** The datacode of the server's error message ("wk"). */
	public static final String ERROR = "wk";

	protected StateObject state;
	protected StackSpace stack;
	protected JPanel panel;
	protected GridBagLayout layout = new GridBagLayout();
	protected int x;
	protected int y;
	protected int displayType;
	protected boolean packScreenBlock;
	protected boolean addPadding;
	protected JLabel label;
	protected JLabel lastLabel;
	protected java.awt.Component focusedComponent;
	protected final List<ComponentUnit> units = new ArrayList<ComponentUnit>();
	/** The units bound to their data when placed; the others are bound once the screen is drawn. */
	private final Set<ComponentUnit> bound = new HashSet<ComponentUnit>();
	private boolean drawing;
	/** The Swing panel the screen shows in; it holds the grid panel that drawScreen() fills. */
	private final JPanel screenPanel = new JPanel(new BorderLayout());

	public BasicScreen() {
		setCurrentState(Subroutine.getCurrentState());
	}

	/** The flags are the host's (scrolling and packing); the stand-in draws the same either way. */
	public BasicScreen(boolean scroll, boolean pack) {
		this();
		packScreenBlock = pack;
	}

	public StateObject getCurrentState() {
		return state;
	}

	public void setCurrentState(StateObject state) {
		if (state != null && state == this.state)
			return;
		this.state = state == null ? new StateObject() : state;
		this.stack = this.state.getStack();
		if (!(this instanceof ScreenBlock))
			this.state.setCurrentScreen(this);
		this.state.addDataListener(new Runnable() {
				public void run() {
					checkDisableIf();
				}
			});
	}

	public void setDisplayType(int displayType) {
		this.displayType = displayType;
	}

	/** Clears the screen and draws it again from its state's data. */
	public void refreshScreen() {
		drawing = true;
		screenPanel.removeAll();
		units.clear();
		bound.clear();
		x = 0;
		y = 0;
		initPanel();
		screenPanel.add(panel, BorderLayout.CENTER);
		JPanel first = panel;
		drawScreen();
		if (panel != first) { // the screen started a new panel (initPanel) while drawing
			screenPanel.remove(first);
			screenPanel.add(panel, BorderLayout.CENTER);
		}
		for (ComponentUnit u : new ArrayList<ComponentUnit>(units))
			if (!bound.contains(u))
				u.bind(this);
		drawing = false;
		checkDisableIf();
		screenPanel.revalidate();
		screenPanel.repaint();
	}

	/** Makes the panel the screen draws into. */
	protected void initPanel() {
		layout = new GridBagLayout();
		panel = new JPanel(layout);
		panel.setOpaque(false);
	}

	public JPanel getPanel() {
		return panel;
	}

	/** The Swing panel the screen shows in, which a window, a composite screen or a unit places. */
	public JPanel getScreenPanel() {
		return screenPanel;
	}

	/** Fills the screen; each screen draws its own. */
	protected void drawScreen() {
	}

	/** Asks every unit's DisableComparator again. */
	public void checkDisableIf() {
		if (drawing)
			return;
		for (ComponentUnit u : new ArrayList<ComponentUnit>(units))
			u.checkDisable();
	}

	/** Called when a unit wrote an edit into the data. */
	public void dataChanged() {
		if (state != null)
			state.refreshScreen();
		else
			checkDisableIf();
	}

	/** Enables or disables every unit of the screen. */
	public void setEnabledAll(boolean enabled) {
		for (ComponentUnit u : units)
			u.setEnabled(enabled);
	}

	public List<ComponentUnit> getUnits() {
		return units;
	}

	/** Which tab a composite screen shows: the state's top tab, the first unless set. */
	protected boolean isTopTab(int tab) {
		return state == null ? tab == 1 : state.getTopTab() == tab;
	}

	/** A wizard property: Java system properties, unset unless given. */
	protected String getProperty(String name) {
		return System.getProperty(name);
	}

	// ---- placing units

	/** Puts a unit into the next cell of the current row, of its group box or of the screen. */
	protected void addUnit(ComponentUnit u) {
		units.add(u);
		GroupBoxUnit gb = u.getGroupBox();
		if (gb != null)
			gb.add(u);
		else {
			GridBagConstraints c = u.getConstraints();
			if (!u.isPositioned()) {
				c.gridx = x;
				c.gridy = y;
			}
			int w = c.gridwidth;
			x = c.gridx + (w > 0 ? w : 1);
			u.addToContainer(layout, panel);
		}
		if (u.getDatacode() != null || u.getEntryCode() != null) { // it shows the value its code holds now
			bound.add(u);
			u.bind(this);
		}
	}

	private <T extends ComponentUnit> T inBox(T u, GroupBoxUnit gb) {
		u.setGroupBox(gb);
		return u;
	}

	protected void newline() {
		x = 0;
		y++;
	}

	protected void newlineToGroupBox(GroupBoxUnit gb) {
		gb.newline();
	}

	protected void packGroupBox(GroupBoxUnit gb) {
		gb.getPanel().revalidate();
	}

	protected void setFixedGroupBox(GroupBoxUnit gb) {
		gb.setFill(GridBagConstraints.NONE);
	}

	protected void setAddPadding(boolean pad) {
		addPadding = pad;
	}

	protected void addPadding() {
		ComponentUnit u = new ComponentUnit(new JLabel(" "));
		u.setWeight(1, 1);
		addUnit(u);
	}

	protected void addInternalComponent(ComponentUnit u) {
		addUnit(u);
	}

	protected void drawLine(boolean vertical) {
		newline();
		ComponentUnit u = new ComponentUnit(new JSeparator(vertical ? JSeparator.VERTICAL : JSeparator.HORIZONTAL));
		u.setGridSize(GridBagConstraints.REMAINDER, 1);
		u.setFill(GridBagConstraints.HORIZONTAL);
		addUnit(u);
		newline();
	}

	protected void drawLineInGroupBox(GroupBoxUnit gb, boolean vertical) {
		drawTitledLineInGroupBox(gb, vertical, null);
	}

	protected void drawTitledLineInGroupBox(GroupBoxUnit gb, boolean vertical, String title) {
		gb.newline();
		JComponent line = new JSeparator(vertical ? JSeparator.VERTICAL : JSeparator.HORIZONTAL);
		if (title != null) {
			line = new JPanel();
			line.setBorder(BorderFactory.createTitledBorder(Translation.translate(title)));
		}
		ComponentUnit u = inBox(new ComponentUnit(line), gb);
		u.setGridSize(GridBagConstraints.REMAINDER, 1);
		u.setFill(GridBagConstraints.HORIZONTAL);
		addUnit(u);
		gb.newline();
	}

	/** Adds a label and then a unit bound to the entry's code (or, with no entry, to the datacode). */
	protected LabelFieldUnit addLabeledComponent(String text, int anchor, DataList entry, String code, Object unit) {
		return addLabeled(null, text, anchor, entry, code, (ComponentUnit) unit);
	}

	/** Returns the label's unit (null when no text is given). */
	protected LabelFieldUnit addLabeledComponentToGroupBox(GroupBoxUnit gb, String text, int anchor, DataList entry, String code, Object unit) {
		return addLabeled(gb, text, anchor, entry, code, (ComponentUnit) unit);
	}

	/** The entry given as an Object (a DataList or null). */
	protected LabelFieldUnit addLabeledComponentToGroupBox(GroupBoxUnit gb, String text, int anchor, Object entry, String code, Object unit) {
		return addLabeled(gb, text, anchor, (DataList) entry, code, (ComponentUnit) unit);
	}

	private LabelFieldUnit addLabeled(GroupBoxUnit gb, String text, int anchor, DataList entry, String code, ComponentUnit unit) {
		LabelFieldUnit l = null;
		if (text != null) {
			l = inBox(new LabelFieldUnit(text), gb);
			l.setAnchor(anchor);
			addUnit(l);
			lastLabel = (JLabel) l.getComponent();
		}
		if (code != null) {
			if (entry != null)
				unit.setEntryCode(entry, code);
			else
				unit.setDatacode(code);
		}
		if (gb != null)
			unit.setGroupBox(gb);
		if (lastLabel != null && unit.getComponent() != null)
			lastLabel.setLabelFor(unit.getComponent());
		lastLabel = null;
		addUnit(unit);
		return l;
	}

	protected void addScreenBlock(ScreenBlockUnit u) {
		addUnit(u.getUnit());
	}

	protected void addScreenBlock(BasicScreen block) {
		addScreenBlock(createScreenBlock(block));
	}

	// ---- creating units

	protected GroupBoxUnit createGroupBox(String title, int style) {
		return new GroupBoxUnit(title, style);
	}

	protected GroupBoxUnit createGroupBox(String title, int style, Color color) {
		return new GroupBoxUnit(title, style, color);
	}

	/** The title may be a string, or another group box whose title is taken. */
	protected GroupBoxUnit createGroupBoxInGroupBox(GroupBoxUnit gb, Object title, int style) {
		return inBox(new GroupBoxUnit(title instanceof String ? (String) title : null, style), gb);
	}

	protected LabelFieldUnit createLabelField(String text) {
		return new LabelFieldUnit(text);
	}

	protected LabelFieldUnit createLabelFieldInGroupBox(GroupBoxUnit gb, String text) {
		return inBox(createLabelField(text), gb);
	}

	protected WriteFieldUnit createWriteField(int width, int maxLength) {
		return new WriteFieldUnit(width, maxLength);
	}

	protected WriteFieldUnit createWriteFieldInGroupBox(GroupBoxUnit gb, int width, int maxLength) {
		return inBox(createWriteField(width, maxLength), gb);
	}

	protected PasswordFieldUnit createPasswordField(int width, int maxLength) {
		return new PasswordFieldUnit(width, maxLength);
	}

	protected PasswordFieldUnit createPasswordFieldInGroupBox(GroupBoxUnit gb, int width, int maxLength) {
		return inBox(createPasswordField(width, maxLength), gb);
	}

	protected ReadFieldUnit createReadField(int width) {
		return new ReadFieldUnit(width);
	}

	protected ReadFieldUnit createReadFieldInGroupBox(GroupBoxUnit gb, int width) {
		return inBox(createReadField(width), gb);
	}

	protected ReadFieldUnit createReadFieldInGroupBox(GroupBoxUnit gb, String text) {
		return inBox(new ReadFieldUnit(text), gb);
	}

	protected VarlenFieldUnit createVarlenField(int width, int rows) {
		return new VarlenFieldUnit(width, rows);
	}

	protected VarlenFieldUnit createVarlenFieldInGroupBox(GroupBoxUnit gb, int width, int rows) {
		return inBox(createVarlenField(width, rows), gb);
	}

	protected ReadVarlenFieldUnit createReadVarlenField(int width, int rows) {
		return new ReadVarlenFieldUnit(width, rows);
	}

	protected ReadVarlenFieldUnit createReadVarlenFieldInGroupBox(GroupBoxUnit gb, int width, int rows) {
		return inBox(createReadVarlenField(width, rows), gb);
	}

	protected MultiLineFieldUnit createMultiLineField(Object fields, int rows) {
		return new MultiLineFieldUnit(rows);
	}

	/** valid: a valid-value string or a BuildVerifyList. */
	protected VerifyFieldUnit createVerifyField(Object valid, int width) {
		return new VerifyFieldUnit(valid, width);
	}

	protected VerifyFieldUnit createVerifyField(Object valid, int width, int maxLength, boolean editable) {
		return new VerifyFieldUnit(stack, valid, width, maxLength, editable);
	}

	protected VerifyFieldUnit createVerifyFieldInGroupBox(GroupBoxUnit gb, Object valid, int width, int maxLength, boolean editable) {
		return inBox(createVerifyField(valid, width, maxLength, editable), gb);
	}

	protected VerifyFieldUnit createVerifyFieldInGroupBox(GroupBoxUnit gb, Object valid, int width) {
		return inBox(createVerifyField(valid, width), gb);
	}

	protected CheckBoxUnit createCheckBox(String text) {
		return new CheckBoxUnit(text);
	}

	protected CheckBoxUnit createCheckBoxInGroupBox(GroupBoxUnit gb, String text) {
		return inBox(createCheckBox(text), gb);
	}

	protected RadioButtonUnit createRadioButton(String valid, String value, boolean horizontal) {
		return new RadioButtonUnit(valid, value, horizontal);
	}

	protected RadioButtonUnit createRadioButtonInGroupBox(GroupBoxUnit gb, String valid, String value, boolean horizontal) {
		return inBox(createRadioButton(valid, value, horizontal), gb);
	}

	protected ListBoxUnit createListBox(Object valid, int rows) {
		return new ListBoxUnit(valid, rows);
	}

	protected ListBoxUnit createListBoxInGroupBox(GroupBoxUnit gb, Object valid, int rows) {
		return inBox(createListBox(valid, rows), gb);
	}

	protected ButtonUnit createButton(int id, String text) {
		return new ButtonUnit(id, text);
	}

	protected ButtonUnit createButtonInGroupBox(GroupBoxUnit gb, int id, String text) {
		return inBox(createButton(id, text), gb);
	}

	protected ImageButtonUnit createImageButton(int id, String image) {
		return new ImageButtonUnit(id, image);
	}

	protected ImageButtonUnit createImageButtonInGroupBox(GroupBoxUnit gb, int id, String image) {
		return inBox(createImageButton(id, image), gb);
	}

	protected void assignKeyImageButton(int key, int modifiers) {
	}

	protected CurrentButtonUnit createCurrentButton(int id, Object block) {
		return new CurrentButtonUnit(id, block, false);
	}

	protected CurrentButtonUnit createCurrentButtonWithBorder(int id, Object block) {
		return new CurrentButtonUnit(id, block, true);
	}

	protected void addCurrentButton(CurrentButtonUnit u) {
		addUnit(u);
	}

	protected ComponentUnit createComponent(JComponent component) {
		return new ComponentUnit(component);
	}

	protected ComponentUnit createComponentInGroupBox(GroupBoxUnit gb, JComponent component) {
		return inBox(createComponent(component), gb);
	}

	protected ScreenBlockUnit createScreenBlock(BasicScreen block) {
		return new ScreenBlockUnit(block);
	}

	protected ScreenBlockUnit createScreenBlockInGroupBox(GroupBoxUnit gb, BasicScreen block) {
		ScreenBlockUnit u = createScreenBlock(block);
		u.setGroupBox(gb);
		return u;
	}

	/** A patron's photo is the host's: the unit shows a blank placeholder. */
	protected ImageUnit createPatronImageInGroupBox(GroupBoxUnit gb, String userId) {
		return inBox(new ImageUnit(userId), gb);
	}

	protected boolean patronImageExists(String userId) {
		return false;
	}

	protected void downloadPatronImage(String userId) {
	}

	// ---- tables

	protected TableUnit createTable(String listCode, int rows) {
		ListData list = stack.findlist(listCode);
		if (list == null)
			list = createList(listCode);
		return new TableUnit(list, getTableSortBy(listCode), getTableSortOrder(listCode), rows);
	}

	protected TableUnit createTableInGroupBox(GroupBoxUnit gb, String listCode, int rows) {
		return inBox(createTable(listCode, rows), gb);
	}

	/** A table of a list that is not in the data space (such as a list inside an entry). */
	protected TableUnit createTableInGroupBoxFromList(GroupBoxUnit gb, ListData list, Properties sortBy, Properties sortOrder, int rows) {
		return inBox(new TableUnit(list, sortBy, sortOrder, rows), gb);
	}

	protected void addColumnTable(TableUnit t, String code, String title, int type, boolean editable) {
		t.addColumn(title, code, type, editable);
	}

	protected void addColumnTable(TableUnit t, String code, String title, int type, boolean editable, String valid) {
		t.addColumn(title, code, type, editable, valid);
	}

	protected void addColumnTable(TableUnit t, String code, String title, int type, boolean editable, String valid, String extra) {
		t.addColumn(title, code, type, editable, valid);
	}

	/** Sorts the table's rows by a column (a negative column keeps the list's order). */
	protected void sortTable(TableUnit t, boolean ascending, int column) {
		t.setSort(ascending, column);
	}

	protected void sortTable(TableUnit t, boolean ascending) {
		t.setSort(ascending, 0);
	}

	protected void retainFocusTable(TableUnit t, boolean retain) {
		t.retainFocus(retain);
	}

	protected void setTableColumnWidth(TableUnit t, int column, int width) {
		t.setColumnWidth(column, width);
	}

	/** Glossaries, gadgets and buttons on a column are helpers the host opens on a click; the stand-in offers none. */
	protected void setTableGlossaryColumn(TableUnit t, int column, Object glossary) {
	}

	protected void setTableGadgetColumn(TableUnit t, int column, Object gadget) {
	}

	protected void setTableButtonColumn(TableUnit t, int column) {
	}

	/** Shows the column's values by the labels of a valid-value string. */
	protected void setTableVerifyColumn(TableUnit t, int column, String valid, int width) {
		t.getModel().setColumnValid(column, valid);
		t.setColumnWidth(column, width);
	}

	protected void setTableVerifyColumn(TableUnit t, int column, String valid, int width, boolean upper) {
		setTableVerifyColumn(t, column, valid, width);
	}

	protected void setDisableIfListBox(ListBoxUnit u, DisableComparator comparator) {
		u.setDisableIf(comparator);
	}

	protected void setDisableIfTableColumn(TableUnit t, int column, DisableComparator comparator) {
		t.setColumnDisableIf(column, comparator);
	}

	protected Properties getTableSortBy(String listCode) {
		return state == null ? null : state.getTableSortBy(listCode);
	}

	protected Properties getTableSortOrder(String listCode) {
		return state == null ? null : state.getTableSortOrder(listCode);
	}

	protected void initializeSortTableProperties(String listCode) {
	}

	// ---- unit settings that are not of one family

	protected void setLabelCheckBox(CheckBoxUnit u, String text) {
		u.setLabel(text);
	}

	protected void setCheckedValueCheckBox(CheckBoxUnit u, String value) {
		u.setCheckedValue(value);
	}

	protected void setUncheckedValueCheckBox(CheckBoxUnit u, String value) {
		u.setUncheckedValue(value);
	}

	protected void setForegroundColorLabelField(LabelFieldUnit u, Color color) {
		u.getComponent().setForeground(color);
	}

	protected void setGadgetWriteField(WriteFieldUnit u, Object gadget) {
		u.setGadget(gadget);
	}

	protected void setGadgetVarlenField(VarlenFieldUnit u, Object gadget) {
		u.setGadget(gadget);
	}

	protected void setGadgetMultiLineField(MultiLineFieldUnit u, Object gadget) {
		u.setGadget(gadget);
	}

	/** A glossary (a helper the host opens on a click); the stand-in names it in the tooltip. */
	protected void setGlossaryReadField(ReadFieldUnit u, Object glossary) {
		u.setBalloonHelp(glossary == null ? null : glossary.toString());
	}

	protected void setGlossaryLabelField(LabelFieldUnit u, Object glossary) {
		u.setBalloonHelp(glossary == null ? null : glossary.toString());
	}

	protected void setBalloonHelpPolicyDescriptionReadField(ReadFieldUnit u, String policyType) {
		u.setBalloonHelp(policyType);
	}

	protected void setExcludeCharsWriteField(WriteFieldUnit u, String chars) {
		u.setExcludeChars(chars);
	}

	protected void keepTrailingSpaceWriteField(WriteFieldUnit u, boolean keep) {
		u.setKeepTrailingSpace(keep);
	}

	protected void keepTrailingSpaceVerifyField(VerifyFieldUnit u, boolean keep) {
	}

	protected void setEditableVerifyField(VerifyFieldUnit u) {
		u.setEditable();
	}

	protected void setCacheVerifyField(VerifyFieldUnit u, boolean cache) {
		u.setCacheList(cache);
	}

	protected void setValidWriteField(WriteFieldUnit u, String valid, String kind) {
		u.setValid(valid);
	}

	/** The choices are separated by kind, several values in the data by extra. */
	protected void setValidWriteField(WriteFieldUnit u, String valid, String kind, String extra) {
		u.setValid(stack, valid, extra);
	}

	/** The choices built by a list builder from the state's data. */
	protected void setValidReadField(ReadFieldUnit u, BuildVerifyList valid, String kind) {
		valid.setState(state);
		Object v = valid.buildVerifyList();
		u.setValid(v == null ? null : v.toString());
	}

	/** Shows the list's entries again in the table. */
	protected void refreshTable(com.sirsi.platform.graphics.Table table, String listCode) {
		table.getListModel().reload();
	}

	/** The component of the unit bound to the data (a datacode's or an entry's value), or null. */
	protected Object focusField(SimpleData data) {
		for (ComponentUnit u : units) {
			if (u.getDatacode() != null && stack.finddata(u.getDatacode()) == data)
				return u.getComponent();
			if (u.getEntryCode() != null && u.getEntry() != null && u.getEntry().finddata(u.getEntryCode()) == data)
				return u.getComponent();
		}
		return null;
	}

	protected void setValidReadField(ReadFieldUnit u, String valid, String kind) {
		u.setValid(valid);
	}

	/** kind: SINGLE_STRING, or the separator of several values in the data. */
	protected void setValidReadVarlenField(ReadVarlenFieldUnit u, String valid, String kind) {
		u.setValid(stack, valid, kind);
	}

	protected void setValidVarlenField(VarlenFieldUnit u, String valid, String kind) {
		u.setValid(valid);
	}

	protected void setValidVarlenField(VarlenFieldUnit u, String valid, String kind, String extra) {
		u.setValid(valid);
	}

	/** Disables one choice of a radio button group. */
	protected void disableSingleRadio(RadioButtonUnit u, String value) {
		if (u.getButton(value) != null)
			u.getButton(value).setEnabled(false);
	}

	// ---- data

	protected String getSimpleData(String code) {
		SimpleData d = stack.finddata(code);
		return d == null ? null : d.getData();
	}

	protected void setSimpleData(String code, String value) {
		SimpleData d = stack.finddata(code);
		if (d == null)
			stack.addSimpleData(new SimpleData(code, value));
		else
			d.setData(value);
	}

	/** True when the datacode holds a value. */
	protected boolean isSimpleDataPresent(String code) {
		SimpleData d = stack.finddata(code);
		return d != null && !d.empty();
	}

	protected boolean isSimpleDataEmpty(String code) {
		return !isSimpleDataPresent(code);
	}

	/** True when required data is absent or empty. */
	protected boolean missingRequiredSimpleData(String code) {
		return !isSimpleDataPresent(code);
	}

	protected void clearSimpleData(String code) {
		SimpleData d = stack.finddata(code);
		if (d != null)
			d.setData("");
	}

	protected void deleteSimpleData(String code) {
		for (int i = stack.size() - 1; i >= 0; i--)
			stack.get(i).remove(code);
	}

	protected int getSimpleFieldLength(String code) {
		String v = getSimpleData(code);
		return v == null ? 0 : v.length();
	}

	public static String getEntryData(DataList entry, String code) {
		return StackSpaceAPI.getEntryData(entry, code);
	}

	protected void setEntryData(DataList entry, String code, String value) {
		StackSpaceAPI.setEntryData(entry, code, value);
	}

	protected boolean isEntryDataPresent(DataList entry, String code) {
		return StackSpaceAPI.isEntryDataPresent(entry, code);
	}

	protected boolean missingRequiredEntryData(DataList entry, String code) {
		return !isEntryDataPresent(entry, code);
	}

	protected void clearEntryData(DataList entry, String code) {
		if (entry != null && entry.finddata(code) != null)
			entry.finddata(code).setData("");
	}

	protected void deleteEntryData(DataList entry, String[] codes) {
		for (String c : codes)
			entry.remove(c);
	}

	/** Whether the user changed the datum on a screen (its edit flag). */
	protected boolean isSimpleDataEdited(String code) {
		SimpleData d = stack.finddata(code);
		return d != null && d.isEdited();
	}

	/** Clears the edit flag, so that a value the screen worked out does not count as the user's. */
	protected void clearEntryDataEditedFlags(DataList entry, String code) {
		if (entry.finddata(code) != null)
			entry.finddata(code).setEdited(false);
	}

	protected void setEntryDataEdited(DataList entry, String code) {
		if (entry.finddata(code) != null)
			entry.finddata(code).setEdited(true);
	}

	/** Clears the edit flags of every entry of the list. */
	protected void clearListEditedFlag(String listCode) {
		ListData list = getList(listCode);
		for (int i = 0; i < list.size(); i++)
			for (Object d : list.getEntry(i).values())
				if (d instanceof SimpleData)
					((SimpleData) d).setEdited(false);
	}

	/** True when the entry holds a list under the code, with at least one entry. */
	protected boolean isEntryListDataPresent(DataList entry, String listCode) {
		return getListSizeInEntry(entry, listCode) > 0;
	}

	protected int getListSizeInEntry(DataList entry, String listCode) {
		ListData list = entry == null ? null : entry.findlist(listCode);
		return list == null ? 0 : list.size();
	}

	protected DataList getListEntryInEntry(DataList entry, String listCode, int index) {
		ListData list = entry == null ? null : entry.findlist(listCode);
		return list == null ? null : list.getEntry(index == LAST ? list.size() - 1 : index);
	}

	/** The list, or an empty one (not kept) when the data space has none. */
	protected ListData getList(String listCode) {
		ListData list = stack.findlist(listCode);
		return list == null ? new ListData(listCode, null) : list;
	}

	protected ListData createList(String listCode) {
		ListData list = new ListData(listCode, null);
		stack.addListData(list);
		return list;
	}

	protected void removeList(String listCode) {
		for (int i = stack.size() - 1; i >= 0; i--)
			stack.get(i).remove(listCode);
	}

	protected int getListSize(String listCode) {
		ListData list = getList(listCode);
		return list == null ? 0 : list.size();
	}

	public DataList getListEntry(String listCode, int index) {
		ListData list = getList(listCode);
		return list == null ? null : list.getEntry(index);
	}

	protected boolean isListEmpty(String listCode) {
		return getListSize(listCode) == 0;
	}

	protected boolean isListPresent(String listCode) {
		return stack.findlist(listCode) != null;
	}

	/** Adds an empty entry to the list, at FIRST, LAST or an index. */
	protected DataList createListEntry(String listCode, int position) {
		ListData list = stack.findlist(listCode);
		if (list == null)
			list = createList(listCode);
		DataList entry = new DataList(list);
		if (position == LAST || position >= list.size())
			list.add(entry);
		else
			list.add(Math.max(0, position), entry);
		return entry;
	}

	protected void removeEntry(String listCode, int index) {
		ListData list = getList(listCode);
		if (list != null)
			list.removeEntry(index == LAST ? list.size() - 1 : index);
	}

	protected void copyList(String from, String to) {
		ListData source = getList(from);
		removeList(to);
		ListData target = createList(to);
		if (source != null)
			for (int i = 0; i < source.size(); i++)
				target.add(new DataList(source.getEntry(i)));
	}

	/** Copies datacodes' values from the data space into the entry. */
	protected void copyToEntry(DataList entry, String code) {
		copyToEntry(entry, new String[] { code });
	}

	protected void copyToEntry(DataList entry, String[] codes) {
		for (String c : codes)
			if (getSimpleData(c) != null)
				setEntryData(entry, c, getSimpleData(c));
	}

	/** Copies the entry's values into the data space. */
	protected void copyFromEntry(DataList entry, String code) {
		copyFromEntry(entry, new String[] { code });
	}

	protected void copyFromEntry(DataList entry, String[] codes) {
		for (String c : codes)
			if (entry.finddata(c) != null)
				setSimpleData(c, entry.finddata(c).getData());
	}

	/** The first entry of the list that the comparator selects, or null. */
	protected DataList selectEntryFromList(String listCode, SelectComparator comparator) {
		for (int i = 0; i < getListSize(listCode); i++)
			if (comparator.select(getListEntry(listCode, i)))
				return getListEntry(listCode, i);
		return null;
	}

	/** Joins the list's entries: fields by fieldSeparator, entries by entrySeparator. */
	protected String collateEntry(String listCode, String entrySeparator, String fieldSeparator, String[] codes) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < getListSize(listCode); i++) {
			if (i > 0)
				b.append(entrySeparator);
			for (int j = 0; j < codes.length; j++) {
				if (j > 0)
					b.append(fieldSeparator);
				String v = getEntryData(getListEntry(listCode, i), codes[j]);
				b.append(v == null ? "" : v);
			}
		}
		return b.toString();
	}

	/** Splits data into the list's entries: entries on entrySeparator, their fields on fieldSeparator. */
	protected void parseEntry(String data, String listCode, String entrySeparator, String fieldSeparator, String[] codes) {
		removeList(listCode);
		createList(listCode);
		if (data == null || data.length() == 0)
			return;
		for (String part : data.split(java.util.regex.Pattern.quote(entrySeparator))) {
			DataList entry = createListEntry(listCode, LAST);
			String[] fields = part.split(java.util.regex.Pattern.quote(fieldSeparator), -1);
			for (int j = 0; j < codes.length && j < fields.length; j++)
				setEntryData(entry, codes[j], fields[j]);
		}
	}

	protected void setSelectedIndex(String listCode, int index) {
		setSimpleData(listCode + "_selected", String.valueOf(index));
	}

	protected void readValue() {
	}

	// ---- the families of unit settings

	protected void addButton(ButtonUnit u) {
		addUnit(u);
	}

	protected void addCheckBox(CheckBoxUnit u) {
		addUnit(u);
	}

	protected void addComponent(ComponentUnit u) {
		addUnit(u);
	}


	protected void addGroupBox(GroupBoxUnit u) {
		addUnit(u);
	}

	protected void addImage(ImageUnit u) {
		addUnit(u);
	}

	protected void addImageButton(ImageButtonUnit u) {
		addUnit(u);
	}

	protected void addLabelField(LabelFieldUnit u) {
		addUnit(u);
	}

	protected void addListBox(ListBoxUnit u) {
		addUnit(u);
	}

	protected void addPasswordField(PasswordFieldUnit u) {
		addUnit(u);
	}

	protected void addRadioButton(RadioButtonUnit u) {
		addUnit(u);
	}

	protected void addReadField(ReadFieldUnit u) {
		addUnit(u);
	}

	protected void addReadVarlenField(ReadVarlenFieldUnit u) {
		addUnit(u);
	}

	protected void addTable(TableUnit u) {
		addUnit(u);
	}

	protected void addVarlenField(VarlenFieldUnit u) {
		addUnit(u);
	}

	protected void addVerifyField(VerifyFieldUnit u) {
		addUnit(u);
	}

	protected void addWriteField(WriteFieldUnit u) {
		addUnit(u);
	}

	protected void disableButton(ButtonUnit u) {
		u.setEnabled(false);
	}

	protected void disableCheckBox(CheckBoxUnit u) {
		u.setEnabled(false);
	}

	protected void disableLabelField(LabelFieldUnit u) {
		u.setEnabled(false);
	}

	protected void enableLabelField(LabelFieldUnit u) {
		u.setEnabled(true);
	}

	protected void disableVarlenField(VarlenFieldUnit u) {
		u.setEnabled(false);
	}

	protected String getValueRadioButton(RadioButtonUnit u) {
		return u.getValue();
	}

	protected String getValueVerifyField(VerifyFieldUnit u) {
		return u.getValue();
	}

	protected String getValueWriteField(WriteFieldUnit u) {
		return u.getValue();
	}

	protected void setAnchorButton(ButtonUnit u, int anchor) {
		u.setAnchor(anchor);
	}

	protected void setAnchorCheckBox(CheckBoxUnit u, int anchor) {
		u.setAnchor(anchor);
	}

	protected void setAnchorComponent(ComponentUnit u, int anchor) {
		u.setAnchor(anchor);
	}

	protected void setAnchorGroupBox(GroupBoxUnit u, int anchor) {
		u.setAnchor(anchor);
	}

	protected void setAnchorImageButton(ImageButtonUnit u, int anchor) {
		u.setAnchor(anchor);
	}

	protected void setAnchorLabelField(LabelFieldUnit u, int anchor) {
		u.setAnchor(anchor);
	}

	protected void setAnchorListBox(ListBoxUnit u, int anchor) {
		u.setAnchor(anchor);
	}

	protected void setAnchorRadioButton(RadioButtonUnit u, int anchor) {
		u.setAnchor(anchor);
	}

	protected void setAnchorReadField(ReadFieldUnit u, int anchor) {
		u.setAnchor(anchor);
	}

	protected void setAnchorTable(TableUnit u, int anchor) {
		u.setAnchor(anchor);
	}

	protected void setAnchorVerifyField(VerifyFieldUnit u, int anchor) {
		u.setAnchor(anchor);
	}

	protected void setAnchorWriteField(WriteFieldUnit u, int anchor) {
		u.setAnchor(anchor);
	}

	protected void setBalloonHelpImageButton(ImageButtonUnit u, String help) {
		u.setBalloonHelp(help);
	}

	protected void setBalloonHelpLabelField(LabelFieldUnit u, String help) {
		u.setBalloonHelp(help);
	}

	protected void setBalloonHelpReadField(ReadFieldUnit u, String help) {
		u.setBalloonHelp(help);
	}

	protected void setBalloonHelpReadVarlenField(ReadVarlenFieldUnit u, String help) {
		u.setBalloonHelp(help);
	}

	protected void setDatacodeCheckBox(CheckBoxUnit u, String datacode) {
		u.setDatacode(datacode);
	}

	protected void setDatacodeComponent(ComponentUnit u, String datacode) {
		u.setDatacode(datacode);
	}

	protected void setDatacodeListBox(ListBoxUnit u, String datacode) {
		u.setDatacode(datacode);
	}

	protected void setDatacodePasswordField(PasswordFieldUnit u, String datacode) {
		u.setDatacode(datacode);
	}

	protected void setDatacodeRadioButton(RadioButtonUnit u, String datacode) {
		u.setDatacode(datacode);
	}

	protected void setDatacodeReadField(ReadFieldUnit u, String datacode) {
		u.setDatacode(datacode);
	}

	protected void setDatacodeReadVarlenField(ReadVarlenFieldUnit u, String datacode) {
		u.setDatacode(datacode);
	}

	protected void setDatacodeVarlenField(VarlenFieldUnit u, String datacode) {
		u.setDatacode(datacode);
	}

	protected void setDatacodeVerifyField(VerifyFieldUnit u, String datacode) {
		u.setDatacode(datacode);
	}

	protected void setDatacodeWriteField(WriteFieldUnit u, String datacode) {
		u.setDatacode(datacode);
	}

	protected void setDisableIfButton(ButtonUnit u, DisableComparator comparator) {
		u.setDisableIf(comparator);
	}

	protected void setDisableIfCheckBox(CheckBoxUnit u, DisableComparator comparator) {
		u.setDisableIf(comparator);
	}

	protected void setDisableIfComponent(ComponentUnit u, DisableComparator comparator) {
		u.setDisableIf(comparator);
	}

	protected void setDisableIfImageButton(ImageButtonUnit u, DisableComparator comparator) {
		u.setDisableIf(comparator);
	}

	protected void setDisableIfLabelField(LabelFieldUnit u, DisableComparator comparator) {
		u.setDisableIf(comparator);
	}

	protected void setDisableIfPasswordField(PasswordFieldUnit u, DisableComparator comparator) {
		u.setDisableIf(comparator);
	}

	protected void setDisableIfRadioButton(RadioButtonUnit u, DisableComparator comparator) {
		u.setDisableIf(comparator);
	}

	protected void setDisableIfReadField(ReadFieldUnit u, DisableComparator comparator) {
		u.setDisableIf(comparator);
	}

	protected void setDisableIfVarlenField(VarlenFieldUnit u, DisableComparator comparator) {
		u.setDisableIf(comparator);
	}

	protected void setDisableIfVerifyField(VerifyFieldUnit u, DisableComparator comparator) {
		u.setDisableIf(comparator);
	}

	protected void setDisableIfWriteField(WriteFieldUnit u, DisableComparator comparator) {
		u.setDisableIf(comparator);
	}

	protected void setEntryCodeCheckBox(CheckBoxUnit u, DataList entry, String code) {
		u.setEntryCode(entry, code);
	}

	protected void setEntryCodeComponent(ComponentUnit u, DataList entry, String code) {
		u.setEntryCode(entry, code);
	}

	protected void setEntryCodePasswordField(PasswordFieldUnit u, DataList entry, String code) {
		u.setEntryCode(entry, code);
	}

	protected void setEntryCodeRadioButton(RadioButtonUnit u, DataList entry, String code) {
		u.setEntryCode(entry, code);
	}

	protected void setEntryCodeReadField(ReadFieldUnit u, DataList entry, String code) {
		u.setEntryCode(entry, code);
	}

	protected void setEntryCodeReadVarlenField(ReadVarlenFieldUnit u, DataList entry, String code) {
		u.setEntryCode(entry, code);
	}

	protected void setEntryCodeVarlenField(VarlenFieldUnit u, DataList entry, String code) {
		u.setEntryCode(entry, code);
	}

	protected void setEntryCodeVerifyField(VerifyFieldUnit u, DataList entry, String code) {
		u.setEntryCode(entry, code);
	}

	protected void setEntryCodeWriteField(WriteFieldUnit u, DataList entry, String code) {
		u.setEntryCode(entry, code);
	}

	protected void setExpandableButton(ButtonUnit u) {
		u.setExpandable();
	}

	protected void setExpandableComponent(ComponentUnit u) {
		u.setExpandable();
	}

	protected void setExpandableGroupBox(GroupBoxUnit u) {
		u.setExpandable();
	}

	protected void setExpandableImageButton(ImageButtonUnit u) {
		u.setExpandable();
	}

	protected void setExpandableReadField(ReadFieldUnit u) {
		u.setExpandable();
	}

	protected void setExpandableTable(TableUnit u) {
		u.setExpandable();
	}

	protected void setExpandableVarlenField(VarlenFieldUnit u) {
		u.setExpandable();
	}

	protected void setExpandableWriteField(WriteFieldUnit u) {
		u.setExpandable();
	}

	protected void setGridPositionButton(ButtonUnit u, int x, int y) {
		u.setGridPosition(x, y);
	}

	protected void setGridPositionCheckBox(CheckBoxUnit u, int x, int y) {
		u.setGridPosition(x, y);
	}

	protected void setGridPositionComponent(ComponentUnit u, int x, int y) {
		u.setGridPosition(x, y);
	}

	protected void setGridPositionGroupBox(GroupBoxUnit u, int x, int y) {
		u.setGridPosition(x, y);
	}

	protected void setGridPositionLabelField(LabelFieldUnit u, int x, int y) {
		u.setGridPosition(x, y);
	}

	protected void setGridPositionRadioButton(RadioButtonUnit u, int x, int y) {
		u.setGridPosition(x, y);
	}

	protected void setGridPositionReadField(ReadFieldUnit u, int x, int y) {
		u.setGridPosition(x, y);
	}

	protected void setGridPositionVerifyField(VerifyFieldUnit u, int x, int y) {
		u.setGridPosition(x, y);
	}

	protected void setGridPositionWriteField(WriteFieldUnit u, int x, int y) {
		u.setGridPosition(x, y);
	}

	protected void setGridSizeCheckBox(CheckBoxUnit u, int width, int height) {
		u.setGridSize(width, height);
	}

	protected void setGridSizeComponent(ComponentUnit u, int width, int height) {
		u.setGridSize(width, height);
	}

	protected void setGridSizeGroupBox(GroupBoxUnit u, int width, int height) {
		u.setGridSize(width, height);
	}

	protected void setGridSizeLabelField(LabelFieldUnit u, int width, int height) {
		u.setGridSize(width, height);
	}

	protected void setGridSizeRadioButton(RadioButtonUnit u, int width, int height) {
		u.setGridSize(width, height);
	}

	protected void setGridSizeReadField(ReadFieldUnit u, int width, int height) {
		u.setGridSize(width, height);
	}

	protected void setGridSizeReadVarlenField(ReadVarlenFieldUnit u, int width, int height) {
		u.setGridSize(width, height);
	}

	protected void setGridSizeTable(TableUnit u, int width, int height) {
		u.setGridSize(width, height);
	}

	protected void setGridSizeVarlenField(VarlenFieldUnit u, int width, int height) {
		u.setGridSize(width, height);
	}

	protected void setGridSizeVerifyField(VerifyFieldUnit u, int width, int height) {
		u.setGridSize(width, height);
	}

	protected void setGridSizeWriteField(WriteFieldUnit u, int width, int height) {
		u.setGridSize(width, height);
	}

	protected void setTransparentCheckBox(CheckBoxUnit u) {
		u.getComponent().setOpaque(false);
	}

	protected void setTransparentComponent(ComponentUnit u) {
		u.getComponent().setOpaque(false);
	}

	protected void setTransparentRadioButton(RadioButtonUnit u) {
		u.getComponent().setOpaque(false);
	}

	protected void setTransparentVerifyField(VerifyFieldUnit u) {
		u.getComponent().setOpaque(false);
	}

	protected void setTransparentWriteField(WriteFieldUnit u) {
		u.getComponent().setOpaque(false);
	}

	protected void setValueCheckBox(CheckBoxUnit u, String value) {
		u.setValue(value);
	}

	protected void setValueRadioButton(RadioButtonUnit u, String value) {
		u.setValue(value);
	}

	protected void setValueReadField(ReadFieldUnit u, String value) {
		u.setValue(value);
	}

	protected void setValueReadVarlenField(ReadVarlenFieldUnit u, String value) {
		u.setValue(value);
	}

	protected void setValueVerifyField(VerifyFieldUnit u, String value) {
		u.setValue(value);
	}

	protected void setValueWriteField(WriteFieldUnit u, String value) {
		u.setValue(value);
	}

	protected void upperCasePasswordField(PasswordFieldUnit u) {
		u.upperCase();
	}

	protected void upperCaseVerifyField(VerifyFieldUnit u) {
		u.upperCase();
	}

	protected void upperCaseWriteField(WriteFieldUnit u) {
		u.upperCase();
	}
}
