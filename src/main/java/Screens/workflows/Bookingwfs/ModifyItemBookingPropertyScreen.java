/*
 * Builds three pages of the modify-item-booking property screen. Defaults holds item and booking
 * lookup preferences. Helpers holds one helper, index 9, bound to EditItemIdKey. Behaviors holds
 * one checkbox bound to ExtendUserPrivillegeKey inside a configure group box. Each page is a
 * center block that reads its datacode names from the state, which must be a BookingProperty. The
 * constructor turns the always option off.
 */
package Screens.workflows.Bookingwfs;

import Screens.shared.PropertyScreen;
import Screens.workflows.Circwfs.CircPropertyBlock;

import Wizards.workflows.Bookingwfs.BookingProperty;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

public class ModifyItemBookingPropertyScreen extends PropertyScreen {

    public ModifyItemBookingPropertyScreen() {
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
            }
        });
    }

    @Override
    protected void drawHelpers() {
        addCenterBlock(new BookingHelpersTab() {
            @Override
            protected void addHelperProperties(GroupBoxUnit groupBoxHelpers) {
                // Helper index 9 is bound to EditItemIdKey here as it is in the user-side modify
                // screen.
                addHelperProperty(groupBoxHelpers, 9, 0, ((BookingProperty) state).getPropertyDatacode("EditItemIdKey"));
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
