package Screens.workflows.Fundwfs;

import Wizards.workflows.Fundwfs.FundCreateCycleState;
import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Displays/edits budget cycle information for a fund.
 * When a new cycle is created, a VerifyField allows the user to select the fiscal cycle.
 */

public class BudgetCycleTab extends FundScreenTab {
	
	/** initialize the tab
	 *  @param editable boolean to indicate if the tab is editable
	*/

	public BudgetCycleTab(boolean editable) {
		super(2, editable);		
	}

	/** drawEditable constructs the screen for editing */
	
	@Override
	protected void drawEditable() {
		// A FundCreateCycleState means a new cycle is being created, so the fund ID and cycle are
		// not yet required.
		boolean creation = state instanceof FundCreateCycleState;

		// Gate required data.  If missing, then draw enterable read fields
		if (!creation &&
			 (missingRequiredSimpleData("AH") || missingRequiredSimpleData("AC"))) {
			ReadFieldUnit field = createReadField(65);
			for (int i = 0; i < 8; i++) {
				addReadField(field);
				addLabelField(createLabelField(" "));
				newline();
			}
		} else {
			// Draw the fiscal cycle selection
			GroupBoxUnit box = createGroupBox(null, 3);
			box.setAnchor(17);
			addGroupBox(box);
			// when a new cycle is created, let the user pick the fiscal cycle; otherwise just show it
			if (creation && !((FundCreateCycleState) state).getEditMode()) {
				GroupBoxUnit inside = createGroupBoxInGroupBox(box, null, 3);
				inside.setAnchor(10);
				addGroupBox(inside);
				LabelFieldUnit title = createLabelFieldInGroupBox(inside, "$<P663:3u>");
				title.setAnchor(17);
				addLabelField(title);
				VerifyFieldUnit verify = createVerifyFieldInGroupBox(inside, new BuildFiscalCycleList(), 18);
				setEditableVerifyField(verify);
				setDatacodeVerifyField(verify, "AH");
				verify.setFill(2);
				setTransparentVerifyField(verify);
				addVerifyField(verify);
				newlineToGroupBox(box);
				addLabelField(createLabelFieldInGroupBox(box, " "));
				newlineToGroupBox(box);
			} else {
				GroupBoxUnit inside = createGroupBoxInGroupBox(box, null, 3);
				inside.setAnchor(17);
				addGroupBox(inside);
				addLabeledComponentToGroupBox(inside, "$<fiscal:3u>", 17, null, "AH",
					new ReadFieldUnit(5));
			}
			newlineToGroupBox(box);

			// Instantiate the cycle information block
			GroupBoxUnit innerBox = createGroupBoxInGroupBox(box, null, 3);
			innerBox.setAnchor(10);
			addGroupBox(innerBox);
			addScreenBlock(createScreenBlockInGroupBox(innerBox, new FundCycleCreationBlock()));
		}
	}
	
	/** drawNonEditable constructs the screen as non-editable */
	
	@Override
	protected void drawNonEditable() {
		// Gate required data.  If missing, then nothing is drawn
		if (!missingRequiredSimpleData("AC") && missingRequiredSimpleData("wk")) {
			// An "Al" count of zero, or text atoi reads as zero, shows a no-cycles message; action
			// 9 always falls to the single-cycle view.
			if ((Ulib.atoi(getSimpleData("Al")) == 0) && (action != 9)) {
				GroupBoxUnit group = createGroupBox(null, 3);
				setAnchorGroupBox(group, 18);
				addGroupBox(group);
				LabelFieldUnit label = createLabelFieldInGroupBox(group, "$<fund_has_no_cycles>.");
				label.setAnchor(17);
				addLabelField(label);
			} else if (getListSize("LH") > 0 && action != 9) {
				TableUnit table = createTable("LH", 0);
				setExpandableTable(table);
				table.setAnchor(17);
				sortTable(table, true, -1);
				// Action 11 shows the allocation columns and, unless "wo" is "A", an editable
				// remove column.
				if (action == 11) {
					addColumnTable(table, "AH", "$<cycle>", 2, false);
					addColumnTable(table, "AP", "$<A59:c>", 4, false);
					addColumnTable(table, "AF", "$<D400:c>", 2, false);
					addColumnTable(table, "AW","$<A83:c>",2,false);
					if (!Clib.strEqual(getSimpleData("wo"),"A"))
						addColumnTable(table, "wa","$<remove:c>",1,true);
					addTable(table);
					if (!Clib.strEqual(getSimpleData("wo"),"A")) {
						// Set the boolean renderer and editor for the remove column
						Table jTable = (Table)table.getComponent();
						// Index 4 is the remove column only because it is added fifth above; the
						// class check skips the custom renderer if the platform typed it
						// otherwise.
						TableColumn maxColumn = jTable.getColumnModel().getColumn(4);
						if (maxColumn != null && jTable.getColumnClass(4) == Boolean.class) {
							maxColumn.setCellRenderer(new BooleanRenderer());
							maxColumn.setCellEditor(new BooleanEditor(new JCheckBox()));
						}
					}
				} else {
					addColumnTable(table, "AH", "$<cycle>", 2, false);
					addColumnTable(table, "Af", "$<P113:c>", 1, false);
					addColumnTable(table, "AU", "$<encumbrance_percentage:c>", 2, false);
					addColumnTable(table, "Ao", "$<block_over_expenditure:c>",
							   1, false);
					addColumnTable(table, "An", "$<expenditure_percentage:c>", 2, false);
					addColumnTable(table, "Ag", "$<P813:c>", 1, false);
					addColumnTable(table, "Ah", "$<P847:c>", 1, false);
					addTable(table);
				}
			} else {
				// Show the fiscal cycle and its information
				GroupBoxUnit group = createGroupBox(null, 3);
				group.setAnchor(17);
				addGroupBox(group);
				addLabeledComponentToGroupBox(group, "$<fiscal:3u>", 17, null, "AH",
						   new ReadFieldUnit(5));
				newline();
				group = createGroupBox(null, 3);
				setAnchorGroupBox(group, 18);
				addGroupBox(group);
				addScreenBlock(createScreenBlockInGroupBox(group, new FundCycleCreationBlock()));
			}
		}
	}

	/** Checks whether the cycle marked in a row to remove is removable
	*  @param row the row number
	*  @return boolean indicating if the cycle is able to be removed
	*/

	private boolean isRemovableCycle(int row) {
		// Rows without a list entry count as removable.
		boolean canRemove = true;
		DataList entry = getListEntry("LH", row);
		if (entry != null) {
         // A cycle holding any ordered copies (AF above zero) cannot be removed.
         if (Ulib.atoi(this.getEntryData(entry, "AF")) > 0) {
				canRemove = false;
			}
		}
		return canRemove;
	}

	/*** Class to render a boolean value for the Remove column in the Fund for Allocations table. */
	class BooleanRenderer extends JCheckBox implements TableCellRenderer {
    	public BooleanRenderer() {
    		super();
    		setHorizontalAlignment(JLabel.CENTER);
    		setBackground(Color.white);
    	}
    	/**
    	 * Returning null hides the checkbox on rows whose cycle cannot be removed.
    	 */
    	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
    		if (isRemovableCycle(row)) {
	    		// Assumes the cell value is a non-null Boolean; anything else throws.
	    		setSelected(((Boolean) value).booleanValue());
				return this;
			}
			// Do not show the checkbox
			return null;
		}
	}

	/*** Class to edit a boolean value for the Remove column in the Fund for Allocations table. */
	class BooleanEditor extends DefaultCellEditor {
		public BooleanEditor(JCheckBox chk) {
			super(chk);
			chk.setHorizontalAlignment(JLabel.CENTER);
		}
		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) {
			Component comp = super.getTableCellEditorComponent(table, value, isSelected, row, col);
			if (isRemovableCycle(row))
				return comp;
			// Do not show the checkbox
			return null;
		}
	}
}
