/*
 * Builds the property screen for serial check-in by overriding the Behaviors, Defaults and Helpers
 * tab hooks, each of which adds one inner block as its center block. Each block lays out nested
 * group boxes whose checkboxes, radio buttons, verify fields and write fields are bound to short
 * datacodes, and the settings are carried through those codes. Several controls are linked: a
 * checkbox's datacode is handed to a DisableIfHelper attached to a later control on the same tab.
 * The button constants BUTTON_DISPBIBH and BUTTON_PRINT_ROUTING_SLIPS are passed as ids when those
 * buttons are built.
 */
package Screens.workflows.Serctlwfs;

import Screens.shared.PropertyScreen;
import Screens.workflows.Circwfs.CircPropertyBlock;

import Wizards.workflows.Gadgets.SelectSoundFilenameWizard;
import Wizards.workflows.Serctlwfs.BuildCheckinLookupList;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

/**
    <b>Screens.workflows.Serctlwfs.SerialCheckinPropertyScreen</b><br>
    This class displays the serial_checkin property screen.<p>

*/
public class SerialCheckinPropertyScreen extends PropertyScreen
{

    /**
    instrument the display_bib_desc button
    */
    public static final int BUTTON_DISPBIBH = 1;
    /**
    instrument the combine_issues_options_helper
    */
    public static final int BUTTON_COMISSOPTH = 2;

    /** Instrument the print routing lists button. */
    public static final int BUTTON_PRINT_ROUTING_SLIPS = 3;


    // *******************
    // PropertyScreen Overrides
    // *******************

    /**
     * Override to provide our own screen blocks for the Behaviors tab.
     */
    @Override
    protected void drawBehaviors()
    {
        // Each tab hook only installs its block. The block's drawScreen does all of the layout
        // when it runs.
        addCenterBlock(new BehaviorsTab());
    }

    /**
     * Override to provide our own screen blocks for the Default tab.
     */
    @Override
    protected void drawDefaults()
           {
          addCenterBlock(new DefaultsTab());
    }

    /**
     * Override to provide our own screen blocks for the Helpers tab.
     */
    @Override
    protected void drawHelpers()
      {
          addCenterBlock(new HelpersTab());
    }

// *******************
// Tab Classes
// *******************

  /**
   * Block containing the contents for the Behaviors tab.
   */
  public class  BehaviorsTab extends SerCtlPropertyBlock
  {
      /**
       * Lays out four areas from top to bottom: preferences for working with issues, sounds, other
       * preferences, and at-end-of-wizard actions. newline calls separate the areas.
       */
      protected void drawScreen()
      {

        GroupBoxUnit markinggroup = createGroupBox("$<preferences_for_working_with_issues:u>",0);
        markinggroup.setAnchor(17);
        setExpandableGroupBox(markinggroup);
        addGroupBox(markinggroup);

        // Create an inner group so we don't have to do anithing with
        // setFill. We can use the anchor and trust the group box
        // doesn't grow.
        GroupBoxUnit margroup = createGroupBoxInGroupBox(markinggroup,"",3);
        setExpandableGroupBox(margroup);
        addGroupBox(margroup);

        GroupBoxUnit helpergrp;
        // The five checkboxes bound to yp, yo, yn, yi and ye share one hidden helper box inside
        // margroup. A second hidden helper box is started after the newline so the routing button
        // gets a row of its own.
        helpergrp = addHiddenHelperGroupBoxInGroupBox(margroup);
        addCheckBoxToGroupBox(helpergrp,
                              " $<modify_issues:u>",
                              "yp",
                              true, false );

        addCheckBoxToGroupBox(helpergrp,
                              " $<combine_issues:u>",
                              "yo",
                              true, true );

        addCheckBoxToGroupBox(helpergrp,
                              " $<receive_special_issues:u>",
                              "yn",
                              true, false );

        addCheckBoxToGroupBox(helpergrp,
                              " $<auto_distribute_partially_received_issues:u>",
                              "yi",
                              true, true );

        addCheckBoxToGroupBox(helpergrp,
                              " $<auto_create_copies_for_received_issues:u>",
                              "ye",
                              true, false );

        newlineToGroupBox(margroup);

        helpergrp = addHiddenHelperGroupBoxInGroupBox(margroup);
        // The routing lists button carries BUTTON_PRINT_ROUTING_SLIPS as its id. It is given a
        // DisableIfHelper on yf, the same datacode it is bound to.
        addButtonToGroupBox(helpergrp,
                             "$<print_routing_lists_for_received_issues:u>",
                             "yf",
                             BUTTON_PRINT_ROUTING_SLIPS,
                             new CircPropertyBlock.DisableIfHelper("yf"),
                             false);

        newlineToGroupBox(margroup);
        GroupBoxUnit includeUserInfoGroup = createGroupBoxInGroupBox(margroup, "", 3);
        setAnchorGroupBox(includeUserInfoGroup, 17);
        addGroupBox(includeUserInfoGroup);
        // The choices are written inline as pipe-separated entries, each a "+label;VALUE" pair
        // (NONE, ALL, FULL, BRIEF). The chosen value is stored under wn.
        VerifyFieldUnit verifyField = new VerifyFieldUnit(stack,"|+$<none:U>;NONE|+$<all:U>;ALL|+$<full:U>;FULL|+$<brief:U>;BRIEF"  , 15);
        addLabeledComponentToGroupBox(includeUserInfoGroup,
                                      "$<include_user_extended_info_entries:3u> ",
                                      17,
                                      null,
                                      "wn",
                                      verifyField);

        newlineToGroupBox(margroup);
        // The yr checkbox goes straight into margroup rather than into a helper box. The
        // print-mode radio buttons below get a DisableIfHelper on yr.
        addCheckBoxToGroupBox(margroup,
                              " $<print_labels_for_received_issues:3u>",
                              "yr",
                              true,
                              true);

        GroupBoxUnit printLabelsGroup = createGroupBoxInGroupBox(margroup, "", 3);
        setAnchorGroupBox(printLabelsGroup, 17);
        addGroupBox(printLabelsGroup);
        // The print mode offers A (automatically) or P (print preview) with no default, stored
        // under yq. The label made only of spaces indents the choice beneath the yr checkbox.
        RadioButtonUnit printModeRadioButton = createRadioButtonInGroupBox(printLabelsGroup, "$<automatically>;A|$<print_preview>;P",null,false);
        setDisableIfRadioButton(printModeRadioButton, new CircPropertyBlock.DisableIfHelper("yr"));
        addLabeledComponentToGroupBox(printLabelsGroup, "          ",18, null, "yq", printModeRadioButton);
        newline();

        GroupBoxUnit soundsGroup = createGroupBox("$<sounds:u>",0);
        soundsGroup.setFill(2);
        addGroupBox(soundsGroup);
        GroupBoxUnit soundsInnerGroup = createGroupBoxInGroupBox(soundsGroup,null, 3);
        soundsInnerGroup.setAnchor(17);
        addGroupBox(soundsInnerGroup);
        // The wv checkbox comes first, and the sound file field below is given a DisableIfHelper
        // on wv.
        addCheckBoxToGroupBox(soundsInnerGroup," $<play_sound_when_last_expected_issue_received>", "wv", true, false );
        // The field is created with sizes 30 and 256 and bound to wc, with
        // SelectSoundFilenameWizard as its gadget. Its datacode, disable rule and gadget are all
        // set before addWriteField.
        WriteFieldUnit soundfield = createWriteFieldInGroupBox(soundsInnerGroup, 30, 256);
        setDisableIfWriteField(soundfield,new CircPropertyBlock.DisableIfHelper("wv"));
        setDatacodeWriteField(soundfield,"wc");
        setGadgetWriteField(soundfield,new SelectSoundFilenameWizard());
        addWriteField(soundfield);


        newline();

        GroupBoxUnit marc =createGroupBox("$<other_preferences:u>",0);
        marc.setAnchor(17);
        setExpandableGroupBox(marc);
        addGroupBox(marc);

        // Create an inner group so we don't have to do anithing with
        // setFill. We can use the anchor and trust the group box
        // doesn't grow.
        GroupBoxUnit cmarc = createGroupBoxInGroupBox(marc,"",3);
        setExpandableGroupBox(cmarc);
        addGroupBox(cmarc);

        // helpergrp is reused for a new hidden helper box in cmarc, which holds the wg, yl, ym and
        // wr checkboxes.
        helpergrp = addHiddenHelperGroupBoxInGroupBox(cmarc);
        addCheckBoxToGroupBox(helpergrp,
                              " $<create_serial_control:u>",
                              "wg",
                              true, false );

        addCheckBoxToGroupBox(helpergrp,
                              " $<modify_serial_control:u>",
                              "yl",
                              true, true );

        addCheckBoxToGroupBox(helpergrp,
                              " $<modify_marc_holdings_records:u>",
                              "ym",
                              true, false );


        // display_notes_before_checkin_preference

        addCheckBoxToGroupBox(helpergrp,
                              " $<display_notes_before_checkin:u>",
                              "wr",
                              true, true );

        newlineToGroupBox(cmarc);
        GroupBoxUnit lastsubentrygroup = createGroupBoxInGroupBox(cmarc, "", 3);
        setAnchorGroupBox(lastsubentrygroup, 17);
        addGroupBox(lastsubentrygroup);
        // Unlike the wn list, this entries list offers only ALL, FULL and BRIEF, with no NONE. It
        // is stored under wl.
        verifyField = new VerifyFieldUnit(stack,
                                          "+$<all:U>;ALL|"+"+$<full:U>;FULL|"+ "+$<brief:U>;BRIEF"  , 15);
        addLabeledComponentToGroupBox(lastsubentrygroup,
                                      "$<entries:3u> ",
                                      17,
                                      null,
                                      "wl",
                                      verifyField);


        newlineToGroupBox(lastsubentrygroup);


        newline();

        GroupBoxUnit wizendgroup = createGroupBox(" $<at_end_of_wizard> ",0);
        setExpandableGroupBox(wizendgroup);
        addGroupBox(wizendgroup);
        GroupBoxUnit centgroup = createGroupBoxInGroupBox(wizendgroup,null, 3);
        setExpandableGroupBox(centgroup);
        addGroupBox(centgroup);

        // The choices are STOP (show checked buttons) and GO (perform selected action). STOP is
        // passed as the default, the value is stored under zm, and the radio button is set
        // transparent before it is added.
        RadioButtonUnit radio =  createRadioButtonInGroupBox(centgroup,
                                                             "$<show_checked_buttons>;STOP|$<perform_selected_action>;GO",
                                                             "STOP",
                                                             true );
        setDatacodeRadioButton(radio,"zm");
        setTransparentRadioButton(radio);
        addRadioButton(radio);

        newlineToGroupBox(wizendgroup);
        // Agroup holds two titled, expandable boxes: Show, with checkboxes, and Perform, with a
        // radio button.
        GroupBoxUnit Agroup = createGroupBoxInGroupBox(wizendgroup,null, 3);
        setExpandableGroupBox(Agroup);
        addGroupBox(Agroup);

        GroupBoxUnit startgroup = createGroupBoxInGroupBox(Agroup," $<show> ",0);
        setExpandableGroupBox(startgroup);
        addGroupBox(startgroup);

        GroupBoxUnit showgroup = createGroupBoxInGroupBox(startgroup,null, 3);
        showgroup.setFill(2);
        showgroup.setAnchor(18);
        addGroupBox(showgroup);
        // One ShowDisableIf instance is shared by all three Show checkboxes (zn, zo and zq).
        CircPropertyBlock.ShowDisableIf sdi = new CircPropertyBlock.ShowDisableIf();

        addCheckBoxToGroupBox(showgroup,
                              "$<new_lookup>",
                              "zn",
                              false,
                              true, sdi );

        addCheckBoxToGroupBox(showgroup,
            "$<next_issue>",
                              "zo",
                              false,
                              true, sdi);

        addCheckBoxToGroupBox(showgroup,
                              "$<nsbutton_close>",
                              "zq",
                              false,
                              false, sdi );


        GroupBoxUnit passgroup = createGroupBoxInGroupBox(Agroup," $<perform> ",0);
        setExpandableGroupBox(passgroup);
        addGroupBox(passgroup);

        GroupBoxUnit ingroup = createGroupBoxInGroupBox(passgroup,null, 3);
        ingroup.setFill(2);
        ingroup.setAnchor(18);
        addGroupBox(ingroup);
        // Perform offers SAME, ANOTHER and CLOSE with no default, stored under zr. The labels
        // reuse the next_issue and new_lookup tags from the Show box, and the radio button gets a
        // PerformDisableIf.
        radio =  createRadioButtonInGroupBox(ingroup,
                                             "$<next_issue>;SAME|$<new_lookup>;ANOTHER|$<nsbutton_close:c> ;CLOSE",
                                             null,
                                             false );
        setDatacodeRadioButton(radio, "zr");
        setDisableIfRadioButton(radio, new CircPropertyBlock.PerformDisableIf());
        addRadioButton(radio);

    } // drawScreen method

  } // BehaviorsTab class

  /**
   * Block containing the contents for the Defaults tab.
   */
  public class DefaultsTab extends SerCtlPropertyBlock
  {
      /**
       * Builds, in order: lookup preferences, folder options, issue preferences, a combine-issues
       * options box, and a receive-tab block.
       */
      protected void drawScreen()
      {

          GroupBoxUnit lookupPrefGroup = addHelperGroupBox(" $<lookup_pref:u> ");

          GroupBoxUnit stypeGroup = createGroupBoxInGroupBox(lookupPrefGroup,"",3);
          setAnchorGroupBox(stypeGroup, 17);
          addGroupBox(stypeGroup);
                 LabelFieldUnit labelField = createLabelFieldInGroupBox(stypeGroup,"$<search_type:u>");
                  setAnchorLabelField(labelField, 17);
                  addLabelField(labelField);
          newlineToGroupBox(stypeGroup);
          // The search type is Search, Browse or Exact, stored under we. Its grid size of 2 by 1
          // is set before the radio button is added.
          RadioButtonUnit st =  createRadioButtonInGroupBox(stypeGroup,
                                                            "$<search:u>;Search|$<browse:u>;Browse|$<exact:u>;Exact|",
                                                            null,
                                                            true );
          setDatacodeRadioButton(st,"we");
          setGridSizeRadioButton(st, 2, 1);
          addRadioButton(st);

          newlineToGroupBox(lookupPrefGroup);

          GroupBoxUnit searchPrefGroup =createGroupBoxInGroupBox(lookupPrefGroup,"",3);
          setAnchorGroupBox(searchPrefGroup, 17);
          addGroupBox(searchPrefGroup);
          // The search index choices are built by BuildCheckinLookupList and stored under wf.
          VerifyFieldUnit verifyField = new VerifyFieldUnit(stack,new BuildCheckinLookupList(), 15);
          addLabeledComponentToGroupBox(searchPrefGroup,
                                        "$<search_index:3u> ",
                                        17,
                                        null,
                                        "wf",
                                        verifyField);


          if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
          {
              newlineToGroupBox(searchPrefGroup);
              new VerifyFieldUnit(stack, "+$<all_uc>;ALL||*LIBR", 15);
              // On multi-library setups, yj gets a field whose entry is checked against the *LIBR
              // list.
              addLabeledComponentToGroupBox(searchPrefGroup,
                                            "$<D532:3u> ",
                                            17,
                                            null,
                                            "yj",
                                            new VerifyFieldUnit(stack, "*LIBR", 15));
          }

          newline();

          GroupBoxUnit folderprefGroup = addHelperGroupBox(" $<folder_options:u> ");


          addCheckBoxToGroupBox(folderprefGroup,
                                " $<show_control_information_folder>",
                                "wh",
                                true, false );

          addCheckBoxToGroupBox(folderprefGroup,
                                " $<show_marc_holdings_folder:u>",
                                "yc",
                                true, true );

          // The if has no braces, so only the distributions-folder checkbox (yh) depends on
          // _CFG_USE_SERDISTS. The other folder checkboxes (wh, yc) are always added.
          if (ConfigLib.isConfiguredToOne("_CFG_USE_SERDISTS"))
              addCheckBoxToGroupBox(folderprefGroup,
                                    " $<show_distributions_folder>",
                                    "yh",
                                    true, false );


         newline();
         GroupBoxUnit proprefGroup = addHelperGroupBox("$<preferences_for_working_with_issues:u>");

         // The wo, wp and wq checkboxes for the expected, received and claims folders go into
         // their own helper box.
         addCheckBoxToGroupBox(proprefGroup,
                               " $<show_expected_issues_folder>",
                               "wo",
                               true, false );

         addCheckBoxToGroupBox(proprefGroup,
                               " $<show_received_issues_folder:u>",
                               "wp",
                               true, true );

         addCheckBoxToGroupBox(proprefGroup,
                               " $<show_claims_folder:u>",
                               "wq",
                               true, false );

          newlineToGroupBox(proprefGroup);

          // Put some dummy label in the group, to make the numeric
          // field line up correctly (looks better).
          LabelFieldUnit comlabel = createLabelFieldInGroupBox(proprefGroup,"     ");
          setAnchorLabelField(comlabel, 17);
          addLabelField(comlabel);
          newlineToGroupBox(proprefGroup);

          // The issues-per-browse-screen count is a plain 5 by 5 write field under yk. This block
          // sets no range check on it.
          addLabeledComponentToGroupBox(proprefGroup,
                                        "$<number_of_issues_per_browse_screen:u>",
                                        17,
                                        null,
                                        "yk",
                                        new WriteFieldUnit(5, 5));

          newline();

          GroupBoxUnit comissopt =addHelperGroupBox("$<combine_issues_options:u>");
          CombineIssuesOptionsBlock cio = new CombineIssuesOptionsBlock();
          // The combine-issues options come from CombineIssuesOptionsBlock, placed inside the
          // comissopt box through createScreenBlockInGroupBox.
          addScreenBlock(createScreenBlockInGroupBox(comissopt,cio));

          newline();

          SerctlReceiveTabBlock stb = new SerctlReceiveTabBlock(true);
          // SerctlReceiveTabBlock, built with true, is added as its own screen block after the
          // group boxes and outside any of them.
          addScreenBlock(createScreenBlock(stb));

      } // draw Screen method
  } // DefaultsTab class


  /**
   * Block containing the contents for the Helpers tab.
   */

  public class HelpersTab extends SerCtlPropertyBlock
  {
      protected void drawScreen()
      {
          // The config helper box holds the bibliographic description button (wm, id
          // BUTTON_DISPBIBH, with a DisableIfHelper on wm), followed by the yd checkbox and its
          // label.
          GroupBoxUnit buttonsGroupBox = addConfigHelperGroupBox();
          addButtonToGroupBox(buttonsGroupBox,
                                             "$<display_bibliographic_description_helper>",
                                             "wm",
                                             BUTTON_DISPBIBH ,
                                             new CircPropertyBlock.DisableIfHelper("wm"),
                                             false);
          // The yd checkbox has empty text. Its caption is the separate label field after it,
          // which is given a DisableIfHelper on yd and anchored with 10.
          addCheckBoxToGroupBox(buttonsGroupBox,
                                "",
                                "yd",
                                true , false);
          LabelFieldUnit labelField = createLabelFieldInGroupBox(buttonsGroupBox,"$<combine_issues_options_helper>");
          setAnchorLabelField(labelField, 10);
          setDisableIfLabelField(labelField, new CircPropertyBlock.DisableIfHelper("yd"));
          addLabelField(labelField);
          newlineToGroupBox(buttonsGroupBox);
      }
  }
}
