/*
 * Builds the create-booking screen: a header block with user and item details, and, when the
 * state's search flag is set, panels to identify a user and an item, then one center block picked
 * by the state's top tab number. The calendar tab puts start and end date and time fields above
 * two month grids. Each grid is drawn by a CalendarBlock from list Lb, or from list lJ when Lb is
 * empty. Each selectable day becomes a button whose id is its list index, plus BUTTON_ID_OFFSET in
 * the end-date grid, so one id range tells the two grids apart. The other tabs show tables of
 * lists ZW or KN, or fields bound to simple data codes, and the created-bookings table is the
 * fallback when no tab number matches.
 */
package Screens.workflows.Bookingwfs;

import Screens.workflows.Circwfs.BasicItemBlock;
import Screens.workflows.Circwfs.BasicUserBlock;
import Screens.workflows.Circwfs.IdentifyItemBlock;
import Screens.workflows.Circwfs.IdentifyUserBlock;

import Wizards.workflows.Bookingwfs.CreateBookingState;
import Wizards.workflows.Circwfs.UserBookingGlossaryInfo;
import Wizards.workflows.Circwfs.UserTableGlossaryInfo;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.Calendar;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Subroutine;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.StateObject;

import java.awt.GridBagConstraints;

import javax.swing.JButton;
import javax.swing.border.EmptyBorder;

public class CreateBookingScreen extends CompositeScreen
{
    /**
     * Added to a day's list index to form the button ids of the end-date grid, while the
     * start-date grid uses the bare index. For example, entry 12 gives id 12 in the start grid and
     * 1012 in the end grid, so the two ranges stay apart while a list holds fewer than 1000
     * entries.
     */
    public static final int BUTTON_ID_OFFSET    = 1000;


    /**
     * Adds the header block first, then exactly one center block: the block for the current top
     * tab, or the bookings list when the tab is unknown.
     */
    protected void drawScreen()
    {
    	/*
    	 * True - Expand the central block vertically
    	 * False - DO NOT Expand the central block. Only use the necessary space.
    	 */
    	boolean           bExpandCentralBlock = true;
    	ScreenBlock       topBlock            = null;

    	// Without a state there is no tab to switch on, so nothing is drawn, not even the header.
    	if (state == null) { return; }

        addHeaderBlock(new CreateBookingHeaderBlock());

        // Tab numbers map to blocks here; 3 and any number not listed fall to the default, leave
        // topBlock null and get the created-bookings table below.
        switch(((StateObject)state).getTopTab())
        {
            case 4:
                /*
                 * Create a new instance of BookingInfoTabNew.
                 */
            	topBlock            = new BookingInfoTabNew(9);
            	bExpandCentralBlock = true;
                break;

            case 1:
            	topBlock            = new CalendarTab();
            	bExpandCentralBlock = true;
                break;

            case 7:
            	topBlock            = new TimeSlotTab();
            	bExpandCentralBlock = true;
                break;

            case 2:
            	topBlock            = new BookingsTab(0);
            	// The bookings tab is the only listed tab whose block keeps its natural height
            	// instead of stretching to fill the center area.
            	bExpandCentralBlock = false;
                break;

            case 6:
            	topBlock            = new ShippingTab();
            	bExpandCentralBlock = true;
                break;

            case 5:
            	topBlock            = new ExtendedInfoTab(true);
            	bExpandCentralBlock = true;
                break;

            case 8:
            	topBlock            = new RecurrentBookingsTab();
            	bExpandCentralBlock = true;
                break;

            default: break;
        }

        if (topBlock != null)
        {
            addCenterBlock(topBlock, bExpandCentralBlock);
        }
        else
        {
            // Fallback for unmatched tabs, drawn without vertical expansion.
            addCenterBlock(new BookingsBlock(), false);
        }
    }


    /**
     * Shows list ZW as a table inside an expandable group box, one row per entry, with four
     * date-time columns and an error column.
     */
    class RecurrentBookingsTab extends ScreenBlock
    {
        public RecurrentBookingsTab()
        {
            super(false);
        }

        protected void drawScreen()
        {


            /*
             * Create the group box for the list of recurrent dates.
             */

            GroupBoxUnit currentGroupBox = createGroupBox("$<list_of_recurrent_dates>", 0);
            setExpandableGroupBox(currentGroupBox);
            // Full weight in both directions lets the group box, and the expandable table in it,
            // take all spare room in the center area.
            currentGroupBox.setWeight(1.0d, 1.0d);
            currentGroupBox.setAnchor(GridBagConstraints.NORTHWEST);
            addGroupBox(currentGroupBox);

            /*
             * Create the table for list ZW in the group box.
             */

            TableUnit currentTableNoButton = createTableInGroupBox(currentGroupBox, "ZW", 0);
            setExpandableTable(currentTableNoButton);
            addColumnTable(currentTableNoButton , "bo", "$<patron_booking_starts_cs>", 7, false);
            addColumnTable(currentTableNoButton , "bp", "$<patron_booking_ends_cs>", 7, false);
            addColumnTable(currentTableNoButton , "bk", "$<start_prep_cs>", 7, false);
            addColumnTable(currentTableNoButton , "bl", "$<cleanup_ends_cs>", 7, false);
            // The error column uses type 0 like the plain text columns of BookingsBlock, while the
            // four date columns use type 7.
            addColumnTable(currentTableNoButton , "MA", "$<Error>", 0, false);
            currentTableNoButton.retainFocus(true);
            addTable(currentTableNoButton);
        }
    }


    /**
     * Shows the booking start date read-only from data ba and, when data wv is present, a fixed
     * time slot field wu that is checked against wv.
     */
    class TimeSlotTab extends ScreenBlock
    {
        protected void drawScreen()
        {
            String label;

            // The configured date type picks the label variant: 1 gives day-month-year, 2 gives
            // year-month-day, and any other value gives month-day-year.
            switch(Ulib.atoi(ConfigLib.getConfig("_CFG_DATE_TYPE")))
            {
                case 1: label = "$<bk_start_date_ddmmyyyy:3u>"; break;
                case 2: label = "$<bk_start_date_yyyymmdd:3u>"; break;
                default: label = "$<bk_start_date_mmddyyyy:3u>"; break;
            }

            GroupBoxUnit currentGroupBox = createGroupBox(null, 3);
            setExpandableGroupBox(currentGroupBox);
            addGroupBox(currentGroupBox);
            addLabeledComponentToGroupBox(currentGroupBox, label, GridBagConstraints.WEST, null, "ba", new ReadFieldUnit((getSimpleData("ba"))));
            newlineToGroupBox(currentGroupBox);
            // The slot field takes its list of valid choices from wv, so without wv it is left out
            // and the tab shows only the start date.
            if (!missingRequiredSimpleData("wv"))
            {
                addLabeledComponentToGroupBox(currentGroupBox, "$<fixed_time_slot:3u>", GridBagConstraints.WEST, null, "wu", new VerifyFieldUnit(stack, getSimpleData("wv"), 16, 16, false, false));
            }

            packGroupBox(currentGroupBox);


        }
    }


    /**
     * Shows the delivery and return shipping policy fields b6 and b7, both checked against *BKSP,
     * only when data bX equals "Y"; otherwise the tab stays empty.
     */
    class ShippingTab extends ScreenBlock
    {
        protected void drawScreen()
        {
            if (Clib.strEqual(getSimpleData("bX"), "Y"))
            {
                addLabeledComponent("$<del_ship_policy:3u>", GridBagConstraints.WEST, null, "b6", new VerifyFieldUnit(stack, "*BKSP", 16));
                newline();
                addLabeledComponent("$<ret_ship_policy:3u>", GridBagConstraints.WEST, null, "b7", new VerifyFieldUnit(stack, "*BKSP", 16));
            }
        }

    }


    /**
     * Draws the month grids for one date, start or end, as rows of day buttons and labels. Only
     * the button ids differ between the two uses.
     */
    class CalendarBlock extends ScreenBlock
    {
        /**
         * True for the start-date grid, whose buttons use the bare list index; false adds
         * BUTTON_ID_OFFSET.
         */
        private boolean bStartDate;

        public CalendarBlock(boolean bStartDate)
        {
            super(false);

            this.bStartDate = bStartDate;
        }

        /**
         * Reads one of two list formats. In Lb, an entry with bO is a marker: "M" ends a month and
         * any other value ends a week. Other entries are day cells, and an entry that also has bJ
         * first draws a month header from bJ and year b5. In lJ, bL "98" ends a month, "99" ends a
         * week, a null bL is a month header built from month number oG and year oF, and anything
         * else is a day cell.
         */
        protected void drawScreen()
        {
            StringBuffer    labelBuffer;
            DataList        entry;
            ButtonUnit      button;
            LabelFieldUnit  labelField;
            GroupBoxUnit    groupBox;
            // entryMonth and entryYear keep their values from one entry to the next, so each day
            // is compared with today against the month and year of the last header seen.
            int             listSize = getListSize("Lb"),
                            todayDay = Subroutine.getCurrentDate().day,
                            todayMonth = Subroutine.getCurrentDate().month,
                            todayYear = Subroutine.getCurrentDate().year,
                            entryDay = 0,
                            entryMonth = 0,
                            entryYear = 0;
            String          entryValue;
            String          entryValueYear;
            boolean         bDisabled;

            // Lb takes precedence; lJ is read only when Lb is empty, and its size then replaces
            // listSize in the condition below.
            if (listSize > 0)
            {
                labelBuffer = new StringBuffer();
                groupBox = createGroupBox(null, 3);
                groupBox.setAnchor(GridBagConstraints.NORTHWEST);
                groupBox.setInsets(5, 5, 10, 10);
                addGroupBox(groupBox);

                for (int i = 0; i < listSize; i++)
                {
                    // A null entry is skipped, so no cell is drawn for it.
                    if ((entry = getListEntry("Lb", i)) == null) { continue; }
                    if (!missingRequiredEntryData(entry, "bO"))
                    {
                        // A month ends: newline() acts on the block, so the next group box starts
                        // on a new row below. A fresh box is opened only when entries remain, so
                        // no empty box trails the last month.
                        if (Clib.strEqual(getEntryData(entry, "bO"), "M"))
                        {
                            newline();
                            if (i+1 != listSize)
                            {
                                groupBox = createGroupBox(null, 3);
                                groupBox.setInsets(5, 5, 10, 10);
                                addGroupBox(groupBox);
                            }
                        }
                        else
                        {
                            /* This is the end of a week */
                            newlineToGroupBox(groupBox);
                        }
                    }
                    else
                    {
                        // A day entry that carries bJ also opens a month, and its header and
                        // weekday row are drawn before the day cell.
                        if (!missingRequiredEntryData(entry, "bJ"))
                        {
                            /* Month header */
                            entryValue = getEntryData(entry, "bJ");
                            entryValueYear = getEntryData(entry, "b5");
                            // getMonth returns 0 for a month name it does not match, so no day
                            // under that header is ever disabled, because today's month is never
                            // 0.
                            entryMonth = getMonth(entryValue);
                            entryYear = Ulib.atoi(entryValueYear);

                            labelBuffer.setLength(0);
                            labelBuffer.append("<HTML><B>");
                            labelBuffer.append(entryValue);
                            labelBuffer.append(" ");
                            labelBuffer.append(entryValueYear);
                            labelBuffer.append("</B></HTML>");
                            labelField = createLabelFieldInGroupBox(groupBox, labelBuffer.toString());
                            // The header spans 8 grid columns, one more than the 7 weekday cells
                            // in each row.
                            labelField.setGridSize(8,1);
                            labelField.setAnchor(GridBagConstraints.CENTER);
                            addLabelField(labelField);

                            newlineToGroupBox(groupBox);

                            addDaysOfTheWeekLine(groupBox);
                        }

                        entryValue = getEntryData(entry, "bL");
                        entryDay = Ulib.atoi(entryValue);
                        /* Days before today in the current month cannot be selected */
                        bDisabled = entryMonth == todayMonth && entryYear == todayYear && entryDay < todayDay;
                        // Days with neither bN nor bZ are drawn in plain text. A cell whose bL
                        // fails the missing-data check, or a past day, becomes a label; any other
                        // day becomes a button.
                        if (missingRequiredEntryData(entry, "bN") &&
                            missingRequiredEntryData(entry, "bZ"))
                        {
                                if (missingRequiredEntryData(entry, "bL") ||
                                    bDisabled)
                                {
                                    labelField = createLabelFieldInGroupBox(groupBox, entryValue);
                                    labelField.setInsets(2, 2, 4, 4);
                                    addLabelField(labelField);
                                }
                                else
                                {
                                    // The id ties a click back to list index i, offset for the
                                    // end-date grid so clicks in the two grids stay distinct.
                                    button = createButtonInGroupBox(groupBox, bStartDate ? i : i + BUTTON_ID_OFFSET, entryValue);
                                    button.hideBorder();
                                    button.setInsets(2, 2, 4, 4);
                                    button.setWeight(1.0d, 1.0d);
                                    button.setFill(GridBagConstraints.HORIZONTAL);
                                    button.setAnchor(GridBagConstraints.EAST);
                                    ((JButton)button.getComponent()).setBorder  (new EmptyBorder (0,2,0,2));

                                    addButton(button);
                                }
                        }
                        else
                        {
                            // Marked days are shown bold, and in red when bN is present (otherwise
                            // bZ is). The buffer is cleared first because it still holds the
                            // previous label.
                            labelBuffer.setLength(0);
                            if (!missingRequiredEntryData(entry, "bN"))
                            {
                                labelBuffer.append("<HTML><B><FONT COLOR='RED'>");
                            }
                            else
                            {
                                labelBuffer.append("<HTML><B>");
                            }
                            labelBuffer.append(entryValue);
                            labelBuffer.append("</B></HTML>");

                            // A past day stays visible with its bold or red formatting, but as a
                            // label that cannot be clicked.
                            if (bDisabled)
                            {
                                labelField = createLabelFieldInGroupBox(groupBox, labelBuffer.toString());
                                labelField.setInsets(2, 2, 4, 4);
                                addLabelField(labelField);
                            }
                            else
                            {
                                button = createButtonInGroupBox(groupBox, bStartDate ? i : i + BUTTON_ID_OFFSET, labelBuffer.toString());
                                button.hideBorder();
                                button.setInsets(2, 2, 4, 4);
                                button.setWeight(1.0d, 1.0d);
                                button.setFill(GridBagConstraints.HORIZONTAL);
                                button.setAnchor(GridBagConstraints.EAST);
                                ((JButton)button.getComponent()).setBorder  (new EmptyBorder (0,2,0,2));

                                addButton(button);
                            }

                        }
                    }
                }
            }
            else if ((listSize = getListSize("lJ")) > 0)
            {
                // The lJ format carries the month as a number, so entryMonth and entryYear are set
                // from oG and oF and not through getMonth.
                labelBuffer = new StringBuffer();
                groupBox = createGroupBox(null, 3);
                groupBox.setAnchor(GridBagConstraints.NORTHWEST);
                groupBox.setInsets(5, 5, 10, 10);
                addGroupBox(groupBox);

                for (int i = 0; i < listSize; i++)
                {
                    // A null entry is skipped, so no cell is drawn for it.
                    if ((entry = getListEntry("lJ", i)) == null) { continue; }
                    entryValue = getEntryData(entry, "bL");
                    // "99" and "98" are row and month markers; every other bL value, null
                    // included, is a header or a day cell.
                    if (!Clib.strEqual(entryValue, "99") && !Clib.strEqual(entryValue, "98"))
                    {
                        if (entryValue == null)
                        {
                            /* Month header */
                            entryValue = getEntryData(entry, "oG");
                            entryYear = Ulib.atoi(getEntryData(entry, "oF"));
                            entryMonth = Ulib.atoi(entryValue);

                            // The month number becomes a localized month key; a number outside 1
                            // to 12 leaves the raw oG text in the header.
                            switch(entryMonth)
                            {
                                case 1: entryValue = "$<jan:u>"; break;
                                case 2: entryValue = "$<feb:u>"; break;
                                case 3: entryValue = "$<mar:u>"; break;
                                case 4: entryValue = "$<apr:u>"; break;
                                case 5: entryValue = "$<may:u>"; break;
                                case 6: entryValue = "$<jun:u>"; break;
                                case 7: entryValue = "$<jul:u>"; break;
                                case 8: entryValue = "$<aug:u>"; break;
                                case 9: entryValue = "$<sep:u>"; break;
                                case 10: entryValue = "$<oct:u>"; break;
                                case 11: entryValue = "$<nov:u>"; break;
                                case 12: entryValue = "$<dec:u>"; break;

                                default: break;
                            }

                            labelBuffer.setLength(0);
                            labelBuffer.append("<HTML><B>");
                            labelBuffer.append(entryValue);
                            labelBuffer.append(" ");
                            labelBuffer.append(getEntryData(entry, "oF"));
                            labelBuffer.append("</B></HTML>");
                            labelField = createLabelFieldInGroupBox(groupBox, labelBuffer.toString());
                            labelField.setGridSize(8,1);
                            labelField.setAnchor(GridBagConstraints.CENTER);
                            addLabelField(labelField);

                            newlineToGroupBox(groupBox);

                            addDaysOfTheWeekLine(groupBox);
                        }
                        else if (!missingRequiredEntryData(entry, "bL") &&
                                 !(entryMonth == todayMonth && entryYear == todayYear && Ulib.atoi(getEntryData(entry, "bL")) < todayDay))
                        {
                            // Reached when bL passes the missing-data check and the day is not
                            // before today in the current month. bZ makes the text bold; unlike
                            // the Lb path, bN is not checked here, so there is no red marking.
                            labelBuffer.setLength(0);
                            if (!missingRequiredEntryData(entry, "bZ"))
                            {
                                labelBuffer.append("<HTML><B>");
                                labelBuffer.append(entryValue);
                                labelBuffer.append("</B></HTML>");
                            }
                            else
                            {
                                labelBuffer.append(entryValue);
                            }

                            button = createButtonInGroupBox(groupBox, bStartDate ? i : i + BUTTON_ID_OFFSET, labelBuffer.toString());
                            button.hideBorder();
                            button.setInsets(2, 2, 4, 4);
                            ((JButton)button.getComponent()).setBorder  (new EmptyBorder (0,2,0,2));
                            button.setWeight(1.0d, 1.0d);
                            button.setFill(GridBagConstraints.HORIZONTAL);
                            button.setAnchor(GridBagConstraints.EAST);

                            addButton(button);
                        }
                        else
                        {
                            // Past days, and entries whose bL fails the missing-data check, are
                            // shown as plain labels with no button.
                            labelField = createLabelFieldInGroupBox(groupBox, getEntryData(entry, "bL"));
                            labelField.setInsets(2, 2, 4, 4);
                            addLabelField(labelField);
                        }
                    }
                    else if (Clib.strEqual(entryValue, "98"))
                    {
                        // End of a month, handled like "M" in the Lb format: a new row of the
                        // block and a fresh box unless this is the last entry.
                        newline();
                        if (i+1 != listSize)
                        {
                            groupBox = createGroupBox(null, 3);
                            groupBox.setInsets(5, 5, 10, 10);
                            addGroupBox(groupBox);
                        }
                    }
                    else
                    {
                        /* This is the end of a week */
                        newlineToGroupBox(groupBox);
                    }
                }
            }
        }

        /**
         * Adds seven bold blue weekday initials, Sunday first, then ends the row, so the day cells
         * after a header fill the columns from Sunday to Saturday.
         */
        private void addDaysOfTheWeekLine(GroupBoxUnit groupBox)
        {
            LabelFieldUnit labelField = createLabelFieldInGroupBox(groupBox, "<HTML><B><FONT COLOR='BLUE'>$<sunday_init></FONT></B></HTML>");
            labelField.setAnchor(GridBagConstraints.CENTER);
            addLabelField(labelField);
            labelField = createLabelFieldInGroupBox(groupBox, "<HTML><B><FONT COLOR='BLUE'>$<monday_init></FONT></B></HTML>");
            labelField.setAnchor(GridBagConstraints.CENTER);
            addLabelField(labelField);
            labelField = createLabelFieldInGroupBox(groupBox, "<HTML><B><FONT COLOR='BLUE'>$<tuesday_init></FONT></B></HTML>");
            labelField.setAnchor(GridBagConstraints.CENTER);
            addLabelField(labelField);
            labelField = createLabelFieldInGroupBox(groupBox, "<HTML><B><FONT COLOR='BLUE'>$<wednesday_init></FONT></B></HTML>");
            labelField.setAnchor(GridBagConstraints.CENTER);
            addLabelField(labelField);
            labelField = createLabelFieldInGroupBox(groupBox, "<HTML><B><FONT COLOR='BLUE'>$<thursday_init></FONT></B></HTML>");
            labelField.setAnchor(GridBagConstraints.CENTER);
            addLabelField(labelField);
            labelField = createLabelFieldInGroupBox(groupBox, "<HTML><B><FONT COLOR='BLUE'>$<friday_init></FONT></B></HTML>");
            labelField.setAnchor(GridBagConstraints.CENTER);
            addLabelField(labelField);
            labelField = createLabelFieldInGroupBox(groupBox, "<HTML><B><FONT COLOR='BLUE'>$<saturday_init></FONT></B></HTML>");
            labelField.setAnchor(GridBagConstraints.CENTER);
            addLabelField(labelField);

            newlineToGroupBox(groupBox);
        }

        /**
         * Matches only the exact upper-case three-letter English abbreviations JAN to DEC, giving
         * 1 to 12; any other text gives 0.
         */
        private int getMonth(String month)
        {
            int value = 0;

            if (Clib.strEqual(month, "JAN"))
            {
                value = 1;
            }
            else if (Clib.strEqual(month, "FEB"))
            {
                value = 2;
            }
            else if (Clib.strEqual(month, "MAR"))
            {
                value = 3;
            }
            else if (Clib.strEqual(month, "APR"))
            {
                value = 4;
            }
            else if (Clib.strEqual(month, "MAY"))
            {
                value = 5;
            }
            else if (Clib.strEqual(month, "JUN"))
            {
                value = 6;
            }
            else if (Clib.strEqual(month, "JUL"))
            {
                value = 7;
            }
            else if (Clib.strEqual(month, "AUG"))
            {
                value = 8;
            }
            else if (Clib.strEqual(month, "SEP"))
            {
                value = 9;
            }
            else if (Clib.strEqual(month, "OCT"))
            {
                value = 10;
            }
            else if (Clib.strEqual(month, "NOV"))
            {
                value = 11;
            }
            else if (Clib.strEqual(month, "DEC"))
            {
                value = 12;
            }

            return value;
        }

    }


    /**
     * Top row: a start box with date w6, hour w9 and minute w4, beside an end box with date w8,
     * hour w7 and minute w5. Below them sit two CalendarBlock grids, one for the start date and
     * one for the end date.
     */
    class CalendarTab extends ScreenBlock
    {
        public CalendarTab()
        {
            super(false);

        }

        protected void drawScreen()
        {
            GroupBoxUnit    groupBox,
                            startDateGroupBox,
                            endDateGroupBox,
                            startCalendarGroupBox,
                            endCalendarGroupBox;
            String          startDateLabelKey,
                            endDateLabelKey;
            WriteFieldUnit  writeField;

            groupBox = createGroupBox(null, 3);
            addGroupBox(groupBox);

            // Same date-type selection as the time slot tab, applied to both the start and the end
            // date labels.
            switch(Ulib.atoi(ConfigLib.getConfig("_CFG_DATE_TYPE")))
            {
                case 1:
                    startDateLabelKey = "$<start_day_ddmmyyyy:3u>";
                    endDateLabelKey = "$<end_day_ddmmyyyy:3u>";
                    break;

                case 2:
                    startDateLabelKey = "$<start_day_yyyymmdd:3u>";
                    endDateLabelKey = "$<end_day_yyyymmdd:3u>";
                    break;

                default:
                    startDateLabelKey = "$<start_day_mmddyyyy:3u>";
                    endDateLabelKey = "$<end_day_mmddyyyy:3u>";
                    break;
            }

            startDateGroupBox = createGroupBoxInGroupBox(groupBox, null, 3);
            startDateGroupBox.setAnchor(GridBagConstraints.WEST);
            addGroupBox(startDateGroupBox);
            // Each date field gets its own Calendar gadget, so the start and end pickers do not
            // share one instance.
            writeField = new WriteFieldUnit(18, 10);
            writeField.setGadget(stack, new Calendar());
            writeField.setInsets(10, 1, 1, 2);
            addLabeledComponentToGroupBox(startDateGroupBox, startDateLabelKey, GridBagConstraints.WEST, null, "w6", writeField);
            newlineToGroupBox(startDateGroupBox);
            // Hours are limited to the 24 values +00 to +23; minutes use the choice list shared
            // with CreateBookingPropertyScreen.
            addLabeledComponentToGroupBox(startDateGroupBox, "$<start_hour:3u>", GridBagConstraints.WEST, null, "w9", new VerifyFieldUnit(stack, "+00|+01|+02|+03|+04|+05|+06|+07|+08|+09|+10|+11|+12|+13|+14|+15|+16|+17|+18|+19|+20|+21|+22|+23", 4, false));
            newlineToGroupBox(startDateGroupBox);
            addLabeledComponentToGroupBox(startDateGroupBox, "$<start_minute:3u>", GridBagConstraints.WEST, null, "w4", new VerifyFieldUnit(stack, CreateBookingPropertyScreen.VERIFY_MINUTES, 4, false));

            endDateGroupBox = createGroupBoxInGroupBox(groupBox, null, 3);
            endDateGroupBox.setAnchor(GridBagConstraints.WEST);
            addGroupBox(endDateGroupBox);
            writeField = new WriteFieldUnit(18, 10);
            writeField.setGadget(stack, new Calendar());
            writeField.setInsets(10, 1, 1, 2);
            addLabeledComponentToGroupBox(endDateGroupBox, endDateLabelKey, GridBagConstraints.WEST, null, "w8", writeField);
            newlineToGroupBox(endDateGroupBox);
            addLabeledComponentToGroupBox(endDateGroupBox, "$<end_hour:3u>", GridBagConstraints.WEST, null, "w7", new VerifyFieldUnit(stack, "+00|+01|+02|+03|+04|+05|+06|+07|+08|+09|+10|+11|+12|+13|+14|+15|+16|+17|+18|+19|+20|+21|+22|+23", 4, false));
            newlineToGroupBox(endDateGroupBox);
            addLabeledComponentToGroupBox(endDateGroupBox, "$<end_minute:3u>", GridBagConstraints.WEST, null, "w5", new VerifyFieldUnit(stack, CreateBookingPropertyScreen.VERIFY_MINUTES, 4, false));

            // Ends the field row, so the two calendar grids are laid out below the date and time
            // boxes.
            newlineToGroupBox(groupBox);

            startCalendarGroupBox = createGroupBoxInGroupBox(groupBox, "$<patron_booking_starts_cs>", 3);
            startCalendarGroupBox.setAnchor(GridBagConstraints.WEST);
            addGroupBox(startCalendarGroupBox);
            // The start grid is built with true, so its buttons use the bare list index as id.
            addScreenBlock(createScreenBlockInGroupBox(startCalendarGroupBox, new CalendarBlock(true)));

            endCalendarGroupBox = createGroupBoxInGroupBox(groupBox, "$<patron_booking_ends_cs>", 3);
            endDateGroupBox.setAnchor(GridBagConstraints.WEST);
            addGroupBox(endCalendarGroupBox);
            // The end grid is built with false, so its button ids start at BUTTON_ID_OFFSET.
            addScreenBlock(createScreenBlockInGroupBox(endCalendarGroupBox, new CalendarBlock(false)));
        }
    }


    /**
     * Shows list KN as a sorted, expandable table of the bookings created so far, with title, user
     * name, libraries and the four booking date-time columns.
     */
    class BookingsBlock extends ScreenBlock
    {
        public BookingsBlock()
        {
            super(false);
        }

        protected void drawScreen()
        {
            GroupBoxUnit    currentGroupBox;
            TableUnit       currentTable;

            currentGroupBox = createGroupBox("$<list_of_created_bookings>", 0);
            setExpandableGroupBox(currentGroupBox);
            currentGroupBox.setWeight(1.0d, 1.0d);
            currentGroupBox.setAnchor(GridBagConstraints.NORTHWEST);
            addGroupBox(currentGroupBox);

            currentTable = createTableInGroupBox(currentGroupBox, "KN", 0);
            setExpandableTable(currentTable);
            sortTable(currentTable , true, -1);
            addColumnTable(currentTable , "IB", "$<title_cs>", 0, false);
            addColumnTable(currentTable , "UA", "$<name:u>", 0, false);
            addColumnTable(currentTable , "bt", "$<pickup_library_cs>", 0, false);
            addColumnTable(currentTable , "NS", "$<item_library_cs>", 0, false);
            addColumnTable(currentTable , "bo", "$<patron_booking_starts_cs>", 7, false);
            addColumnTable(currentTable , "bp", "$<patron_booking_ends_cs>", 7, false);
            addColumnTable(currentTable , "bk", "$<start_prep_cs>", 7, false);
            addColumnTable(currentTable , "bl", "$<cleanup_ends_cs>", 7, false);
            addTable(currentTable);
            // Glossary columns are chosen by position, so adding or reordering the column calls
            // above changes which column gets each glossary. Counted from zero, 1, 4 and 5 line up
            // with the name column and the booking start and end columns.
            setTableGlossaryColumn(currentTable, 1, new UserTableGlossaryInfo());
            setTableGlossaryColumn(currentTable, 4, new UserBookingGlossaryInfo(true));
            setTableGlossaryColumn(currentTable, 5, new UserBookingGlossaryInfo(true));

        }
    }


    /**
     * Always shows the basic user and item blocks. The identify-user and identify-item panels are
     * added only when the state, cast to CreateBookingState, reports search mode.
     */
    class CreateBookingHeaderBlock extends ScreenBlock
    {
        public CreateBookingHeaderBlock()
        {
            super(false);
        }

        protected void drawScreen()
        {

            GroupBoxUnit                userGroupBox,
                                        itemGroupBox;
            IdentifyUserBlock           userBlock;
            IdentifyItemBlock           itemBlock;
            boolean                     clearUsr = false,
                                        clearItm = false;

            //
            // Add a header block for user information
            //
            addScreenBlock(createScreenBlock(new BasicUserBlock("N", true, false, "l9")));
            newline();

            //
            // Add a header block for item information
            //
            addScreenBlock(createScreenBlock(new BasicItemBlock("N")));
            newline();

            if (((CreateBookingState)state).getSearch())
            {
                userGroupBox = createGroupBox("$<identify_user_u>", 0);
                setExpandableGroupBox(userGroupBox);
                addGroupBox(userGroupBox);

                // An extra blank row is added at the top of the user panel when data OC is
                // present.
                if (!missingRequiredSimpleData("OC")) { newlineToGroupBox(userGroupBox); }

                // Each clear flag is true only when its property is exactly "N"; any other value
                // leaves it false. The flags are passed to the identify blocks.
                clearUsr =  Clib.strEqual (getProperty("PROP_CREATEBOOKING_CLEARUSER_NS"),  "N");
                userBlock = new IdentifyUserBlock(false, clearUsr);
                userBlock.setTransparent(true);
                addScreenBlock(createScreenBlockInGroupBox(userGroupBox, userBlock));
                newline();

                itemGroupBox = createGroupBox("$<identify_item:u>", 0);
                itemGroupBox.setFill(GridBagConstraints.HORIZONTAL);
                itemGroupBox.setAnchor(GridBagConstraints.NORTHWEST);
                addGroupBox(itemGroupBox);

                clearItm =  Clib.strEqual (getProperty("PROP_CREATEBOOKING_CLEARITEM_NS"),  "N");
                itemBlock = new IdentifyItemBlock(clearItm);
                itemBlock.setTransparent(true);
                addScreenBlock(createScreenBlockInGroupBox(itemGroupBox, itemBlock));
                newline();
            }
    }
    }
}
