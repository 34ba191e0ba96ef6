/*
 * Builds a screen for picking which policies to customize per library. It has a header radio pair
 * stored in w1 and a center table of policies with select (wa), name and description columns above
 * a select-all checkbox (w0). The table allows several rows to be selected at once. Pressing the
 * space bar on the table flips wa on every selected row, then sets w0 to match whether every entry
 * of list Lp is now Y. drawScreen creates the center block before adding it, so the center field
 * holds the block drawn most recently.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenAPI;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class CustomizePolicyByLibraryScreen extends ListPolicy
{
	/**
	 * Two radio options whose stored values are Y for the contains-selected label and N for the
	 * not-contains-selected label.
	 */
	private static final String OPERATOR = "$<contains_selected_policies:u>;Y|$<not_contains_selected_policies:u>;N";
	private DisplayPolicyTypeListBlock center;

	public CustomizePolicyByLibraryScreen()
	{
		super(true);
	}

	protected void drawScreen()
	{
		center = new DisplayPolicyTypeListBlock();
	
		addHeaderBlock(new DisplayOperatorBlock(), false);
		addCenterBlock(center, false);
	}

	//////////////////////////////////////////////////////////////////////////
	//// INNER CLASS
	//////////////////////////////////////////////////////////////////////////
	class DisplayOperatorBlock extends ScreenBlock
	{
		public DisplayOperatorBlock()
		{
		}
		
		protected void drawScreen()
		{
			GroupBoxUnit gb = createGroupBox(null,3);
			setGridSizeGroupBox(gb,3,1);
			setExpandableGroupBox(gb);
			addGroupBox(gb);
			
			// Y is passed as the initial value, so the contains option starts chosen, and the
			// choice is stored under w1.
			RadioButtonUnit rb = createRadioButtonInGroupBox(gb, OPERATOR, "Y", false);
			setDatacodeRadioButton(rb, "w1");		
			addRadioButton(rb);

			packGroupBox(gb);
			newline();	
		}
	}

	/**
	 * One instance is registered as a mouse listener and another as a key listener, but only
	 * keyTyped does any work; every mouse method is empty.
	 */
	class MultipleTableRowSelectionListener implements KeyListener, MouseListener
	{
		public void keyTyped(KeyEvent ke)
		{
			// Only the space character toggles rows; any other typed key is ignored.
			if (ke.getKeyChar() == ' ')
			{
				Table table = (Table) ke.getSource();

				int[] selectedRows = table.getSelectedRows();
				
				// With nothing selected the handler does nothing, including no update of w0.
				if (selectedRows != null && selectedRows.length > 0)
				{
					for (int i=0; i<selectedRows.length; i ++)
					{
						DataList dl = table.getEntry(selectedRows[i]);
						
						// Y becomes N and N becomes Y; any other value, such as an unset wa,
						// becomes Y, so a fresh row turns on with the first press.
						if (Clib.strEqual(StackSpaceAPI.getEntryData(dl,"wa"), "Y"))
							StackSpaceAPI.setEntryData(dl,"wa", "N");
						else if (Clib.strEqual(StackSpaceAPI.getEntryData(dl,"wa"), "N"))
							StackSpaceAPI.setEntryData(dl,"wa", "Y");
						else
							StackSpaceAPI.setEntryData(dl,"wa", "Y");
					}
					
					// check if 'select all' option should be on or off
					boolean selectAll = true;
					// This scans the whole Lp list, not just the selected rows; selectAll stays
					// true only if every entry is Y, and an empty list leaves it true.
					for (int i=0; i<getListSize("Lp");i++)
					{
						DataList rl = getListEntry("Lp", i);
						selectAll = selectAll && Clib.strEqual(StackSpaceAPI.getEntryData(rl,"wa"), "Y");
					}
					
					refreshTable(table, "Lp");
					// The selection is restored as one range from the first to the last selected
					// index, so selecting rows 1 and 4 comes back as rows 1 through 4.
					table.setRowSelectionInterval(selectedRows[0], selectedRows[selectedRows.length-1]);
					table.sortElementsByColumn(true, 1);
	
					// set select all field
					if (selectAll)
						setSimpleData("w0", "Y");
					else
						setSimpleData("w0", "N");

					SimpleData sd = stack.finddata("w0");
					// The w0 component on the center screen is refreshed so the checkbox shows the
					// value just set.
					ScreenAPI.refreshComponent(getCenterScreen(), sd);
				}
			}
		}

		public void keyReleased(KeyEvent ke){}
		public void keyPressed(KeyEvent ke){}
		public void mouseEntered(MouseEvent e){}
		public void mouseExited(MouseEvent e){}
		public void mousePressed(MouseEvent e){}
		public void mouseReleased(MouseEvent e){}
		public void mouseClicked(MouseEvent e){}
	}

	//////////////////////////////////////////////////////////////////////////
	//// INNER CLASS
	//////////////////////////////////////////////////////////////////////////
	class DisplayPolicyTypeListBlock extends DisplayPolicyListBlock
	{
		public DisplayPolicyTypeListBlock()
		{
			super(true);
		}

		protected void drawScreen()
		{
			GroupBoxUnit headerGb = createGroupBox(null, 2);
			setAnchorGroupBox(headerGb, 17);
			addGroupBox(headerGb);
			
			// Starts as N and is bound to w0, the value the space-bar listener keeps in step with
			// the rows.
			CheckBoxUnit cb = createCheckBoxInGroupBox(headerGb, "N");
			setLabelCheckBox(cb, "$<select_all:u>");
			setDatacodeCheckBox(cb, "w0");
			setTransparentCheckBox(cb);
			addCheckBox(cb);
			
			newline();
	
			// The base table is drawn after the select-all row, so the checkbox sits above it.
			super.drawScreen();
		}

		public void sortTable(TableUnit table, boolean dir)
		{
			// Column 1 is the name column, so this override always sorts by name whatever column
			// was asked for.
			sortTable(table, dir, 1);
		}
	
		public int getSortBy()
		{
			// Reads the stored sort setting for list Lp and converts it to an int with atoi.
			return Ulib.atoi(getTableSortBy("Lp").getProperty("Lp"));
		}
	
		protected void addTableColumns(TableUnit table)
		{
			// Column 0 shows wa, the flag the space-bar listener toggles; column 1 shows uc and
			// column 2 shows ud.
			table.addColumn("$<select:u>", "wa", 1, true);
			table.addColumn("$<name:u>", "uc", 0, false);
			table.addColumn("$<description:u>", "ud", 0, false);

			sortTable(table, true, 1);
		}
	
		protected void setTableColumnWidth(TableUnit table)
		{
			// Widths follow the column order above: select, name, description.
			table.setColumnWidth(0, 10);
			table.setColumnWidth(1, 15);
			table.setColumnWidth(2, 50);
		}

		protected void addTable(TableUnit table)
		{
			// The base class adds the table first, and then the underlying JTable is switched to
			// multiple-interval selection so the listener can act on several rows.
			super.addTable(table);
	
			((JTable) table.getComponent()).setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	
			((JTable) table.getComponent())
					.addMouseListener(new MultipleTableRowSelectionListener());

			((JTable) table.getComponent())
				.addKeyListener(new MultipleTableRowSelectionListener());
		}
	}
}
