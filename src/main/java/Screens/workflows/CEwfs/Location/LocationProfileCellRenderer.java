/*
 * Provides shared, preconfigured table cell renderers for location profile tables. It holds five
 * variants of this renderer that differ in their error, total and read-only flags, and four
 * ExpandableTableDefaultCellRenderer objects that are styled once in the static block. The
 * constructors are private, so callers get a renderer only through the static getters. Rendering
 * sets the colors from the flags, left-aligns non-numeric columns and right-aligns numeric ones,
 * and formats Double values.
 */
package Screens.workflows.CEwfs.Location;

import com.sirsi.cat.shared.exptable.ExpandableTableDefaultCellRenderer;
import com.sirsi.platform.multimedia.font.FontPropertyFile;

import java.awt.Color;
import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class LocationProfileCellRenderer extends DefaultTableCellRenderer
{
    /**
     * Shared by every instance; the static block limits it to 0-2 fraction digits, so 3.14159
     * shows as "3.14" and 2.0 as "2", with symbols from the default locale.
     */
    protected static NumberFormat doubleFormat = NumberFormat.getNumberInstance();

    private final static LocationProfileCellRenderer instance = new LocationProfileCellRenderer(false, false);
    /**
     * The only variant with isReadOnly set; it is never combined with the error or total flags.
     */
    private final static LocationProfileCellRenderer readOnlyInstance = new LocationProfileCellRenderer(false, false, true);
    private final static LocationProfileCellRenderer errorInstance = new LocationProfileCellRenderer(true, false);
    private final static LocationProfileCellRenderer totalInstance = new LocationProfileCellRenderer(false, true);
    private final static LocationProfileCellRenderer totalErrorInstance = new LocationProfileCellRenderer(true, true);

    /**
     * The plain expandable renderer is only made transparent; the other three get colors in the
     * static block.
     */
    private final static ExpandableTableDefaultCellRenderer expandableInstance = new ExpandableTableDefaultCellRenderer();
    private final static ExpandableTableDefaultCellRenderer expandableErrorInstance = new ExpandableTableDefaultCellRenderer();
    private final static ExpandableTableDefaultCellRenderer expandableTotalInstance = new ExpandableTableDefaultCellRenderer();
    private final static ExpandableTableDefaultCellRenderer expandableTotalErrorInstance = new ExpandableTableDefaultCellRenderer();

    static
    {
	doubleFormat.setMaximumFractionDigits(2);
	doubleFormat.setMinimumFractionDigits(0);

	expandableInstance.setOpaque(false);

	expandableTotalInstance.setBackground(Color.lightGray);
	// Each child component present at this point gets the same color as the container, so the
	// whole cell shows it.
	int componentCount = expandableTotalInstance.getComponentCount();
	for (int i = 0; i < componentCount; ++i)
	{
	    expandableTotalInstance.getComponent(i).setBackground(Color.lightGray);
	}

	expandableErrorInstance.setForeground(Color.red);
	// Like the plain instance it stays transparent, with red text added.
	expandableErrorInstance.setOpaque(false);
	componentCount = expandableErrorInstance.getComponentCount();
	for (int i = 0; i < componentCount; ++i)
	{
	    expandableErrorInstance.getComponent(i).setForeground(Color.red);
	}

	expandableTotalErrorInstance.setForeground(Color.red);
	expandableTotalErrorInstance.setBackground(Color.lightGray);
	componentCount = expandableTotalErrorInstance.getComponentCount();
	for (int i = 0; i < componentCount; ++i)
	{
	    expandableTotalErrorInstance.getComponent(i).setForeground(Color.red);
	    expandableTotalErrorInstance.getComponent(i).setBackground(Color.lightGray);
	}
    }

    public static LocationProfileCellRenderer getInstance()
    {
	return instance;
    }

    /**
        A cell renderer that can be used with the table model for the Demand Profile wizard,
        where some values are NOT editable by the user (as opposed to initialily just being
        greyed out). Uses the same greyed out throughout look as the profile total lines.
    */
    public static LocationProfileCellRenderer getReadOnlyInstance()
    {
        return readOnlyInstance;
    }

    public static LocationProfileCellRenderer getErrorInstance()
    {
	return errorInstance;
    }

    public static LocationProfileCellRenderer getTotalInstance()
    {
	return totalInstance;
    }

    public static LocationProfileCellRenderer getTotalErrorInstance()
    {
	return totalErrorInstance;
    }

    public static ExpandableTableDefaultCellRenderer getExpandableCellInstance(boolean hasError)
    {
	// hasError false returns the transparent plain renderer and true returns the red-text one.
	ExpandableTableDefaultCellRenderer instance = expandableInstance;
	if (hasError)
	{
	    instance = expandableErrorInstance;
	}
	return instance;
    }

    public static ExpandableTableDefaultCellRenderer getExpandableCellTotalInstance(boolean hasError)
    {
	// Both total variants have a light gray background; the error one also has red text.
	ExpandableTableDefaultCellRenderer instance = expandableTotalInstance;
	if (hasError)
	{
	    instance = expandableTotalErrorInstance;
	}
	return instance;
    }

    private boolean hasError = false;
    private boolean isTotal = false;
    private boolean isReadOnly = false;

    private LocationProfileCellRenderer(boolean hasError, boolean isTotal)
    {
        this (hasError, isTotal, false);
    }

    private LocationProfileCellRenderer(boolean hasError, boolean isTotal, boolean isReadOnly)
    {
	this.hasError = hasError;
	this.isTotal = isTotal;
        this.isReadOnly = isReadOnly;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
		Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                cell.setFont(FontPropertyFile.getLabelFont());

		// Total and read-only cells stay light gray even when selected; other cells follow the
		// table's selection or normal background.
		cell.setBackground((isTotal) ? Color.lightGray :
                		   ((isReadOnly) ? Color.lightGray :
                		   ((isSelected) ? table.getSelectionBackground() : table.getBackground())));
		// Red for errors takes precedence, even on total rows; total and read-only cells are
		// otherwise black.
		cell.setForeground((hasError) ? Color.red : (isTotal || isReadOnly) ? Color.black : ((isSelected) ? table.getSelectionForeground() : table.getForeground()));

        // Compares the model's column class exactly, so only Number, Integer and Double columns
        // count as numeric; a Long or Float column is left-aligned.
        if (table.getModel().getColumnClass(column) != Number.class &&
        	table.getModel().getColumnClass(column) != Integer.class &&
        	table.getModel().getColumnClass(column) != Double.class)
        {
            setHorizontalAlignment(SwingConstants.LEFT);
        }
        else
        {
            setHorizontalAlignment(SwingConstants.RIGHT);
            // Only values whose runtime class is exactly Double are reformatted; setValue replaces
            // the text set by super, while Integer values keep their default text.
            if (value != null && value.getClass() == Double.class)
                setValue(doubleFormat.format(value));
        }
		return this;
    }
}
