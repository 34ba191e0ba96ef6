/*
 * Provides a search screen for shipping packages. A header block offers a search by tracking
 * number, J1, typed in upper case with a search button, and by date shipped, J4, through a
 * calendar gadget. A center block lists results from list "ls" in a sortable, expandable table.
 * The table shows tracking number, delivery method, user ID, comment and shipped date, with a
 * glossary class attached to one column.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.CalendarWithExtraChoice;
import com.sirsi.platform.screen.CompositeScreen;

//---------------------------------------------------------------------------------------------------------------------
public class LookupShippingPackageScreen extends CompositeScreen {

    // constants
    public static final int SEARCH_BUTTON = 50;


    //---------------------------------------------------------------------------------------------------------------------
    protected void drawScreen() {
        addHeaderBlock(new TransitNumberSearchBlock());
        // The search fields go in the header and the hitlist table fills the center.
        addCenterBlock(new ShippingPackageHitlistBlock(), true);
    }


    //---------------------------------------------------------------------------------------------------------------------
    public class TransitNumberSearchBlock extends ScreenBlock {

        protected void drawScreen() {
            // Search by transit/tracking number
            WriteFieldUnit aWriteField = new WriteFieldUnit(42, 35);
            // Tracking numbers are forced to upper case as they are typed.
            upperCaseWriteField(aWriteField);
            addLabeledComponent("$<tracking_number:3uc>", 17, null, "J1", aWriteField);
            // The search button carries SEARCH_BUTTON as its ID.
            addButton(createButton(SEARCH_BUTTON, "$<search:c>"));
            newline();

            // Search by date shipped
            aWriteField = new WriteFieldUnit(15, 25);
            // The gadget's choices are "label;value" pairs joined by "|", giving TODAY, NEVER and
            // DATE as values.
            CalendarWithExtraChoice cal = new CalendarWithExtraChoice("$<today:u>;TODAY|$<never:u>;NEVER|$<specific_date>;DATE");
            setGadgetWriteField(aWriteField, cal);

            addLabeledComponent("$<date_shipped:3uc>", 17, null, "J4", aWriteField);
        }
    }


    //---------------------------------------------------------------------------------------------------------------------
    public class ShippingPackageHitlistBlock extends ScreenBlock {

        protected void drawScreen() {
            GroupBoxUnit aGroupBox = createGroupBox("$<list_of_shipping_packages:uc>", 0);
            setExpandableGroupBox(aGroupBox);
            packGroupBox(aGroupBox);
            addGroupBox(aGroupBox);

            // The table reads its rows from list "ls".
            TableUnit aTableUnit = createTableInGroupBox(aGroupBox, "ls", 10);
            sortTable(aTableUnit, true, -1);
            setExpandableTable(aTableUnit);
            aTableUnit.retainFocus(true);

            addColumnTable(aTableUnit, "J1", "$<tracking_number:uc>", 0, false);
            addColumnTable(aTableUnit, "4N", "$<delivery_method::uc>", 0, false);
            addColumnTable(aTableUnit, "UO", "$<userID:u>", 0, false);
            addColumnTable(aTableUnit, "J3", "$<comment:uc>", 0, false);
            addColumnTable(aTableUnit, "J4", "$<shipped:uc>", 5, false);

            addTable(aTableUnit);
            // The glossary is attached to column index 2 only after all columns are added and the
            // table is placed.
            setTableGlossaryColumn(aTableUnit, 2, "Wizards.workflows.Circwfs.UserTableGlossaryInfo");
        }
    }
}
