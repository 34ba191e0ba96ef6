package Screens.workflows.Fundwfs;

import java.awt.GridBagConstraints;

import Wizards.shared.FixedFirstRowTableUnit;
import Wizards.workflows.Fundwfs.FundLookupState;
import Wizards.workflows.Fundwfs.FundReviewAllState;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.translation.Translation;

/**
 * The Performance tab of the Fund screen. If the required data is present and
 * there is performance information related to the fund, the table is displayed
 * with details on the current fund performance. Otherwise, the fund's average
 * prices and discount are displayed.
 */
public class PerformanceTab extends FundScreenTab
{
    /** Columns in the Fund Review All list */
    public static final String[] reviewAllColumns = new String[] {"AC", "AM", "AT", "Aj", "Ak", "AJ", "AI", "AK", "AL"};
    
    /** Columns of data to display on the non-editable screen.
     */
    private static final String [] defaultNonEditableColumns =
    {
        "AH", "wa", "wb", "wc"
    };

    /** Constructor
     * @param editable whether the screen supports editing
     */
    public PerformanceTab(boolean editable)
    {
        // Draws tab 4 of the Fund screen; drawEditable adds nothing even when editable is true.
        super(4, editable);
    }

    // Fund Performance tab does not require any user input.
    protected void drawEditable()
    {
        // DO NOTHING
    }

    // Places the necessary calls to set up the table and any necessary backing
    // data.
    protected void drawNonEditable()
    {
        // Action 1 draws the Review All list, action 2 draws nothing, and any other action draws
        // the performance table or averages.
        switch (action)
        {
            case 1:
                reviewAllNonEditable();
                break;
            case 2:
                reviewAvailableNonEditable();
                break;
            default:
                defaultNonEditable();
                break;
        }
    }

    /** Draw the default non-editable screen for the Fund Performance Tab.
     * 
     */
    private void defaultNonEditable()
    {
        if (missingRequiredSimpleData("AC") ||
            !missingRequiredSimpleData("wk"))
        {
            // Only drawn when AC is present and wk is not set.
            return;
        }

        if (getListSize("LH") > 0)
        {
            //Initialize Average List (information that needs to be displayed on this screen)
            initializeAverage();

            // Sorting is set up for the copied list, not for LH, so sorting never reorders LH
            // itself.
            initializeSortTableProperties("LHPerformance");

            // The first row holds the averages and stays fixed at the top.
            FixedFirstRowTableUnit table = new FixedFirstRowTableUnit(
                    getList("LHPerformance"), getTableSortBy("LHPerformance"), getTableSortOrder("LHPerformance"),
                    0);
            table.setAnchor(GridBagConstraints.WEST);
            setExpandableTable(table);
            // The first row holds the averages and stays at the top while the other rows are
            // sorted.
            sortTable(table, true, -1);
            addColumnTable(table, "AH", "$<cycle>", 2, false);
            addColumnTable(table, "wa", "$<average_paid_price:c>", 4, false);
            addColumnTable(table, "wb", "$<average_order_price:c>", 4, false);
            addColumnTable(table, "wc", "$<average_discount:c>", 4, false);
            addTable(table);
            newline();
                        
        }
        else
        {
            GroupBoxUnit box = createGroupBox(null, 3);
            box.setAnchor(GridBagConstraints.WEST);
            addGroupBox(box);
            
            // wf is scratch space reused for each value, so every value must be set just before
            // the component that reads it is added.
            setNotApplicable("Aj", "wf");

            addLabeledComponentToGroupBox(box, "$<average_order_price:3" + "u>", 17,
                                          null, "wf", new ReadFieldUnit(16));
            
            // Ak is copied into wj so the "%" suffix does not alter Ak; for example "12" is shown
            // as "12%".
            setSimpleData("wj", getSimpleData("Ak"));
            if (!missingRequiredSimpleData("wj"))
            {
                StringBuffer buffer = new StringBuffer(getSimpleData("wj"));
                buffer.append("%");
                setSimpleData("wj", buffer.toString());
            }
            setNotApplicable("wj", "wf");            

            addField(box, "$<average_discount:3" + "u>", "wf");
            newlineToGroupBox(box);
            
            setNotApplicable("AT", "wf");

            addLabeledComponentToGroupBox(box, "$<average_paid_price_label>", 17,
                                          null, "wf", new ReadFieldUnit(16));

            newlineToGroupBox(box);
        }
    }

    /** Returns the header of a column in the Fund Review All table
     * @param columnCode the column code
     * @return the translated header, or null for an unknown column code
     */
    public static String getHeader(String columnCode)
    {
        String header = null;
        if (Clib.strEqual(columnCode, "AC"))
        {
            header = Translation.translate("$<fundID:c>");
        }
        else if (Clib.strEqual(columnCode, "AM"))
        {
            header = Translation.translate("$<P459:c>");
        }
        else if (Clib.strEqual(columnCode, "AT"))
        {
            header = Translation.translate("$<average_paid_price:c>");
        }
        else if (Clib.strEqual(columnCode, "Aj"))
        {
            header = Translation.translate("$<average_order_price:c>");
        }
        else if (Clib.strEqual(columnCode, "Ak"))
        {
            header = Translation.translate("$<average_discount:c>");
        }
        else if (Clib.strEqual(columnCode, "AJ"))
        {
            header = Translation.translate("$<P570>");
        }
        else if (Clib.strEqual(columnCode, "AI"))
        {
            header = Translation.translate("$<P571>");
        }
        else if (Clib.strEqual(columnCode, "AK"))
        {
            header = Translation.translate("$<P572>");
        }
        else if (Clib.strEqual(columnCode, "AL"))
        {
            header = Translation.translate("$<P573>");
        }
        return header;
    }

    /** Draws the Fund Review All list.
     *  
     */
    protected void reviewAllNonEditable()
    {
        // The orders list LL takes priority over LH when both are present.
        String list = (isListPresent("LL")) ? "LL" : "LH";
        
        if (state instanceof FundReviewAllState)
        {
            ((FundReviewAllState)state).prepareListForDisplay(list);
        }
        
        initializeSortTableProperties(list);
        FixedFirstRowTableUnit table = new FixedFirstRowTableUnit(getList(list),
            getTableSortBy(list), getTableSortOrder(list), 0);
        table.setAnchor(GridBagConstraints.WEST);
        sortTable(table, true, -1);
        setExpandableTable(table);

        table.retainFocus(true);
        table.addColumn("$<fundID:c>", "AC", 8, false);
        table.addColumn("$<P459:c>", "AM", 8, false);
        table.addColumn("$<average_paid_price:c>", "AT", 4, false);
        table.addColumn("$<average_order_price:c>", "Aj", 4, false);
        table.addColumn("$<average_discount:c>", "Ak", 4, false);
        addTable(table);
        // Column 0, the fund ID, opens the basic-info glossary for the row clicked.
        setTableGlossaryColumn(table, 0, "Wizards.workflows.Fundwfs.FundBasicInfoTableGlossaryState");
    }
    
    /** Draws the Fund Review Available list.
     *  
     */
    private void reviewAvailableNonEditable()
    {
        
    }

    /**
     *  Sets the not available value into the target code
     *  if the source code is missing, otherwise sets the source
     *  code into the target code.
     *  
     * @param dataCodeFrom source data code
     * @param dataCodeTo   target data code
     */
    private void setNotApplicable(String dataCodeFrom, String dataCodeTo)
    {
        if (missingRequiredSimpleData(dataCodeFrom))
        {
            // Empty source values are shown as the not-applicable text, never as a blank.
            setSimpleData(dataCodeTo, "$<not_applicable_s>");
        }
        else
        {
            setSimpleData(dataCodeTo, getSimpleData(dataCodeFrom));
        }
    }
    
    
    /**
     *  Copies the performance list and inserts a first row holding
     *  the average paid price, order price and discount.
     * 
     */
    private void initializeAverage()
    {
        
        copyList("LH", "LHPerformance");

        // The averages row is put in front of the copied rows so the fixed-first-row table shows
        // it at the top.
        DataList entry = createListEntry("LHPerformance", FIRST);
        
        if (entry != null)
        {            
            setEntryData(entry, "AH", "$<average:u>");
            setEntryData(entry, "AT", getSimpleData("AT"));
            setEntryData(entry, "Aj", getSimpleData("Aj"));
            setEntryData(entry, "Ak", getSimpleData("Ak"));
            // wz set to "Y" marks this row as the averages row rather than a cycle.
            setEntryData(entry, "wz", "Y");
        }
        else
        {
            // If no entry could be created, the first row is removed.
            removeEntry("LHPerformance", FIRST);
        }
        
        // The size is read again on each pass, so the loop covers the inserted averages row too;
        // the wa, wb and wc values are filled only when the state is FundLookupState.
        for (int ctr = 0 ; ctr < getListSize("LHPerformance") ; ++ctr)
        {
            DataList listEntry = getListEntry("LHPerformance", ctr);
            if (listEntry != null)
            {                
                if (state instanceof FundLookupState)
                {
                    ((FundLookupState)state).setNotApplicable(listEntry, "AT", "wa");
                    ((FundLookupState)state).setNotApplicable(listEntry, "Aj", "wb");
                    ((FundLookupState)state).setNotApplicable(listEntry, "Ak", "wc");
                }
            }
        }
        
    }
    
    /**
     * Adds a description label and a label with the datacode's value to the group box.
     *
     * @param group            current group
     * @param description      description of the component.
     * @param datacode         datacode
     */
    private void addField(GroupBoxUnit group, String description, String datacode)
    {
        LabelFieldUnit descriptionLabel = createLabelFieldInGroupBox(group, description);
        descriptionLabel.setAnchor(GridBagConstraints.WEST);
        addLabelField(descriptionLabel);
        
        // The value is read once at this point, so later changes to the data code do not change
        // the label.
        LabelFieldUnit value = createLabelFieldInGroupBox(group, getSimpleData(datacode));
        value.setAnchor(GridBagConstraints.WEST);
        addLabelField(value);
        
    }

}
