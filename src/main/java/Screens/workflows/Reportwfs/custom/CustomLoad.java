/*
 * Builds one screen of a record-load wizard from the entry codes present in the DataList `entry`,
 * and checks and converts those codes for that screen. drawScreen runs only when the entry's "ox"
 * value is "load". It then draws group boxes for input file, title control, record processing,
 * call number and copy, accountability, and error records, each gated on whether any of its codes
 * is present in the entry. The accountability widgets share the simple-data value "acnt_button".
 * That value is read live by the disable comparators, by errorChecking and by convertForSchedule,
 * and convertForDisplay sets it from the stored codes. convertForDisplay seeds the value before
 * the screen is shown, and convertForSchedule clears the codes the value does not select before
 * scheduling.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.shared.FindHoldingCode;
import Wizards.workflows.Gadgets.CopyProcessing;
import Wizards.workflows.Reportwfs.ConvertDataOption;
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

//
//  create a screen that contains any or all components of the given dser
//    to make up part of the BIB LOAD wizard
//

public class CustomLoad extends BasicScreen implements ReportErrorChecking, ConvertDataOption {

    /**
     * Entry whose codes every field on this screen reads and writes. It is also read directly by
     * the DisableMatchMarcTag and DisableErrorRecord comparators through StackSpaceAPI, so it must
     * be set before the screen is drawn.
     */
    public DataList entry;

    // gadget to get Bib processing message
    private CopyProcessing copyProcessing = null;

    /**
     * Stores the entry as given; no widgets exist until drawScreen runs.
     */
    public CustomLoad(DataList entry) {
        this.entry = entry;
    }

    /**
     * Passes a message to the copy processing gadget. The gadget is only created inside drawScreen
     * when the call number and copy box is drawn, so calls made before drawing, or when that box
     * is skipped, do nothing.
     */
    public void setCopyProcessing(String message) {
        // copyProcessing stays null unless one of pY, pa, pG, pU, pH or pM was present at draw
        // time.
        if (copyProcessing != null) {
            copyProcessing.setPreProcessing(message);
        }
    }

    /**
     * Lays out the screen in a fixed top-to-bottom order of group boxes. Each box is drawn only if
     * at least one of its entry codes is present, and inside the helper methods individual rows
     * are gated the same way. For example, an entry with only "pS" and "pW" gets the input file
     * box with the file row alone, plus the error records box.
     */
    protected void drawScreen() {
        // Nothing at all is drawn unless the entry's "ox" value equals "load"; any other value,
        // including absent, leaves the screen empty.
        if (Clib.strEqual(getEntryData(entry, "ox"), "load")) {
            // Input file box; drawInputFileGroupbox checks each of these three codes again to
            // decide which rows to add.
            if (isEntryDataPresent(entry, "pS") ||
                    isEntryDataPresent(entry, "pT") ||
                    isEntryDataPresent(entry, "pg")) {
                drawInputFileGroupbox();
            }

            // Title control box. Its helper always adds the key match group and the update group
            // once any of these codes is present, even if only one row within them qualifies.
            if (isEntryDataPresent(entry, "p1") ||
                    isEntryDataPresent(entry, "pd") ||
                    isEntryDataPresent(entry, "ph") ||
                    isEntryDataPresent(entry, "pk") ||
                    isEntryDataPresent(entry, "pl") ||
                    isEntryDataPresent(entry, "pL") ||
                    isEntryDataPresent(entry, "pN") ||
                    isEntryDataPresent(entry, "p0") ||
                    isEntryDataPresent(entry, "pe")) {
                drawTitleControlBox();
            }

            // Record processing box, whose helper adds one row per present code among pZ, pb, pJ
            // and pK.
            if (isEntryDataPresent(entry, "pZ") ||
                    isEntryDataPresent(entry, "pb") ||
                    isEntryDataPresent(entry, "pJ") ||
                    isEntryDataPresent(entry, "pK")) {
                drawBibProcessingBox();
            }

            // Unlike the other boxes, this one is drawn inline, and once any of its six codes is
            // present every row is added regardless of which codes exist.
            if (isEntryDataPresent(entry, "pY") ||
                    isEntryDataPresent(entry, "pa") ||
                    isEntryDataPresent(entry, "pG") ||
                    isEntryDataPresent(entry, "pU") ||
                    isEntryDataPresent(entry, "pH") ||
                    isEntryDataPresent(entry, "pM")) {

                // call number and copy processing groupbox
                GroupBoxUnit currentGroup = createGroupBox("$<call_num_copy_processing:c>",
                        0);
                // Group boxes on this screen are given grid size 3 by 1 and made expandable before
                // being added; the same sequence repeats for every top-level box.
                setGridSizeGroupBox(currentGroup, 3, 1);
                setExpandableGroupBox(currentGroup);
                addGroupBox(currentGroup);
                // Labels here are anchored with value 13 so their fields line up; a few rows
                // elsewhere use 17 instead.
                LabelFieldUnit labelField = createLabelFieldInGroupBox(currentGroup, "$<holding_entry_prep:u3>");
                setAnchorLabelField(labelField, 13);
                addLabelField(labelField);
                // Each '|'-separated segment pairs a display text with the code after the
                // semicolon that is stored in "pU"; the last option stores NONE.
                VerifyFieldUnit verifyField =
                        createVerifyFieldInGroupBox(currentGroup, "+$<convert_oclc_999>;marcprepoclc|" +
                                "+$<convert_microlif_999>;marcprep852|" +
                                "+$<convert_old_microlif_999>;marcprepbt|" +
                                "+$<none:u>;NONE",
                                20);
                // Binds the selection to entry code "pU", the same value used below to construct
                // the copy processing gadget.
                setEntryCodeVerifyField(verifyField, entry, "pU");
                setTransparentVerifyField(verifyField);
                addVerifyField(verifyField);
                newlineToGroupBox(currentGroup);
                labelField = createLabelFieldInGroupBox(currentGroup, "$<P212:3>");
                setAnchorLabelField(labelField, 13);
                addLabelField(labelField);
                // The gadget is built from the "pU" value as it stands when the screen is drawn,
                // and this instance is what setCopyProcessing later updates.
                copyProcessing = new CopyProcessing(getEntryData(entry, "pU"));
                WriteFieldUnit writeField = createWriteFieldInGroupBox(currentGroup,
                        13, 13);
                // The copy processing gadget drives the "pH" write field that is 13 wide.
                setGadgetWriteField(writeField, copyProcessing);
                setEntryCodeWriteField(writeField, entry, "pH");
                setTransparentWriteField(writeField);
                addWriteField(writeField);
                newlineToGroupBox(currentGroup);
                labelField = createLabelFieldInGroupBox(currentGroup, "$<call_number_source:u3>");
                setAnchorLabelField(labelField, 13);
                addLabelField(labelField);
                // Wide write field, with 2500 as its second size argument, that opens the call
                // number load rule gadget by class name for code "pM".
                writeField = createWriteFieldInGroupBox(currentGroup, 20, 2500);
                setGadgetWriteField(writeField,
                    "Wizards.workflows.Gadgets.CallNumberLoadRuleWizard");
                setEntryCodeWriteField(writeField, entry, "pM");
                addWriteField(writeField);
                newlineToGroupBox(currentGroup);
                // The holding code field takes one of two forms chosen by the system setting
                // "usehldcvfy_global". When it is exactly "N", the field is a plain upper-casing
                // write field with the FindHoldingCode gadget. For any other value, including
                // unset, it is a verify field checked against "*HLDC". Both forms store into code
                // "pG".
                if (Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"), "N")) {
                    // The gadget is attached after the field is added to the group box, so the
                    // field object must stay the same instance passed to
                    // addLabeledComponentToGroupBox.
                    WriteFieldUnit holdingWriteField = new WriteFieldUnit(15, 10);
                    holdingWriteField.upperCase();
                    addLabeledComponentToGroupBox(currentGroup, "$<P294:3>", 17,
                            entry, "pG", holdingWriteField);
                    setGadgetWriteField(holdingWriteField, new FindHoldingCode());
                } else {
                    VerifyFieldGadget holdingVerifyField =
                            new VerifyFieldGadget(stack, "*HLDC", 15, new FindHoldingCode());
                    addLabeledComponentToGroupBox(currentGroup, "$<P294:3>", 17,
                            entry, "pG", new ComponentUnit(holdingVerifyField));
                } // end if
                newlineToGroupBox(currentGroup);

                // add in update callnumber and price checkboxes
                CheckBoxUnit finalCheckBox = createCheckBoxInGroupBox(currentGroup, "N");
                setGridSizeCheckBox(finalCheckBox, 2, 1);
                setLabelCheckBox(finalCheckBox, "$<update_call_numbers:u>");
                setEntryCodeCheckBox(finalCheckBox, entry, "pY");
                addCheckBox(finalCheckBox);
                newlineToGroupBox(currentGroup);
                finalCheckBox = createCheckBoxInGroupBox(currentGroup, "N");
                setGridSizeCheckBox(finalCheckBox, 2, 1);
                setLabelCheckBox(finalCheckBox, "$<create_update_price:u>");
                setEntryCodeCheckBox(finalCheckBox, entry, "pa");
                addCheckBox(finalCheckBox);
                newlineToGroupBox(currentGroup);
                // newline after the group box itself moves the main screen layout below this box
                // before the next one is drawn.
                newline();
            } // end if

            // Accountability rows appear only when the system setting "_CFG_ACCOUNTABILITY" is on
            // and at least one of pm to pr is present; errorChecking applies the same setting
            // test.
            if (ConfigLib.isConfiguredToOne("_CFG_ACCOUNTABILITY") &&
                    (isEntryDataPresent(entry, "pm") ||
                            isEntryDataPresent(entry, "pn") ||
                            isEntryDataPresent(entry, "po") ||
                            isEntryDataPresent(entry, "pp") ||
                            isEntryDataPresent(entry, "pq") ||
                            isEntryDataPresent(entry, "pr"))) {
                drawAccountabilityBox();
            }

            // Error records box. All of its rows are added once any of pW, pV, pO or pQ is
            // present.
            if (isEntryDataPresent(entry, "pW") ||
                    isEntryDataPresent(entry, "pV") ||
                    isEntryDataPresent(entry, "pO") ||
                    isEntryDataPresent(entry, "pQ")) {

                // error records groupbox
                GroupBoxUnit currentGroup = createGroupBox("$<error_records:c>",
                        0);
                setGridSizeGroupBox(currentGroup, 3, 1);
                setExpandableGroupBox(currentGroup);
                addGroupBox(currentGroup);
                LabelFieldUnit labelField = createLabelFieldInGroupBox(currentGroup, "$<error_records:u>");
                setAnchorLabelField(labelField, 13);
                addLabelField(labelField);
                // The radio choice stores Y for load-for-review or N for write-to-error-file into
                // "pW", and DisableErrorRecord reads that value.
                RadioButtonUnit rButton = createRadioButtonInGroupBox(currentGroup,
                        "$<load_for_review:u>;Y|" +
                                "$<write_to_error_file:u>;N",
                        "", true);
                setGridSizeRadioButton(rButton, 2, 1);
                setEntryCodeRadioButton(rButton, entry, "pW");
                setTransparentRadioButton(rButton);
                addRadioButton(rButton);
                newlineToGroupBox(currentGroup);
                // One comparator instance is shared by the label and field rows that follow.
                // Because it reads "pW" from the entry each time disable() is called, these rows
                // become enabled only while "pW" is exactly "Y".
                DisableErrorRecord disableErrorRecord = new DisableErrorRecord();
                labelField = createLabelFieldInGroupBox(currentGroup, "$<P298:3>");
                setAnchorLabelField(labelField, 13);
                setDisableIfLabelField(labelField, disableErrorRecord);
                addLabelField(labelField);
                VerifyFieldUnit verifyField =
                        createVerifyFieldInGroupBox(currentGroup, "*RVST:1", 10);
                setEntryCodeVerifyField(verifyField, entry, "pO");
                setDisableIfVerifyField(verifyField, disableErrorRecord);
                addVerifyField(verifyField);
                newlineToGroupBox(currentGroup);
                labelField = createLabelFieldInGroupBox(currentGroup, "$<library:3u>");
                setAnchorLabelField(labelField, 13);
                setDisableIfLabelField(labelField, disableErrorRecord);
                addLabelField(labelField);
                // Library field checked against "*LIBR" for "pQ", governed by the same shared
                // comparator.
                verifyField = createVerifyFieldInGroupBox(currentGroup, "*LIBR", 10);
                setEntryCodeVerifyField(verifyField, entry, "pQ");
                setDisableIfVerifyField(verifyField, disableErrorRecord);
                addVerifyField(verifyField);
                newlineToGroupBox(currentGroup);
                newline();
            } // end if
        } // end if
    }

    /**
     * Returns 0 when every required value for the chosen options is filled, otherwise 22. Each
     * failing check also writes its message to simple data "MA", and later failing checks write
     * after earlier ones. For example, with "ph" set to "b", "p1" filled and "pk" empty, only the
     * "pk" check fails: the result is 22 and "MA" holds the MARC tag number source message.
     */
    public int errorChecking() {
        int errorCode = 0;

        // make sure that the title control number source is filled in for the selected match option
        if (Clib.strEqual(getEntryData(entry, "ph"), "a")) {
            if (Clib.strEqual(getEntryData(entry, "p1"), "") ||
                    getEntryData(entry, "p1") == null) {
                errorCode = 22;
                setSimpleData("MA", "$(22): $<title_control_number_source:3>");
            }
        } // end if

        // Options "b" and "c" need both "p1" and the MARC tag source "pk", which is the field
        // DisableMatchMarcTag enables only for these two options.
        if (Clib.strEqual(getEntryData(entry, "ph"), "b") ||
                Clib.strEqual(getEntryData(entry, "ph"), "c")) {
            if (Clib.strEqual(getEntryData(entry, "p1"), "") ||
                    getEntryData(entry, "p1") == null) {
                errorCode = 22;
                setSimpleData("MA", "$(22): $<title_control_number_source:3>");
            }
            if (Clib.strEqual(getEntryData(entry, "pk"), "") ||
                    getEntryData(entry, "pk") == null) {
                errorCode = 22;
                setSimpleData("MA", "$(22): $<marc_tag_number_source:3u>");
            }
        }
        // Option "d" checks "pi" and "pj" instead of "p1" and "pk".
        if (Clib.strEqual(getEntryData(entry, "ph"), "d")) {
            if (Clib.strEqual(getEntryData(entry, "pi"), "") ||
                    getEntryData(entry, "pi") == null) {
                errorCode = 22;
                setSimpleData("MA", "$(22): $<internal_cat_key:3>");
            }
            if (Clib.strEqual(getEntryData(entry, "pj"), "") ||
                    getEntryData(entry, "pj") == null) {
                errorCode = 22;
                setSimpleData("MA", "$(22): $<subfield:3>");
            }
        }

        // make sure that correct fields are filled out depending
        // on accountability button press
        if (ConfigLib.isConfiguredToOne("_CFG_ACCOUNTABILITY")) {
            if (Clib.strEqual(getSimpleData("acnt_button"), "DEFAULTS")) {
                if (missingRequiredEntryData(entry, "pn")) {
                    errorCode = 22;
                    setSimpleData("MA", "$(22): $<classification>");
                }
            } else if (Clib.strEqual(getSimpleData("acnt_button"), "ENTRY")) {
                if (missingRequiredEntryData(entry, "pm")) {
                    errorCode = 22;
                    setSimpleData("MA", "$(22): $<entry_id>");
                }
            }
        }

        // errorCode is only ever 0 or 22; callers cannot tell from it which check failed.
        return errorCode;
    }

    /**
     * Adds the input file box with a row for each present code among "pS", "pT" and "pg". The box
     * itself is added even if the "pg" row is later skipped by configuration.
     */
    private void drawInputFileGroupbox() {
        // input groupbox
        GroupBoxUnit currentGroup = createGroupBox("$<input_file:c>",
                0);
        setGridSizeGroupBox(currentGroup, 3, 1);
        setExpandableGroupBox(currentGroup);
        addGroupBox(currentGroup);

        if (isEntryDataPresent(entry, "pS")) {
            LabelFieldUnit labelField = createLabelFieldInGroupBox(currentGroup, "$<P414:3>");
            setAnchorLabelField(labelField, 13);
            addLabelField(labelField);
            // Verify field whose choices come from the named FileList_Marc flow, storing the
            // chosen file in "pS".
            VerifyFieldUnit verifyField = createVerifyFieldInGroupBox(currentGroup,
                    "FLOW:" +
                            "Wizards.workflows.Verifywfs.FileList_Marc",
                    20);
            setEntryCodeVerifyField(verifyField, entry, "pS");
            // Caching is turned off for this verify field, as the only one here with that setting.
            setCacheVerifyField(verifyField, false);
            addVerifyField(verifyField);
            newlineToGroupBox(currentGroup);
        }

        if (isEntryDataPresent(entry, "pT")) {
            LabelFieldUnit labelField = createLabelFieldInGroupBox(currentGroup, "$<P410:3>");
            setAnchorLabelField(labelField, 13);
            addLabelField(labelField);
            // Format choice defaults to "f", the code paired with the flat option, and stores into
            // "pT".
            RadioButtonUnit rButton = createRadioButtonInGroupBox(currentGroup,
                    "$<MARC>;m|" +
                            "$<flat:U>;f",
                    "f", true);
            setEntryCodeRadioButton(rButton, entry, "pT");
            addRadioButton(rButton);
            newlineToGroupBox(currentGroup);
        }
        // The "pg" row also requires the system setting "_CFG_MULTIPLE_MARC" to be on; with it
        // off, "pg" alone still causes drawScreen to add this box, which then has no "pg" row.
        if (ConfigLib.isConfiguredToOne("_CFG_MULTIPLE_MARC") &&
            isEntryDataPresent(entry, "pg")) {
            LabelFieldUnit labelField = createLabelFieldInGroupBox(currentGroup, "$<marc_family:3>");
            setAnchorLabelField(labelField, 13);
            addLabelField(labelField);
            VerifyFieldUnit verifyField = createVerifyFieldInGroupBox(currentGroup, "*MFAM", 10);
            setEntryCodeVerifyField(verifyField, entry, "pg");
            addVerifyField(verifyField);
            newlineToGroupBox(currentGroup);
        }
        newline();
    }

    /**
     * Adds the title control box with up to three inner group boxes: key match, bib delete, and
     * the update group labelled "$<P473:u>". The key match and update groups are always added,
     * while the bib delete group appears only when "pl" is present.
     */
    private void drawTitleControlBox() {
        // Title Control groupbox
        GroupBoxUnit currentGroup = createGroupBox("$<title_control_processing:c>",
                0);
        setGridSizeGroupBox(currentGroup, 3, 1);
        setExpandableGroupBox(currentGroup);
        addGroupBox(currentGroup);

        // key match groupbox
        GroupBoxUnit innerGroup = createGroupBoxInGroupBox(currentGroup,
                "$<key_match>",
                0);
        setGridSizeGroupBox(innerGroup, 3, 1);
        setExpandableGroupBox(innerGroup);
        addGroupBox(innerGroup);

        if (isEntryDataPresent(entry, "pL")) {
            LabelFieldUnit labelField = createLabelFieldInGroupBox(innerGroup,
                    "$<title_control_number_matching:3>");
            // This label and the one for "pl" use anchor 17, while most other labels use 13.
            setAnchorLabelField(labelField, 17);
            setGridSizeLabelField(labelField, 2, 1);
            addLabelField(labelField);
            WriteFieldUnit writeField = createWriteFieldInGroupBox(innerGroup, 2, 1);
            setGadgetWriteField(writeField,
                "Wizards.workflows.Gadgets.TitleControlNumber");
            setEntryCodeWriteField(writeField, entry, "pL");
            addWriteField(writeField);
            newlineToGroupBox(innerGroup);
        } // end if

        if (isEntryDataPresent(entry, "ph")) {
            // Match option radio with codes a, b and c, no default and the last argument false.
            // The chosen code in "ph" drives both DisableMatchMarcTag and the checks in
            // errorChecking.
            RadioButtonUnit rButton = createRadioButtonInGroupBox(innerGroup,
                    "$<match_tcn:u>;a|" +
                            "$<match_tcn_or_imt:u>;b|" +
                            "$<match_tcn_and_imt:u>;c|",
                    "", false);
            setGridSizeRadioButton(rButton, 2, 1);
            setEntryCodeRadioButton(rButton, entry, "ph");
            setTransparentRadioButton(rButton);
            addRadioButton(rButton);
            newlineToGroupBox(innerGroup);
        } // end if

        if (isEntryDataPresent(entry, "p1")) {
            LabelFieldUnit labelField = createLabelFieldInGroupBox(innerGroup,
                    "$<title_control_number_source:3>");
            setAnchorLabelField(labelField, 13);
            setGridSizeLabelField(labelField, 2, 1);
            addLabelField(labelField);
            // Title control key gadget field, 15 by 25, whose value in "p1" is required by
            // errorChecking for options a, b and c.
            WriteFieldUnit writeField = createWriteFieldInGroupBox(innerGroup, 15, 25);
            setGadgetWriteField(writeField,
                "Wizards.workflows.Gadgets.TitleControlKey");
            setEntryCodeWriteField(writeField, entry, "p1");
            addWriteField(writeField);
            newlineToGroupBox(innerGroup);
        }

        if (isEntryDataPresent(entry, "pk")) {
            LabelFieldUnit labelField = createLabelFieldInGroupBox(innerGroup,
                    "$<marc_tag_number_source:3>");
            setAnchorLabelField(labelField, 13);
            setGridSizeLabelField(labelField, 2, 1);
            addLabelField(labelField);
            WriteFieldUnit writeField = createWriteFieldInGroupBox(innerGroup, 15, 25);
            setGadgetWriteField(writeField,
                "Wizards.workflows.Gadgets.MarcTagHierarchy");
            setEntryCodeWriteField(writeField, entry, "pk");
            // Enabled only while "ph" is "b" or "c"; the comparator reads the entry each time, so
            // changing the match option toggles this field.
            setDisableIfWriteField(writeField, new DisableMatchMarcTag());
            addWriteField(writeField);
            newlineToGroupBox(innerGroup);
        }

        if (isEntryDataPresent(entry, "pd")) {
            CheckBoxUnit checkBox = createCheckBoxInGroupBox(innerGroup, "N");
            setGridSizeCheckBox(checkBox, 3, 1);
            setLabelCheckBox(checkBox, "$<compare_multiple_title>");
            setEntryCodeCheckBox(checkBox, entry, "pd");
            addCheckBox(checkBox);
            // Ends the row in the outer title control group rather than in the key match group.
            newlineToGroupBox(currentGroup);
        } // end if

        // Reuses innerGroup for the bib delete group; the key match group is already added, so the
        // reassignment does not affect it.
        if (isEntryDataPresent(entry, "pl")) {
            // Bib Delete groupbox
            innerGroup = createGroupBoxInGroupBox(currentGroup,
                    "$<process_bib_delete:u>", 0);
            setGridSizeGroupBox(innerGroup, 3, 1);
            setExpandableGroupBox(innerGroup);
            addGroupBox(innerGroup);
            LabelFieldUnit labelField = createLabelFieldInGroupBox(innerGroup,
                    "$<processing_bib_delete:u>");
            setAnchorLabelField(labelField, 17);
            addLabelField(labelField);
            newlineToGroupBox(innerGroup);
            // Bib delete handling with codes d, s, i and l, defaulting to "l", stored in "pl".
            RadioButtonUnit rButton = createRadioButtonInGroupBox(innerGroup,
                    "$<deleted_cs>;d|" +
                            "$<listed_cs>;s|" +
                            "$<ignored_cs>;i|" +
                            "$<loaded_cs>;l",
                    "l", false);
            setGridSizeRadioButton(rButton, 2, 1);
            setEntryCodeRadioButton(rButton, entry, "pl");
            setTransparentRadioButton(rButton);
            addRadioButton(rButton);
            newlineToGroupBox(innerGroup);
            newlineToGroupBox(currentGroup);
        }

        // This update group is added whenever the title control box is drawn, even when none of
        // "pN", "p0" or "pe" is present, in which case it is empty.
        innerGroup = createGroupBoxInGroupBox(currentGroup, "$<P473:u>",
                0);
        setGridSizeGroupBox(innerGroup, 3, 1);
        setExpandableGroupBox(innerGroup);
        addGroupBox(innerGroup);

        if (isEntryDataPresent(entry, "pN")) {
            LabelFieldUnit labelField = createLabelFieldInGroupBox(innerGroup,
                    "$<update_date_cataloged:3u>");
            setAnchorLabelField(labelField, 13);
            addLabelField(labelField);
            WriteFieldUnit writeField = createWriteFieldInGroupBox(innerGroup,
                    15, 25);
            setGadgetWriteField(writeField,
                    "Wizards.workflows.Gadgets.FixedDateWithToday");
            // Restricts entries to the listed values, passed as a single string: TODAY, NEVER, NO
            // CHANGE or ANY. The same list is used for the review date in the accountability box.
            setValidWriteField(writeField,
                    "+$<today:u>;TODAY|" +
                            "+$<never:u>;NEVER|" +
                            "+$<no_change>;NO CHANGE|" +
                            "+$<any:u>;ANY",
                    SINGLE_STRING);
            setEntryCodeWriteField(writeField, entry, "pN");
            addWriteField(writeField);
            newlineToGroupBox(innerGroup);
        }

        if (isEntryDataPresent(entry, "p0")) {
            LabelFieldUnit labelField = createLabelFieldInGroupBox(innerGroup,
                    "$<P297:3>");
            setAnchorLabelField(labelField, 13);
            addLabelField(labelField);
            VerifyFieldUnit verifyField =
                    createVerifyFieldInGroupBox(innerGroup,
                            "*FORM:7:0|*FORM:41:0", 10);
            setEntryCodeVerifyField(verifyField, entry, "p0");
            addVerifyField(verifyField);
            newlineToGroupBox(innerGroup);
        }

        if (isEntryDataPresent(entry, "pe")) {
            LabelFieldUnit labelField = createLabelFieldInGroupBox(innerGroup,
                    "$<update_title_control_info:1>");
            setAnchorLabelField(labelField, 13);
            setGridSizeLabelField(labelField, 2, 1);
            addLabelField(labelField);
            WriteFieldUnit writeField = createWriteFieldInGroupBox(innerGroup,
                    15, 25);
            setGadgetWriteField(writeField,
                    "Wizards.workflows.Gadgets.SetTitleInfo");
            setEntryCodeWriteField(writeField, entry, "pe");
            addWriteField(writeField);
            newlineToGroupBox(innerGroup);
        }

        newline();
    }

    /**
     * Adds the accountability box. The radio button always appears, an entry ID row appears for
     * "pm", and a defaults subgroup holds rows for whichever of pn, po, pr, pq and pp are present,
     * in that order. Every data row is enabled or disabled by the current radio choice.
     */
    private void drawAccountabilityBox() {
        // accountability groupbox
        GroupBoxUnit currentGroup = createGroupBox("$<accountability_processing_cs:c>",
                0);
        setGridSizeGroupBox(currentGroup, 3, 1);
        setExpandableGroupBox(currentGroup);
        addGroupBox(currentGroup);
        // Untitled subgroup created with 3 as its last argument where the other group boxes here
        // pass 0.
        GroupBoxUnit subGroup = createGroupBoxInGroupBox(currentGroup, "",
                3);
        setExpandableGroupBox(subGroup);
        setGridSizeGroupBox(subGroup, 3, 1);
        addGroupBox(subGroup);
        LabelFieldUnit labelField = createLabelFieldInGroupBox(subGroup,
                                        "$<when_creating_new:3>");
        setAnchorLabelField(labelField,
            13);
        addLabelField(labelField);
        newlineToGroupBox(subGroup);

        // Three-way choice defaulting to NONE. With NONE selected, both the entry ID row and all
        // default rows are disabled.
        RadioButtonUnit radioButton = createRadioButtonInGroupBox(subGroup,
                "$<bibload_acnt_dflt>;DEFAULTS|" +
                "$<bibload_acnt_entry>;ENTRY|" +
                "$<bibload_acnt_none>;NONE",
                "NONE", false);
        // Bound to simple data "acnt_button" instead of an entry code, so the choice is not stored
        // in the entry. convertForDisplay has to recreate it from "pm" and "pn", and
        // convertForSchedule reads it to decide what to clear.
        setDatacodeRadioButton(radioButton, "acnt_button");
        setGridSizeRadioButton(radioButton, 2, 1);
        setTransparentRadioButton(radioButton);
        addRadioButton(radioButton);

        if (isEntryDataPresent(entry, "pm")) {
            // Enabled only while "acnt_button" is ENTRY; errorChecking then requires "pm".
            DisableAccountabilityEntry acntEntry = new DisableAccountabilityEntry();
            labelField = createLabelFieldInGroupBox(subGroup, "$<entry_id:3>");
            setAnchorLabelField(labelField, 17);
            setDisableIfLabelField(labelField, acntEntry);
            addLabelField(labelField);
            VerifyFieldUnit verifyField = createVerifyFieldInGroupBox(subGroup,
                                    "*ENID:7:0", 10);
            setEntryCodeVerifyField(verifyField, entry, "pm");
            setDisableIfVerifyField(verifyField, acntEntry);
            addVerifyField(verifyField);
            // Ends the row in the outer accountability group after a field placed in subGroup.
            newlineToGroupBox(currentGroup);
        }

        // Same code set as the outer test in drawScreen minus "pm"; if only "pm" is present, no
        // defaults subgroup is created.
        if (isEntryDataPresent(entry, "pn") ||
            isEntryDataPresent(entry, "po") ||
            isEntryDataPresent(entry, "pp") ||
            isEntryDataPresent(entry, "pq") ||
            isEntryDataPresent(entry, "pr")) {
            subGroup = createGroupBoxInGroupBox(currentGroup,
                    "$<defaults_cs>", 0);
            setExpandableGroupBox(subGroup);
            setGridSizeGroupBox(subGroup, 2, 1);
            addGroupBox(subGroup);

            if (isEntryDataPresent(entry, "pn")) {
                // Each default row gets its own comparator instance, but they all read the same
                // "acnt_button", so they enable and disable together.
                DisableAccountabilityDefaults acntDflt = new DisableAccountabilityDefaults();
                labelField = createLabelFieldInGroupBox(subGroup, "$<classification:u>");
                setAnchorLabelField(labelField,
                                        13);
                setDisableIfLabelField(labelField, acntDflt);
                addLabelField(labelField);
                // "pn" and "po" both verify against "*CLRN"; only "pn" is required by
                // errorChecking when DEFAULTS is chosen.
                VerifyFieldUnit verifyField = createVerifyFieldInGroupBox(subGroup,
                                        "*CLRN", 10);
                setEntryCodeVerifyField(verifyField, entry, "pn");
                setDisableIfVerifyField(verifyField, acntDflt);
                addVerifyField(verifyField);
                newlineToGroupBox(subGroup);
            }

            if (isEntryDataPresent(entry, "po")) {
                DisableAccountabilityDefaults acntDflt = new DisableAccountabilityDefaults();
                labelField = createLabelFieldInGroupBox(subGroup, "$<P95:u>");
                setAnchorLabelField(labelField,
                                        13);
                setDisableIfLabelField(labelField, acntDflt);
                addLabelField(labelField);
                VerifyFieldUnit verifyField = createVerifyFieldInGroupBox(subGroup,
                                        "*CLRN", 10);
                setEntryCodeVerifyField(verifyField, entry, "po");
                setDisableIfVerifyField(verifyField, acntDflt);
                addVerifyField(verifyField);
                newlineToGroupBox(subGroup);
            }

            // Rows are added in the order pr, pq, pp, which differs from the order of the codes in
            // the enclosing test.
            if (isEntryDataPresent(entry, "pr")) {
                DisableAccountabilityDefaults acntDflt = new DisableAccountabilityDefaults();
                labelField = createLabelFieldInGroupBox(subGroup, "$<acnt_access_restriction:u>");
                setAnchorLabelField(labelField,
                                        13);
                setDisableIfLabelField(labelField, acntDflt);
                addLabelField(labelField);
                // Policy selector write field, 20 by 1000, storing into "pr"; the "pq" row below
                // uses the same layout with a different policy gadget.
                WriteFieldUnit writeField = createWriteFieldInGroupBox(subGroup,
                                        20, 1000);
                setGadgetWriteField(writeField,
                    "Wizards.workflows.Gadgets.SelectPolicies_RSTR");
                setEntryCodeWriteField(writeField, entry, "pr");
                setDisableIfWriteField(writeField, acntDflt);
                addWriteField(writeField);
                newlineToGroupBox(subGroup);
            }

            if (isEntryDataPresent(entry, "pq")) {
                DisableAccountabilityDefaults acntDflt = new DisableAccountabilityDefaults();
                labelField = createLabelFieldInGroupBox(subGroup,
                    "$<need_to_know:u>");
                setAnchorLabelField(labelField, 13);
                setDisableIfLabelField(labelField, acntDflt);
                addLabelField(labelField);
                WriteFieldUnit writeField = createWriteFieldInGroupBox(subGroup, 20, 1000);
                setGadgetWriteField(writeField,
                    "Wizards.workflows.Gadgets.SelectPolicies_NDTK");
                setEntryCodeWriteField(writeField, entry, "pq");
                setDisableIfWriteField(writeField, acntDflt);
                addWriteField(writeField);
                newlineToGroupBox(subGroup);
            }

            if (isEntryDataPresent(entry, "pp")) {
                DisableAccountabilityDefaults acntDflt = new DisableAccountabilityDefaults();
                labelField = createLabelFieldInGroupBox(subGroup, "$<review_date:u>");
                setAnchorLabelField(labelField,
                                        13);
                setDisableIfLabelField(labelField, acntDflt);
                addLabelField(labelField);
                WriteFieldUnit writeField = createWriteFieldInGroupBox(subGroup, 15, 25);
                setGadgetWriteField(writeField,
                                        "Wizards.workflows.Gadgets.FixedDateWithToday");
                // Same fixed date choices as the cataloged date field, applied here to the review
                // date "pp".
                setValidWriteField(writeField,
                    "+$<today:u>;TODAY|" +
                    "+$<never:u>;NEVER|" +
                    "+$<no_change>;NO CHANGE|" +
                    "+$<any:u>;ANY",
                    SINGLE_STRING);
                setEntryCodeWriteField(writeField, entry, "pp");
                setDisableIfWriteField(writeField, acntDflt);
                addWriteField(writeField);
                newlineToGroupBox(subGroup);
            }
        }
        newline();
    }

    /**
     * Adds the record processing box with one row per present code among pZ, pb, pJ and pK.
     */
    private void drawBibProcessingBox() {
        // Bibliographic Processing groupbox
        GroupBoxUnit currentGroup = createGroupBox("$<bib_record_processing:c>",
                0);
        setGridSizeGroupBox(currentGroup, 3, 1);
        setExpandableGroupBox(currentGroup);
        addGroupBox(currentGroup);

        if (isEntryDataPresent(entry, "pZ")) {
            CheckBoxUnit checkBox = createCheckBoxInGroupBox(currentGroup, "N");
            setGridSizeCheckBox(checkBox, 2, 1);
            setLabelCheckBox(checkBox,
                "$<update_bib_record_when_updating_records:u>");
            setEntryCodeCheckBox(checkBox, entry, "pZ");
            addCheckBox(checkBox);
            newlineToGroupBox(currentGroup);
        }

        if (isEntryDataPresent(entry, "pb")) {
            // Starts checked ("Y") and is disabled by DisableAlways, so the user sees the value in
            // "pb" but cannot change it here.
            CheckBoxUnit checkBox = createCheckBoxInGroupBox(currentGroup, "Y");
            setGridSizeCheckBox(checkBox, 2, 1);
            setLabelCheckBox(checkBox, "$<P1181:u>");
            setDisableIfCheckBox(checkBox, new DisableAlways());
            setEntryCodeCheckBox(checkBox, entry, "pb");
            addCheckBox(checkBox);
            newlineToGroupBox(currentGroup);
        }

        if (isEntryDataPresent(entry, "pJ")) {
            CheckBoxUnit checkBox = createCheckBoxInGroupBox(currentGroup, "N");
            setGridSizeCheckBox(checkBox, 2, 1);
            setLabelCheckBox(checkBox, "$<strip_unwanted_entries_in_junktag:u>");
            setEntryCodeCheckBox(checkBox, entry, "pJ");
            addCheckBox(checkBox);
            newlineToGroupBox(currentGroup);
        }

        // Subject source gadget field for "pK"; convertForDisplay rewrites a stored "Y" in this
        // code to "2" before display.
        if (isEntryDataPresent(entry, "pK")) {
            LabelFieldUnit label = createLabelFieldInGroupBox(currentGroup,
                "$<strip_sub_headings:3>");
            setAnchorLabelField(label, 17);
            setGridSizeLabelField(label, 2, 1);
            addLabelField(label);
            WriteFieldUnit writeField =
                    createWriteFieldInGroupBox(currentGroup, 15, 25);
            setGadgetWriteField(writeField,
                "Wizards.workflows.Gadgets.SubjectSource");
            setEntryCodeWriteField(writeField, entry, "pK");
            addWriteField(writeField);
            newlineToGroupBox(currentGroup);
        }
        newline();
    }

    /**
     * Clears the accountability codes that the current radio choice does not use, so only one set
     * is kept. DEFAULTS keeps pn to pr and clears "pm". ENTRY keeps "pm" and clears pn to pr.
     * NONE, or an unset value, clears all six.
     */
    public void convertForSchedule() {
        if (!Clib.strEqual(getSimpleData("acnt_button"), "DEFAULTS")) {
            clearEntryData(entry, "pn");
            clearEntryData(entry, "po");
            clearEntryData(entry, "pp");
            clearEntryData(entry, "pq");
            clearEntryData(entry, "pr");
        }
        if (!Clib.strEqual(getSimpleData("acnt_button"), "ENTRY")) {
            clearEntryData(entry, "pm");
        }
    }

    /**
     * Prepares stored values for the widgets before the screen is shown. It maps a "pK" of "Y" to
     * "2". It then chooses the accountability radio: ENTRY if "pm" has data, else DEFAULTS if "pn"
     * has data, otherwise it leaves "acnt_button" as it was. For example, with both "pm" and "pn"
     * filled, ENTRY wins because it is checked first.
     */
    public void convertForDisplay() {
        if (Clib.strEqual(getEntryData(entry, "pK"), "Y")) {
            // Only the exact value "Y" is rewritten; every other "pK" value passes through
            // unchanged.
            setEntryData(entry, "pK", "2");
        }
        // "pm" is tested before "pn", matching the way convertForSchedule keeps only one of the
        // two sets.
        if (!missingRequiredEntryData(entry, "pm")) {
            setSimpleData("acnt_button", "ENTRY");
        } else if (!missingRequiredEntryData(entry, "pn")) {
            setSimpleData("acnt_button", "DEFAULTS");
        }
    }

    // disables Accountability Entry if the ENTRY radiobutton is not selected
    private class DisableAccountabilityEntry implements DisableComparator {
        /**
         * True for any value other than ENTRY, including an unset "acnt_button", so the entry ID
         * row starts disabled under the NONE default.
         */
        public boolean disable() {
            return !Clib.strEqual(getSimpleData("acnt_button"), "ENTRY");
        }
    }

    // disables Accountability Defaults if the DEFAULTS radiobutton is not selected
    private class DisableAccountabilityDefaults implements DisableComparator {
        /**
         * True for any value other than DEFAULTS, which disables all default rows whenever ENTRY
         * or NONE is chosen.
         */
        public boolean disable() {
            return !Clib.strEqual(getSimpleData("acnt_button"), "DEFAULTS");
        }
    }

    // disables the MARC tag source field unless a match option using the MARC tag (b or c) is selected
    private class DisableMatchMarcTag implements DisableComparator {
        /**
         * Reads "ph" from the entry on each call, so the result follows the current match option:
         * disabled for "a", unset or any other value, and enabled for "b" or "c".
         */
        public boolean disable() {
            return ((!Clib.strEqual(StackSpaceAPI.getEntryData(entry, "ph"), "b")) &&
                    (!Clib.strEqual(StackSpaceAPI.getEntryData(entry, "ph"), "c")));
        }
    }

    // always disables the field
    private class DisableAlways implements DisableComparator {
        /**
         * Returns true unconditionally; used only for the "pb" checkbox.
         */
        public boolean disable() {
            return true;
        }
    }

    // disable error record if pW isnt Y
    private class DisableErrorRecord implements DisableComparator {
        /**
         * Any "pW" value other than exactly "Y", including N or unset, disables the error record
         * label and field rows for "pO" and "pQ".
         */
        public boolean disable() {
            return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pW"), "Y");
        }
    }
}
