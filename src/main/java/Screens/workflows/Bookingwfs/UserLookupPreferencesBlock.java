/*
 * Draws the lookup preferences group for user searches. It holds a Search/Browse type radio, a
 * default search index field, a library field that appears only on multi-library configurations,
 * and a sort order field. Each control is bound to a datacode that the state, cast to
 * BookingProperty, returns for a fixed key, so the state must be a BookingProperty. The sort order
 * field is disabled through DisableIfBrowse, which reads the type radio's value back through the
 * same "LookupUserTypeKey" datacode.
 */
package Screens.workflows.Bookingwfs;

import Wizards.workflows.Bookingwfs.BookingProperty;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class UserLookupPreferencesBlock extends ScreenBlock {

    /**
     * This is the setup method for the screen (i.e., for its components, listeners, etc.)
     */
    protected void drawScreen() {
        // One variable is reused for each verify field in turn; each new field is added before the
        // variable is replaced.
        VerifyFieldUnit verify;
        GroupBoxUnit group = createGroupBox("$<cattb_lookup_preferences>",
                0);
        setExpandableGroupBox(group);
        addGroupBox(group);
        GroupBoxUnit group2 = createGroupBoxInGroupBox(group, null, 3);
        setAnchorGroupBox(group2, 17);

        addGroupBox(group2);

        // "Browse" after the semicolon is the same string DisableIfBrowse compares against, so the
        // two must stay in step. The initial selection comes from the property that the state
        // names for "LookupUserTypeKey".
        RadioButtonUnit button = new RadioButtonUnit("$<keyword_cs>;Search" +
                "|$<browse:u>;Browse",
                getProperty(((BookingProperty) state).getPropertyName("LookupUserTypeKey")),
                true);
        setTransparentRadioButton(button);

        addLabeledComponentToGroupBox(group2,
                "$<type:3u>",
                17,
                null,
                ((BookingProperty) state).getPropertyDatacode("LookupUserTypeKey"),
                button);

        newlineToGroupBox(group2);


        // The choices for this field come from the named verify flow.
        verify = new VerifyFieldUnit(stack,
                "FLOW:Wizards.workflows.Verifywfs.UserLookupSearchCriteria",
                15,
                false);

        addLabeledComponentToGroupBox(group2,
                "$<default_search:u3>",
                17,
                null,
                ((BookingProperty) state).getPropertyDatacode("LookupUserIndexKey"),
                verify);
        verify.setFill(2);

        newlineToGroupBox(group2);

        // The library field exists only when _CFG_MULTI is configured to one; otherwise the sort
        // order field follows straight after the search field.
        if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
            verify = new VerifyFieldUnit(stack,
                    "FLOW:Wizards.shared.LookupLibraryUserModifySearch",
                    15,
                    false);

            addLabeledComponentToGroupBox(group2,
                    "$<library:u3>",
                    17,
                    null,
                    ((BookingProperty) state).getPropertyDatacode("LookupUserLibraryKey"),
                    verify);

            newlineToGroupBox(group2);
        }

        verify = new VerifyFieldUnit(stack,
                "FLOW:Wizards.workflows.Verifywfs.UserSearchSortOrder",
                15,
                false);
        // Sort order depends on the type radio; it is disabled while Browse is selected.
        setDisableIfVerifyField(verify, new DisableIfBrowse());

        addLabeledComponentToGroupBox(group2,
                "$<D558:3u>",
                17,
                null,
                ((BookingProperty) state).getPropertyDatacode("LookupUserSortByKey"),
                verify);

    }


    /**
     * An inner class, so it reads the enclosing block's state and data at the moment the check
     * runs, not when it was created.
     */
    class DisableIfBrowse implements DisableComparator {

        public boolean disable() {
            // Returns true only when the current value under the type datacode equals "Browse";
            // any other value, or "Search", keeps sort order enabled.
            return Clib.strEqual(getSimpleData(((BookingProperty) state).getPropertyDatacode("LookupUserTypeKey")), "Browse");
        }
    }


}
