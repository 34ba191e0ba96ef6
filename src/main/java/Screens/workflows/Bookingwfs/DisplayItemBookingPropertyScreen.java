/*
 * Builds the defaults page of the display-item-booking property screen: item lookup preferences,
 * booking lookup preferences and, conditionally, a tab display preference group. The constructor
 * turns the always option off.
 */
package Screens.workflows.Bookingwfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.Bookingwfs.BookingProperty;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.subroutine.Clib;

public class DisplayItemBookingPropertyScreen extends PropertyScreen {

    public DisplayItemBookingPropertyScreen() {
        includeAlwaysOption = false;
    }

    @Override
    protected void drawDefaults() {
        addCenterBlock(new ScreenBlock() {
            @Override
            protected void drawScreen() {
                addScreenBlock(createScreenBlock(new ItemLookupPreferencesBlock()));
                newline();

                // The tab preference is offered unless the value under the TimePeriodOptionKey
                // datacode equals S. The same flag goes to the booking block and gates the group
                // box below, so the two stay in step.
                boolean showTabPref = !Clib.strEqual(getSimpleData(((BookingProperty) state).getPropertyDatacode("TimePeriodOptionKey")), "S");
                addScreenBlock(createScreenBlock(new BookingLookupPreferencesBlock(true, true, showTabPref)));
                newline();

                if (showTabPref) {
                    GroupBoxUnit groupBoxBehaviors = createGroupBox("Tab Display Preference", 0);
                    setExpandableGroupBox(groupBoxBehaviors);
                    addGroupBox(groupBoxBehaviors);
                    GroupBoxUnit groupboxDatacode = createGroupBoxInGroupBox(groupBoxBehaviors, null, 3);
                    groupboxDatacode.setAnchor(17);
                    addGroupBox(groupboxDatacode);
                    // The choices are Calendar, stored as C, and Bookings, stored as B, with C
                    // passed as the default. The selection is bound to the TabDisplayPreferenceKey
                    // datacode.
                    RadioButtonUnit radioButtons = createRadioButtonInGroupBox(groupboxDatacode, "Calendar;C|Bookings;B", "C", false);
                    setDatacodeRadioButton(radioButtons, ((BookingProperty) state).getPropertyDatacode("TabDisplayPreferenceKey"));
                    addRadioButton(radioButtons);
                }
            }
        });
    }
}
