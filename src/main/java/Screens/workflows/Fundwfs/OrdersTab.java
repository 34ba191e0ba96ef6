package Screens.workflows.Fundwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;

/**
 * The Orders tab of the Fund screen. If the required data is present and
 * there is order information related to the chosen fund, the table is
 * displayed with details on the current orders. Otherwise, a message stating
 * that there are no orders is displayed.
 */
public class OrdersTab extends FundScreenTab
{

    public OrdersTab()
    {
        // Draws tab 7 of the Fund screen, read-only; drawEditable adds nothing.
        super(7, false);
    }

    // No user input required
    protected void drawEditable()
    {
        // Do nothing.
    }

    // If there are any orders for this fund, display them in a table.
    protected void drawNonEditable()
    {

        // Nothing is drawn unless AC holds a value and wk is empty.
        if (missingRequiredSimpleData("AC") || !missingRequiredSimpleData("wk"))
        {
            // Only drawn when AC is present and wk is not set.
            return;
        }

        // An absent or empty LL list counts as no orders, so the message box is shown instead of
        // an empty table.
        if (getListSize("LL") <= 0)
        {

            GroupBoxUnit edit = createGroupBox(null, 3);
            edit.setWeight(1.0, 1.0);
            edit.setAnchor(GridBagConstraints.NORTHWEST);
            addGroupBox(edit);

            // No orders for this fund.
            LabelFieldUnit labelField = createLabelFieldInGroupBox(edit,
                    "$<orders_none>");
            addLabelField(labelField);

        }
        else
        {

            GroupBoxUnit box = createGroupBox(null, 3);
            addGroupBox(box);

            // Button to display the order lines.
            ImageButtonUnit button = createImageButtonInGroupBox(box,
                    104, "Images/Menus/0orddisall1.gif");
            setBalloonHelpImageButton(button, "$<display_orderline>");
            button.setAnchor(GridBagConstraints.WEST);
            addImageButton(button);

            newline();

            // Table to display results.
            TableUnit table = createTable("LL", 0);
            setExpandableTable(table);
            sortTable(table, false, -1);
            // Keeps keyboard focus on the orders table after redraws.
            table.retainFocus(true);
            addColumnTable(table, "QA", "$<orderID:c>", 8, false);
            addColumnTable(table, "SA", "$<line_num_l:u>", 2,
                    false);
            addColumnTable(table, "sa", "$<copies:u> $<A62:u>", 2,
                    false);
            addColumnTable(table, "sn", "$<copies:u> $<paid:c>", 2,
                    false);
            addColumnTable(table, "sm", "$<amount:u> $<paid:c>", 4,
                    false);
            addTable(table);
        }
    }

}
