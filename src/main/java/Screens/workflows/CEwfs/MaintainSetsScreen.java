/*
 * Builds a form for editing one set. The set name is a verify field with auto lookup when the
 * MaintainSetsState reports the set as new, and a write field otherwise. Below it are a set-type
 * choice, an item-ID entry with a button to fetch item information, a read-only count of set
 * parts, a sorted table of items and a trailing read field. Each widget is bound to a data code
 * such as "4y", "BC", "NQ", "ts", "LB" or "FH", and values pass between screen and state through
 * those codes. Clicking a Boolean table cell asks the state to recount and writes the result into
 * the parts count.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.MaintainSetsState;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.graphics.WriteField;
import com.sirsi.platform.screen.BasicScreen;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class MaintainSetsScreen extends BasicScreen {

	protected void drawScreen() {
		GroupBoxUnit gb, ngb;
		VerifyFieldUnit setName, setType;
		WriteFieldUnit identifyItem;
		ReadFieldUnit readField, listRead;
		TableUnit tb;

		// Create the groupbox for set name
		gb = createGroupBox(null, 3);
		setExpandableGroupBox(gb);
		addGroupBox(gb);

		// The cast assumes the screen's state is a MaintainSetsState, and which name widget is
		// built is decided once, here, when the screen is drawn.
		MaintainSetsState mapState = (MaintainSetsState) state;
		boolean setNew = mapState.isSetNew();

		if (setNew) {
			// If the set is new the set name has to be verified and flagged
			// as auto lookup verify field
			setName = createVerifyFieldInGroupBox(gb, "+$<auto>;AUTO", 20);
			upperCaseVerifyField(setName);
			setDatacodeVerifyField(setName, "4y");
			setAnchorVerifyField(setName, 18);
			setEditableVerifyField(setName);
			addLabeledComponentToGroupBox(gb, "$<ce_set_name>:", 18, null, null, setName);
		} else {
			// An existing set shows its name in a write field bound to the same data code "4y" as
			// the verify field, so the name sits under one code either way.
			WriteFieldUnit setNameW;
			setNameW = createWriteFieldInGroupBox(gb, 20, 30);
			upperCaseWriteField(setNameW);
			setDatacodeWriteField(setNameW, "4y");
			setAnchorWriteField(setNameW, 18);
			addLabeledComponentToGroupBox(gb, "$<ce_set_name>:", 18, null, "4y", setNameW);

		}
		newlineToGroupBox(gb);
		
		// A blank label serves as a spacer row between the name and the set type.
		addLabelField(createLabelFieldInGroupBox(gb, "  "));
		newlineToGroupBox(gb);
		

		// Built with its constructor rather than a createVerifyFieldInGroupBox call, so the group
		// box and grid position are set by hand on the next two lines. The list string pairs each
		// label with a value, N or Y.
		setType = new VerifyFieldUnit(this.stack, "+$<exchange_simple_set>;N|+$<exchange_boxed_set>;Y", 20, false);
		setType.setGroupBox(gb);
		setType.setGridPosition(gb.getNextPositionX(), gb.getNextPositionY());
		setDatacodeVerifyField(setType, "BC");
		addLabeledComponentToGroupBox(gb, "$<exchange_set_type:1>", 18, null, null, setType);
		// SetTypeDisable reads data code "SM" whenever it is asked, so the field's enabled state
		// follows that value rather than being fixed at draw time.
		setType.setDisableIf(new SetTypeDisable());

		packGroupBox(gb);
		newline();

		ngb = createGroupBox("$<identify_item_cs>", 0);
		setExpandableGroupBox(ngb);
		addGroupBox(ngb);

		identifyItem = createWriteField(20, 30);
		upperCaseWriteField(identifyItem);
		setDatacodeWriteField(identifyItem, "NQ");
		setAnchorWriteField(identifyItem, 18);
		addLabeledComponentToGroupBox(ngb, "$<itemID_cs>:", 18, null, "NQ", identifyItem);

		// Declared final so the anonymous key listener below can click it.
		final ButtonUnit buttonItemInfo = createButtonInGroupBox(ngb, 10, "$<get_item_information>");
		addButton(buttonItemInfo);

		packGroupBox(ngb);
		
		((WriteField)identifyItem.getComponent()).addKeyListener(new KeyListener(){
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					buttonItemInfo.doClick();
				}
			}
			public void keyReleased(KeyEvent e) {}
			public void keyTyped(KeyEvent e) {}
		});

		newline();

		ngb = createGroupBox(null, 3);
		setExpandableGroupBox(ngb);
		addGroupBox(ngb);

		// The parts count starts from data code "ts", and the table's click listener below
		// overwrites it with the state's tableDataModified() result.
		readField = createReadField(30);
		setDatacodeReadField(readField, "ts");
		setAnchorReadField(readField, 17);
		addLabeledComponentToGroupBox(ngb, "$<ce_total_set_parts>: ", 17, null, null, readField);

		packGroupBox(ngb);

		newline();

		ngb = createGroupBox("$<ce_list_set_items>", 0);
		setExpandableGroupBox(ngb);
		addGroupBox(ngb);

		// last parameter selects the number of rows !
		tb = createTableInGroupBox(ngb, "LB", 15);
		// sort table first
		sortTable(tb, true, -1);

		// Only the first column, "sk", is added with 1 and true; the click listener further down
		// reacts to any cell whose value is a Boolean.
		addColumnTable(tb, "sk", "$<ce_add_to_set>", 1, true);
		addColumnTable(tb, "IB", "$<title_cs>", 0, false);
		addColumnTable(tb, "zU", "$<exchange_library>", 0, false);
		addColumnTable(tb, "IQ", "$<call_num_cs>", 0, false);
		addColumnTable(tb, "NQ", "$<itemID_cs>", 0, false);
		setExpandableTable(tb);

		// All five columns start at width 10.
		setTableColumnWidth(tb, 0, 10);
		setTableColumnWidth(tb, 1, 10);
		setTableColumnWidth(tb, 2, 10);
		setTableColumnWidth(tb, 3, 10);
		setTableColumnWidth(tb, 4, 10);

		addTable(tb);
		((Table)tb.getComponent()).addMouseListener(new MouseListener(){
			public void mousePressed(MouseEvent e) {}
			public void mouseExited(MouseEvent e) {}
			public void mouseReleased(MouseEvent e) {}
			public void mouseEntered(MouseEvent e){}
			// Looks up the cell under the click. Only a Boolean value leads to a recount, and the
			// state is also checked by type, so a state of another type leaves the count field
			// unchanged.
			public void mouseClicked(MouseEvent e) {
				Table tbl = (Table)e.getSource();
				int col = tbl.columnAtPoint(e.getPoint());
				Object value = tbl.getValueAt(tbl.rowAtPoint(e.getPoint()),col);
				if (value instanceof Boolean) {
					MaintainSetsState state = null;
					// The outer field is named in full because the local variable named state
					// hides it.
					if (MaintainSetsScreen.this.state instanceof MaintainSetsState) {
						state = (MaintainSetsState) MaintainSetsScreen.this.state;
						int count = state.tableDataModified();
						readField.setValue(String.valueOf(count));
					}
				}
			}
		});		
		

		newline();
		// A wide read field bound to "FH" sits on its own line below the table.
		listRead = createReadField(100);
		setDatacodeReadField(listRead, "FH");

		addReadField(listRead);
		return;

	}
	
	/**
	 * Disables the set-type field when data code "SM" equals Y, ignoring case; getSimpleData must
	 * return a non-null string here for the comparison to run.
	 */
	@SuppressWarnings("serial")
	class SetTypeDisable implements DisableComparator {
		public boolean disable() {
			String setType = getSimpleData("SM");
			return setType.equalsIgnoreCase("Y");
		}
	}
}
