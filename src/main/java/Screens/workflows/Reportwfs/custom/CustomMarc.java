/*
 * Builds the MARC edit options screen for ox "marc" from up to eight entry codes. A checkbox for
 * p7 and list-backed write fields for p0 and p1 each appear only when their code has data. The
 * action radio group (p2) and its dependent fields (p3 to p6) are drawn together inside a group
 * box when any of p2 to p6 has data. Two inner comparators read p2 from the shared entry, so the
 * chosen action enables or greys the dependent fields.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomMarc extends BasicScreen {

  // Disable check for field
  class DisableIfReplace implements DisableComparator {
    /**
     * True for "d" or "r". It is attached to the add string (p4), the indicator string (p5) and
     * the case-sensitive box (p6), so these are usable only when the action is substitute or
     * unset.
     */
    public boolean disable() {
      return (Clib.strEqual( StackSpaceAPI.getEntryData(entry, "p2"), "d" ) ||
          Clib.strEqual( StackSpaceAPI.getEntryData(entry, "p2"), "r" ) );
    }
  }
  // Disable check for field
  class DisableIfSubstitute implements DisableComparator {
    /**
     * True for "d" or "s". It is attached only to the substitution string (p3). Tracing the
     * actions: "d" greys all four fields, "r" leaves only p3 usable, "s" leaves p4 to p6 usable,
     * and an empty p2 leaves all four enabled.
     */
    public boolean disable() {
      return (Clib.strEqual( StackSpaceAPI.getEntryData(entry, "p2"), "d" ) ||
          Clib.strEqual( StackSpaceAPI.getEntryData(entry, "p2"), "s" ) );
    }
  }
  // Field to save entry
  private DataList entry;
  public CustomMarc(DataList entry) {
    // Save entry
    this.entry = entry;
  } // End constructor


  /**
   * Custom drawScreen.
   */
  protected void drawScreen() {
    DisableIfReplace disable_check_replace = new DisableIfReplace();
    DisableIfSubstitute disable_check_substitute = new DisableIfSubstitute();
    if (Clib.strEqual(getEntryData(entry, "ox"), "marc")) {

      // Drawn first and at its own grid position, so the checkbox sits above the catalog and
      // update rows.
      if (isEntryDataPresent(entry, "p7")) {
        CheckBoxUnit prep_copy = createCheckBox("N");
        setGridPositionCheckBox(prep_copy, 1, -1);
        setLabelCheckBox(prep_copy, "$<P1175>");
        setEntryCodeCheckBox(prep_copy, entry, "p7");
        addCheckBox(prep_copy);

        // make next entry code show up or appear on a new line
        newline();
      } 
      if (isEntryDataPresent(entry, "p0")) {
        LabelFieldUnit label_catalog_entry_ID = createLabelField("$<P390:3>");
        setAnchorLabelField( label_catalog_entry_ID, 13 );
        addLabelField( label_catalog_entry_ID );
        WriteFieldUnit catalog_entry_ID_Field = createWriteField(20, 1000);
        // The gadget is named by a fully qualified class-name string, so renaming that class would
        // not be caught when this screen is built.
        setGadgetWriteField(catalog_entry_ID_Field, "Wizards.workflows.Gadgets.PolicyList_CatalogENID_Limited");
        setEntryCodeWriteField(catalog_entry_ID_Field, entry, "p0");
        addWriteField( catalog_entry_ID_Field );
        newline();
      }

      if (isEntryDataPresent(entry, "p1")) {
        LabelFieldUnit label_update = createLabelField("$<P1090:3>");
        setAnchorLabelField( label_update, 13 );
        addLabelField( label_update );
        WriteFieldUnit update_Field = createWriteField(20, 2500);
        setGadgetWriteField(update_Field, "Wizards.workflows.Gadgets.StringList_100");
        setEntryCodeWriteField(update_Field, entry, "p1");
        addWriteField( update_Field );
        newline();
      }

      // One present code among p2 to p6 is enough to draw the whole block, and every control
      // inside it is then added and bound to its own code, whether or not that code has data.
      if ( isEntryDataPresent(entry, "p2") || isEntryDataPresent(entry, "p3") ||
          isEntryDataPresent(entry, "p4") || isEntryDataPresent(entry, "p5") ||
          isEntryDataPresent(entry, "p6")) {

        // The outer box spans 2 grid columns. Its contents are added through the InGroupBox
        // variants, and rows inside it are ended with newlineToGroupBox so they break within the
        // box rather than on the screen.
        GroupBoxUnit group_box = createGroupBox(null,0);
        setGridSizeGroupBox(group_box, 2, 1);
        setExpandableGroupBox(group_box);
        addGroupBox(group_box);

        LabelFieldUnit lbl_action = createLabelFieldInGroupBox(group_box, "$<P353:3>");
        setAnchorLabelField( lbl_action, 12 );
        addLabelField( lbl_action );

        // Each option is text;value, and the values d, r and s are exactly what the two
        // comparators compare p2 against, so changing a value here requires changing the
        // comparators too.
        RadioButtonUnit action = createRadioButtonInGroupBox(group_box,
            "$<delete:u>;d|$<replace_entire_entry>;r|$<substitute_with_new_data>;s", "", true);
        setEntryCodeRadioButton(action, entry, "p2");
        setTransparentRadioButton(action);
        addRadioButton(action);
        newlineToGroupBox(group_box);

        // The nested box sits inside the outer box, on the row below the radio group, and holds
        // the four fields whose enabling depends on p2.
        GroupBoxUnit substitution_group_box = createGroupBoxInGroupBox(group_box,null,3);
        setAnchorGroupBox(substitution_group_box, 13);
        setGridPositionGroupBox(substitution_group_box, 1, -1);
        addGroupBox(substitution_group_box);

        LabelFieldUnit label_substitution_string = createLabelFieldInGroupBox(substitution_group_box, "$<P971:3>");
        setDisableIfLabelField( label_substitution_string, disable_check_substitute );
        setAnchorLabelField( label_substitution_string, 13 );
        addLabelField( label_substitution_string );
        WriteFieldUnit entry_substitution_string = createWriteFieldInGroupBox(substitution_group_box, 20, 2500);
        setGadgetWriteField(entry_substitution_string, "Wizards.workflows.Gadgets.StringList_100");
        setDisableIfWriteField( entry_substitution_string, disable_check_substitute );
        setEntryCodeWriteField(entry_substitution_string, entry, "p3");
        addWriteField( entry_substitution_string );
        newlineToGroupBox(substitution_group_box);

        LabelFieldUnit label_add_string = createLabelFieldInGroupBox(substitution_group_box, "$<P397:3>");
        setDisableIfLabelField( label_add_string, disable_check_replace );
        setAnchorLabelField( label_add_string, 13 );
        addLabelField( label_add_string );
        WriteFieldUnit entry_add_string = createWriteFieldInGroupBox(substitution_group_box, 20, 2500);
        setGadgetWriteField(entry_add_string, "Wizards.workflows.Gadgets.StringList_100");
        setDisableIfWriteField( entry_add_string, disable_check_replace );
        setEntryCodeWriteField(entry_add_string, entry, "p4");
        addWriteField( entry_add_string );
        newlineToGroupBox(substitution_group_box);

        LabelFieldUnit label_indicator_string = createLabelFieldInGroupBox(substitution_group_box, "$<P1095:3>");
        setDisableIfLabelField( label_indicator_string, disable_check_replace );
        setAnchorLabelField( label_indicator_string, 13 );
        addLabelField( label_indicator_string );
        WriteFieldUnit entry_indicator_string = createWriteFieldInGroupBox(substitution_group_box, 20, 2500);
        setGadgetWriteField(entry_indicator_string, "Wizards.workflows.Gadgets.StringList_100");
        setDisableIfWriteField( entry_indicator_string, disable_check_replace );
        setEntryCodeWriteField(entry_indicator_string, entry, "p5");
        addWriteField( entry_indicator_string );
        newlineToGroupBox(substitution_group_box);

        // The last control in the nested box has no newlineToGroupBox after it; the screen-level
        // newline below ends the row after the outer box instead.
        CheckBoxUnit case_sensitive = createCheckBoxInGroupBox(substitution_group_box, "N");
        setGridSizeCheckBox(case_sensitive, 2, 1);
        setDisableIfCheckBox( case_sensitive, disable_check_replace );
        setLabelCheckBox(case_sensitive, "$<P1094>");
        setEntryCodeCheckBox(case_sensitive, entry, "p6");
        addCheckBox(case_sensitive);

        newline();
      }
    }
  } // End drawScreen

} // end class CustomMarc
