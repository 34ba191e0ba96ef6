/*
 * Draws an expandable item lookup preferences group. It holds a search type radio set and a
 * verified search index field. When _CFG_MULTI is configured to one, it also holds a verified
 * library field. Each control is bound to a datacode whose name comes from the state, so the state
 * must be a BookingProperty or the casts fail.
 */
package Screens.workflows.Bookingwfs;

import Wizards.workflows.Bookingwfs.BookingProperty;
import Wizards.workflows.Bookingwfs.BuildBookingLookupList;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class ItemLookupPreferencesBlock extends ScreenBlock {

    /**
     * Options are separated by pipes. Each is a label, then after the semicolon its stored value:
     * Search, Browse or Exact.
     */
    private final static String searchType = "$<keyword:c>;Search|$<browse:c>;Browse|$<exact:c>;Exact";

    @Override
    protected void drawScreen() {
        GroupBoxUnit groupBoxBehaviors = createGroupBox(" $<lookup_pref_cs> ", 0);
        setExpandableGroupBox(groupBoxBehaviors);
        addGroupBox(groupBoxBehaviors);
        GroupBoxUnit groupboxDatacode = createGroupBoxInGroupBox(groupBoxBehaviors, null, 3);
        groupboxDatacode.setAnchor(17);
        addGroupBox(groupboxDatacode);

        LabelFieldUnit myLabel = createLabelFieldInGroupBox(groupboxDatacode, "$<preferred_search_type:3u>");
        myLabel.setAnchor(17);
        addLabelField(myLabel);
        newlineToGroupBox(groupboxDatacode);

        // Passes null where other screens pass a default value. The chosen search type is bound to
        // the LookupItemTypeKey datacode.
        RadioButtonUnit myRadioButtonSubRoutine = createRadioButtonInGroupBox(groupboxDatacode, searchType, null, true);
        myRadioButtonSubRoutine.setAnchor(17);
        myRadioButtonSubRoutine.setGridSize(2, 1);
        setDatacodeRadioButton(myRadioButtonSubRoutine, ((BookingProperty) state).getPropertyDatacode("LookupItemTypeKey"));
        addRadioButton(myRadioButtonSubRoutine);

        newlineToGroupBox(groupboxDatacode);
        BuildBookingLookupList ableBool = new BuildBookingLookupList();
        // The index field checks entries against a BuildBookingLookupList built fresh on each
        // draw, and stores them under LookupItemIndexKey.
        VerifyFieldUnit verifyField = new VerifyFieldUnit(stack, ableBool, 20);
        addLabeledComponentToGroupBox(groupboxDatacode, "$<preferred_search_index:3u>", 17, null, ((BookingProperty) state).getPropertyDatacode("LookupItemIndexKey"), verifyField);

        if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
            newlineToGroupBox(groupboxDatacode);
            // The library field is verified against the option string given here, not a list
            // object, and is stored under LookupItemLibraryKey.
            VerifyFieldUnit verifyField1 = new VerifyFieldUnit(stack, "+$<all_uc>;ALL||*LIBR", 20);
            addLabeledComponentToGroupBox(groupboxDatacode, "$<P539:3u>", 17, null, ((BookingProperty) state).getPropertyDatacode("LookupItemLibraryKey"), verifyField1);
        }
    }
}
