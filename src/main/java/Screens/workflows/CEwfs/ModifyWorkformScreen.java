/*
 * Shows a workform's name and description for editing, above a two-tab view of its default fields.
 * drawScreen puts a DescriptionPanel, filled from the given workform if there is one, in the north
 * area. It then loads the field array, from the workform or, when there is none, from the default
 * workform in CEModule's list, and puts an ItemsPanel in the centre. Each tab pairs a standalone
 * JTableHeader with a FieldsPanel laid out by TableLayout; a column-model listener copies header
 * column widths into the layout, so the header works as a resizable ruler over rows that are not a
 * JTable. getWorkformName and getWorkformDescription rely on drawScreen having already built the
 * description panel.
 */
package Screens.workflows.CEwfs;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.collectionexchange.CEModule;
import com.sirsi.hatwrapper.workform.DefaultWorkformField;
import com.sirsi.hatwrapper.workform.Workform;
import com.sirsi.hatwrapper.workform.WorkformField;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.MaxLengthDocument;
import com.sirsi.platform.graphics.SirsiTextField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.translation.Translation;
import com.sirsi.util.tablelayout.TableLayout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ModifyWorkformScreen extends BasicScreen
{
	private DescriptionPanel descriptionPanel;
	private ItemsPanel itemsPanel;
	private Workform workform;
	/**
	 * Set by drawScreen and returned as-is by getFields; null until a draw loads the fields
	 * successfully.
	 */
	private DefaultWorkformField[] fields;

	
	/**
	 * With no workform, the description fields start empty and the field list comes from the
	 * module's default workform.
	 */
	public ModifyWorkformScreen()
	{
		super();
		workform = null;
	}

	public ModifyWorkformScreen(Workform wf)
	{
		super();
		workform = wf;
	}

	public String getWorkformName() { return descriptionPanel.getWorkformName(); }
	public String getWorkformDescription() { return descriptionPanel.getWorkformDescription(); }
	public DefaultWorkformField[] getFields() { return fields; }

	/**
	 * Replaces the base panel with a new JPanel that uses the inherited layout; drawScreen later
	 * switches it to BorderLayout.
	 */
	@Override
	protected void initPanel() {
		panel = new JPanel();
		panel.setLayout(layout);
	}

	/**
	 * If fetching the fields throws HatWrapperException, the error is printed and the screen is
	 * left with only the description panel. fields keeps its earlier value, because the failing
	 * call comes before the assignment.
	 */
	protected void drawScreen()
	{
		try
		{

			panel.setLayout(new BorderLayout());

			descriptionPanel = new DescriptionPanel(workform);
			panel.add(descriptionPanel, BorderLayout.NORTH);

			if (workform == null)
			{
				fields = CEModule.getWorkformList(stack).getDefaultWorkform().getFields();
			}
			else
			{
				fields = workform.getDefaultFields();
			}

			itemsPanel = new ItemsPanel(fields, stack);
			panel.add(itemsPanel, BorderLayout.CENTER);
		}
		catch (HatWrapperException e)
		{
			System.out.println(e);
			e.printStackTrace();
		}
	}



	private static class ItemsPanel extends JPanel
	{

		protected StackSpace stack;

		public ItemsPanel(WorkformField[] dfltFields, StackSpace stack)
		{
			super();
			this.stack = stack;
			// Both tabs receive the full field array; each FieldsPanel subclass filters it through
			// isShown.
			JTabbedPane fieldSetPane = new JTabbedPane();
			fieldSetPane.setFont(FontPropertyFile.getLabelFont());

			// Initializes the required fields tab
			JTableHeader hdr1 = createHeader();
			JScrollPane scroll1 = new JScrollPane(new RequiredFieldsPanel(dfltFields,hdr1));
			scroll1.setBorder(null);
			scroll1.setColumnHeaderView(hdr1);
			fieldSetPane.addTab(Translation.translate("$<Required_Fields>"), scroll1);

			JTableHeader hdr2 = createHeader();
			JScrollPane scroll2 = new JScrollPane(new OptionalFieldsPanel(dfltFields,hdr2));
			scroll2.setBorder(null);
			scroll2.setColumnHeaderView(hdr2);
			fieldSetPane.addTab(Translation.translate("$<Optional_Fields>"), scroll2);

			this.setLayout(new BorderLayout());
			this.add(fieldSetPane, BorderLayout.CENTER);
		}

		/**
		 * Column widths 250, 120 and 200 match FieldsPanel.cols, so header and rows line up at
		 * first. Reordering is turned off because the layout mirrors columns by index and follows
		 * only width changes.
		 */
		private JTableHeader createHeader()
		{
			DefaultTableColumnModel model = new DefaultTableColumnModel();
			TableColumn col = new TableColumn(0, 250);
			col.setHeaderValue(Translation.translate("$<field_name>"));
			model.addColumn(col);
			col = new TableColumn(1, 120);
			col.setHeaderValue(Translation.translate("$<required:u>"));
			model.addColumn(col);
			col = new TableColumn(2, 200);
			col.setHeaderValue(Translation.translate("$<default_value:u>"));
			model.addColumn(col);
			JTableHeader tableHeader = new JTableHeader(model);
			tableHeader.setResizingAllowed(true);
			tableHeader.setReorderingAllowed(false);
			tableHeader.setFont(FontPropertyFile.getLabelFont());
			// The header is not attached to a JTable, so the renderer takes its colours and font
			// from the header itself rather than from the table argument, and shows null values as
			// empty text.
			DefaultTableCellRenderer r = new DefaultTableCellRenderer()
			{
				public Component getTableCellRendererComponent(JTable table, Object value, 
						boolean isSelected, boolean hasFocus, int row, int column)
				{
					this.setForeground(tableHeader.getForeground());
					this.setBackground(tableHeader.getBackground());
					this.setFont(tableHeader.getFont());
					this.setText((value == null) ? "" : value.toString());
					this.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
					return this;
				}
			};
			r.setHorizontalAlignment(JLabel.CENTER);
			tableHeader.setDefaultRenderer(r);
			return tableHeader;
		}


		protected class RequiredFieldsPanel extends FieldsPanel
		{
			public RequiredFieldsPanel(WorkformField[] fields,JTableHeader header)
			{
				super(fields,header);
			}

			/**
			 * Only always-visible default fields count as required; null fields and fields of
			 * other types appear in neither tab.
			 */
			public boolean isShown(WorkformField field)
			{
				return ((field != null) && (field instanceof DefaultWorkformField) && ((DefaultWorkformField)field).isAlwaysVisible());
			}
		}


		protected class OptionalFieldsPanel extends FieldsPanel
		{
			public OptionalFieldsPanel(WorkformField[] fields,JTableHeader header)
			{
				super(fields,header);
			}

			public boolean isShown(WorkformField field)
			{
				return ((field != null) && (field instanceof DefaultWorkformField) && !((DefaultWorkformField)field).isAlwaysVisible());
			}
		}


		protected abstract class FieldsPanel extends JPanel implements TableColumnModelListener
		{

			protected TableLayout tableLayout = new TableLayout();
			/**
			 * These initial widths must match the widths set in createHeader, or the rows will
			 * start out misaligned with the header.
			 */
			private double[] cols = { 250, 120, 200 };
			private JTableHeader header;

			public FieldsPanel(WorkformField[] fields, JTableHeader header)
			{
				super();

				this.header = header;
				header.getColumnModel().addColumnModelListener(this);

				tableLayout.setColumn(cols);
				this.setLayout(tableLayout);

				// One row is reserved for every element of the array, including fields shown in
				// the other tab, so the row count equals fields.length.
				int count = fields.length;
				double[] rows = new double[count];
				for (int i = 0; i < count; ++i) { rows[i] = -2; }
				tableLayout.setRow(rows);

				for (int i = 0; i < count; ++i)
				{
					WorkformField field = (WorkformField)fields[i];
					if (isShown(field))
					{
						// Fields with no definition for their name are skipped without notice;
						// create receives this panel and the stack to build the field's
						// components.
						WorkformFieldDefinition fd = WorkformFieldDefinition.getFieldDefinition(field.getName());
						if (fd != null)
						{
							fd.create(field,this,stack);
						}
					}
				}
			}

			public abstract boolean isShown(WorkformField field);

			/**
			 * Runs when a header column is resized. It copies every column's current width into
			 * the matching layout column, for example setting layout column 1 to 150 when the
			 * required column is dragged to 150, and then invalidates so the next validation lays
			 * the rows out again.
			 */
			public void columnMarginChanged(ChangeEvent e)
			{
				TableColumnModel m = header.getColumnModel();
				int cnt = m.getColumnCount();
				for(int i = 0; i < cnt; i++)
				{
					TableColumn col = m.getColumn(i);
					tableLayout.setColumn(i, col.getWidth());
				}
				invalidate();
			}

			/**
			 * The other column events are ignored; header reordering is disabled, so columns
			 * cannot be moved.
			 */
			public void columnMoved(TableColumnModelEvent e) {}
			public void columnRemoved(TableColumnModelEvent e) {}
			public void columnAdded(TableColumnModelEvent e) {}
			public void columnSelectionChanged(ListSelectionEvent e) {}
		}



	}



	/**
	 * One row holding the name label, name field, description label and description field; the two
	 * text fields split the extra width equally (weightx 0.5 each).
	 */
	private class DescriptionPanel extends JPanel
	{
		private JTextField workformNameCtrl;
		private JTextField workformDescriptionCtrl;

		public DescriptionPanel(Workform wf)
		{
			super();

			String wfN = "";
			String wfD = "";
			if (wf != null) // modifying an existing workform
			{
				wfN = wf.getName();
				wfD = wf.getDescription();
			}

			this.setLayout(new GridBagLayout());

			GridBagConstraints c = new GridBagConstraints();

			// Workform name
			c.gridx = 0; c.gridy = 0;
			// The constraints object is reused, so this bottom inset applies to all four cells in
			// the row.
			c.insets.bottom = 11;
			this.add(new LabelField("$<name:u1>"),c);
			c.gridx ++;
			c.weightx = 0.5;
			c.fill = GridBagConstraints.HORIZONTAL;
			workformNameCtrl = new SirsiTextField(wfN);
			workformNameCtrl.setName("$<name:u1>");
			// When a positive size limit is configured, the field's document is replaced with a
			// length-limited one. The current text is inserted first because setDocument discards
			// the text held in the old document. If the insert throws, the error is printed and
			// the original document stays in place.
			int fSize = CEFieldSize.getFieldSize("WORKFORM_NAME");
			if (fSize > 0)
			{
				try
				{
					MaxLengthDocument mlDoc = new MaxLengthDocument(fSize);
					mlDoc.insertString(0, wfN);
					((SirsiTextField) workformNameCtrl).setDocument(mlDoc);
				}
				catch (Exception e)
				{
					System.out.println(e);
					e.printStackTrace();
				}
			}
			workformNameCtrl.setFont(FontPropertyFile.getWritefieldFont());
			this.add(workformNameCtrl, c);

			// Workform description
			c.gridx ++;
			c.weightx = 0.0;
			// The extra 12-pixel gap applies only to the description label and is removed at once,
			// so the description field keeps the normal left inset.
			c.insets.left += 12;
			this.add(new LabelField("$<description:u1>"),c);
			c.insets.left -= 12;
			c.gridx ++;
			c.weightx = 0.5;
			c.fill = GridBagConstraints.HORIZONTAL;
			workformDescriptionCtrl = new SirsiTextField(wfD);
			workformDescriptionCtrl.setName("$<description:u1>");
			fSize = CEFieldSize.getFieldSize("WORKFORM_DESCRIPTION");
			if (fSize > 0)
			{
				try
				{
					MaxLengthDocument mlDoc = new MaxLengthDocument(fSize);
					mlDoc.insertString(0, wfD);
					((SirsiTextField) workformDescriptionCtrl).setDocument(mlDoc);
				}
				catch (Exception e)
				{
					System.out.println(e);
					e.printStackTrace();
				}
			}
			workformDescriptionCtrl.setFont(FontPropertyFile.getWritefieldFont());
			this.add(workformDescriptionCtrl, c);
		}

		/**
		 * These read the live text fields, so they return whatever the user has typed, not the
		 * workform's stored values.
		 */
		public String getWorkformName() { return workformNameCtrl.getText(); }
		public String getWorkformDescription() { return workformDescriptionCtrl.getText(); }


	}


}
