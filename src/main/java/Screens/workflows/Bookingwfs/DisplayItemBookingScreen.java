/*
 * Draws the display-item-booking screen. When NQ is present, it shows an item header plus either a
 * month calendar or a bookings list, chosen by the top tab. Otherwise it shows a user header above
 * a bookings list. The calendarRange flag from the constructor is forwarded to the booking
 * preferences header and the bookings tab. The calendar is built from the Lb list, whose entries
 * are read as month headings, day cells, week breaks or month ends, and laid out three months to a
 * row.
 */
package Screens.workflows.Bookingwfs;

import Screens.workflows.Circwfs.BasicItemBlock;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.wizard.StateObject;

public class DisplayItemBookingScreen extends CompositeScreen {

    /**
     * Set only in the constructor and read while drawing. It is passed as the third argument to
     * BookingLookupPreferencesBlock and the second to BookingsTab.
     */
    private boolean calendarRange = false;

    public DisplayItemBookingScreen(boolean calendarRange) {
        this.calendarRange = calendarRange;
    }

    @Override
    protected void drawScreen() {
        if (state == null) {
            return;
        }

        ScreenBlock CenterBlock = null;

        if (!missingRequiredSimpleData("NQ")) {
            addHeaderBlock(new ScreenBlock(false) {
                @Override
                public void drawScreen() {
                    addScreenBlock(createScreenBlock(new BasicItemBlock()));
                    newline();
                    addScreenBlock(createScreenBlock(new BookingLookupPreferencesBlock(false, false, calendarRange)));
                }
            });

            // Focus is requested for the calendar tab but not for the bookings tab. Any other tab
            // value leaves CenterBlock null, so no center block is added.
            boolean requestFocus = true;
            switch (((StateObject) state).getTopTab()) {
                case 1: {
                    CenterBlock = new CalendarTab();
                    break;
                }
                case 2: {
                    CenterBlock = new BookingsTab(0, calendarRange, false);
                    requestFocus = false;
                    break;
                }
            }

            if (CenterBlock != null) {
                addCenterBlock(CenterBlock, requestFocus);
            }

        } else {
            // Without NQ, the screen shows DisplayBookingsForJobID instead, added without
            // requesting focus.
            addCenterBlock(new DisplayBookingsForJobID(), false);
        }
    }

    /**
     * Renders a month calendar from the Lb list. Entries without bO are heading or day cells. An
     * entry whose bO is M ends a month and opens a fresh box for the next one. Any other bO value
     * ends the current week row. Nothing is drawn when NQ is missing, LK is empty or Lb has no
     * entries.
     */
    class CalendarTab extends ScreenBlock {

        @Override
        public void drawScreen() {

            if (!missingRequiredSimpleData("NQ") && !isListEmpty("LK")) {

                // maxCells is the number of month boxes per row. cVal counts months started so
                // far; it begins at 1 because the first month box is created before the loop.
                int maxCells = 3;
                int lSize = getListSize("Lb");
                if (lSize > 0) {

                    int cVal = 1;
                    GroupBoxUnit gbMonths = null;
                    GroupBoxUnit gbWeeks = null;
                    DataList tempList = null;

                    LabelFieldUnit monthLabel = null;
                    LabelFieldUnit dayLabel = null;
                    ButtonUnit dateButton = null;
                    LabelFieldUnit dateLabel = null;
                    // A single buffer is reused for every heading and date button, cleared with
                    // setLength(0) before each use.
                    StringBuffer formatBuffer = new StringBuffer();

                    // The outer box holds the month boxes. The first month box is created here so
                    // the loop can fill it from the very first entry.
                    gbMonths = createGroupBox(null, 3);
                    gbMonths.setAnchor(18);
                    addGroupBox(gbMonths);
                    gbWeeks = createGroupBoxInGroupBox(gbMonths, null, 3);
                    gbWeeks.setAnchor(18);
                    gbWeeks.setInsets(5, 5, 10, 10);
                    addGroupBox(gbWeeks);

                    for (int ii = 0; ii < lSize; ii++) {
                        tempList = getListEntry("Lb", ii);

                        if (tempList != null) {
                            if (missingRequiredEntryData(tempList, "bO")) {

                                // An entry carrying bJ starts a month. It gets a bold heading of
                                // bJ and b5 spanning eight grid cells, then a row of seven
                                // day-initial labels from Sunday to Saturday, then a newline so
                                // the days begin on the next row.
                                if (!missingRequiredEntryData(tempList, "bJ")) {
                                    formatBuffer.setLength(0);
                                    formatBuffer.append("<HTML><B>");
                                    formatBuffer.append(getEntryData(tempList, "bJ"));
                                    formatBuffer.append(" ");
                                    formatBuffer.append(getEntryData(tempList, "b5"));
                                    formatBuffer.append("</B></HTML>");
                                    monthLabel = createLabelFieldInGroupBox(gbWeeks, formatBuffer.toString());
                                    monthLabel.setGridSize(8, 1);
                                    monthLabel.setAnchor(10);
                                    addLabelField(monthLabel);
                                    newlineToGroupBox(gbWeeks);

                                    dayLabel = createLabelFieldInGroupBox(gbWeeks, "<HTML><B><FONT COLOR='BLUE'>$<sunday_init></FONT></B></HTML>");
                                    dayLabel.setAnchor(10);
                                    addLabelField(dayLabel);

                                    dayLabel = createLabelFieldInGroupBox(gbWeeks, "<HTML><B><FONT COLOR='BLUE'>$<monday_init></FONT></B></HTML>");
                                    dayLabel.setAnchor(10);
                                    addLabelField(dayLabel);

                                    dayLabel = createLabelFieldInGroupBox(gbWeeks, "<HTML><B><FONT COLOR='BLUE'>$<tuesday_init></FONT></B></HTML>");
                                    dayLabel.setAnchor(10);
                                    addLabelField(dayLabel);

                                    dayLabel = createLabelFieldInGroupBox(gbWeeks, "<HTML><B><FONT COLOR='BLUE'>$<wednesday_init></FONT></B></HTML>");
                                    dayLabel.setAnchor(10);
                                    addLabelField(dayLabel);

                                    dayLabel = createLabelFieldInGroupBox(gbWeeks, "<HTML><B><FONT COLOR='BLUE'>$<thursday_init></FONT></B></HTML>");
                                    dayLabel.setAnchor(10);
                                    addLabelField(dayLabel);

                                    dayLabel = createLabelFieldInGroupBox(gbWeeks, "<HTML><B><FONT COLOR='BLUE'>$<friday_init></FONT></B></HTML>");
                                    dayLabel.setAnchor(10);
                                    addLabelField(dayLabel);

                                    dayLabel = createLabelFieldInGroupBox(gbWeeks, "<HTML><B><FONT COLOR='BLUE'>$<saturday_init></FONT></B></HTML>");
                                    dayLabel.setAnchor(10);
                                    addLabelField(dayLabel);
                                    newlineToGroupBox(gbWeeks);
                                }

                                // Days with bN become borderless buttons showing bL in red, each
                                // identified by its list index ii. Days without bN are plain
                                // labels showing bL.
                                if (!missingRequiredEntryData(tempList, "bN")) {
                                    formatBuffer.setLength(0);
                                    formatBuffer.append("<HTML><B><FONT COLOR='RED'>");
                                    formatBuffer.append(getEntryData(tempList, "bL"));
                                    formatBuffer.append("</B></FONT></HTML>");
                                    dateButton = createButtonInGroupBox(gbWeeks, ii, formatBuffer.toString());
                                    dateButton.hideBorder();
                                    dateButton.setInsets(2, 2, 6, 6);
                                    dateButton.setWeight(1.0, 1.0);
                                    dateButton.setFill(2);
                                    dateButton.setAnchor(13);
                                    addButton(dateButton);
                                } else {
                                    dateLabel = createLabelFieldInGroupBox(gbWeeks, getEntryData(tempList, "bL"));
                                    dateLabel.setInsets(2, 2, 6, 6);
                                    addLabelField(dateLabel);
                                }

                            } else {
                                if (Clib.strEqual(getEntryData(tempList, "bO"), "M")) {
                                    // Trace with maxCells 3: the first three M markers see cVal at
                                    // 1, 2 and 3. Only the third one (3 % 3 == 0) breaks the row,
                                    // so the fourth month box starts a new row. The next break
                                    // comes at cVal 6, after the sixth month.
                                    if (((cVal % maxCells) == 0)) {
                                        /* Wrap it up and start a new row */
                                        newlineToGroupBox(gbMonths);
                                    }
                                    cVal++;
                                    /* Only need to worry about a new groupbox if we aren't on the last month */
                                    if (ii + 1 != lSize) {
                                        gbWeeks = createGroupBoxInGroupBox(gbMonths, null, 3);
                                        gbWeeks.setAnchor(18);
                                        gbWeeks.setInsets(5, 5, 10, 10);
                                        addGroupBox(gbWeeks);
                                    }
                                } else {
                                    // Any bO other than M ends a week, so the following day cells
                                    // start a new row in the current month box.
                                    newlineToGroupBox(gbWeeks);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fallback center block used when NQ is missing: a user booking header above a BookingsTab
     * built with argument 2. It calls super(false), as the header blocks in this screen do.
     */
    class DisplayBookingsForJobID extends ScreenBlock {

        public DisplayBookingsForJobID() {
            super(false);
        }

        @Override
        public void drawScreen() {
            addScreenBlock(createScreenBlock(new UserBookingHeaderBlock(true)));
            newline();
            addScreenBlock(createScreenBlock(new BookingsTab(2)));
        }
    }
}
