package Screens.workflows.Fundwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;

/**
 * The Invoice tab of the Fund screen. If the required data is present and
 * there is invoice information for this fund, the table is displayed with
 * details on the current invoices. Otherwise, a message stating that there
 * are no invoices is displayed.
 */
public class InvoicesTab extends FundScreenTab
{

    /**
     * Draws tab 6 of the Fund screen, read-only; drawEditable adds nothing, so the tab only ever
     * shows data.
     */
    public InvoicesTab()
    {
        super(6, false);
    }

    // No user input required.
    protected void drawEditable()
    {
        // Do nothing at this time.
    }

    // If there are any invoices for this fund, display them in a table.
    protected void drawNonEditable()
    {
        // Nothing is drawn unless AC holds a value and wk is empty; either condition alone returns
        // an empty tab.
        if (missingRequiredSimpleData("AC") || !missingRequiredSimpleData("wk"))
        {
            // Only drawn when AC is present and wk is not set.
            return;
        }

        // An absent or empty Lv list counts as no invoices, so the message box is shown instead of
        // an empty table.
        if (getListSize("Lv") <= 0)
        {
            GroupBoxUnit box = createGroupBox(null, 3);
            // Full weight and a north-west anchor keep the lone message pinned to the top-left
            // corner instead of centred in the spare space.
            box.setWeight(1.0, 1.0);
            box.setAnchor(GridBagConstraints.NORTHWEST);
            addGroupBox(box);

            // No invoices associated with this fund.
            LabelFieldUnit label = createLabelFieldInGroupBox(box,
                    "$<A86>");
            addLabelField(label);
        }
        else
        {
            GroupBoxUnit box = createGroupBox(null, 3);
            addGroupBox(box);

            // Button to display the invoice lines.
            ImageButtonUnit button = createImageButtonInGroupBox(box,
                    105, "Images/Menus/0invdisp1.gif");
            setBalloonHelpImageButton(button, "$<display_invoiceline>");
            button.setAnchor(GridBagConstraints.WEST);
            addImageButton(button);

            // Ends the button row so the table starts on its own line under the button.
            newline();

            //List of results
            TableUnit table = createTable("Lv", 0);
            setExpandableTable(table);
            // Table columns read the invoice fields from each Lv entry; the number after each
            // header is the column width.
            sortTable(table, false, -1);
            addColumnTable(table, "if", "$<P518:c>",
                       8, false);
            addColumnTable(table, "ik", "$<line:u>",
                           2, false);
            addColumnTable(table, "ig", "$<date:u>",
                           5, false);
            addColumnTable(table, "ia", "$<amount:u>",
                           4, false);
            addTable(table);
        }
    }

}
