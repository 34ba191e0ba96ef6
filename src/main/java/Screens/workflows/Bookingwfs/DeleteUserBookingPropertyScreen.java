/*
 * Builds the helpers and defaults pages of the property screen for deleting user bookings. The
 * helpers page adds one helper, index 7, bound to the state's UserLostCardKey datacode. The
 * defaults page stacks user lookup preferences, booking lookup preferences and the
 * delete-selection block. The state must be a BookingProperty, or the casts fail.
 */
package Screens.workflows.Bookingwfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.Bookingwfs.BookingProperty;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

public class DeleteUserBookingPropertyScreen extends PropertyScreen {

    public DeleteUserBookingPropertyScreen() {
        includeAlwaysOption = false;
    }

    @Override
    protected void drawHelpers() {
        addCenterBlock(new BookingHelpersTab() {
            @Override
            protected void addHelperProperties(GroupBoxUnit groupBoxHelpers) {
                addHelperProperty(groupBoxHelpers, 7, 0, ((BookingProperty) state).getPropertyDatacode("UserLostCardKey"));

            }
        });
    }

    @Override
    protected void drawDefaults() {
        addCenterBlock(new ScreenBlock() {
            @Override
            protected void drawScreen() {
                addScreenBlock(createScreenBlock(new UserLookupPreferencesBlock()));
                newline();

                addScreenBlock(createScreenBlock(new BookingLookupPreferencesBlock(true, false, false)));
                newline();

                addScreenBlock(createScreenBlock(new DeleteBookingSelectionBlock()));
            }
        });
    }
}
