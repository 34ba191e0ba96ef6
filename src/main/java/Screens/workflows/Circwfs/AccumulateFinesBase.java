package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Base class for objects to accumulate fines for a library
 */
public abstract class AccumulateFinesBase extends BasicScreen
{  
	/**
	 * Subclasses build bill tables from the entries of listCode; the checkbox column can select
	 * only rows that still owe money.
	 */
	protected boolean accumulateFines = false;
	protected String listCode;
/**
 * @param accumulateFines flag to indicate that the library can accumulate fines
 * @param listCode        the list code for the bill entrys
 */ 
	public AccumulateFinesBase(boolean accumulateFines, String listCode)
	{
		this.accumulateFines = accumulateFines;
		this.listCode = listCode;
	}
	
	public void setAccumulateFines(boolean accumulateFines)
	{
		this.accumulateFines = accumulateFines;
	}
	
	/**
	 * Add the select all checkbox to screen and other components
	 * for the bill list code
	 * @param groupBoxUnit  the parent group box
	 */
	protected void addAccumulateFinesHeader(GroupBoxUnit groupBoxUnit)
	{
		// outer group box
		GroupBoxUnit groupBox1 = createGroupBoxInGroupBox(groupBoxUnit, "", 3);
		setExpandableGroupBox(groupBox1);
	
        addGroupBox(groupBox1);
        // group box for select all button
        GroupBoxUnit groupBox2 = createGroupBoxInGroupBox(groupBox1, "", 2);
        addGroupBox(groupBox2);

		// select all checkbox
        CheckBoxUnit checkBoxUnit;
        
        checkBoxUnit = createCheckBoxInGroupBox(groupBox2, "N");
		setLabelCheckBox( checkBoxUnit, "$<select_all:u>");
		// Bound to "wr"; the code that selects every row on this value is not in this class.
		setDatacodeCheckBox( checkBoxUnit, "wr");
		setTransparentCheckBox(checkBoxUnit);
		addCheckBox(checkBoxUnit);

		// Must run before the "wx" field is added so it shows the current total.
		caclulateTotalBilled();
		addLabeledComponentToGroupBox(groupBox1, "$<total_amount_billed:3>", GridBagConstraints.EAST, null, "wx", new ReadFieldUnit(10));
		// The payment change line appears only when "BM" is present.
		if (!missingRequiredSimpleData("BM"))
		{
			addLabeledComponentToGroupBox(groupBox1, "$<payment_change:3u>", GridBagConstraints.EAST, null,  "BM", new ReadFieldUnit(10));				
		}
		newlineToGroupBox(groupBoxUnit);
	}

    /**
     * update boolean column and provide a custom renderer and editor when the
     * current column is a check box
     * @param tableUnit an instance of TableUnit 
     * @param col       the column index
     */
    protected void updateBooleanCell( TableUnit tableUnit, int col)
    {  	
    	Table table =(Table) tableUnit.getComponent();
    	
        if(table != null )
        {
            TableColumn column = table.getColumnModel().getColumn(col);

            if(column != null)
            {
                // Only Boolean columns get the bill-aware renderer and editor.
                if (table.getColumnClass( col) == Boolean.class )
                {
                    column.setCellRenderer(new BooleanRenderer());
                    column.setCellEditor(new BooleanEditor(new JCheckBox()));
                }                  
            }
        }
    }
    
	protected void caclulateTotalBilled()
	{
		// Sum of "BI" minus "BA" over all entries; "BA" is ignored when "BI" is missing. E.g.
		// 10.00 - 4.00 + 3.00 = 9.00.
		double totalBI = 0;
		DataList listEntry;
		
		clearSimpleData("wx");

        for(int i = 0; i < getListSize(listCode); i++)
        {
             listEntry = getListEntry(listCode, i);
             if (!missingRequiredEntryData(listEntry,"BI") )
             {
             	totalBI = totalBI + Ulib.atod(getEntryData(listEntry, "BI"));            	
            	if (!missingRequiredEntryData(listEntry,"BA") )
            	{
            	   totalBI = totalBI - Ulib.atod(getEntryData(listEntry, "BA"));                	
            	}
             }
        }
        // A negative total, when credits exceed bills, is shown as 0.
        if (totalBI < 0)
        {
      	    totalBI = 0;
        }
        setSimpleData("wx", Ulib.dtocurr(totalBI));
	}
	
	/**
	 * True only when "BI" minus "BA" is above zero. Has a side effect: a zero or negative bill
	 * marked "wb" = "Y" is reset to "N", so no unpayable row stays selected.
	 */
	protected boolean isBillPresent(int row)
	{
		boolean billPresent = false;
		DataList listEntry;
		double BILL = 0;
		
		listEntry = getListEntry(listCode, row);
        if (listEntry != null)
        {
         	if (!missingRequiredEntryData(listEntry,"BI") )
            {
         	   BILL = Ulib.atod(getEntryData(listEntry, "BI"));            	
            	if (!missingRequiredEntryData(listEntry,"BA") )
            	{
            	   BILL = BILL - Ulib.atod(getEntryData(listEntry, "BA"));                	
            	}
            	if (BILL > 0)
            	{
            		billPresent = true;
            	}
            	else
            	{
            		//fix selectable data that is true when the bill is zero                		
            		if ( !missingRequiredEntryData(listEntry,"wb") && Clib.strEqual(getEntryData(listEntry, "wb"), "Y"))
        				setEntryData(listEntry, "wb", "N");            		
            	}
             }
        }
        return billPresent;
	}

    /**
     * BooleanEditor. A cell editor used to mimic the behaviour of a check
     * box when the table cell is selected.
     */
    class BooleanEditor extends DefaultCellEditor
    {
        public BooleanEditor(JCheckBox cBox)
        {
            super(cBox);
            cBox.setHorizontalAlignment(JCheckBox.CENTER);
        }
        // override just to control the cell editor state
        @Override
        public Component getTableCellEditorComponent(JTable table,
                Object value, boolean isSelected, int row, int column)
        {
            // call super class's method first,
            // it will return cell editor component as a check box here
            Component cellEditor = super.getTableCellEditorComponent(table, value, isSelected, row, column);
           
            // Returning null gives rows without a bill no editor.
            if (!isBillPresent(row))
            {
        		cellEditor = null;
            }
            return cellEditor;
        }
    }

    /**
     * BooleanRenderer. A check box cell renderer; rows without a bill
     * are shown as an empty panel.
     */
    class BooleanRenderer extends JCheckBox implements TableCellRenderer
    {
        public BooleanRenderer()
        {
            setHorizontalAlignment( JCheckBox.CENTER );
            setBackground(Color.white);
        }
        public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column)
        {
        	Component cellRenderer = null;
        	// Rows without a bill, or with a null value, render as an empty panel with no
        	// checkbox.
        	if (isBillPresent(row) && value != null) 
        	{
        		setSelected(((Boolean)value).booleanValue());
        		cellRenderer = (Component) this;
        	}
        	else
        	{
        		cellRenderer = (Component) new JPanel();
        	}
 
            if(isSelected) 
            {
            	cellRenderer.setForeground(table.getSelectionForeground());
            	cellRenderer.setBackground(table.getSelectionBackground());
            } 
            else
            {
            	cellRenderer.setForeground(table.getForeground());
                // Odd rows take the table's evenRowBackground, so striping matches the rest of the
                // table.
                if((row%2)==1)
                {
                	Table Table=(Table) table;
                	cellRenderer.setBackground(Table.evenRowBackground);
                }
            	else
                	cellRenderer.setBackground(table.getBackground());
            }
            
            return cellRenderer;
        }
    }
    
}
