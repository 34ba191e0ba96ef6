/*
 * Shows a location profile status model as a table with a grouped two-level header. When one
 * status model replaces another, top-level rows that were expanded are expanded again in the new
 * model. Cell rendering is passed to the status model, and the tooltip shows the text of the cell
 * under the mouse.
 */
package Screens.workflows.CEwfs.Location;

import Screens.workflows.CEwfs.ModifyLocationPropertyScreen;

import Wizards.workflows.CEwfs.Location.LocationProfileStatusModel;

import com.sirsi.cat.editor.components.LabelCellEditor;
import com.sirsi.cat.shared.exptable.ExpandableTableNode;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.translation.Translation;
import com.sirsi.util.ColumnGroup;
import com.sirsi.util.GroupedTableHeader;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

class StatusTable extends JTable {
	public StatusTable() {
		super();
		this.setSelectionMode(  javax.swing.ListSelectionModel.SINGLE_SELECTION );
		// Two extra pixels of height per row.
		this.setRowHeight( getRowHeight() + 2 );
		this.setFont( FontPropertyFile.getLabelFont() );
		getTableHeader().setFont( FontPropertyFile.getLabelFont() );
	}

	/**
	 * setModel casts the header to GroupedTableHeader, so this override must stay.
	 */
	protected JTableHeader createDefaultTableHeader() {
		return new GroupedTableHeader(columnModel);
	}

	public void setModel( TableModel dataModel ) 	{
		// The old model has to be captured before super.setModel replaces it, so its expanded rows
		// can be read.
		TableModel prevModel= getModel();
		super.setModel( dataModel );
		
		if (prevModel instanceof LocationProfileStatusModel 
			&& dataModel instanceof LocationProfileStatusModel ) {

			LocationProfileStatusModel prevModel1= (LocationProfileStatusModel)prevModel;
			LocationProfileStatusModel dataModel1= (LocationProfileStatusModel)dataModel;

			ExpandableTableNode prevRoot= prevModel1.getRootNode();
			ExpandableTableNode root= dataModel1.getRootNode();
			// If both roots have the same number of children, expanded rows are restored by
			// position. Otherwise, each expanded old child is found in the new root by an equal
			// value, and an old child with no match stays collapsed.
			boolean match= (root.getChildCount() == prevRoot.getChildCount());

			for (int i= 0; i < prevRoot.getChildCount(); i++) {
				ExpandableTableNode prevChild= prevRoot.getChild(i);
				if (prevChild.isExpanded() ) {
					int index= -1;
					if (!match) {
						Object previousId= prevChild.getValue();
						for(int j= 0; j < root.getChildCount(); j++){
							Object currentId= root.getChild(j).getValue();
							if(currentId != null && currentId.equals(previousId)){
								index= j;
								break;
							}
						}
					}
					else
						index= i;

					if (index != -1) {
						ExpandableTableNode child= root.getChild(index);
						dataModel1.expandNode(child, index, 0);
					}
				}
			}
		}
		
		// Preferred viewport size follows the new model's size.
		setPreferredScrollableViewportSize( getPreferredSize() );
		if (dataModel instanceof LocationProfileStatusModel ) {
			String viewDifferenceAs= ((LocationProfileStatusModel)dataModel)
						.getViewDifferenceAs();
			LabelCellEditor labelEditor= new LabelCellEditor();
			labelEditor.addExpandActionListener( (LocationProfileStatusModel)dataModel );
			labelEditor.setFocusable(true);
			TableColumnModel model= getColumnModel();
			model.getColumn( 0 ).setCellEditor( labelEditor );

			// Column 0 and column 6 each get an unlabeled group. Columns 1 to 5 go under the
			// translated total heading, but column 3 joins only in VALUE or BOTH mode and column 4
			// only in PERCENT or BOTH mode. Column 6 cannot be resized.
			ColumnGroup g1 = new ColumnGroup("");
			g1.add(model.getColumn(0));
				
			ColumnGroup totalGroup = new ColumnGroup( Translation.translate("$<total:u>") );
			totalGroup.add(model.getColumn(1));
			totalGroup.add(model.getColumn(2));
			if (Clib.strEqual(viewDifferenceAs,ModifyLocationPropertyScreen.VALUE) 
				|| Clib.strEqual(viewDifferenceAs, ModifyLocationPropertyScreen.BOTH))
				totalGroup.add(model.getColumn(3));
			if (Clib.strEqual(viewDifferenceAs, ModifyLocationPropertyScreen.PERCENT) 
				|| Clib.strEqual(viewDifferenceAs, ModifyLocationPropertyScreen.BOTH))
				totalGroup.add(model.getColumn(4));
			totalGroup.add(model.getColumn(5));

			ColumnGroup g3 = new ColumnGroup("");
			g3.add(model.getColumn(6));
			model.getColumn(6).setResizable(false);
				
			GroupedTableHeader header= (GroupedTableHeader) getTableHeader();
			header.addColumnGroup(g1);
			header.addColumnGroup(totalGroup);
			header.addColumnGroup(g3);
				
			// Grouping runs before any removal, so indexes 3 and 4 still point at the right
			// columns. VALUE mode then hides column 4, PERCENT hides column 3, and BOTH keeps
			// both.
			if (Clib.strEqual(viewDifferenceAs, ModifyLocationPropertyScreen.VALUE))
				model.removeColumn(model.getColumn(4)); 
			else if (Clib.strEqual(viewDifferenceAs,ModifyLocationPropertyScreen.PERCENT))
				model.removeColumn(model.getColumn(3)); 
		}
	}

	public TableCellRenderer getCellRenderer( int row, int column ) {
		// The model is cast to the status model type so it can choose a renderer for each cell.
		return ((LocationProfileStatusModel)getModel()).getCellRenderer( row, column );
	}

	public String getToolTipText(final MouseEvent e) {
		String tip = null;
		java.awt.Point p = new java.awt.Point(e.getX(), e.getY());
		int colIndex = columnAtPoint( p );
		int rowIndex = rowAtPoint( p );
 		
		// Outside any cell, the tip stays null and Swing shows no tooltip.
		if (colIndex > -1 && rowIndex > -1) {
			tip = getValueAt(rowIndex, colIndex).toString();
		}
    	return tip;
	}	
}
