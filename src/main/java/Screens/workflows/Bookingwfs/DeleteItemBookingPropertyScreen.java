/*
 * Builds the defaults page of the property screen for deleting item bookings. One center block
 * stacks item lookup preferences, booking lookup preferences and the delete-selection block, with
 * a line break between each. The constructor turns the always option off.
 */
package Screens.workflows.Bookingwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.ScreenBlock;

public class DeleteItemBookingPropertyScreen extends PropertyScreen {

    public DeleteItemBookingPropertyScreen() {
        includeAlwaysOption = false;
    }

    @Override
    protected void drawDefaults() {
        addCenterBlock(new ScreenBlock() {
            @Override
            protected void drawScreen() {
                addScreenBlock(createScreenBlock(new ItemLookupPreferencesBlock()));
                newline();

                addScreenBlock(createScreenBlock(new BookingLookupPreferencesBlock(true, false, false)));
                newline();

                addScreenBlock(createScreenBlock(new DeleteBookingSelectionBlock()));
            }
        });
    }
}
