/*
 * Builds the property panels for the reserve workflow wizards as three tabs: behaviors, defaults
 * and helpers. Each draw method first stores the fully qualified class name of the current state
 * object in currentState, then adds one tab block. Each tab's drawScreen compares that name with
 * fixed class-name strings to choose which set of group boxes, fields and buttons to lay out.
 * Every input is bound to a short key string, and several keys are reused with different meanings
 * across states. Because currentState is shared outer state, it has to be set before a tab is
 * added.
 */
package Screens.workflows.Reservewfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class ReservesPropertyScreen
extends PropertyScreen {

   /**
    * Button ids passed to addButtonToGroupBox in HelpersTab. Each one identifies which helper
    * button was placed, so changing a value changes which button is reported.
    */
   public final static int BUTTON_ITEM_LOOKUP_HELPER = 1;
   public final static int BUTTON_RESERVE_LOOKUP_HELPER = 2;
   public final static int BUTTON_SPECIALDATEDUEH = 5;
   public final static int BUTTON_REVIEW_RENEWED_RESERVES = 6;

   /**
    * Written by each draw method and read by the inner tab classes. Until a draw method runs, it
    * is null.
    */
   private String currentState = null;
   /**
    * Compared with state.getClass().getName(), so each string must match the state's fully
    * qualified class name exactly. If one no longer matches, its tab falls through to the default
    * branch or draws nothing.
    */
   private String createState = "Wizards.workflows.Reservewfs.ReserveCreateProperty";
   private String modifyState = "Wizards.workflows.Reservewfs.ReserveModifyProperty";
   private String displayState = "Wizards.workflows.Reservewfs.ReserveDisplayProperty";
   private String removeState = "Wizards.workflows.Reservewfs.ReserveRemoveProperty";
   private String renewState = "Wizards.workflows.Reservewfs.ReserveRenewProperty";
   private String receiveState = "Wizards.workflows.Reservewfs.ReserveReceiveProperty";
   private String individualState = 
   "Wizards.workflows.Reservewfs.ReserveIndividualProperty";

   public ReservesPropertyScreen() {
      this.includeAlwaysOption = false;
   }

   protected void drawBehaviors() {
      // Recorded before the tab is constructed and added, so the inner class reads the class name
      // of the state being edited now.
      this.currentState = this.state.getClass().getName();
      addCenterBlock(new BehaviorsTab());
   }

   protected void drawDefaults() {
      this.currentState = this.state.getClass().getName();
      addCenterBlock(new DefaultsTab());
   }

   protected void drawHelpers() {
      this.currentState = this.state.getClass().getName();
      addCenterBlock(new HelpersTab());
   }

   /**
    * Picks the expiry label matching the configured date order
    * (_CFG_DATE_TYPE 0 = US, 1 = European, 2 = Asian; US otherwise).
    */
   protected String expiresDateLabel() {
      final String CFG_DATE_TYPE = "_CFG_DATE_TYPE";
      String value = null;

      // The config value is fetched again for each test. A value of "1" fails this test and
      // returns the European label at the next branch.
      if (Clib.strEqual(ConfigLib.getConfig(CFG_DATE_TYPE), "0")) {
         value = "$<expires_mm_dd_yyyy:3u>";
      }
      else if (Clib.strEqual(ConfigLib.getConfig(CFG_DATE_TYPE), "1")) {
         value = "$<expires_date_european:3u>";
      }
      else if (Clib.strEqual(ConfigLib.getConfig(CFG_DATE_TYPE), "2")) {
         value = "$<expires_date_asian:3u>";
      }
      else {
         value = "$<expires_mm_dd_yyyy:3u>";
      }
      return value;
   }

   /**
    * Chooses helper buttons by state. Create gets only the item lookup button, and renew gets both
    * lookups plus two renewal helpers. Every other state gets the item and reserve lookups. Each
    * state then gets the start-with-lookup checkbox in a hidden box.
    */
   public class HelpersTab
   extends ReservePropertyBlock {

      protected void drawScreen() {
         if (Clib.strEqual(currentState, createState)) {
            createReserve();
         }
         else if (Clib.strEqual(currentState, renewState)) {
            renewReserve();
         }
         else {
            itemAndReserveHelpers();
         }
         // Runs after whichever branch was taken, so every state shows the start-with-lookup
         // checkbox below its buttons.
         newline();
         startWithLookupHelper();
      }

      protected void renewReserve() {
         GroupBoxUnit box = null;

         // Reuses the box returned by itemAndReserveHelpers, so the two renewal buttons are
         // appended after the lookup buttons in the same group box.
         box = itemAndReserveHelpers();
         // The DisableIfHelper is given the same key as its button.
         addButtonToGroupBox(box, "$<special_date_due_helper>", "wu", 
         BUTTON_SPECIALDATEDUEH, new DisableIfHelper("wu"), true);
         addButtonToGroupBox(box, "$<review_renewed_reserves_helper>", "wx", 
         BUTTON_REVIEW_RENEWED_RESERVES, new DisableIfHelper("wx"), true);
      }

      protected void createReserve() {
         GroupBoxUnit box = addConfigHelperGroupBox();
         addButtonToGroupBox(box, "$<lookup_item_helper>", "wy", 
         BUTTON_ITEM_LOOKUP_HELPER, new DisableIfHelper("wy"), false);
      }

      /**
       * Returns the box so renewReserve can add more buttons to it.
       */
      protected GroupBoxUnit itemAndReserveHelpers() {
         GroupBoxUnit box = addConfigHelperGroupBox();
         addButtonToGroupBox(box, "$<lookup_item_helper>", "wy", 
         BUTTON_ITEM_LOOKUP_HELPER, new DisableIfHelper("wy"), false);
         addButtonToGroupBox(box, "$<lookup_reserve_helper>", "ws", 
         BUTTON_RESERVE_LOOKUP_HELPER, new DisableIfHelper("ws"), 
         false);
         return box;
      }

      protected void startWithLookupHelper() {
         GroupBoxUnit box = addHiddenHelperGroupBox();
         addCheckBoxToGroupBox(box, "$<start_with_lookup>", "zl", false);
         newlineToGroupBox(box);
      }
   }

   public class DefaultsTab
   extends ReservePropertyBlock {

      public DefaultsTab() {
         super();
      }

      /**
       * Only these seven state names draw anything. Any other currentState leaves the defaults tab
       * empty.
       */
      protected void drawScreen() {
         if (Clib.strEqual(currentState, createState)) {
            createReserve();
         }
         else if (Clib.strEqual(currentState, modifyState)) {
            modifyReserve();
         }
         else if (Clib.strEqual(currentState, displayState)) {
            displayReserve();
         }
         else if (Clib.strEqual(currentState, removeState)) {
            removeReserve();
         }
         else if (Clib.strEqual(currentState, individualState)) {
            individualReserve();
         }
         else if (Clib.strEqual(currentState, receiveState)) {
            receiveReserve();
         }
         else if (Clib.strEqual(currentState, renewState)) {
            renewReserve();
         }
      }

      /**
       * Lays out two expandable sections. The first holds the display radio under key wb, starting
       * on FULL. The second holds the remove-multiple radio under wq, preselected from a stored
       * property.
       */
      protected void removeReserve() {
         RadioButtonUnit radio = null;
         GroupBoxUnit helperbox1 = addHiddenHelperGroupBox();
         addHiddenHelperGroupBoxInGroupBox(helperbox1);
         newline();
         GroupBoxUnit box1 = createGroupBox(" $<basic_pref:c> ", 0);
         setExpandableGroupBox(box1);
         addGroupBox(box1);
         newlineToGroupBox(box1);

         GroupBoxUnit box2 = createGroupBoxInGroupBox(box1, "", 3);
         setAnchorGroupBox(box2, 17);
         addGroupBox(box2);
         // Each option is a label;value pair ended by "|", and the second argument names the value
         // selected at start. Here that is FULL.
         radio = new RadioButtonUnit("$<full>;FULL|$< brief>;BRIEF|", "FULL", true);
         addLabeledComponentToGroupBox(box2, "$<display:3u>", 17, 
         null, "wb", radio);
         newline();

         GroupBoxUnit box3 = createGroupBox("$<remove_multiple_reserves>", 0);
         setExpandableGroupBox(box3);
         addGroupBox(box3);
         newlineToGroupBox(box3);

         GroupBoxUnit box4 = createGroupBoxInGroupBox(box3, "", 3);
         setAnchorGroupBox(box4, 17);
         addGroupBox(box4);

         // The label row has a null key and an empty field, so it only shows the caption for the
         // radio row below it.
         addLabeledComponentToGroupBox(box4, "$<remove:3u>", 17, 
         null, null, new LabelFieldUnit(""));
         // Both branches build the same two options and differ only in the starting value. A
         // stored PROP_RESVREMOVE_ALL_SEL_RBD value is used if present; otherwise the default is
         // N, the "selected" option.
         if (!Clib.strEqual(getProperty("PROP_RESVREMOVE_ALL_SEL_RBD"), null)) {
            radio = new RadioButtonUnit("$<all:c>;Y|$<selected:c>;N|", 
            getProperty("PROP_RESVREMOVE_ALL_SEL_RBD"), true);
            addLabeledComponentToGroupBox(box4, "", 17, 
            null, "wq", radio);
         }
         else {
            radio = new RadioButtonUnit("$<all:c>;Y|$<selected:c>;N|", "N", 
            true);
            addLabeledComponentToGroupBox(box4, "", 17, 
            null, "wq", radio);
         }
      }

      /**
       * Same layout as removeReserve, plus an extended-info checkbox under key wc. The
       * multiple-reserves radio uses key wd and the property PROP_RESVMODIFY_MULT_ALL_SEL_RBD.
       */
      protected void modifyReserve() {
         RadioButtonUnit radio = null;
         GroupBoxUnit helperbox1 = addHiddenHelperGroupBox();
         addHiddenHelperGroupBoxInGroupBox(helperbox1);
         newline();
         GroupBoxUnit box1 = createGroupBox(" $<basic_pref:c> ", 0);
         setExpandableGroupBox(box1);
         addGroupBox(box1);
         newlineToGroupBox(box1);

         GroupBoxUnit box2 = createGroupBoxInGroupBox(box1, "", 3);
         setAnchorGroupBox(box2, 17);
         addGroupBox(box2);
         radio = new RadioButtonUnit("$<full>;FULL|$< brief>;BRIEF|", "FULL", true);
         addLabeledComponentToGroupBox(box2, "$<display:3u>", 17, 
         null, "wb", radio);
         newlineToGroupBox(box2);
         addCheckBoxToGroupBox(box2, "$<ext_info_s:u>", "wc", true);
         newline();

         GroupBoxUnit box5 = createGroupBox(" $<multiple_reserves> ", 0);
         setExpandableGroupBox(box5);
         addGroupBox(box5);
         newlineToGroupBox(box5);

         GroupBoxUnit box6 = createGroupBoxInGroupBox(box5, "", 3);
         setAnchorGroupBox(box6, 17);
         addGroupBox(box6);
         addLabeledComponentToGroupBox(box6, "$<modify:3u>", 17, 
         null, null, new LabelFieldUnit(""));
         // This newline goes to the outer box5, not box6 where the radio is added.
         newlineToGroupBox(box5);
         // As in removeReserve, a stored value preselects the option; otherwise N is the default.
         if (!Clib.strEqual(getProperty("PROP_RESVMODIFY_MULT_ALL_SEL_RBD"), null)) {
            radio = new RadioButtonUnit("$<all:c>;Y|$<selected:c>;N|", 
            getProperty("PROP_RESVMODIFY_MULT_ALL_SEL_RBD"), true);
            addLabeledComponentToGroupBox(box6, "", 17, 
            null, "wd", radio);
         }
         else {
            radio = new RadioButtonUnit("$<all:c>;Y|$<selected:c>;N|", "N", true);
            addLabeledComponentToGroupBox(box6, "", 17, 
            null, "wd", radio);
         }
      }

      /**
       * Shows a single basic section with a stage field under key wb and an expires field under
       * key wc. The expires list ends with a %.* entry after its NEVER and TODAY choices.
       */
      protected void individualReserve() {
         GroupBoxUnit helperbox1 = addHiddenHelperGroupBox();
         addHiddenHelperGroupBoxInGroupBox(helperbox1);
         newline();
         GroupBoxUnit box1 = createGroupBox(" $<basic_pref:c> ", 0);
         setExpandableGroupBox(box1);
         addGroupBox(box1);
         newlineToGroupBox(box1);
         GroupBoxUnit box2 = createGroupBoxInGroupBox(box1, "", 3);
         setAnchorGroupBox(box2, 17);
         addGroupBox(box2);
         // Verify-field choices are "+label;VALUE" entries joined by "|". The same three stage
         // values are repeated in createReserve, displayReserve and receiveReserve.
         addLabeledComponentToGroupBox(box2, "$<stage:3u>", 17, 
         null, 
         "wb", 
         new VerifyFieldUnit(
         stack, 
         "+$<inactive_uc>;INACTIVE|" + "+$<rsv_stage_prepare>;PREPARE|" + 
         "+$<active_uc>;ACTIVE", 
         10));
         newlineToGroupBox(box2);

         addLabeledComponentToGroupBox(box2, "$<expires:3u>", 17, 
         null, 
         "wc", 
         new VerifyFieldUnit(
         stack, 
         "+$<never>;NEVER|" + "+$<today_uc>;TODAY|" + "%.*", 
         10));
      }

      /**
       * Builds three expandable sections: basic info, individual reserves, and list of copies. The
       * two expiry write fields, wj and wa, are built the same way, each with the date-order label
       * and a CalendarWithNever gadget.
       */
      protected void createReserve() {
         GroupBoxUnit helperbox1 = addHiddenHelperGroupBox();
         addHiddenHelperGroupBoxInGroupBox(helperbox1);
         newline();

         GroupBoxUnit box1 = createGroupBox(" $<basic_info:c> ", 0);
         setExpandableGroupBox(box1);
         addGroupBox(box1);
         newlineToGroupBox(box1);

         GroupBoxUnit box2 = createGroupBoxInGroupBox(box1, "", 3);
         setAnchorGroupBox(box2, 17);
         addGroupBox(box2);

         addLabeledComponentToGroupBox(box2, "$<circ_rule:3u>", 17, 
         null, 
         "we", 
         new VerifyFieldUnit(stack, "*CIRC", 10));
         // The label follows _CFG_DATE_TYPE. For example, "2" gives the Asian-order label.
         String expiresDateLabel = expiresDateLabel();
         // The field is uppercased and accepts the words NEVER and TODAY. Its calendar gadget is
         // attached only after it has been added to the box.
         WriteFieldUnit field_wj = new WriteFieldUnit(12, 12);
         upperCaseWriteField(field_wj);
         setValidWriteField(field_wj, "+$<never>;NEVER|" + 
         "+$<today_uc>;TODAY", SINGLE_STRING);
         addLabeledComponentToGroupBox(box2, expiresDateLabel, 
         17, 
         null, "wj", field_wj);
         setGadgetWriteField(field_wj, new CalendarWithNever());
         newlineToGroupBox(box2);
         addLabeledComponentToGroupBox(box2, "$<alt_circ_rule_s:3u>", 17, 
         null, 
         "wb", 
         new VerifyFieldUnit(stack, "*CIRC", 10));
         addLabeledComponentToGroupBox(box2, "$<status:3u>", 17, 
         null, 
         "wf", 
         new VerifyFieldUnit(
         stack, 
         "+$<dormant_uc>;DORMANT|" + 
         "+$<return_uc>;RETURN|" + 
         "+$<collect_uc>;COLLECT|" + 
         "+$<current_uc>;CURRENT", 
         10));
         newlineToGroupBox(box2);
         // The booking profile row, under key wd, appears only when _CFG_BOOKING is "1" and the
         // system value usersvbooking_global is "Y". Otherwise this tab has no wd field.
         if (Clib.strEqual(ConfigLib.getConfig("_CFG_BOOKING"), "1") && 
         Clib.strEqual(ConfigLib.getSystem("usersvbooking_global"), "Y")) {
            addLabeledComponentToGroupBox(box2, "$<booking_profile:3u>", 
            17, 
            null, 
            "wd", 
            new VerifyFieldUnit(stack, 
            "*BKIN:" + "0", 
            10));
            newlineToGroupBox(box2);
         }
         // These three checkboxes are added consecutively, with no newline between them, and all
         // pass true.
         addCheckBoxToGroupBox(box2, "$<allow_man_circ_rule:3u>", "ws", true);
         addCheckBoxToGroupBox(box2, "$<auto_sel_copies:3u>", "wc", true);
         addCheckBoxToGroupBox(box2, "$<keep_at_desk:3u>", "wn", true);
         newline();

         GroupBoxUnit box11 = 
         createGroupBox(" $<individual_reserves:c> ", 0);
         setExpandableGroupBox(box11);
         addGroupBox(box11);
         newlineToGroupBox(box11);

         GroupBoxUnit box12 = createGroupBoxInGroupBox(box11, "", 3);
         setAnchorGroupBox(box12, 17);
         addGroupBox(box12);
         // The new-stage-for-all field (wl) and the stage field (wk) offer the same three values.
         addLabeledComponentToGroupBox(box12, "$<new_stage_all_reserves:3u>", 
         17, 
         null, 
         "wl", 
         new VerifyFieldUnit(
         stack, 
         "+$<inactive_uc>;INACTIVE|" + 
         "+$<rsv_stage_prepare>;PREPARE|" + 
         "+$<active_uc>;ACTIVE", 
         10));
         newlineToGroupBox(box12);
         addLabeledComponentToGroupBox(box12, "$<stage:3u>", 17, 
         null, 
         "wk", 
         new VerifyFieldUnit(
         stack, 
         "+$<inactive_uc>;INACTIVE|" + 
         "+$<rsv_stage_prepare>;PREPARE|" + 
         "+$<active_uc>;ACTIVE", 
         10));
         // Calls expiresDateLabel again. Both calls read the same config, so wa gets the same
         // label as wj unless the config changes in between.
         String expiresDateLabel1 = expiresDateLabel();
         WriteFieldUnit field_wa = new WriteFieldUnit(12, 12);

         upperCaseWriteField(field_wa);
         setValidWriteField(field_wa, "+$<never>;NEVER|" + 
         "+$<today_uc>;TODAY", SINGLE_STRING);
         addLabeledComponentToGroupBox(box12, expiresDateLabel1, 
         17, 
         null, "wa", field_wa);
         setGadgetWriteField(field_wa, new CalendarWithNever());

         newlineToGroupBox(box12);
         newline();

         GroupBoxUnit box17 = createGroupBox(" $<list_of_copies:c> ", 0);
         setExpandableGroupBox(box17);
         addGroupBox(box17);
         newlineToGroupBox(box17);

         GroupBoxUnit box18 = createGroupBoxInGroupBox(box17, "", 3);
         setAnchorGroupBox(box18, 17);
         addGroupBox(box18);

         // The all-copies status (wh) and per-copy status (wg) share the same five values. Some
         // values, such as NOT ON RESERVE, contain spaces.
         addLabeledComponentToGroupBox(box18, "$<new_status_for_all_copies:3u>", 
         17, 
         null, 
         "wh", 
         new VerifyFieldUnit(
         stack, 
         "+$<not_on_reserve_uc>;NOT ON RESERVE|" + 
         "+$<rsv_item_flagged_uc>;FLAGGED|" + 
         "+$<rsv_item_keep_desk_uc>;KEPT AT DESK|" + 
         "+$<rsv_item_pickup_uc>;PICKUP|" + 
         "+$<on_reserve_uc>;ON RESERVE", 
         10));
         addLabeledComponentToGroupBox(box18, "$<new_status:3u>", 17, 
         null, 
         "wg", 
         new VerifyFieldUnit(
         stack, 
         "+$<not_on_reserve_uc>;NOT ON RESERVE|" + 
         "+$<rsv_item_flagged_uc>;FLAGGED|" + 
         "+$<rsv_item_keep_desk_uc>;KEPT AT DESK|" + 
         "+$<rsv_item_pickup_uc>;PICKUP|" + 
         "+$<on_reserve_uc>;ON RESERVE", 
         10));
         newlineToGroupBox(box18);
      }

      /**
       * Puts two expandable helper subgroups inside an options section. The first holds the level
       * radio (wc) and extended info (wd); the second holds the stage field (we).
       */
      protected void displayReserve() {
         GroupBoxUnit helperbox1 = addHiddenHelperGroupBox();
         addHiddenHelperGroupBoxInGroupBox(helperbox1);
         newline();
         GroupBoxUnit groupbox1 = createGroupBox(" $<options:c> ", 0);
         setExpandableGroupBox(groupbox1);
         addGroupBox(groupbox1);
         newlineToGroupBox(groupbox1);

         GroupBoxUnit groupbox2 = 
         addHelperGroupBoxInGroupBox(groupbox1, " $<call_num_item_id:c> ");
         setExpandableGroupBox(groupbox2);
         GroupBoxUnit box1 = createGroupBoxInGroupBox(groupbox2, "", 3);
         setAnchorGroupBox(box1, 17);
         addGroupBox(box1);
         RadioButtonUnit radio = null;
         radio = new RadioButtonUnit(
         "$<copy>;COPY" + 
         "|$<call>;" + 
         "CALL " + 
         "|$<title>;TITLE", 
         "COPY", 
         true);
         addLabeledComponentToGroupBox(box1, "$<level:3u>", 17, 
         null, "wc", radio);
         setTransparentRadioButton(radio);
         newlineToGroupBox(box1);
         addCheckBoxToGroupBox(box1, "$<ext_info_s:3u>", "wd", true);
         // Two newlines leave a blank row between the subgroups.
         newlineToGroupBox(groupbox1);
         newlineToGroupBox(groupbox1);

         GroupBoxUnit groupbox3 = 
         addHelperGroupBoxInGroupBox(groupbox1, " $<inst_course> ");
         setExpandableGroupBox(groupbox3);
         GroupBoxUnit box2 = createGroupBoxInGroupBox(groupbox3, "", 3);
         setAnchorGroupBox(box2, 17);
         addGroupBox(box2);
         addLabeledComponentToGroupBox(box2, "$<stage:3u>", 17, 
         null, 
         "we", 
         new VerifyFieldUnit(
         stack, 
         "+$<inactive_uc>;INACTIVE|" + 
         "+$<rsv_stage_prepare>;PREPARE|" + 
         "+$<active_uc>;ACTIVE", 
         10));
         newline();
      }

      /**
       * Uses the same level radio and stage field as displayReserve, under the same keys. Here
       * they sit together in one plain box instead of two helper subgroups.
       */
      protected void receiveReserve() {
         GroupBoxUnit helperbox1 = addHiddenHelperGroupBox();
         addHiddenHelperGroupBoxInGroupBox(helperbox1);
         newline();
         GroupBoxUnit groupbox1 = createGroupBox(" $<options:c> ", 0);
         setExpandableGroupBox(groupbox1);
         addGroupBox(groupbox1);
         newlineToGroupBox(groupbox1);
         GroupBoxUnit box2 = createGroupBoxInGroupBox(groupbox1, "", 3);
         setAnchorGroupBox(box2, 17);
         addGroupBox(box2);
         RadioButtonUnit radio = null;
         radio = new RadioButtonUnit(
         "$<copy>;COPY" + 
         "|$<call>;" + 
         "CALL " + 
         "|$<title>;TITLE", 
         "COPY", 
         true);
         addLabeledComponentToGroupBox(box2, "$<level:3u>", 17, 
         null, "wc", radio);
         setTransparentRadioButton(radio);
         newlineToGroupBox(box2);
         addLabeledComponentToGroupBox(box2, "$<stage:3u>", 17, 
         null, 
         "we", 
         new VerifyFieldUnit(
         stack, 
         "+$<inactive_uc>;INACTIVE|" + 
         "+$<rsv_stage_prepare>;PREPARE|" + 
         "+$<active_uc>;ACTIVE", 
         10));
      }

      /**
       * The renew defaults are a single item-seen checkbox under key wc, inside a visible
       * configure group box.
       */
      protected void renewReserve() {
         addCheckBoxToGroupBox(
         addHelperGroupBox(" $<configure> "), 
         " $<item_seen:u>", 
         "wc", 
         true);
      }
   }

   /**
    * Only the create and individual states draw behaviors. Any other state leaves this tab empty.
    */
   public class BehaviorsTab
   extends ReservePropertyBlock {

      public BehaviorsTab() {
         super();
      }

      protected void drawScreen() {
         if (Clib.strEqual(currentState, createState)) {
            createReserve();
         }
         else if (Clib.strEqual(currentState, individualState)) {
            individualReserve();
         }
      }

      /**
       * The two carryover checkboxes use keys wq and wr here, while individualReserve uses wd and
       * we for the same labels. A change to one state's keys does not carry over to the other.
       */
      protected void createReserve() {
         GroupBoxUnit hiddenBox1 = addHiddenHelperGroupBox();
         GroupBoxUnit groupbox3 = addHiddenHelperGroupBoxInGroupBox(hiddenBox1);
         newlineToGroupBox(groupbox3);

         addCheckBoxToGroupBox(
         groupbox3, 
         "$<carryover_course_id:3u>", 
         "wq", 
         true);
         newlineToGroupBox(groupbox3);

         addCheckBoxToGroupBox(
         groupbox3, 
         "$<carryover_user_id:3u>", 
         "wr", 
         true);
      }

      /**
       * Same hidden-box layout as createReserve, with the checkboxes under keys wd and we.
       */
      protected void individualReserve() {
         GroupBoxUnit hiddenBox1 = addHiddenHelperGroupBox();
         GroupBoxUnit groupbox3 = addHiddenHelperGroupBoxInGroupBox(hiddenBox1);
         newlineToGroupBox(groupbox3);

         addCheckBoxToGroupBox(
         groupbox3, 
         "$<carryover_course_id:3u>", 
         "wd", 
         true);
         newlineToGroupBox(groupbox3);

         addCheckBoxToGroupBox(
         groupbox3, 
         "$<carryover_user_id:3u>", 
         "we", 
         true);
      }
   }

}
