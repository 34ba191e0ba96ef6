// Stand-in for the host platform: a block editing a list of variable-length entries, each an entry tag (NH, from the verify list) and its value (NE).
package com.sirsi.platform.builtin.component;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.translation.Translation;
import com.sirsi.platform.wizard.StateObject;

public class VedEntryBlock extends ScreenBlock {
	protected String listcode;
	/** The entry tags: a valid-value string such as "*ENID:4:0", or a verify list helper. */
	protected Object verify;
	protected String title;
	/** The entry code the focus goes to in a new entry. */
	protected String focusDataCode = "NE";
	protected GroupBoxUnit entryPanel;

	public VedEntryBlock(Object state, String listcode, Object verify, String title) {
		this(state, listcode, verify, title, false);
	}

	public VedEntryBlock(Object state, String listcode, Object verify, String title, boolean pack) {
		super(pack);
		if (state instanceof StateObject)
			setCurrentState((StateObject) state);
		this.listcode = listcode;
		this.verify = verify;
		this.title = title;
	}

	/** Whether the block keeps its own place on the screen; false lets the parent place it. */
	public void setPosition(boolean position) {
	}

	protected void drawScreen() {
		initializeList();
		if (getListSize(listcode) == 0)
			addFirstVedEntry();
		GroupBoxUnit outer = createOuterGroupBox(title);
		createVedEntryPanel(outer);
		newline();
		JButton add = new JButton(Translation.translate("$<add_entry:u>"));
		add.addActionListener(e -> addEntry());
		addComponent(createComponent(add));
	}

	/** The list the block edits, created when the state has none. */
	protected ListData initializeList() {
		ListData list = listcode == null ? null : stack.findlist(listcode);
		return list != null || listcode == null ? list : createList(listcode);
	}

	/** Adds an empty entry to an empty list; returns its index, or -1. */
	public int addFirstVedEntry() {
		if (listcode == null)
			return -1;
		createListEntry(listcode, LAST);
		return getListSize(listcode) - 1;
	}

	protected GroupBoxUnit createOuterGroupBox(String header) {
		GroupBoxUnit gb = createGroupBox(header, 0);
		setExpandableGroupBox(gb);
		addGroupBox(gb);
		return gb;
	}

	/** One row per entry: its tag and its value. */
	protected void createVedEntryPanel(GroupBoxUnit outer) {
		entryPanel = createGroupBoxInGroupBox(outer, null, 3);
		setExpandableGroupBox(entryPanel);
		addGroupBox(entryPanel);
		for (int i = 0; i < getListSize(listcode); i++) {
			DataList entry = getListEntry(listcode, i);
			if (entry == null)
				continue;
			drawTagNumberField(entryPanel, entry);
			VarlenFieldUnit value = createVarlenFieldInGroupBox(entryPanel, 40, 0);
			setEntryCodeVarlenField(value, entry, "NE");
			addVarlenField(value);
			installKeyboardMapping(value.getComponent());
			newlineToGroupBox(entryPanel);
		}
	}

	protected void drawTagNumberField(GroupBoxUnit gb, DataList entry) {
		VerifyFieldUnit tag = createVerifyFieldInGroupBox(gb, verify, 10);
		setEntryCodeVerifyField(tag, entry, "NH");
		addVerifyField(tag);
		installKeyboardMapping(tag.getComponent());
	}

	/** Adds an empty entry at the end and draws the block again. */
	protected void addEntry() {
		createListEntry(listcode, LAST);
		refreshScreen();
	}

	/** Ctrl+Insert in an entry's field adds an entry. */
	protected void installKeyboardMapping(JComponent c) {
		c.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.CTRL_DOWN_MASK), "vedAddEntry");
		c.getActionMap().put("vedAddEntry", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				addEntry();
			}
		});
	}

	/** The size the entries need, at most 600 by 300. */
	protected Dimension calculateBlockSize() {
		Dimension d = entryPanel == null ? new Dimension(400, 100) : entryPanel.getComponent().getPreferredSize();
		return new Dimension(Math.min(d.width, 600), Math.min(d.height, 300));
	}
}
