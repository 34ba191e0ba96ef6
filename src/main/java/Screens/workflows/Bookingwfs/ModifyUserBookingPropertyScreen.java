/*
 * Builds the helpers, defaults and behaviors pages of the modify-user-booking property screen.
 * Helpers binds UserLostCardKey and EditItemIdKey to helper indexes 7 and 9. Defaults stacks user
 * and booking lookup preferences. Behaviors adds a configure group with one checkbox on
 * ExtendUserPrivillegeKey. Every datacode name comes from the state, so the state must be a
 * BookingProperty. The constructor turns the always option off.
 */
package Screens.workflows.Bookingwfs;

import Screens.shared.PropertyScreen;
import Screens.workflows.Circwfs.CircPropertyBlock;

import Wizards.workflows.Bookingwfs.BookingProperty;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

public class ModifyUserBookingPropertyScreen extends PropertyScreen {

    public ModifyUserBookingPropertyScreen() {
        includeAlwaysOption = false;
    }

    @Override
    protected void drawHelpers() {
        addCenterBlock(new BookingHelpersTab() {
            @Override
            protected void addHelperProperties(GroupBoxUnit groupBoxHelpers) {
                addHelperProperty(groupBoxHelpers, 7, 0, ((BookingProperty) state).getPropertyDatacode("UserLostCardKey"));
                addHelperProperty(groupBoxHelpers, 9, 0, ((BookingProperty) state).getPropertyDatacode("EditItemIdKey"));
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

                // Unlike the delete-user screen, no delete-selection block follows here, and no
                // trailing newline is added.
                addScreenBlock(createScreenBlock(new BookingLookupPreferencesBlock(true, false, false)));
            }
        });
    }

    @Override
    protected void drawBehaviors() {
        addCenterBlock(new CircPropertyBlock() {
            @Override
            protected void drawScreen() {
                GroupBoxUnit gb = addHelperGroupBox(" $<configure:u> ");
                addCheckBoxToGroupBox(gb, " $<extend_user_priv:u>", ((BookingProperty) state).getPropertyDatacode("ExtendUserPrivillegeKey"), true);
            }
        });
    }
}
