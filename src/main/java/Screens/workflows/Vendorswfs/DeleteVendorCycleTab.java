/*
 * Lets the user remove a vendor's fiscal cycles. A radio button stored under wo chooses between
 * removing the vendor with all cycles (A) or only chosen cycles (S), and a table of the LK list
 * shows each cycle's figures. Only when wo is not A does the table get a sixth, editable remove
 * column under wa. That column's checkbox renderer and editor ask isRemovableCycle for each row,
 * so cycles with activity show no checkbox.
 */
package Screens.workflows.Vendorswfs;

import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class DeleteVendorCycleTab extends VendorTab
{
	public DeleteVendorCycleTab()
	{
		super( false );
	}
	
	
	protected void drawScreen()
	{
		RadioButtonUnit 	radio;
		TableUnit 			table; 

		/* remove the vendor with all cycles (A) or only the selected cycles (S) */
		radio = createRadioButton("$<remove_vendor_and_all_cycles>;A|$<remove_selected_cycles>;S", getProperty("PROP_VENDORDELETE_ALL_SEL_RBD"), true);
		setGridSizeRadioButton(radio, 2, 1);
		setDatacodeRadioButton(radio, "wo");
		setTransparentRadioButton(radio);
		addRadioButton(radio);
		newline();
			
		table = createTable("LK", 8);
		table.setFill(GridBagConstraints.HORIZONTAL);
		sortTable(table, true, -1 );
		table.retainFocus(true);

		addColumnTable(table, "AH", "$<fiscyc_cs>", 2, false);
		addColumnTable(table, "VE", "$<D400:c>", 2, false);
		addColumnTable(table, "Vv", "$<A83:c>", 4, false);
		addColumnTable(table, "VB", "$<A52:c>", 4, false);
		addColumnTable(table, "VD", "$<paid:c>", 4, false);

		// Any value of wo other than A, including an empty one, adds the remove column.
		if (!Clib.strEqual(getSimpleData("wo"), "A"))
		{
			addColumnTable(table, "wa", "$<remove:c>", 1, true);
		}

		addTable(table);
		
		if (!Clib.strEqual(getSimpleData("wo"), "A"))
		{
			Table component = (Table)table.getComponent();
			// Index 5 is the remove column: AH, VE, Vv, VB and VD take indexes 0 to 4 and wa is
			// added sixth, and this block runs only when that column was added.
			TableColumn column = component.getColumnModel().getColumn(5);
			if ((column != null) && component.getColumnClass(5) == Boolean.class) 
			{
				column.setCellRenderer(new BooleanRenderer());
				column.setCellEditor(new BooleanEditor(new JCheckBox()));
			}
		}
		
	}
	
	/**
	 * A cycle is removable only when VE parses to zero or less and Vv, VB and VD all parse to zero
	 * or less. For example, VE 0, Vv 0.00 and VB 12.50 give false. A row with no LK entry counts
	 * as removable.
	 */
	private boolean isRemovableCycle(int row)
	{
		boolean removableCycle = true;
		DataList entry = getListEntry("LK", row);
		if (entry != null)
		{
			if (Ulib.atoi(getEntryData(entry, "VE")) > 0
					|| Ulib.atof(getEntryData(entry, "Vv")) > 0
					|| Ulib.atof(getEntryData(entry, "VB")) > 0
					|| Ulib.atof(getEntryData(entry, "VD")) > 0)
			{
				removableCycle = false;
			}
		}
		row++;
		return removableCycle;
	}
	
	class BooleanRenderer extends JCheckBox implements TableCellRenderer 
	{
		public BooleanRenderer()
		{
			setHorizontalAlignment(CENTER);
			setBackground(Color.white);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			// For a cycle that is not removable the renderer returns null instead of the checkbox.
			if (!isRemovableCycle(row))
				return null;
			
			setSelected(((Boolean) value).booleanValue());

			return this;
		}
	}
	
	class BooleanEditor extends DefaultCellEditor 
	{
		public BooleanEditor(JCheckBox checkBox)
		{
			super(checkBox);
			checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		}
		
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) 
		{
			Component component;
			
			// The editor component is built first and then withheld for cycles that are not
			// removable, so those rows get no editor.
			component = super.getTableCellEditorComponent(table, value, isSelected, row, column);
			
			if (!isRemovableCycle(row))
				return null;
			
			return component;
		}
	}
}
