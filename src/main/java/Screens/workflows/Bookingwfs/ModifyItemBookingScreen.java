/*
 * Lays out the modify-item-booking screen. It shows an item header when the ModifyItemBookingState
 * reports an item search and a user booking header otherwise, then a center block for top tab 4 or
 * 5. Nothing is drawn when the state is null, and the state must be a ModifyItemBookingState for
 * the cast to succeed.
 */
package Screens.workflows.Bookingwfs;

import Screens.workflows.Circwfs.BasicItemBlock;

import Wizards.workflows.Bookingwfs.ModifyItemBookingState;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.wizard.StateObject;

public class ModifyItemBookingScreen extends CompositeScreen {

    @Override
    protected void drawScreen() {
        if (state == null) {
            return;
        }

        ScreenBlock CenterBlock = null;

        if (((ModifyItemBookingState) state).isItemSearch()) {
            addHeaderBlock(new ScreenBlock(false) {
                @Override
                public void drawScreen() {
                    addScreenBlock(createScreenBlock(new BasicItemBlock(true, true)));
                    newline();
                }
            });
        } else {
            addHeaderBlock(new ScreenBlock(false) {
                @Override
                protected void drawScreen() {
                    addScreenBlock(createScreenBlock(new UserBookingHeaderBlock(true)));
                    newline();
                }
            });
        }

        // Tab 4 shows BookingInfoTabNew with argument 3, and tab 5 shows ExtendedInfoTab built
        // with true so its entry block appears. Other tabs add no center block, unlike the delete
        // screen, which falls back to a bookings list.
        switch (((StateObject) state).getTopTab()) {
            case 4: {
                CenterBlock = new BookingInfoTabNew(3);
                break;
            }
            case 5: {
                CenterBlock = new ExtendedInfoTab(true);
                break;
            }
        }

        if (CenterBlock != null) {
            addCenterBlock(CenterBlock);
        }
    }
}
