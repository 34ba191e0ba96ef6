/*
 * Builds the option screen for a report entry whose "ox" value is "selectload"; for any other
 * value it draws nothing. drawScreen adds up to five expandable group boxes in a fixed order:
 * input file, title control, bib record processing, call number and copy processing, and error
 * records. Each box appears only when at least one of its entry codes is present, and each row
 * inside it has its own presence check. Every control is tied to the shared DataList entry by its
 * code. The two inner comparators read "pi" and "pW" from that same entry each time disable() is
 * called, so dependent fields follow those values rather than a snapshot taken at draw time.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.shared.FindHoldingCode;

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

/**
 * Keeps the entry for drawScreen, the three private draw helpers and the inner comparators, which
 * reach it through the enclosing instance.
 */
public class CustomSelectLoad extends BasicScreen  {
    /**
     * The single data list that every control is tied to by code and that DisableMatchMarcTag and
     * DisableErrorRecord read; it is set once in the constructor.
     */
    private DataList entry;

    public CustomSelectLoad (DataList entry) {
        this.entry=entry;
    }

    /**
     * The order of the if-blocks fixes the top-to-bottom order of the group boxes. Each guard is
     * the OR of the codes used inside that box, so one present code is enough to draw the box. For
     * example, with only "pH" present, only the call number and copy box appears, and it holds
     * just the create-copies row.
     */
    protected void drawScreen() {

	    // The whole screen depends on this check: an entry of another report type gets an empty
	    // screen, because nothing below runs.
	    if (Clib.strEqual(getEntryData(entry,"ox"),"selectload")) {

	        // If only "ph" is present, the input file box is still drawn, but its marc family row
	        // also needs _CFG_MULTIPLE_MARC configured to one, so the box can come out with no
	        // rows.
	        if (isEntryDataPresent(entry,"pS") || isEntryDataPresent(entry,"pT")  || isEntryDataPresent(entry,"ph")) {
                drawInputFileGroupbox();
            }

            // Ten codes lead to the title control box. Once it is drawn, it always contains the
            // key-match and update-bib sub-boxes, whichever of the ten codes are set.
            if (isEntryDataPresent(entry,"p1") || isEntryDataPresent(entry,"pd")  || isEntryDataPresent(entry,"pg") || isEntryDataPresent(entry,"pi") ||
                    isEntryDataPresent(entry,"pl") || isEntryDataPresent(entry,"pm") ||isEntryDataPresent(entry,"pL") ||
                    isEntryDataPresent(entry,"pN") || isEntryDataPresent(entry,"pe") ||isEntryDataPresent(entry,"p0")) {
                drawTitleControlBox();
            }

            if (isEntryDataPresent(entry,"pZ") || isEntryDataPresent(entry,"pb")  || isEntryDataPresent(entry,"pJ") || isEntryDataPresent(entry,"pK")) {
                drawBibProcessingBox();
            }

            // This box is built inline rather than in a helper. It is a separate box from the one
            // drawBibProcessingBox creates, even though the local variable has the same name.
            if (isEntryDataPresent(entry,"pY") || isEntryDataPresent(entry,"pa")  || isEntryDataPresent(entry,"pG") || isEntryDataPresent(entry,"pU") ||
                    isEntryDataPresent(entry,"pH") || isEntryDataPresent(entry,"pM")) {
                // Same setup as the other top-level boxes: created, given a 3 by 1 grid size, made
                // expandable, and added to the screen before any rows are placed in it.
                GroupBoxUnit bib_record_processing_box_gb= createGroupBox("$<call_num_copy_processing:c>", 0);
                setGridSizeGroupBox(bib_record_processing_box_gb, 3, 1);
                setExpandableGroupBox(bib_record_processing_box_gb);
                addGroupBox(bib_record_processing_box_gb);

                if (isEntryDataPresent(entry,"pU")) {
                    LabelFieldUnit label_gbu = createLabelFieldInGroupBox(bib_record_processing_box_gb, "$<holding_entry_prep:u3>");
                    setAnchorLabelField(label_gbu, 13);
                    addLabelField(label_gbu);
                    // Each '|'-separated item pairs a message label with the value stored under
                    // "pU", given after the ';'. The stored choices are marcprepoclc, marcprep852,
                    // marcprepbt and NONE. The field is 20 wide.
                    VerifyFieldUnit offline_or_original_vfu = createVerifyFieldInGroupBox(bib_record_processing_box_gb, "+$<convert_oclc_999>;marcprepoclc|+$<convert_microlif_999>;marcprep852|+$<convert_old_microlif_999>;marcprepbt|+$<none:u>;NONE", 20);
                    setEntryCodeVerifyField(offline_or_original_vfu, entry, "pU");
                    addVerifyField(offline_or_original_vfu);
                    newlineToGroupBox(bib_record_processing_box_gb);
                }

                if (isEntryDataPresent(entry,"pH")) {  //create_copies
                    LabelFieldUnit label_gbu = createLabelFieldInGroupBox(bib_record_processing_box_gb, "$<P212:3>");
                    setAnchorLabelField(label_gbu, 13);
                    addLabelField(label_gbu);
                    // Every check box on this screen is created with "N" and then tied to its
                    // code, so the stored value comes from the entry through setEntryCodeCheckBox.
                    CheckBoxUnit check_gbu = createCheckBoxInGroupBox(bib_record_processing_box_gb, "N");
                    setLabelCheckBox(check_gbu, "$<create_copies:u>");
                    setEntryCodeCheckBox(check_gbu, entry, "pH");
                    addCheckBox(check_gbu);
                    newlineToGroupBox(bib_record_processing_box_gb);
                 }

                if (isEntryDataPresent(entry,"pM")) {
                    LabelFieldUnit label_gbu = createLabelFieldInGroupBox(bib_record_processing_box_gb, "$<D126:u3>");
                    setAnchorLabelField(label_gbu, 13);
                    addLabelField(label_gbu);
                    // The choices for "pM" come from a FLOW class named in the string rather than
                    // from a fixed list written here.
                    VerifyFieldUnit autoclassschemevfu = createVerifyFieldInGroupBox(bib_record_processing_box_gb, "FLOW:Wizards.workflows.Verifywfs.VerifyAutoClassScheme", 10);
                    setEntryCodeVerifyField(autoclassschemevfu, entry, "pM");
                    addVerifyField(autoclassschemevfu);
                    newlineToGroupBox(bib_record_processing_box_gb);
                }

                if (isEntryDataPresent(entry,"pG")) {
                    // The system setting chooses the kind of control. When usehldcvfy_global
                    // equals "N", the field is a plain upper-cased write field. Any other value
                    // takes the verify-gadget branch against "*HLDC". Both branches attach
                    // FindHoldingCode.
                    if (Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"), "N")) {
                        WriteFieldUnit hldwfu = new WriteFieldUnit(15, 10);
                        hldwfu.upperCase();
                        // addLabeledComponentToGroupBox receives entry and "pG" directly, so this
                        // branch makes no separate setEntryCode call. The label anchor here is 17,
                        // not the 13 used by most rows.
                        addLabeledComponentToGroupBox(bib_record_processing_box_gb, "$<P294:3>", 17, entry, "pG", hldwfu);
                        setGadgetWriteField(hldwfu, new FindHoldingCode());
                    } else {
                        // stack is inherited from BasicScreen. The gadget is wrapped in a
                        // ComponentUnit so that the same labeled-component call as the other
                        // branch can place it.
                        VerifyFieldGadget vf_hold = new VerifyFieldGadget(stack, "*HLDC", 15, new FindHoldingCode());
                        addLabeledComponentToGroupBox(bib_record_processing_box_gb, "$<P294:3>", 17, entry, "pG", new ComponentUnit(vf_hold));
                    }
                }

                // The update-call-numbers and create-update-price check boxes span two grid
                // columns and have no separate label field; their caption is set on the box
                // itself.
                if (isEntryDataPresent(entry,"pY")) {//update_call_numbers
                    CheckBoxUnit ucn_check_gbu = createCheckBoxInGroupBox(bib_record_processing_box_gb, "N");
                    setGridSizeCheckBox(ucn_check_gbu, 2, 1);
                    setLabelCheckBox(ucn_check_gbu, "$<update_call_numbers:u>");
                    setEntryCodeCheckBox(ucn_check_gbu, entry, "pY");
                    addCheckBox(ucn_check_gbu);
                    newlineToGroupBox(bib_record_processing_box_gb);
                }

                if (isEntryDataPresent(entry,"pa")) {//create_update_price
                    CheckBoxUnit create_update_price_check_gbu = createCheckBoxInGroupBox(bib_record_processing_box_gb, "N");
                    setGridSizeCheckBox(create_update_price_check_gbu, 2, 1);
                    setLabelCheckBox(create_update_price_check_gbu, "$<create_update_price:u>");
                    setEntryCodeCheckBox(create_update_price_check_gbu, entry, "pa");
                    addCheckBox(create_update_price_check_gbu);
                    newlineToGroupBox(bib_record_processing_box_gb);
                }
                // newline() moves screen placement past the finished group box, so the next
                // top-level box starts on a new row. Each helper ends the same way.
                newline();
            }

            // Error record options. The load-for-review choice under "pW" controls whether the
            // hold status and library rows below can be edited.
            if (isEntryDataPresent(entry,"pW") || isEntryDataPresent(entry,"pV")  || isEntryDataPresent(entry,"pO") || isEntryDataPresent(entry,"pQ")) {
                GroupBoxUnit error_records_box_gb= createGroupBox("$<error_records:c>", 0);
                setGridSizeGroupBox(error_records_box_gb, 3, 1);
                setExpandableGroupBox(error_records_box_gb);
                addGroupBox(error_records_box_gb);

                // One comparator instance is shared by four controls: the label and field of both
                // the "pO" and "pQ" rows. This works because it holds no state and only reads "pW"
                // from entry when asked.
                DisableErrorRecord disableErrorRecord = new DisableErrorRecord();

                if (isEntryDataPresent(entry,"pW")) {
                    LabelFieldUnit label_gbu = createLabelFieldInGroupBox(error_records_box_gb, "$<error_records:u>");
                    setAnchorLabelField(label_gbu, 13);
                    addLabelField(label_gbu);
                    // The stored values are "Y" for load for review and "N" for write to error
                    // file, with an empty default. Picking "N" makes DisableErrorRecord return
                    // true, which disables the hold status and library rows.
                    RadioButtonUnit error_records_rbu = createRadioButtonInGroupBox(error_records_box_gb, "$<load_for_review:u>;Y|$<write_to_error_file:u>;N", "", true);
                    setGridSizeRadioButton(error_records_rbu, 2, 1);
                    setEntryCodeRadioButton(error_records_rbu, entry, "pW");
                    setTransparentRadioButton(error_records_rbu);
                    addRadioButton(error_records_rbu);
                    newlineToGroupBox(error_records_box_gb);
                }

                if (isEntryDataPresent(entry,"pO")) {
                    LabelFieldUnit label_gbu = createLabelFieldInGroupBox(error_records_box_gb, "$<P298:3>");
                    setAnchorLabelField(label_gbu, 13);
                    // The label and its field are given the same comparator, so they are disabled
                    // or enabled together.
                    setDisableIfLabelField(label_gbu, disableErrorRecord);
                    addLabelField(label_gbu);
                    VerifyFieldUnit holdstatusfvfu = createVerifyFieldInGroupBox(error_records_box_gb, "*RVST:1", 10);
                    setEntryCodeVerifyField(holdstatusfvfu, entry, "pO");
                    setDisableIfVerifyField(holdstatusfvfu, disableErrorRecord);
                    addVerifyField(holdstatusfvfu);
                    newlineToGroupBox(error_records_box_gb);
                }

                // Library row for error records. It is disabled by the same "pW" rule as the hold
                // status row.
                if (isEntryDataPresent(entry,"pQ")) {//library
                    LabelFieldUnit label_gbu = createLabelFieldInGroupBox(error_records_box_gb, "$<library:3u>");
                    setAnchorLabelField(label_gbu, 13);
                    setDisableIfLabelField(label_gbu, disableErrorRecord);
                    addLabelField(label_gbu);
                    VerifyFieldUnit librfvfu = createVerifyFieldInGroupBox(error_records_box_gb, "*LIBR", 10);
                    setEntryCodeVerifyField(librfvfu, entry, "pQ");
                    setDisableIfVerifyField(librfvfu, disableErrorRecord);
                    addVerifyField(librfvfu);
                    newlineToGroupBox(error_records_box_gb);
                }
                newline();
            }
        }
    }

    /**
     * Called from drawScreen only when "pS", "pT" or "ph" is present. Each of the three rows
     * checks its own code again, so only the rows whose codes are present are drawn.
     */
    private void drawInputFileGroupbox() {
        GroupBoxUnit input_file_box_gb= createGroupBox("$<input_file:c>", 0);
        setGridSizeGroupBox(input_file_box_gb, 3, 1);
        setExpandableGroupBox(input_file_box_gb);
        addGroupBox(input_file_box_gb);

        if (isEntryDataPresent(entry,"pS")) {    //input_file vf
            LabelFieldUnit label_gbu = createLabelFieldInGroupBox(input_file_box_gb, "$<P414:3>");
            setAnchorLabelField(label_gbu, 13);
            addLabelField(label_gbu);
            // The input file list comes from a FLOW class, and caching is switched off for it. The
            // same combination is used for the file field on the selection file screen.
            VerifyFieldUnit vf_found_ids = createVerifyFieldInGroupBox(input_file_box_gb, "FLOW:Wizards.workflows.Verifywfs.FileList_MarcSelectBib", 20);
            setEntryCodeVerifyField(vf_found_ids, entry, "pS");
            setCacheVerifyField(vf_found_ids, false);
            addVerifyField(vf_found_ids);
            newlineToGroupBox(input_file_box_gb);
        }

        if(isEntryDataPresent(entry,"pT")) {   //file_format
            LabelFieldUnit label_gbu = createLabelFieldInGroupBox(input_file_box_gb, "$<P410:3>");
            setAnchorLabelField(label_gbu, 13);
            addLabelField(label_gbu);
            // Stored values are "m" for MARC and "f" for flat, with "f" as the default.
            RadioButtonUnit file_format_rbu = createRadioButtonInGroupBox(input_file_box_gb, "$<MARC>;m|$<flat:U>;f", "f", true);
            setEntryCodeRadioButton(file_format_rbu, entry, "pT");
            addRadioButton(file_format_rbu);
            newlineToGroupBox(input_file_box_gb);
        }

        // The marc family row needs both conditions: the _CFG_MULTIPLE_MARC configuration set to
        // one and "ph" present. Failing either leaves it out.
        if (ConfigLib.isConfiguredToOne("_CFG_MULTIPLE_MARC")) {
            if (isEntryDataPresent(entry, "ph")) {  //marc_family
                LabelFieldUnit marc_family_lfu = createLabelFieldInGroupBox(input_file_box_gb, "$<marc_family:3>");
                setAnchorLabelField(marc_family_lfu, 13);
                addLabelField(marc_family_lfu);
                VerifyFieldUnit marc_family_vfu = createVerifyFieldInGroupBox(input_file_box_gb, "*MFAM", 10);
                setEntryCodeVerifyField(marc_family_vfu, entry, "ph");
                addVerifyField(marc_family_vfu);
                newlineToGroupBox(input_file_box_gb);
            }
        }
        newline();
    }

    /**
     * Builds an outer title control box with a nested key-match box that is always added. The
     * bib-delete sub-box is added only when "pm" is present. The update-bib sub-box is always
     * added, even when none of "pN", "p0", "pe" or "pg" is present.
     */
    private void drawTitleControlBox() {
        GroupBoxUnit title_control_processing_gb= createGroupBox("$<title_control_processing:c>", 0);
        setGridSizeGroupBox(title_control_processing_gb, 3, 1);
        setExpandableGroupBox(title_control_processing_gb);
        addGroupBox(title_control_processing_gb);

        GroupBoxUnit match_control_gbu= createGroupBoxInGroupBox(title_control_processing_gb, "$<key_match>", 0);
        setGridSizeGroupBox(match_control_gbu, 3, 1);
        setExpandableGroupBox(match_control_gbu);
        addGroupBox(match_control_gbu);

        // Title control number row. Its value is edited through the TitleControlNumber gadget
        // class named below.
        if (isEntryDataPresent(entry,"pL")) { //match_tcn
            LabelFieldUnit label_gbu = createLabelFieldInGroupBox(match_control_gbu, "$<title_control_number_matching:3>");
            setAnchorLabelField(label_gbu, 13);
            setGridSizeLabelField(label_gbu, 2, 1);
            addLabelField(label_gbu);
            WriteFieldUnit title_control_number_gb = createWriteFieldInGroupBox(title_control_processing_gb, 2, 1);
            setGadgetWriteField(title_control_number_gb, "Wizards.workflows.Gadgets.TitleControlNumber");
            setEntryCodeWriteField(title_control_number_gb, entry, "pL");
            addWriteField(title_control_number_gb);
            newlineToGroupBox(match_control_gbu);
        }

        if (isEntryDataPresent(entry,"pi")) { //match_type
            // Stored values are "a", "b" and "c", with an empty default. Only "b" or "c" enables
            // the marc tag hierarchy row drawn further down, because DisableMatchMarcTag checks
            // "pi" for exactly those two values.
            RadioButtonUnit ct_rbu = createRadioButtonInGroupBox(match_control_gbu, "$<match_tcn:u>;a|$<match_tcn_or_imt:u>;b|$<match_tcn_and_imt:u>;c|", "", false);
            setGridSizeRadioButton(ct_rbu, 2,1);
            setEntryCodeRadioButton(ct_rbu, entry, "pi");
            setTransparentRadioButton(ct_rbu);
            addRadioButton(ct_rbu);
            newlineToGroupBox(match_control_gbu);
        }

        if (isEntryDataPresent(entry,"p1")) { //control_tags_fvf
            LabelFieldUnit label_gbu = createLabelFieldInGroupBox(match_control_gbu, "$<title_control_number_source:3>");
            setAnchorLabelField(label_gbu, 13);
            setGridSizeLabelField(label_gbu, 2, 1);
            addLabelField(label_gbu);
            // The title control key, marc tag hierarchy, date cataloged, title info and subject
            // source write fields all use 15, 25 and each delegate editing to a named gadget
            // class.
            WriteFieldUnit control_tags_gb = createWriteFieldInGroupBox(match_control_gbu, 15, 25);
            setGadgetWriteField(control_tags_gb, "Wizards.workflows.Gadgets.TitleControlKey");
            setEntryCodeWriteField(control_tags_gb, entry, "p1");
            addWriteField(control_tags_gb);
            newlineToGroupBox(match_control_gbu);
        }

        if (isEntryDataPresent(entry,"pl")) {    //match_tag_hierarchy
            LabelFieldUnit label_gbu = createLabelFieldInGroupBox(match_control_gbu, "$<marc_tag_number_source:3>");
            setAnchorLabelField(label_gbu, 13);
            setGridSizeLabelField(label_gbu, 2, 1);
            addLabelField(label_gbu);
            WriteFieldUnit match_tags_gb = createWriteFieldInGroupBox(match_control_gbu, 15, 25);
            setGadgetWriteField(match_tags_gb, "Wizards.workflows.Gadgets.MarcTagHierarchy");
            setEntryCodeWriteField(match_tags_gb, entry, "pl");
            // With "pi" at "a" or empty, DisableMatchMarcTag returns true and this field is
            // disabled. With "b" or "c" it stays editable.
            setDisableIfWriteField(match_tags_gb, new DisableMatchMarcTag());
            addWriteField(match_tags_gb);
            newlineToGroupBox(match_control_gbu);
        }

        if (isEntryDataPresent(entry,"pd")) {      //compare_multiple_title
            CheckBoxUnit check_gbu = createCheckBoxInGroupBox(match_control_gbu, "N");
            setGridSizeCheckBox(check_gbu, 3, 1);
            setLabelCheckBox(check_gbu, "$<compare_multiple_title>");
            setEntryCodeCheckBox(check_gbu, entry, "pd");
            addCheckBox(check_gbu);
            newlineToGroupBox(title_control_processing_gb);
        }

        if (isEntryDataPresent(entry,"pm")) {  //process_bib_delete
            // The bib-delete choices get their own sub-box. The label row ends with a newline so
            // the radio buttons sit on the line below it.
            GroupBoxUnit delete_action_gbu= createGroupBoxInGroupBox(title_control_processing_gb, "$<process_bib_delete:u>", 0);
            setGridSizeGroupBox(delete_action_gbu, 3, 1);
            setExpandableGroupBox(delete_action_gbu);
            addGroupBox(delete_action_gbu);

            LabelFieldUnit label_gbu = createLabelFieldInGroupBox(delete_action_gbu, "$<processing_bib_delete:u>");
            setAnchorLabelField(label_gbu, 17);
            addLabelField(label_gbu);
            newlineToGroupBox(delete_action_gbu);
            // Stored values are "d", "s", "i" and "l", and "l" is preselected when "pm" holds no
            // other value.
            RadioButtonUnit delete_rbu = createRadioButtonInGroupBox(delete_action_gbu, "$<deleted_cs>;d|$<listed_cs>;s|$<ignored_cs>;i|$<loaded_cs>;l", "l", false);
            setGridSizeRadioButton(delete_rbu, 2, 1);
            setEntryCodeRadioButton(delete_rbu, entry, "pm");
            setTransparentRadioButton(delete_rbu);
            addRadioButton(delete_rbu);
            newlineToGroupBox(delete_action_gbu);
            newlineToGroupBox(title_control_processing_gb);
        }

        // Created unconditionally, so the update-bib sub-box appears whenever the title control
        // box does, even with no rows inside.
        GroupBoxUnit update_bib_gbu= createGroupBoxInGroupBox(title_control_processing_gb, "$<P473:u>", 0);
        setGridSizeGroupBox(update_bib_gbu, 3, 1);
        setExpandableGroupBox(update_bib_gbu);
        addGroupBox(update_bib_gbu);

        if (isEntryDataPresent(entry,"pN")) {  //update_date_cataloged
            LabelFieldUnit label_gbu = createLabelFieldInGroupBox(update_bib_gbu, "$<update_date_cataloged:3u>");
            setAnchorLabelField(label_gbu, 13);
            addLabelField(label_gbu);
            WriteFieldUnit update_date_cataloged_gb = createWriteFieldInGroupBox(update_bib_gbu, 15, 25);
            setGadgetWriteField(update_date_cataloged_gb, "Wizards.workflows.Gadgets.FixedDateWithToday");
            setEntryCodeWriteField(update_date_cataloged_gb, entry, "pN");
            addWriteField(update_date_cataloged_gb);
            newlineToGroupBox(update_bib_gbu);
        }

        if (isEntryDataPresent(entry,"p0")) {  //format_fvf
            LabelFieldUnit label_gbu = createLabelFieldInGroupBox(update_bib_gbu, "$<P297:3>");
            setAnchorLabelField(label_gbu, 13);
            addLabelField(label_gbu);
            // Two verify lists are joined with '|' into a single field tied to "p0".
            VerifyFieldUnit bibformatfvfu = createVerifyFieldInGroupBox(update_bib_gbu, "*FORM:7:0|*FORM:41:0", 10);
            setEntryCodeVerifyField(bibformatfvfu, entry, "p0");
            addVerifyField(bibformatfvfu);
            newlineToGroupBox(update_bib_gbu);
        }

        if (isEntryDataPresent(entry,"pe")) {  //title_control_info
            LabelFieldUnit label_gbu = createLabelFieldInGroupBox(update_bib_gbu, "$<update_title_control_info:1>");
            setAnchorLabelField(label_gbu, 13);
            setGridSizeLabelField(label_gbu, 2, 1);
            addLabelField(label_gbu);
            WriteFieldUnit set_title_info_gb = createWriteFieldInGroupBox(update_bib_gbu, 15, 25);
            setGadgetWriteField(set_title_info_gb, "Wizards.workflows.Gadgets.SetTitleInfo");
            setEntryCodeWriteField(set_title_info_gb, entry, "pe");
            addWriteField(set_title_info_gb);
            newlineToGroupBox(update_bib_gbu);
        }

        if (isEntryDataPresent(entry,"pg")) {  //shadow_loaded
            CheckBoxUnit check_gbu = createCheckBoxInGroupBox(update_bib_gbu, "N");
            setGridSizeCheckBox(check_gbu, 3, 1);
            setLabelCheckBox(check_gbu, "$<shadow_loaded>");
            setEntryCodeCheckBox(check_gbu, entry, "pg");
            addCheckBox(check_gbu);
            newlineToGroupBox(update_bib_gbu);
        }

        newline();
    }

    /**
     * Called only when at least one of "pZ", "pb", "pJ" or "pK" is present. It adds up to three
     * check boxes and one gadget-backed write field, each with its own presence check.
     */
    private void drawBibProcessingBox() {
        GroupBoxUnit bib_record_processing_box_gb= createGroupBox("$<bib_record_processing:c>", 0);
        setGridSizeGroupBox(bib_record_processing_box_gb, 3, 1);
        setExpandableGroupBox(bib_record_processing_box_gb);
        addGroupBox(bib_record_processing_box_gb);

        if (isEntryDataPresent(entry,"pZ")) {  //update_bib
            CheckBoxUnit upd_bib_check_gbu = createCheckBoxInGroupBox(bib_record_processing_box_gb, "N");
            setGridSizeCheckBox(upd_bib_check_gbu, 2, 1);
            setLabelCheckBox(upd_bib_check_gbu, "$<update_bib_record_when_updating_records:u>");
            setEntryCodeCheckBox(upd_bib_check_gbu, entry, "pZ");
            addCheckBox(upd_bib_check_gbu);
            newlineToGroupBox(bib_record_processing_box_gb);
        }

        if (isEntryDataPresent(entry,"pb")) {
            CheckBoxUnit preserve_601_check_gbu = createCheckBoxInGroupBox(bib_record_processing_box_gb, "N");
            setGridSizeCheckBox(preserve_601_check_gbu, 2, 1);
            setLabelCheckBox(preserve_601_check_gbu, "$<P1181:u>");
            setEntryCodeCheckBox(preserve_601_check_gbu, entry, "pb");
            addCheckBox(preserve_601_check_gbu);
            newlineToGroupBox(bib_record_processing_box_gb);
        }

        if(isEntryDataPresent(entry,"pJ")) {   //strip_unwanted_entries_in_junktag
            CheckBoxUnit strip_unwanted_entries_in_junktag_gbu = createCheckBoxInGroupBox(bib_record_processing_box_gb, "N");
            setGridSizeCheckBox(strip_unwanted_entries_in_junktag_gbu, 2, 1);
            setLabelCheckBox(strip_unwanted_entries_in_junktag_gbu, "$<strip_unwanted_entries_in_junktag:u>");
            setEntryCodeCheckBox(strip_unwanted_entries_in_junktag_gbu, entry, "pJ");
            addCheckBox(strip_unwanted_entries_in_junktag_gbu);
            newlineToGroupBox(bib_record_processing_box_gb);
        }

        // Subject heading stripping row. Its label spans two grid columns and is anchored at 17,
        // and its value is edited through the SubjectSource gadget.
        if (isEntryDataPresent(entry, "pK")) {
            LabelFieldUnit strip_sub_headings_lfu = createLabelFieldInGroupBox(bib_record_processing_box_gb, "$<strip_sub_headings:3>");
            setAnchorLabelField(strip_sub_headings_lfu, 17);
            setGridSizeLabelField(strip_sub_headings_lfu, 2, 1);
            addLabelField(strip_sub_headings_lfu);
            WriteFieldUnit strip_sub_headings_gb = createWriteFieldInGroupBox(bib_record_processing_box_gb, 15, 25);
            setGadgetWriteField(strip_sub_headings_gb, "Wizards.workflows.Gadgets.SubjectSource");
            setEntryCodeWriteField(strip_sub_headings_gb, entry, "pK");
            addWriteField(strip_sub_headings_gb);
            newlineToGroupBox(bib_record_processing_box_gb);
        }
        newline();
    }

    /**
     * Reads "pi" at each call and returns true, meaning disable, unless it equals "b" or "c".
     * Traced for "c": the first negated test is true and the second is false, so the AND is false
     * and the field stays enabled.
     */
    private class DisableMatchMarcTag implements DisableComparator { //disable if NOT match_type= match_tcn_and_imt or _or_imt
        @Override
        public boolean disable() {
            if(!Clib.strEqual(StackSpaceAPI.getEntryData(entry,"pi"), "b") &&
                    !Clib.strEqual(StackSpaceAPI.getEntryData(entry,"pi"), "c"))
                return true;
             else
                return false;
        }
    }

    /**
     * Returns true for any "pW" value other than "Y". For example, "N" disables the hold status
     * and library rows, and "Y" enables them.
     */
    private class DisableErrorRecord implements DisableComparator { //disable if NOT error_records=Y
        @Override
        public boolean disable() {
            if(!Clib.strEqual(StackSpaceAPI.getEntryData(entry,"pW"), "Y"))
                return true;
             else
                return false;
        }
    }
}
