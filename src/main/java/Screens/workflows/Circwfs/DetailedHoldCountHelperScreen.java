/*
 * Builds the hold-count helper screen. It starts with a basic item block, then an expandable
 * search box where the user picks a library (HQ), a hold level (HK: COPY, VOLUME or TITLE) and a
 * scope (HE: LIBRARY, SYSTEM, and GROUP only when _CFG_MULTI is "1"), plus a search button. Below
 * that it adds a counters box and the holds table. The counters box takes its layout from the HK
 * and HE values held when drawScreen runs, so it reflects the last chosen level and scope. Each
 * counter is a five-wide read-only field bound to a two-letter data code, and the
 * pickup-library-priority setting switches each holds label between pickup-based and user-based
 * wording.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Implements the Detailed Hold Count helper screen.
 */
public class DetailedHoldCountHelperScreen extends DisplayTitleHoldScreen {

    /**
     * Button ID given to the search button that drawScreen creates in the level/scope box.
     */
    public static final int SEARCH_BUTTON = 50;

    /* (non-Javadoc)
     * @see Screens.workflows.Circwfs.DisplayTitleHoldScreen#drawScreen()
     */
    protected void drawScreen() {

        addScreenBlock(createScreenBlock(new BasicItemBlock()));
        newline();

        GroupBoxUnit check1 = createGroupBox("$<P1045>", 0);
        setExpandableGroupBox(check1);
        addGroupBox(check1);

        // The wrapper holds the library box and the level/scope box inside the expandable search
        // box, each anchored with the same value 17.
        GroupBoxUnit wrapper = createGroupBoxInGroupBox(check1, null, 3);
        setAnchorGroupBox(wrapper, 17);
        addGroupBox(wrapper);

        GroupBoxUnit check2 = createGroupBoxInGroupBox(wrapper, null, 3);
        setAnchorGroupBox(check2, 17);
        addGroupBox(check2);

        // The library is entered in a verify field of width 20 bound to HQ and checked through the
        // shared library lookup flow.
        addLabeledComponentToGroupBox(check2, "$<library:3u>", 17,
                            null, "HQ", new VerifyFieldUnit(stack,
                                "FLOW:Wizards.shared.LookupLibraryCircModify", 20));

        addLabeledComponentToGroupBox(check2, "   ", 17, null, null,
                new LabelFieldUnit(" "));

        GroupBoxUnit check = createGroupBoxInGroupBox(wrapper, null, 3);
        setAnchorGroupBox(check, 17);
        addGroupBox(check);

        // The option values COPY, VOLUME and TITLE stored in HK are the strings that drawScreen
        // and drawTitleCounters compare against.
        addLabeledComponentToGroupBox(check, "$<level:3u>", 17,
                    null, "HK", new RadioButtonUnit("$<copy:u>;COPY|"
                                                + "$<D660:u>;VOLUME|"
                                                + "$<title:u>;TITLE|", "", true));

        newlineToGroupBox(check);

        // Each option is "label;value|", and the value lands in HE; GROUP is offered only on a
        // multi-library configuration.
        String for_ = "";
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1")) {
             for_ = "$<my_library:u>;LIBRARY|"
                            + "$<my_group:u>;GROUP|"
                            + "$<all:u>;SYSTEM|";
        } else  {
             for_ = "$<my_library:u>;LIBRARY|"
                            + "$<all:u>;SYSTEM|";
        }

        addLabeledComponentToGroupBox(check, "$<for:3u>", 17,
                    null, "HE", new RadioButtonUnit(for_, "", true));


        addButton(createButtonInGroupBox(check, SEARCH_BUTTON, "$<search:c>"));

        newline();
        // COPY goes to the copy counters; VOLUME, TITLE or any other HK value, including an empty
        // one before a choice is made, goes to the title counters.
        if (Clib.strEqual(getSimpleData("HK"), "COPY")) {
            drawCopyCounters();
        } else {
            drawTitleCounters();
        }

        drawHoldsTable();
    }

    private void drawTitleCounters() {
        GroupBoxUnit check1 = createGroupBox("$<counters>", 0);
        setExpandableGroupBox(check1);
        addGroupBox(check1);

        GroupBoxUnit check = createGroupBoxInGroupBox(check1, null, 3);
        setAnchorGroupBox(check, 17);
        addGroupBox(check);

        String s = "";

        // TITLE gets the title-level label; any other value, such as VOLUME, gets the volume-level
        // label, and both bind to YL.
        if (Clib.strEqual(getSimpleData("HK"), "TITLE")) {
                s =                "$<total_title_level_holds:3>";
            } else {
                s =                "$<total_volume_level_holds:3>";
            }

            addLabeledComponentToGroupBox(check, s, 17,
                                    null, "YL", new ReadFieldUnit(5));
        newlineToGroupBox(check);

        // System scope adds holdable items (YN) and total items (YR) on their own rows before the
        // scope-specific pairs.
        if (Clib.strEqual(getSimpleData("HE"), "SYSTEM")) {
           addLabeledComponentToGroupBox(check, "$<total_holdable_items:3>", 17,
                                null, "YN", new ReadFieldUnit(5));
            newlineToGroupBox(check);

           addLabeledComponentToGroupBox(check, "$<total_number_of_items:3>", 17,
                                        null, "YR", new ReadFieldUnit(5));
            newlineToGroupBox(check);
        }

        // The first pair depends on scope: GROUP shows group-wide holds (YX) and group-owned
        // holdable items (YM), while LIBRARY and SYSTEM show holds for this library (YY) and
        // library-owned holdable items (YQ); with _CFG_PICKUP_LIB_PRIORITY set to one, the holds
        // label counts by pickup location rather than by user.
        if (Clib.strEqual(getSimpleData("HE"), "GROUP")) {
            if (ConfigLib.isConfiguredToOne("_CFG_PICKUP_LIB_PRIORITY")) {
                s = "$<total_holds_for_pickup_within_my_group:3>";
            } else {
               s = "$<total_holds_for_users_in_my_group:3>";
            }
            addLabeledComponentToGroupBox(check, s, 17,
                                null, "YX", new ReadFieldUnit(5));
             addLabeledComponentToGroupBox(check, "$<total_holdable_items_owned_by_my_group:3>", 17,
                                null, "YM", new ReadFieldUnit(5));
         } else {
            if (ConfigLib.isConfiguredToOne("_CFG_PICKUP_LIB_PRIORITY")) {
                s = "$<total_holds_for_pickup_at_my_library:3>";
            } else {
               s = "$<total_holds_for_my_users:3>";
            }
            addLabeledComponentToGroupBox(check, s, 17,
                                null, "YY", new ReadFieldUnit(5));
            addLabeledComponentToGroupBox(check, "$<total_holdable_items_owned_by_my_library:3>", 17,
                                null, "YQ", new ReadFieldUnit(5));
        }

        newlineToGroupBox(check);

        // The second row widens with scope: SYSTEM adds the group pair and system-wide remaining
        // holds (YS); GROUP adds library holds (YY) and group-owned items (YP); LIBRARY gets a
        // blank spacer and library-owned items (YO). For example, HE=GROUP with pickup priority on
        // gives YX "pickup within my group" with YM, then YY "pickup at my library" with YP.
        if (Clib.strEqual(getSimpleData("HE"), "SYSTEM")) {
            if (ConfigLib.isConfiguredToOne("_CFG_PICKUP_LIB_PRIORITY")) {
                 s = "$<total_holds_for_pickup_within_my_group:3>";
            } else {
                s = "$<total_holds_for_users_in_my_group:3>";
            }
            addLabeledComponentToGroupBox(check, s, 17,
                                null, "YX", new ReadFieldUnit(5));
            addLabeledComponentToGroupBox(check, "$<total_holdable_items_owned_by_my_group:3>", 17,
                                null, "YM", new ReadFieldUnit(5));

            newlineToGroupBox(check);

            addLabeledComponentToGroupBox(check, "$<total_holds_remaining_within_the_system:3>", 17,
                                null, "YS", new ReadFieldUnit(5));

            addLabeledComponentToGroupBox(check, "$<total_holdable_items_within_the_system:3>", 17,
                                null, "YN", new ReadFieldUnit(5));
         } else if (Clib.strEqual(getSimpleData("HE"), "GROUP")) {
             if (ConfigLib.isConfiguredToOne("_CFG_PICKUP_LIB_PRIORITY")) {
                  s = "$<total_holds_for_pickup_at_my_library:3>";
              } else {
                  s = "$<total_holds_for_users_at_my_library:3>";
              }
             addLabeledComponentToGroupBox(check, s, 17,
                                null, "YY", new ReadFieldUnit(5));
             addLabeledComponentToGroupBox(check, "$<total_items_owned_by_my_group:3>", 17,
                                null, "YP", new ReadFieldUnit(5));
         } else {
             // Library
             addLabeledComponentToGroupBox(check, " ", 17,
                                 null, null, new LabelFieldUnit(" "));

             // The blank label before this field keeps the library-owned count in the same column
             // position it takes in the other scopes.
             addLabeledComponentToGroupBox(check, "$<total_items_owned_by_my_library:3>", 17,
                                 null, "YO", new ReadFieldUnit(5));
         }

         // Ends the counters section so the holds table drawn next starts on its own row.
         newline();
    }

    /**
     * Item-level holds (IE) head the copy counters whatever the scope; the remaining rows depend
     * only on HE and the pickup-priority setting.
     */
    private void drawCopyCounters() {
        GroupBoxUnit check1 = createGroupBox("$<counters>", 0);
        setExpandableGroupBox(check1);
        addGroupBox(check1);

        GroupBoxUnit check = createGroupBoxInGroupBox(check1, null, 3);
        setAnchorGroupBox(check, 17);
        addGroupBox(check);

        addLabeledComponentToGroupBox(check, "$<total_item_level_holds:3>", 17,
                null, "IE", new ReadFieldUnit(5));

        newlineToGroupBox(check);

       // GROUP scope shows group holds (YX) and then library holds (YY) on the next row; any other
       // scope shows YY alone, worded "my users" when pickup priority is off.
       if (Clib.strEqual(getSimpleData("HE"), "GROUP")) {
            String s = "";

           if (ConfigLib.isConfiguredToOne("_CFG_PICKUP_LIB_PRIORITY")) {
                s = "$<total_holds_for_pickup_within_my_group:3>";
            } else {
                s = "$<total_holds_for_users_in_my_group:3>";
            }

           addLabeledComponentToGroupBox(check, s, 17,
                        null, "YX", new ReadFieldUnit(5));
            newlineToGroupBox(check);

           if (ConfigLib.isConfiguredToOne("_CFG_PICKUP_LIB_PRIORITY")) {
               s = "$<total_holds_for_pickup_at_my_library:3>";
            } else {
               s = "$<total_holds_for_users_at_my_library:3>";
            }

           addLabeledComponentToGroupBox(check, s, 17,
                    null, "YY", new ReadFieldUnit(5));

        } else {
            String s = "";
           if (ConfigLib.isConfiguredToOne("_CFG_PICKUP_LIB_PRIORITY")) {
               s = "$<total_holds_for_pickup_at_my_library:3>";
            } else {
               s = "$<total_holds_for_my_users:3>";
            }

           addLabeledComponentToGroupBox(check, s, 17,
                    null, "YY", new ReadFieldUnit(5));
       }

        newlineToGroupBox(check);

        // SYSTEM scope adds the group holds (YX) and system-wide remaining holds (YS). For
        // example, HE=SYSTEM with pickup priority off gives IE, then YY "holds for my users", then
        // YX "users in my group", then YS.
        if (Clib.strEqual(getSimpleData("HE"), "SYSTEM")) {
            String s = "";

            if (ConfigLib.isConfiguredToOne("_CFG_PICKUP_LIB_PRIORITY")) {
                 s = "$<total_holds_for_pickup_within_my_group:3>";
             } else {
                 s = "$<total_holds_for_users_in_my_group:3>";
            }

            addLabeledComponentToGroupBox(check, s, 17,
                            null, "YX", new ReadFieldUnit(5));

            newlineToGroupBox(check);

            addLabeledComponentToGroupBox(check, "$<total_holds_remaining_within_the_system:3>", 17,
                                null, "YS", new ReadFieldUnit(5));
        }



        // Closes the copy counters with a newline, as drawTitleCounters does, before the holds
        // table is added.
        newline();
    }
}
