/*
 * Lays out the delete-item-booking screen from the wizard state: a header chosen by which simple
 * data is present, then a center block picked by the current top tab. Nothing is drawn when the
 * state is null.
 */
package Screens.workflows.Bookingwfs;

import Screens.workflows.Circwfs.BasicItemBlock;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.wizard.StateObject;

public class DeleteItemBookingScreen extends CompositeScreen {

    @Override
    protected void drawScreen() {
        if (state == null) {
            return;
        }

        ScreenBlock CenterBlock = null;

        // When NQ is present, the header shows the item and its booking preferences, even if bx is
        // present too. The user booking header appears only when NQ is missing and bx is present.
        // With neither, no header is added.
        if (!missingRequiredSimpleData("NQ")) {
            addHeaderBlock(new ScreenBlock(false) {
                @Override
                public void drawScreen() {
                    addScreenBlock(createScreenBlock(new BasicItemBlock(true, true)));
                    newline();
                    addScreenBlock(createScreenBlock(new BookingLookupPreferencesBlock(false, false, false)));
                }
            });
        } else if (!missingRequiredSimpleData("bx")) {
            addHeaderBlock(new ScreenBlock(false) {
                @Override
                protected void drawScreen() {
                    addScreenBlock(createScreenBlock(new UserBookingHeaderBlock(true)));
                    newline();
                }
            });
        }

        switch (((StateObject) state).getTopTab()) {
            case 4:
                CenterBlock = new BookingInfoTabNew();
                break;
            case 5:
                CenterBlock = new ExtendedInfoTab();
                break;
        }

        // Any tab value other than 4 or 5 falls back to the bookings list, added without
        // requesting focus.
        if (CenterBlock != null) {
            addCenterBlock(CenterBlock);
        } else {
            addCenterBlock(new BookingsTab(0, false, true), false);
        }
    }
}
