/*
 * Shows the exchange rules of one library at a time. A verify field lists the exchange libraries,
 * and three tree tables side by side show the three RulesTableModel objects that the state returns
 * for the chosen library. Choosing a library swaps all three models, resets their column widths
 * and links the first two tables, so that a node change in either one refreshes the other. The
 * first library is selected only after the listener is registered, so the listener can fill the
 * tables for it; with no libraries nothing is selected. MyJTreeTable adds grid lines, a hidden
 * root, a plain renderer for null cells and tooltips for clipped text.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.ManageExchangeRulesWizard;

import com.sirsi.hatwrapper.collectionexchange.BuildExchangeLibraryList;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.VerifyField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.verifylist.VerifyItem;
import com.sirsi.uiextensions.treetable.JTreeTable;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class ManageExchangeRulesScreen extends BasicScreen {

	/**
	 * Kept as a field so the anonymous listener can read its selected item.
	 */
	private VerifyField locationsField;

	protected void drawScreen() { // build the GUI
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;

		LabelField lf = new LabelField("$<select_location:u1>");
		panel.add(lf, constraints);

		locationsField = new VerifyField(new BuildExchangeLibraryList(false), 20, stack, false, true);
		lf.setLabelFor(locationsField);
		locationsField.flushCache();
		// This field receives the initial focus.
		focusedComponent = locationsField;
		constraints.gridx++;
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;
		panel.add(locationsField, constraints);

		constraints.anchor = GridBagConstraints.CENTER;
		constraints.gridx = 0;
		constraints.gridy++;
		
		// Declared final so the library listener can set new models on them.
		final MyJTreeTable table1 = new MyJTreeTable();
		final MyJTreeTable table2 = new MyJTreeTable();
		final MyJTreeTable table3 = new MyJTreeTable();

		table1.setFont(FontPropertyFile.getLabelFont());
		table1.getTableHeader().setFont(FontPropertyFile.getLabelFont());
		table2.setFont(FontPropertyFile.getLabelFont());
		table2.getTableHeader().setFont(FontPropertyFile.getLabelFont());
		table3.setFont(FontPropertyFile.getLabelFont());
		table3.getTableHeader().setFont(FontPropertyFile.getLabelFont());

		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		// split1 holds table1 and table2, and split0 puts table3 to their right. With resize
		// weights 0.75 and 0.5, any extra width is split 0.375, 0.375 and 0.25 across the three
		// tables; for example, 80 extra pixels become 30, 30 and 20.
		JSplitPane split1 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(table1), new JScrollPane(table2));
		JSplitPane split0 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, split1, new JScrollPane(table3));

		split1.setResizeWeight(.5);
		split0.setResizeWeight(.75);

		panel.add(split0, constraints);

		// The pair gets three quarters of split0's width and each table half of that pair. On a
		// 1200-pixel pane that is 900 for the pair, 450 each, and 300 for table3.
		split0.setDividerLocation(.75);
		split1.setDividerLocation(.5);
		locationsField.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// The cast assumes the list holds VerifyItem entries. item.getValue() keys the
				// state's lookup, which must return at least three models.
				VerifyItem item = (VerifyItem) locationsField.getSelectedItem();
				ManageExchangeRulesWizard.ManageExchangeRulesState state = getState();
				ManageExchangeRulesWizard.ManageExchangeRulesState.RulesTableModel[] value = state
						.getRulesModel(item.getValue());
				table1.setModel(value[0]);
				table2.setModel(value[1]);
				table3.setModel(value[2]);

				// The widths are applied again after every setModel call: 200 for the first column
				// and 10 for the next two, so each model needs at least three columns.
				table1.getColumnModel().getColumn(0).setPreferredWidth(200);
				table1.getColumnModel().getColumn(1).setPreferredWidth(10);
				table1.getColumnModel().getColumn(2).setPreferredWidth(10);
				table2.getColumnModel().getColumn(0).setPreferredWidth(200);
				table2.getColumnModel().getColumn(1).setPreferredWidth(10);
				table2.getColumnModel().getColumn(2).setPreferredWidth(10);
				table3.getColumnModel().getColumn(0).setPreferredWidth(200);
				table3.getColumnModel().getColumn(1).setPreferredWidth(10);
				table3.getColumnModel().getColumn(2).setPreferredWidth(10);

				// Changes to table1's tree refresh table2, and the reverse; table3 is not linked.
				// Each new selection adds listeners to the trees of the newly set models.
				table1.getTree().getModel().addTreeModelListener(new ModelListener(((AbstractTableModel)table2.getModel())));
				table2.getTree().getModel().addTreeModelListener(new ModelListener(((AbstractTableModel)table1.getModel())));
			
			}
		});
		
		if (locationsField.getItemCount() > 0) {
			locationsField.setSelectedIndex(0);
		}
	}

	/**
	 * The cast assumes the current state is a ManageExchangeRulesState.
	 */
	protected ManageExchangeRulesWizard.ManageExchangeRulesState getState() {
		return (ManageExchangeRulesWizard.ManageExchangeRulesState) getCurrentState();
	}
	
	/**
	 * Passes on only node-change events, as fireTableDataChanged on another table's model;
	 * insertions, removals and structure changes are ignored.
	 */
	private class ModelListener implements TreeModelListener {
		private AbstractTableModel modelToUpdate;
		
		public ModelListener (AbstractTableModel modelToUpdate){
			this.modelToUpdate = modelToUpdate;
		}

		public void treeNodesChanged(TreeModelEvent arg0) {
			modelToUpdate.fireTableDataChanged();
		}

		public void treeNodesInserted(TreeModelEvent arg0) {
		}

		public void treeNodesRemoved(TreeModelEvent arg0) {
		}

		public void treeStructureChanged(TreeModelEvent arg0) {
		}
		
	}
	/**
	 * A JTreeTable with grid lines, one-pixel cell spacing, root handles and a hidden root, so the
	 * top-level nodes appear as the first rows.
	 */
	public class MyJTreeTable extends JTreeTable{
		public MyJTreeTable(){
			super();
			this.setShowGrid(true);
			this.setShowsRootHandles(true);
			this.setRootVisible(false);
			this.setIntercellSpacing(new Dimension(1,1));
			// An empty preferred viewport size leaves sizing to the split panes instead of the
			// table content.
			this.setPreferredScrollableViewportSize(new Dimension());
		}

		/**
		 * A null cell gets a new DefaultTableCellRenderer, created on each call, in place of the
		 * column's own renderer; all other cells use the normal lookup.
		 */
		public TableCellRenderer getCellRenderer(int r, int c) {
			Object value = this.getValueAt(r, c);
			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			if (value == null)
				return renderer;
			return super.getCellRenderer(r, c);
		}

		/**
		 * A tooltip appears only when the text is wider than its cell. For example, text 180
		 * pixels wide in a 150-pixel cell shows in full as a tooltip, while text 120 pixels wide
		 * shows none.
		 */
		public String getToolTipText(MouseEvent e) {
			// get the point in the table
			Point p = new Point(e.getX(), e.getY());
			// find the row and column
			int col = this.columnAtPoint(p);
			int row = this.rowAtPoint(p);
			String tiptext = null;
			// columnAtPoint and rowAtPoint return -1 when the pointer is outside every cell.
			if ((col > -1) && (row > -1)) {
				// get the value of the string in the table
				Object cellValue = this.getValueAt(row, col);
				// if it is a string
				if (cellValue instanceof String) {
					// get the font metrics for the font in the table
					FontMetrics metrics = getFontMetrics(this.getFont());
					// find the cell size for the string to be displayed
					Rectangle cellSize = getCellRect(row, col, true);
					// get the width of the string
					int textwidth = metrics.charsWidth(((String) cellValue).toCharArray(), 0, ((String) cellValue)
							.length());
					// if the string is larger than the cell set the tooltip as
					// the cell values text
					if (cellSize.width < textwidth)
						tiptext = (String) cellValue;
				}
			}
			// A null result means no tooltip is shown.
			return tiptext;
		}
	}
}
