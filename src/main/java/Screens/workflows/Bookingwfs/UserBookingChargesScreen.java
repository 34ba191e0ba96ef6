/*
 * Shows a user's booking checkouts: a user header, an expandable identify-user group, then an
 * expandable table over the LK list, whose group title carries the row count. Columns are title,
 * booking start, booking end, date due and record status. The first three columns get glossaries,
 * and date due gets a date-time gadget.
 */
package Screens.workflows.Bookingwfs;

import Screens.workflows.Circwfs.BasicUserBlock;
import Screens.workflows.Circwfs.IdentifyUserBlock;

import Wizards.workflows.Circwfs.UserBookingGlossaryInfo;
import Wizards.workflows.Gadgets.DateTimeWithNever;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Ulib;

public class UserBookingChargesScreen extends BasicScreen {

    private void drawUserHeaderBlock() {
        addScreenBlock(createScreenBlock(new BasicUserBlock("Y", true)));
        newline();
    }

    @Override
    protected void drawScreen() {
        drawUserHeaderBlock();

        GroupBoxUnit gb = createGroupBox("$<identify_user:u>", 0);
        setExpandableGroupBox(gb);
        addGroupBox(gb);
        addScreenBlock(createScreenBlockInGroupBox(gb, new IdentifyUserBlock()));

        newline();
        GroupBoxUnit checkoutsGroupBox = createGroupBox(getCheckoutText(), 0);
        setExpandableGroupBox(checkoutsGroupBox);
        addGroupBox(checkoutsGroupBox);

        // An empty LK list still passes 2 to the table, since the size is raised to 1 before
        // adding one. Three entries pass 4.
        int tableSize = getListSize("LK");
        if (tableSize == 0) {
            tableSize = 1;
        }

        TableUnit table = createTableInGroupBox(checkoutsGroupBox, "LK", tableSize + 1);
        setExpandableTable(table);
        table.retainFocus(true);

        sortTable(table, true, -1);

        addColumnTable(table, "IB", "$<title_cs>", 0, false);
        addColumnTable(table, "bo", "$<patron_booking_starts_cs>", 7, false);
        addColumnTable(table, "bp", "$<patron_booking_ends_cs>", 7, false);
        addColumnTable(table, "CF", "$<date_due:c>", 7, true);
        addColumnTable(table, "MA", "$<record_status>", 0, false);
        table.retainFocus(true);
        addTable(table);

        // Glossary and gadget columns are addressed by the order the columns were added: 0 is
        // title, 1 and 2 are booking start and end, and 3 is date due.
        setTableGlossaryColumn(table, 0, "Wizards.workflows.Circwfs.TitleTableGlossary");
        setTableGlossaryColumn(table, 1, new UserBookingGlossaryInfo(true));
        setTableGlossaryColumn(table, 2, new UserBookingGlossaryInfo(true));
        // The date-due gadget is given 23:59 as its time, with null as its first argument.
        setTableGadgetColumn(table, 3, new DateTimeWithNever(null, "23:59"));
    }

    /**
     * Builds the checkouts title from the LK count followed by a singular word only when the count
     * is exactly 1. So 1 gives record, while 0 and 2 give records.
     */
    private String getCheckoutText() {
        StringBuffer buffer = new StringBuffer(" $<list_of_bkg_checkouts:3> ");
        buffer.append(Ulib.itoa(getListSize("LK")));
        buffer.append(" ");
        if (getListSize("LK") == 1) {
            buffer.append("$<record>");
        } else {
            buffer.append("$<records>");
        }
        return buffer.toString();
    }
}
