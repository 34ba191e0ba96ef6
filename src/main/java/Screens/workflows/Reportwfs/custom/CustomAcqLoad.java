/*
 * Builds the option screen for a report entry whose "ox" value is "acqload" and checks its
 * matching options. drawScreen lays out up to five expandable group boxes, one below another:
 * input file, title control, bib record processing, call number and copy processing, and error
 * records. Each box is drawn only when the entry carries at least one of its guard codes, and each
 * row inside it only when its own code is present. Every control is bound to an entry code. Two
 * inner comparators read "pi" and "pW" from the same entry to grey out dependent rows.
 * errorChecking returns 22 and writes a message to "MA" when the chosen match mode lacks a source
 * field it needs.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.shared.FindHoldingCode;
import Wizards.workflows.Reportwfs.ReportErrorChecking;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class CustomAcqLoad extends BasicScreen implements ReportErrorChecking {
  /**
   * Report entry that decides which rows appear and that every control is bound to. The inner
   * disablers read "pi" and "pW" from it through the enclosing instance.
   */
  private DataList entry;

  public CustomAcqLoad(DataList inputEntry) {
    this.entry = inputEntry;
  }

  protected void drawScreen() {
    // Any other "ox" value leaves the whole screen empty, and no box is drawn.
    if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "acqload")) {
      // Input file box guard: the input file group box is drawn if any one of these three codes is
      // present.
      if (this.isEntryDataPresent(this.entry, "pS") || this.isEntryDataPresent(this.entry, "pT") || this.isEntryDataPresent(this.entry, "ph")) {
        this.drawInputFileGroupbox();
      }

      // Title control box guard covering ten codes. Once any one of them is present, the key match
      // sub-box and the update sub-box inside are drawn, even if none of their own row codes are
      // present.
      if (this.isEntryDataPresent(this.entry, "p1") || this.isEntryDataPresent(this.entry, "pd") || this.isEntryDataPresent(this.entry, "pg") || this.isEntryDataPresent(this.entry, "pi") || this.isEntryDataPresent(this.entry, "pl") || this.isEntryDataPresent(this.entry, "pm") || this.isEntryDataPresent(this.entry, "pL") || this.isEntryDataPresent(this.entry, "pN") || this.isEntryDataPresent(this.entry, "p0") || this.isEntryDataPresent(this.entry, "pe")) {
        this.drawTitleControlBox();
      }

      // Bib record processing box guard: the box is drawn when at least one of its four checkbox
      // or field codes is present.
      if (this.isEntryDataPresent(this.entry, "pZ") || this.isEntryDataPresent(this.entry, "pb") || this.isEntryDataPresent(this.entry, "pJ") || this.isEntryDataPresent(this.entry, "pK")) {
        this.drawBibProcessingBox();
      }

      // The call number and copy box is built inline rather than in a helper. Its rows follow a
      // fixed order: prep conversion, create copies, class scheme, holding code, then the two
      // full-width checkboxes.
      if (this.isEntryDataPresent(this.entry, "pY") || this.isEntryDataPresent(this.entry, "pa") || this.isEntryDataPresent(this.entry, "pG") || this.isEntryDataPresent(this.entry, "pU") || this.isEntryDataPresent(this.entry, "pH") || this.isEntryDataPresent(this.entry, "pM")) {
        GroupBoxUnit callNumBox = this.createGroupBox("$<call_num_copy_processing:c>", 0);
        this.setGridSizeGroupBox(callNumBox, 3, 1);
        this.setExpandableGroupBox(callNumBox);
        this.addGroupBox(callNumBox);
        if (this.isEntryDataPresent(this.entry, "pU")) {
          LabelFieldUnit fieldLabel = this.createLabelFieldInGroupBox(callNumBox, "$<holding_entry_prep:u3>");
          this.setAnchorLabelField(fieldLabel, 13);
          this.addLabelField(fieldLabel);
          // Options are written as label;code pairs joined by "|", so this list offers four
          // choices, the last of which carries the code NONE.
          VerifyFieldUnit prepField = this.createVerifyFieldInGroupBox(callNumBox, "+$<convert_oclc_999>;marcprepoclc|+$<convert_microlif_999>;marcprep852|+$<convert_old_microlif_999>;marcprepbt|+$<none:u>;NONE", 20);
          this.setEntryCodeVerifyField(prepField, this.entry, "pU");
          this.addVerifyField(prepField);
          this.newlineToGroupBox(callNumBox);
        }

        if (this.isEntryDataPresent(this.entry, "pH")) {
          LabelFieldUnit fieldLabel = this.createLabelFieldInGroupBox(callNumBox, "$<P212:3>");
          this.setAnchorLabelField(fieldLabel, 13);
          this.addLabelField(fieldLabel);
          CheckBoxUnit copiesCheckBox = this.createCheckBoxInGroupBox(callNumBox, "N");
          this.setLabelCheckBox(copiesCheckBox, "$<create_copies:u>");
          this.setEntryCodeCheckBox(copiesCheckBox, this.entry, "pH");
          this.addCheckBox(copiesCheckBox);
          this.newlineToGroupBox(callNumBox);
        }

        // Declared outside the "pM" branch and assigned only inside it.
        LabelFieldUnit label;
        if (this.isEntryDataPresent(this.entry, "pM")) {
          label = this.createLabelFieldInGroupBox(callNumBox, "$<D126:u3>");
          this.setAnchorLabelField(label, 13);
          this.addLabelField(label);
          VerifyFieldUnit classSchemeField = this.createVerifyFieldInGroupBox(callNumBox, "FLOW:Wizards.workflows.Verifywfs.VerifyAutoClassScheme", 10);
          this.setEntryCodeVerifyField(classSchemeField, this.entry, "pM");
          this.addVerifyField(classSchemeField);
          this.newlineToGroupBox(callNumBox);
        }

        if (this.isEntryDataPresent(this.entry, "pG")) {
          // The holding code row takes one of two shapes depending on the system setting
          // "usehldcvfy_global". When it equals "N", the row is a 15-wide upper-cased write field
          // with the FindHoldingCode gadget. Any other value gives a VerifyFieldGadget over
          // "*HLDC", wrapped in a ComponentUnit. Both shapes use the same label and the same
          // anchor value, and both are bound to "pG".
          if (Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"), "N")) {
            WriteFieldUnit holdingField = new WriteFieldUnit(15, 10);
            holdingField.upperCase();
            this.addLabeledComponentToGroupBox(callNumBox, "$<P294:3>", 17, this.entry, "pG", holdingField);
            this.setGadgetWriteField(holdingField, new FindHoldingCode());
          } else {
            // The gadget is built directly on the screen's stack because
            // addLabeledComponentToGroupBox takes a ready component rather than a verify spec.
            VerifyFieldGadget holdingGadget = new VerifyFieldGadget(this.stack, "*HLDC", 15, new FindHoldingCode());
            this.addLabeledComponentToGroupBox(callNumBox, "$<P294:3>", 17, this.entry, "pG", new ComponentUnit(holdingGadget));
          }

          this.newlineToGroupBox(callNumBox);
        }

        if (this.isEntryDataPresent(this.entry, "pY")) {
          // These checkboxes span two grid columns and have no separate label field; the text is
          // set on the checkbox itself.
          CheckBoxUnit callNumCheckBox = this.createCheckBoxInGroupBox(callNumBox, "N");
          this.setGridSizeCheckBox(callNumCheckBox, 2, 1);
          this.setLabelCheckBox(callNumCheckBox, "$<update_call_numbers:u>");
          this.setEntryCodeCheckBox(callNumCheckBox, this.entry, "pY");
          this.addCheckBox(callNumCheckBox);
          this.newlineToGroupBox(callNumBox);
        }

        if (this.isEntryDataPresent(this.entry, "pa")) {
          CheckBoxUnit priceCheckBox = this.createCheckBoxInGroupBox(callNumBox, "N");
          this.setGridSizeCheckBox(priceCheckBox, 2, 1);
          this.setLabelCheckBox(priceCheckBox, "$<create_update_price:u>");
          this.setEntryCodeCheckBox(priceCheckBox, this.entry, "pa");
          this.addCheckBox(priceCheckBox);
          this.newlineToGroupBox(callNumBox);
        }

        // Ends the call number box row so the next group box starts on its own line.
        this.newline();
      }

      if (this.isEntryDataPresent(this.entry, "pW") || this.isEntryDataPresent(this.entry, "pV") || this.isEntryDataPresent(this.entry, "pO") || this.isEntryDataPresent(this.entry, "pQ")) {
        GroupBoxUnit errorBox = this.createGroupBox("$<error_records:c>", 0);
        this.setGridSizeGroupBox(errorBox, 3, 1);
        this.setExpandableGroupBox(errorBox);
        this.addGroupBox(errorBox);
        // A single disabler instance is shared by the review status and library rows, so both grey
        // out together whenever "pW" is not "Y".
        CustomAcqLoad.DisableErrorRecord errorRecordDisabler = new CustomAcqLoad.DisableErrorRecord();
        LabelFieldUnit label;
        if (this.isEntryDataPresent(this.entry, "pW")) {
          LabelFieldUnit errorLabel = this.createLabelFieldInGroupBox(errorBox, "$<error_records:u>");
          this.setAnchorLabelField(errorLabel, 13);
          this.addLabelField(errorLabel);
          // The two choices store "Y" and "N". Choosing "N" makes DisableErrorRecord report true,
          // which greys out the rows below.
          RadioButtonUnit errorRadio = this.createRadioButtonInGroupBox(errorBox, "$<load_for_review:u>;Y|$<write_to_error_file:u>;N", "", true);
          this.setGridSizeRadioButton(errorRadio, 2, 1);
          this.setEntryCodeRadioButton(errorRadio, this.entry, "pW");
          this.setTransparentRadioButton(errorRadio);
          this.addRadioButton(errorRadio);
          this.newlineToGroupBox(errorBox);
        }

        if (this.isEntryDataPresent(this.entry, "pO")) {
          label = this.createLabelFieldInGroupBox(errorBox, "$<P298:3>");
          this.setAnchorLabelField(label, 13);
          // Both the label and its field take the disabler, so the whole row greys out, not just
          // the input.
          this.setDisableIfLabelField(label, errorRecordDisabler);
          this.addLabelField(label);
          VerifyFieldUnit reviewStatusField = this.createVerifyFieldInGroupBox(errorBox, "*RVST:1", 10);
          this.setEntryCodeVerifyField(reviewStatusField, this.entry, "pO");
          this.setDisableIfVerifyField(reviewStatusField, errorRecordDisabler);
          this.addVerifyField(reviewStatusField);
          this.newlineToGroupBox(errorBox);
        }

        if (this.isEntryDataPresent(this.entry, "pQ")) {
          label = this.createLabelFieldInGroupBox(errorBox, "$<library:3u>");
          this.setAnchorLabelField(label, 13);
          this.setDisableIfLabelField(label, errorRecordDisabler);
          this.addLabelField(label);
          VerifyFieldUnit libraryField = this.createVerifyFieldInGroupBox(errorBox, "*LIBR", 10);
          this.setEntryCodeVerifyField(libraryField, this.entry, "pQ");
          this.setDisableIfVerifyField(libraryField, errorRecordDisabler);
          this.addVerifyField(libraryField);
          this.newlineToGroupBox(errorBox);
        }

        this.newline();
      }

    }
  }

  /**
   * Returns 0 when the match settings are consistent, otherwise 22 with a message in "MA". Mode
   * "a" needs a title control number source ("p1"). Modes "b" and "c" need both "p1" and a MARC
   * tag source ("pl"). Each failing check overwrites "MA", so the message that stays is from the
   * last failing check. Example: pi="b", p1="", pl="" returns 22, and "MA" names the MARC tag
   * source. Any pi value other than "a", "b" or "c" returns 0.
   */
  public int errorChecking() {
    int status = 0;
    // A source counts as missing when its value is either the empty string or null.
    if (Clib.strEqual(this.getEntryData(this.entry, "pi"), "a") && (Clib.strEqual(this.getEntryData(this.entry, "p1"), "") || this.getEntryData(this.entry, "p1") == null)) {
      status = 22;
      this.setSimpleData("MA", "$(22): $<title_control_number_source:3>");
    }

    // The "a" check above and this block cannot both fire, since "pi" holds one value.
    if (Clib.strEqual(this.getEntryData(this.entry, "pi"), "b") || Clib.strEqual(this.getEntryData(this.entry, "pi"), "c")) {
      if (Clib.strEqual(this.getEntryData(this.entry, "p1"), "") || this.getEntryData(this.entry, "p1") == null) {
        status = 22;
        this.setSimpleData("MA", "$(22): $<title_control_number_source:3>");
      }

      // Only modes "b" and "c" need "pl", matching the DisableMatchMarcTag rule that greys out the
      // tag field for every other mode.
      if (Clib.strEqual(this.getEntryData(this.entry, "pl"), "") || this.getEntryData(this.entry, "pl") == null) {
        status = 22;
        this.setSimpleData("MA", "$(22): $<marc_tag_number_source:3u>");
      }
    }

    return status;
  }

  /**
   * Draws the input file box with up to three rows: file choice ("pS"), record format ("pT"), and
   * MARC family ("ph"). The MARC family row needs both "ph" and the "_CFG_MULTIPLE_MARC" setting
   * configured to one.
   */
  private void drawInputFileGroupbox() {
    GroupBoxUnit inputBox = this.createGroupBox("$<input_file:c>", 0);
    this.setGridSizeGroupBox(inputBox, 3, 1);
    this.setExpandableGroupBox(inputBox);
    this.addGroupBox(inputBox);
    if (this.isEntryDataPresent(this.entry, "pS")) {
      LabelFieldUnit fileLabel = this.createLabelFieldInGroupBox(inputBox, "$<P414:3>");
      this.setAnchorLabelField(fileLabel, 13);
      this.addLabelField(fileLabel);
      // The file list comes from a flow class rather than a fixed option list, and caching is
      // switched off for this field only.
      VerifyFieldUnit fileField = this.createVerifyFieldInGroupBox(inputBox, "FLOW:Wizards.workflows.Verifywfs.FileList_MarcOrderBib", 20);
      this.setEntryCodeVerifyField(fileField, this.entry, "pS");
      this.setCacheVerifyField(fileField, false);
      this.addVerifyField(fileField);
      this.newlineToGroupBox(inputBox);
    }

    if (this.isEntryDataPresent(this.entry, "pT")) {
      LabelFieldUnit formatLabel = this.createLabelFieldInGroupBox(inputBox, "$<P410:3>");
      this.setAnchorLabelField(formatLabel, 13);
      this.addLabelField(formatLabel);
      // Offers two formats with codes "m" and "f"; "f" is passed as the third argument.
      RadioButtonUnit formatRadio = this.createRadioButtonInGroupBox(inputBox, "$<MARC>;m|$<flat:U>;f", "f", true);
      this.setEntryCodeRadioButton(formatRadio, this.entry, "pT");
      this.addRadioButton(formatRadio);
      this.newlineToGroupBox(inputBox);
    }

    if (ConfigLib.isConfiguredToOne("_CFG_MULTIPLE_MARC") && this.isEntryDataPresent(this.entry, "ph")) {
      LabelFieldUnit familyLabel = this.createLabelFieldInGroupBox(inputBox, "$<marc_family:3>");
      this.setAnchorLabelField(familyLabel, 13);
      this.addLabelField(familyLabel);
      VerifyFieldUnit familyField = this.createVerifyFieldInGroupBox(inputBox, "*MFAM", 10);
      this.setEntryCodeVerifyField(familyField, this.entry, "ph");
      this.addVerifyField(familyField);
      this.newlineToGroupBox(inputBox);
    }

    this.newline();
  }

  /**
   * Draws the title control box, nesting sub-boxes inside it. The key match sub-box is always
   * drawn and holds the rows for "pL", "pi", "p1", "pl" and "pd". The bib delete sub-box appears
   * only for "pm". The update sub-box is always drawn and holds the rows for "pN", "p0", "pe" and
   * "pg".
   */
  private void drawTitleControlBox() {
    GroupBoxUnit titleBox = this.createGroupBox("$<title_control_processing:c>", 0);
    this.setGridSizeGroupBox(titleBox, 3, 1);
    this.setExpandableGroupBox(titleBox);
    this.addGroupBox(titleBox);
    GroupBoxUnit keyMatchBox = this.createGroupBoxInGroupBox(titleBox, "$<key_match>", 0);
    this.setGridSizeGroupBox(keyMatchBox, 3, 1);
    this.setExpandableGroupBox(keyMatchBox);
    this.addGroupBox(keyMatchBox);
    if (this.isEntryDataPresent(this.entry, "pL")) {
      LabelFieldUnit matchLabel = this.createLabelFieldInGroupBox(keyMatchBox, "$<title_control_number_matching:3>");
      this.setAnchorLabelField(matchLabel, 13);
      this.setGridSizeLabelField(matchLabel, 2, 1);
      this.addLabelField(matchLabel);
      WriteFieldUnit matchField = this.createWriteFieldInGroupBox(keyMatchBox, 2, 1);
      this.setGadgetWriteField(matchField, "Wizards.workflows.Gadgets.TitleControlNumber");
      this.setEntryCodeWriteField(matchField, this.entry, "pL");
      this.addWriteField(matchField);
      this.newlineToGroupBox(keyMatchBox);
    }

    if (this.isEntryDataPresent(this.entry, "pi")) {
      // The codes "a", "b" and "c" are the same values that errorChecking and DisableMatchMarcTag
      // compare against.
      RadioButtonUnit matchRadio = this.createRadioButtonInGroupBox(keyMatchBox, "$<match_tcn:u>;a|$<match_tcn_or_imt:u>;b|$<match_tcn_and_imt:u>;c|", "", false);
      this.setGridSizeRadioButton(matchRadio, 2, 1);
      this.setEntryCodeRadioButton(matchRadio, this.entry, "pi");
      this.setTransparentRadioButton(matchRadio);
      this.addRadioButton(matchRadio);
      this.newlineToGroupBox(keyMatchBox);
    }

    if (this.isEntryDataPresent(this.entry, "p1")) {
      LabelFieldUnit keyLabel = this.createLabelFieldInGroupBox(keyMatchBox, "$<title_control_number_source:3>");
      this.setAnchorLabelField(keyLabel, 13);
      this.setGridSizeLabelField(keyLabel, 2, 1);
      this.addLabelField(keyLabel);
      WriteFieldUnit keyField = this.createWriteFieldInGroupBox(keyMatchBox, 15, 25);
      this.setGadgetWriteField(keyField, "Wizards.workflows.Gadgets.TitleControlKey");
      this.setEntryCodeWriteField(keyField, this.entry, "p1");
      this.addWriteField(keyField);
      this.newlineToGroupBox(keyMatchBox);
    }

    if (this.isEntryDataPresent(this.entry, "pl")) {
      LabelFieldUnit tagLabel = this.createLabelFieldInGroupBox(keyMatchBox, "$<marc_tag_number_source:3>");
      this.setAnchorLabelField(tagLabel, 13);
      this.setGridSizeLabelField(tagLabel, 2, 1);
      this.addLabelField(tagLabel);
      WriteFieldUnit tagField = this.createWriteFieldInGroupBox(keyMatchBox, 15, 25);
      this.setGadgetWriteField(tagField, "Wizards.workflows.Gadgets.MarcTagHierarchy");
      this.setEntryCodeWriteField(tagField, this.entry, "pl");
      // The tag source field stays greyed out unless "pi" is "b" or "c", the two modes for which
      // errorChecking requires "pl".
      this.setDisableIfWriteField(tagField, new CustomAcqLoad.DisableMatchMarcTag());
      this.addWriteField(tagField);
      this.newlineToGroupBox(keyMatchBox);
    }

    if (this.isEntryDataPresent(this.entry, "pd")) {
      CheckBoxUnit compareCheckBox = this.createCheckBoxInGroupBox(keyMatchBox, "N");
      this.setGridSizeCheckBox(compareCheckBox, 3, 1);
      this.setLabelCheckBox(compareCheckBox, "$<compare_multiple_title>");
      this.setEntryCodeCheckBox(compareCheckBox, this.entry, "pd");
      this.addCheckBox(compareCheckBox);
      this.newlineToGroupBox(titleBox);
    }

    // Reused for both the optional bib delete sub-box and the update sub-box that always follows
    // it.
    GroupBoxUnit subBox;
    LabelFieldUnit subLabel;
    if (this.isEntryDataPresent(this.entry, "pm")) {
      subBox = this.createGroupBoxInGroupBox(titleBox, "$<process_bib_delete:u>", 0);
      this.setGridSizeGroupBox(subBox, 3, 1);
      this.setExpandableGroupBox(subBox);
      this.addGroupBox(subBox);
      subLabel = this.createLabelFieldInGroupBox(subBox, "$<processing_bib_delete:u>");
      this.setAnchorLabelField(subLabel, 17);
      this.addLabelField(subLabel);
      this.newlineToGroupBox(subBox);
      // Four handling choices, with codes "d", "s", "i" and "l"; "l" is passed as the third
      // argument.
      RadioButtonUnit deleteRadio = this.createRadioButtonInGroupBox(subBox, "$<deleted_cs>;d|$<listed_cs>;s|$<ignored_cs>;i|$<loaded_cs>;l", "l", false);
      this.setGridSizeRadioButton(deleteRadio, 2, 1);
      this.setEntryCodeRadioButton(deleteRadio, this.entry, "pm");
      this.setTransparentRadioButton(deleteRadio);
      this.addRadioButton(deleteRadio);
      this.newlineToGroupBox(subBox);
      this.newlineToGroupBox(titleBox);
    }

    // Created whether or not any of "pN", "p0", "pe" or "pg" is present.
    subBox = this.createGroupBoxInGroupBox(titleBox, "$<P473:u>", 0);
    this.setGridSizeGroupBox(subBox, 3, 1);
    this.setExpandableGroupBox(subBox);
    this.addGroupBox(subBox);
    if (this.isEntryDataPresent(this.entry, "pN")) {
      subLabel = this.createLabelFieldInGroupBox(subBox, "$<update_date_cataloged:3u>");
      this.setAnchorLabelField(subLabel, 13);
      this.addLabelField(subLabel);
      WriteFieldUnit dateField = this.createWriteFieldInGroupBox(subBox, 15, 25);
      // Uses the FixedDateWithToday gadget, unlike the calendar gadget on the plain date prompt
      // screen.
      this.setGadgetWriteField(dateField, "Wizards.workflows.Gadgets.FixedDateWithToday");
      this.setEntryCodeWriteField(dateField, this.entry, "pN");
      this.addWriteField(dateField);
      this.newlineToGroupBox(subBox);
    }

    if (this.isEntryDataPresent(this.entry, "p0")) {
      subLabel = this.createLabelFieldInGroupBox(subBox, "$<P297:3>");
      this.setAnchorLabelField(subLabel, 13);
      this.addLabelField(subLabel);
      VerifyFieldUnit formatField = this.createVerifyFieldInGroupBox(subBox, "*FORM:7:0|*FORM:41:0", 10);
      this.setEntryCodeVerifyField(formatField, this.entry, "p0");
      this.addVerifyField(formatField);
      this.newlineToGroupBox(subBox);
    }

    if (this.isEntryDataPresent(this.entry, "pe")) {
      subLabel = this.createLabelFieldInGroupBox(subBox, "$<update_title_control_info:1>");
      this.setAnchorLabelField(subLabel, 13);
      this.setGridSizeLabelField(subLabel, 2, 1);
      this.addLabelField(subLabel);
      WriteFieldUnit titleInfoField = this.createWriteFieldInGroupBox(subBox, 15, 25);
      this.setGadgetWriteField(titleInfoField, "Wizards.workflows.Gadgets.SetTitleInfo");
      this.setEntryCodeWriteField(titleInfoField, this.entry, "pe");
      this.addWriteField(titleInfoField);
      this.newlineToGroupBox(subBox);
    }

    if (this.isEntryDataPresent(this.entry, "pg")) {
      CheckBoxUnit shadowCheckBox = this.createCheckBoxInGroupBox(subBox, "N");
      this.setGridSizeCheckBox(shadowCheckBox, 3, 1);
      this.setLabelCheckBox(shadowCheckBox, "$<shadow_loaded>");
      this.setEntryCodeCheckBox(shadowCheckBox, this.entry, "pg");
      this.addCheckBox(shadowCheckBox);
      this.newlineToGroupBox(subBox);
    }

    this.newline();
  }

  /**
   * Draws the bib record box: three checkboxes ("pZ", "pb", "pJ") and a subject source field
   * ("pK"), each shown only if its code is present.
   */
  private void drawBibProcessingBox() {
    GroupBoxUnit bibBox = this.createGroupBox("$<bib_record_processing:c>", 0);
    this.setGridSizeGroupBox(bibBox, 3, 1);
    this.setExpandableGroupBox(bibBox);
    this.addGroupBox(bibBox);
    if (this.isEntryDataPresent(this.entry, "pZ")) {
      CheckBoxUnit updateBibCheckBox = this.createCheckBoxInGroupBox(bibBox, "N");
      this.setGridSizeCheckBox(updateBibCheckBox, 2, 1);
      this.setLabelCheckBox(updateBibCheckBox, "$<update_bib_record_when_updating_records:u>");
      this.setEntryCodeCheckBox(updateBibCheckBox, this.entry, "pZ");
      this.addCheckBox(updateBibCheckBox);
      this.newlineToGroupBox(bibBox);
    }

    if (this.isEntryDataPresent(this.entry, "pb")) {
      CheckBoxUnit bibCheckBox = this.createCheckBoxInGroupBox(bibBox, "N");
      this.setGridSizeCheckBox(bibCheckBox, 2, 1);
      this.setLabelCheckBox(bibCheckBox, "$<P1181:u>");
      this.setEntryCodeCheckBox(bibCheckBox, this.entry, "pb");
      this.addCheckBox(bibCheckBox);
      this.newlineToGroupBox(bibBox);
    }

    if (this.isEntryDataPresent(this.entry, "pJ")) {
      CheckBoxUnit junkTagCheckBox = this.createCheckBoxInGroupBox(bibBox, "N");
      this.setGridSizeCheckBox(junkTagCheckBox, 2, 1);
      this.setLabelCheckBox(junkTagCheckBox, "$<strip_unwanted_entries_in_junktag:u>");
      this.setEntryCodeCheckBox(junkTagCheckBox, this.entry, "pJ");
      this.addCheckBox(junkTagCheckBox);
      this.newlineToGroupBox(bibBox);
    }

    if (this.isEntryDataPresent(this.entry, "pK")) {
      LabelFieldUnit headingsLabel = this.createLabelFieldInGroupBox(bibBox, "$<strip_sub_headings:3>");
      this.setAnchorLabelField(headingsLabel, 17);
      this.setGridSizeLabelField(headingsLabel, 2, 1);
      this.addLabelField(headingsLabel);
      WriteFieldUnit headingsField = this.createWriteFieldInGroupBox(bibBox, 15, 25);
      this.setGadgetWriteField(headingsField, "Wizards.workflows.Gadgets.SubjectSource");
      this.setEntryCodeWriteField(headingsField, this.entry, "pK");
      this.addWriteField(headingsField);
      this.newlineToGroupBox(bibBox);
    }

    this.newline();
  }

  /**
   * Decides whether the MARC tag source field is greyed out, based on the current "pi" value of
   * the entry.
   */
  private class DisableMatchMarcTag implements DisableComparator {
    private DisableMatchMarcTag() {
    }

    // The MARC tag source only applies to matching modes "b" and "c".
    public boolean disable() {
      boolean disabled = false;
      // Example: pi="a" matches neither "b" nor "c", so disabled becomes true; pi="c" leaves it
      // false.
      if (!Clib.strEqual(StackSpaceAPI.getEntryData(CustomAcqLoad.this.entry, "pi"), "b") && !Clib.strEqual(StackSpaceAPI.getEntryData(CustomAcqLoad.this.entry, "pi"), "c")) {
        disabled = true;
      }

      return disabled;
    }
  }

  /**
   * Decides whether the review status and library rows are greyed out, based on the "pW" value of
   * the entry.
   */
  private class DisableErrorRecord implements DisableComparator {
    private DisableErrorRecord() {
    }

    // Review fields only apply when error records are loaded for review.
    public boolean disable() {
      boolean disabled = false;
      // Only the exact value "Y" keeps the rows enabled. Example: pW="N" fails the match, so
      // disabled becomes true.
      if (!Clib.strEqual(StackSpaceAPI.getEntryData(CustomAcqLoad.this.entry, "pW"), "Y")) {
        disabled = true;
      }

      return disabled;
    }
  }
}
