/*
 * JTable for location profile data. It allows single selection, selects the text in numeric
 * editors when they open, and sets up a grouped two-level header when a LocationProfileModel is
 * installed. It takes each cell's renderer from the model, and its tooltips show the rendered
 * text.
 */
package Screens.workflows.CEwfs.Location;

import Wizards.workflows.CEwfs.Location.LocationProfileModel;

import com.sirsi.cat.editor.components.LabelCellEditor;
import com.sirsi.platform.graphics.DoubleNumberField;
import com.sirsi.platform.graphics.PercentNumberField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.translation.Translation;
import com.sirsi.util.ColumnGroup;
import com.sirsi.util.GroupedTableHeader;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

class ProfileTable extends JTable {

	public ProfileTable() {
		super();
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		setUpEditors();

                // Swing property that ends an active edit when the table loses focus.
                putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
                setRowHeight(getRowHeight()+2);
                setFont(FontPropertyFile.getLabelFont());
                getTableHeader().setFont(FontPropertyFile.getLabelFont());
	}

	/**
	 * JTable's constructor calls this, so the header is always a GroupedTableHeader, which
	 * setModel later casts to.
	 */
	protected JTableHeader createDefaultTableHeader() {
		return new GroupedTableHeader(columnModel);
	}

	public boolean editCellAt(int row, int column, EventObject event)
	{
		boolean cellDisplayedForEdit = super.editCellAt(row, column, event);
		// Column 0 is skipped because a LocationProfileModel gives it a LabelCellEditor; for other
		// columns the text is selected so typing replaces the value.
		if(cellDisplayedForEdit && column != 0)
		{
			Component editorComponent = ((DefaultCellEditor)getCellEditor(row,column)).getComponent();
			if(editorComponent instanceof JTextField)
				((JTextField)editorComponent).selectAll();
		}
		return cellDisplayedForEdit;
	}

	private void setUpEditors()
	{
		PercentNumberField percentField = new PercentNumberField(0,7);
		percentField.setHorizontalAlignment(SwingConstants.RIGHT);

		DefaultCellEditor editor = new DefaultCellEditor(percentField) {
			public Object getCellEditorValue()
			{
				// Returns a Double even for Number columns, so the model always receives a Double
				// from these editors.
				return new Double(percentField.getValue());
			}

			public boolean shouldSelectCell (EventObject anEvent) {
				((JTextField)getComponent()).selectAll();
				return true;
			}
		};
		setDefaultEditor(Number.class, editor);

		DoubleNumberField doubleNumberField = new DoubleNumberField(0, 5);
		doubleNumberField.setHorizontalAlignment(SwingConstants.RIGHT);
		editor = new DefaultCellEditor(doubleNumberField) {
			public Object getCellEditorValue()
			{
				return new Double(doubleNumberField.getValue());
			}

			public boolean shouldSelectCell (EventObject anEvent) {
				((JTextField)getComponent()).selectAll();
				return true;
			}
		};
		// Number columns use the percent field and Double columns use the plain decimal field.
		setDefaultEditor(Double.class, editor);
	}

	public void setModel(TableModel model)
	{
		super.setModel(model);
		// Viewport size is taken from the table's preferred size right after the model is set.
		setPreferredScrollableViewportSize(getPreferredSize());

		// location profile models get the expandable first-column editor
		// and the grouped column header

		if (model instanceof LocationProfileModel) {
	        	// Needs at least five columns (0-4): column 0 goes under an untitled group,
	        	// columns 1-2 under CE totals and columns 3-4 under per exchange.
	        	final TableColumnModel columnModel = getColumnModel();
	        	final TableColumn expandableCol = columnModel.getColumn(0);
			LabelCellEditor prototypeEditor = new LabelCellEditor();
                        prototypeEditor.setFocusable(true);
                        expandableCol.setCellEditor(prototypeEditor);
			// The model receives expand actions from the first column's editor.
			prototypeEditor.addExpandActionListener((LocationProfileModel)model);
	        	ColumnGroup circulations = new ColumnGroup("");
	        	circulations.add(columnModel.getColumn(0));

            		ColumnGroup ceTotals = new ColumnGroup(Translation.translate("$<ce_total>"));
            		ceTotals.add(columnModel.getColumn(1));
	    		ceTotals.add(columnModel.getColumn(2));

			ColumnGroup perExchange = new ColumnGroup(Translation.translate("$<per_exchange>"));
	    		perExchange.add(columnModel.getColumn(3));
	    		perExchange.add(columnModel.getColumn(4));

			columnModel.getColumn(4).setResizable(false);

		    GroupedTableHeader header = (GroupedTableHeader)getTableHeader();
                    header.addColumnGroup(circulations);
		    header.addColumnGroup(ceTotals);
		    header.addColumnGroup(perExchange);
		}
	}

	/**
	 * Requires the model to be a LocationProfileModel, since every cell's renderer comes from it.
	 */
	public TableCellRenderer getCellRenderer (int rowIndex, int vColIndex) {
		return ((LocationProfileModel)getModel()).getCellRenderer(rowIndex, vColIndex);
	}

	public String getToolTipText(MouseEvent event) {
	    String tip = null;
	    Point p = new Point(event.getX(), event.getY());
	    int colIndex = columnAtPoint(p);
	    int rowIndex = rowAtPoint(p);
	    // A point outside every row or column gives -1, and then there is no tooltip.
	    if ((colIndex > -1) && (rowIndex > -1)) {
                Object value = getValueAt(rowIndex, colIndex);
	    	TableCellRenderer renderer =
		    getCellRenderer(rowIndex, colIndex);
	    	// Renders without selection or focus only to read the text, so a JLabel renderer's
	    	// formatted text (e.g. "3.14" for a Double) becomes the tip; otherwise
	    	// value.toString() is used.
	    	Component component = renderer.getTableCellRendererComponent(
						       this, value, false, false, rowIndex, colIndex);

		if (component instanceof JLabel)
		    tip = ((JLabel)component).getText();
                else
                    tip = value.toString();
	    }
	    return tip;
	}
}
