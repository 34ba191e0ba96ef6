/*
 * Draws a bookings list tab whose layout depends on a numeric key: 0 gives item bookings, 3 user
 * bookings and 2 job bookings, while any other key draws nothing. The item and user variants build
 * a title from simple data values (pickup library, a date or range, and the LK list size). They
 * place that title on an expandable group box, optionally add a remove-all check box, and then
 * fill an LK table. That table's column positions and glossary links shift by one when the remove
 * column is present. The job variant draws only the table, and the constructor flags choose the
 * title format and whether removal controls appear.
 */
package Screens.workflows.Bookingwfs;

import Wizards.workflows.Circwfs.UserBookingGlossaryInfo;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.subroutine.Ulib;

public class BookingsTab extends ScreenBlock
{
  /**
   * Selects the variant that drawScreen draws; only 0, 2 and 3 produce output.
   */
  private int key;
  private boolean calendarRange;                // whether this tab is for the week/month calendar range option
  private boolean remove;                       // whether this is the Remove Bookings Tab, where the Time Period selection is not made

    /**
     * This form draws without calendar range titles and without the remove column or check box.
     */
    public BookingsTab(int key)
    {
      this(key, false, false);
    }

    public BookingsTab(int key, boolean calendarRange, boolean remove)
    {
      super(false);
      this.key = key;
      this.calendarRange = calendarRange;
      this.remove = remove;
    }

    protected void drawScreen()
    {
        // Keys outside 0, 2 and 3 match no case, so the tab stays empty.
        switch (key)
        {
            case 0 :
                drawItemBookings();
                break;
            case 3 :
                drawUserBookings();
                break;
            case 2 :
                drawJobBookings();
                break;
        }
    }

    /*
     * Item Bookings (Circ)
     */
    private void drawItemBookings()
    {
        StringBuffer buffer = new StringBuffer();
        // The pickup library part is written only when "ya" is present.
        if (!missingRequiredSimpleData("ya"))
            buffer.append("$<P862:3> ").append(getSimpleData("ya"));
        // A "wf" date takes precedence over any range, and it is preceded by a comma only when the
        // library part was written. Without "wf", calendarRange chooses between the yb-yc range
        // and a month/year range.
        if (!missingRequiredSimpleData("wf"))
            buffer.append(!missingRequiredSimpleData("ya") ? ", $<date:u3> " : "$<date:u3> ").append(getSimpleData("wf"));
        else if (!calendarRange)
        {
            // Without a "yb" start value, no range text is added.
            if (!missingRequiredSimpleData("yb"))
                buffer.append(", $<req_othr_rang:3> ").append(getSimpleData("yb")).append(" - ").append(getSimpleData("yc"));
        }
        else
        {
            // calendar range
            String startMonth = getSimpleData("bP");
            String calendarCalendarYear = getSimpleData("b5");
            int numberOfMonths = Ulib.atoi(getSimpleData("bQ"));
            // The end month is the start month plus the month count, all parsed with atoi; for
            // example, bP "11" and bQ "3" give 14.
            int endMonth = Ulib.atoi(startMonth) + numberOfMonths;
            int endYear = Ulib.atoi(calendarCalendarYear);
            buffer.append(", $<req_othr_rang:3> ").append(startMonth).append("/").append(calendarCalendarYear);
            buffer.append(" - ");
            
            // A value past 12 rolls into the next year once: 14 becomes month 2, and the year from
            // b5 is increased by one.
            if (endMonth > 12)
            {
                endYear++;
                endMonth = endMonth - 12;
            }                
            
            buffer.append(Integer.toString(endMonth)).append("/").append(Integer.toString(endYear));           
        }

        // The record count comes from the LK list size. The singular label is used only for
        // exactly one, so both zero and many use the plural.
        buffer.append(" : ").append(Integer.toString(getListSize("LK")));
        if (getListSize("LK") == 1)
            buffer.append(" $<record>");
        else
            buffer.append(" $<records>");

        GroupBoxUnit gbx = createGroupBox(buffer.toString(), 0);
        gbx.setWeight(1.0, 1.0);
        setExpandableGroupBox(gbx);
        addGroupBox(gbx);
        // In remove mode a remove-all check box bound to "yd" sits in its own inner box above the
        // table.
        if (remove)
        {
            GroupBoxUnit workingGroupBoxUnit = createGroupBoxInGroupBox(gbx, null, 2);
            workingGroupBoxUnit.setAnchor(17);
            addGroupBox(workingGroupBoxUnit);

            CheckBoxUnit checkBoxUnit = createCheckBoxInGroupBox(workingGroupBoxUnit, "N");
            setDatacodeCheckBox(checkBoxUnit, "yd");
            setLabelCheckBox(checkBoxUnit, "$<remove_all>");
            setTransparentCheckBox(checkBoxUnit);
            addCheckBox(checkBoxUnit);
            // The newline goes to the outer box so that the table starts on a fresh row below the
            // check box.
            newlineToGroupBox(gbx);
        }

        TableUnit tbl = createTableInGroupBox(gbx, "LK", 0);
        setExpandableTable(tbl);
        // The sort column is 4 in remove mode and 3 otherwise, because the "wa" column inserted
        // first shifts every later column by one. Without it, UA=0, bt=1, NS=2 and bo=3; with it,
        // bo is 4, so both cases sort on booking start.
        sortTable(tbl, true, remove ? 4 : 3);
        if (remove)
            addColumnTable(tbl, "wa", "$<remove_cs>", 1, true);
        addColumnTable(tbl, "UA", "$<name:u>", 0, false);
        addColumnTable(tbl, "bt", "$<pickup_library_cs>", 0, false);
        addColumnTable(tbl, "NS", "$<item_library_cs>", 0, false);
        addColumnTable(tbl, "bo", "$<patron_booking_starts_cs>", 7, false);
        addColumnTable(tbl, "bp", "$<patron_booking_ends_cs>", 7, false);
        addColumnTable(tbl, "bk", "$<start_prep_cs>", 7, false);
        addColumnTable(tbl, "bl", "$<cleanup_ends_cs>", 7, false);
        addColumnTable(tbl, "bU", "$<date_charged_cs>", 7, false);
        tbl.retainFocus(true);
        addTable(tbl);

        // point Explain (ALT-X) to table glossary info
        setTableGlossaryColumn(tbl, remove ? 1 : 0, "Wizards.workflows.Circwfs.UserTableGlossaryInfo");
        // These two indexes are the booking start and end columns (bo and bp) after the same
        // shift, and each gets its own UserBookingGlossaryInfo instance.
        setTableGlossaryColumn(tbl, remove ? 4 : 3, new UserBookingGlossaryInfo());
        setTableGlossaryColumn(tbl, remove ? 5 : 4, new UserBookingGlossaryInfo());
    }

    /*
     * User Bookings (Bookings)
     */
    private void drawUserBookings()
    {
        StringBuffer buffer = new StringBuffer();
        // Unlike the item variant, the library part is always written, and there is no "wf" date
        // or calendar range branch.
        buffer.append("$<P862:3> ").append(getSimpleData("ya"));
        if (!missingRequiredSimpleData("yb"))
            buffer.append(", $<req_othr_rang:3> ").append(getSimpleData("yb")).append(" - ").append(getSimpleData("yc"));
        buffer.append(" : ").append(Integer.toString(getListSize("LK")));
        if (getListSize("LK") == 1)
            buffer.append(" $<record>");
        else
            buffer.append(" $<records>");

        GroupBoxUnit gbx = createGroupBox(buffer.toString(), 0);
        gbx.setWeight(1.0, 1.0);
        setExpandableGroupBox(gbx);
        addGroupBox(gbx);
        if (remove)
        {
            GroupBoxUnit checkGroupBoxUnit = createGroupBoxInGroupBox(gbx, null, 2);
            checkGroupBoxUnit.setAnchor(17);
            addGroupBox(checkGroupBoxUnit);

            CheckBoxUnit checkBoxUnit = createCheckBoxInGroupBox(checkGroupBoxUnit, "N");
            setDatacodeCheckBox(checkBoxUnit, "yd");
            setLabelCheckBox(checkBoxUnit, "$<remove_all>");
            setTransparentCheckBox(checkBoxUnit);
            addCheckBox(checkBoxUnit);
            newlineToGroupBox(gbx);
        }

        TableUnit tbl = createTableInGroupBox(gbx, "LK", 0);
        setExpandableTable(tbl);
        // The same one-column shift applies: IB=0, bt=1, NS=2 and bo=3 without the remove column,
        // and 4 with it.
        sortTable(tbl, true, remove ? 4 : 3);
        if (remove)
            addColumnTable(tbl, "wa", "$<remove_cs>", 1, true);
        addColumnTable(tbl, "IB", "$<title_cs>", 0, false);
        addColumnTable(tbl, "bt", "$<pickup_library_cs>", 0, false);
        addColumnTable(tbl, "NS", "$<item_library_cs>", 0, false);
        addColumnTable(tbl, "bo", "$<patron_booking_starts_cs>", 7, false);
        addColumnTable(tbl, "bp", "$<patron_booking_ends_cs>", 7, false);
        addColumnTable(tbl, "bk", "$<start_prep_cs>", 7, false);
        addColumnTable(tbl, "bl", "$<cleanup_ends_cs>", 7, false);
        addColumnTable(tbl, "bU", "$<date_charged_cs>", 7, false);
        tbl.retainFocus(true);
        addTable(tbl);

        // point Explain (ALT-X) to table glossary info
        setTableGlossaryColumn(tbl, remove ? 4 : 3, "Wizards.workflows.Circwfs.UserBookingGlossaryInfo");
        setTableGlossaryColumn(tbl, remove ? 5 : 4, "Wizards.workflows.Circwfs.UserBookingGlossaryInfo");
    }

    /*
     * Job Bookings (Job)
     */
    private void drawJobBookings()
    {
        // The job variant adds the table directly, with no group box, title or remove controls, so
        // indexes 3 and 4 always refer to bo and bp.
        TableUnit tbl = createTable("LK", 0);
        setExpandableTable(tbl);
        sortTable(tbl, true, 3);
        addColumnTable(tbl, "IB", "$<title_cs>", 0, false);
        addColumnTable(tbl, "bt", "$<pickup_library_cs>", 0, false);
        addColumnTable(tbl, "NS", "$<item_library_cs>", 0, false);
        addColumnTable(tbl, "bo", "$<patron_booking_starts_cs>", 7, false);
        addColumnTable(tbl, "bp", "$<patron_booking_ends_cs>", 7, false);
        addColumnTable(tbl, "bk", "$<start_prep_cs>", 7, false);
        addColumnTable(tbl, "bl", "$<cleanup_ends_cs>", 7, false);
        addColumnTable(tbl, "bU", "$<date_charged_cs>", 7, false);
        tbl.retainFocus(true);
        addTable(tbl);

        // point Explain (ALT-X) to table glossary info
        setTableGlossaryColumn(tbl, 3, "Wizards.workflows.Circwfs.UserBookingGlossaryInfo");
        setTableGlossaryColumn(tbl, 4, "Wizards.workflows.Circwfs.UserBookingGlossaryInfo");
    }

}
