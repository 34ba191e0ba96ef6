/*
 * Builds a booking screen whose layout depends on the wizard state. In search mode it shows only a
 * user lookup header. Otherwise it shows a user header, an optional lookup-preferences block, and
 * a center tab chosen first by the state's top tab and then by the action code. The constructor
 * keeps the action only if BookingDef accepts it. getDisplayValue forwards to the lookup block, so
 * it returns a message only after drawScreen has built the search layout.
 */
package Screens.workflows.Bookingwfs;

import Screens.workflows.Circwfs.LookupUserBlock;

import Wizards.workflows.Bookingwfs.BookingDef;
import Wizards.workflows.Bookingwfs.UserBookingState;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.wizard.StateObject;

public class UserBookingCompositeScreen extends CompositeScreen {
    /**
     * Stays 0 when the constructor's action is rejected, so none of the action-specific branches
     * in drawScreen match.
     */
    private int action = 0;
    /**
     * Assigned only in the search branch of drawScreen; in every other layout it stays null and
     * getDisplayValue returns null.
     */
    private LookupUserBlock lookupUserBlock;


    public UserBookingCompositeScreen(int action) {
        super();
        if (BookingDef.isActionValid(action))
            this.action = action;


    }

    /**
     * This returns the status display message, if any.
     */
    public String getDisplayValue() {
        if (lookupUserBlock != null)
            return lookupUserBlock.getDisplayValue();
        else
            return null;

    }

    /**
     * This is the setup method for the screen (i.e., for its components, listeners, etc.)
     */
    protected void drawScreen() {
        // With no state attached nothing is added, and the screen stays empty.
        if (state != null) {
            // The cast requires the state to be a UserBookingState.
            if (((UserBookingState) state).isSearch()) {
                // The assignment inside the call keeps a reference so getDisplayValue can reach
                // this block later.
                addHeaderBlock(lookupUserBlock = new LookupUserBlock());
            }
            else {
                addHeaderBlock(new ScreenBlock(false) {
                    protected void drawScreen() {
                        addScreenBlock(createScreenBlock(new UserBookingHeaderBlock()));
                        newline();
                        if (UserBookingCompositeScreen.this.action != 4)
                            addScreenBlock(createScreenBlock(new BookingLookupPreferencesBlock(false, false, false)));
                    }
                });


                ScreenBlock tab = null;

                // Only top tabs 4 and 5 pick a tab; any other value leaves tab null and falls
                // through to the action check.
                switch (((StateObject) state).getTopTab()) {
                    case 4:
                        tab = new BookingInfoTabNew(action);
                        break;
                    case 5:
                        tab = new ExtendedInfoTab(action == 4);
                        break;
                }

                if (tab != null) {
                    addCenterBlock(tab);
                }
                else {
                    // Fallback when no tab was chosen: only action 2 adds BookingsTab, and any
                    // other action leaves the center empty.
                    switch (action) {
                        case 2:
                            addCenterBlock(new BookingsTab(3, false, true), false);
                            return;
                    }

                }
            }
        }
    }

}
