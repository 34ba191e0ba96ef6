/*
 * Draws the catalog lookup policy form after the description: a write field, verify fields for
 * keyword index, browse index and thesaurus, a special-processing field, and a column of
 * checkboxes. Each block is added only when isSimpleDataPresent is true for its datacode. Several
 * blocks also require ConfigLib.isConfiguredToOne on a configuration name, so a module that is not
 * configured hides its control even when the data exists. Every block ends with newline(), so
 * controls stack one per row in code order.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class DisplayCatLookup extends DisplayPolicy {

    protected void drawScreen() {
        drawDescription();

        if (isSimpleDataPresent("ue")) {
            LabelFieldUnit lbl = createLabelField("$<D312:u1>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            // The "ue" value is a plain write field with no gadget, unlike the verify fields
            // below.
            WriteFieldUnit wfu = createWriteField(30, 30);
            setDatacodeWriteField(wfu, "ue");
            addWriteField(wfu);
            newline();
        }

        if (isSimpleDataPresent("uf")) {
            LabelFieldUnit lbl = createLabelField("$<keyword_index:u1>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            // The index and thesaurus fields pass a FLOW: workflow name to createVerifyField, with
            // 20 as the second argument. The value is stored under the datacode set on the next
            // line.
            VerifyFieldUnit vfu =
                createVerifyField
                ("FLOW:Wizards.workflows.Policywfs.Verify.VerifyKIND", 20);
            setDatacodeVerifyField(vfu, "uf");
            addVerifyField(vfu);
            newline();
        }

        if (isSimpleDataPresent("ug")) {
            LabelFieldUnit lbl = createLabelField("$<browse_index:u1>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            VerifyFieldUnit vfu =
                createVerifyField
                ("FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", 20);
            setDatacodeVerifyField(vfu, "ug");
            addVerifyField(vfu);
            newline();
        }

        // The configuration test is evaluated first, so isSimpleDataPresent("uh") is only
        // consulted when authorities are configured; if either test is false, the thesaurus row is
        // left out.
        if (ConfigLib.isConfiguredToOne("_CFG_AUTHORITIES") && isSimpleDataPresent("uh")) {
            LabelFieldUnit lbl = createLabelField("$<thesaurus:u1>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            VerifyFieldUnit vfu =
                createVerifyField
                ("FLOW:Wizards.workflows.Policywfs.Verify.VerifyATHS", 20);
            setDatacodeVerifyField(vfu, "uh");
            addVerifyField(vfu);
            newline();
        }

        if (isSimpleDataPresent("ui")) {
            LabelFieldUnit sproc = null;
            sproc = createLabelField("$<special_processing:u1>");
            setAnchorLabelField(sproc,13);
            addLabelField(sproc);

            // Whether "uj" equals "Y" decides the control type for the same datacode "ui". With
            // "Y" the value goes in a read field validated against "*SPECIAL_PROC" as a single
            // string; any other value gives a verify field against "*SPECIAL_PROC" instead.
            if (Clib.strEqual(getSimpleData("uj"),"Y")) {
                ReadFieldUnit rfu = createReadField(30);
                setValidReadField(rfu,"*SPECIAL_PROC",SINGLE_STRING);
                setDatacodeReadField(rfu,"ui");
                addReadField(rfu);
            }
            else {
                VerifyFieldUnit sprocvf = null;
                sprocvf =
                    createVerifyField("*SPECIAL_PROC",30);
                setDatacodeVerifyField(sprocvf, "ui");
                addVerifyField(sprocvf);
            }
            // newline sits outside the if/else, so the row closes whichever control was added.
            newline();
        }

        // Each checkbox row follows one pattern: it is created with "N", placed at grid position
        // (1, -1), labelled, and bound to the datacode that stores its state. This one and the
        // acquisitions, booking, reserves and serials control rows also depend on a configuration
        // flag.
        if (ConfigLib.isConfiguredToOne("_CFG_ACCOUNTABILITY") &&
            isSimpleDataPresent("ur")) {
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox(cbu,1, -1);
            setLabelCheckBox(cbu,"$<use_for_accountability>");
            setDatacodeCheckBox(cbu, "ur");
            addCheckBox(cbu);
            newline();
        }

        if (ConfigLib.isConfiguredToOne("_CFG_ACQUISITIONS") &&
            isSimpleDataPresent("uk")) {
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox(cbu,1, -1);
            setLabelCheckBox(cbu,"$<use_for_acq:u>");
            setDatacodeCheckBox(cbu, "uk");
            addCheckBox(cbu);
            newline();
        }

        if (ConfigLib.isConfiguredToOne("_CFG_BOOKING") &&
            isSimpleDataPresent("ul")) {
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox(cbu,1, -1);
            setLabelCheckBox(cbu,"$<use_for_booking:u>");
            setDatacodeCheckBox(cbu, "ul");
            addCheckBox(cbu);
            newline();
        }

        // The cataloging, circulation and EPS checkboxes have no configuration check, so they
        // appear whenever their datacode ("um", "un", "uq") is present.
        if (isSimpleDataPresent("um")) {
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox(cbu,1, -1);
            setLabelCheckBox(cbu,"$<use_for_cataloging:u>");
            setDatacodeCheckBox(cbu, "um");
            addCheckBox(cbu);
            newline();
        }

        if (isSimpleDataPresent("un")) {
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox(cbu,1, -1);
            setLabelCheckBox(cbu,"$<use_for_circulation:u>");
            setDatacodeCheckBox(cbu, "un");
            addCheckBox(cbu);
            newline();
        }

        if (ConfigLib.isConfiguredToOne("_CFG_RESERVES") &&
            isSimpleDataPresent("uo")) {
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox(cbu,1, -1);
            setLabelCheckBox(cbu,"$<use_for_reserves:u>");
            setDatacodeCheckBox(cbu, "uo");
            addCheckBox(cbu);
            newline();
        }

        if (ConfigLib.isConfiguredToOne("_CFG_SERIALS_CONTROL") &&
            isSimpleDataPresent("up")) {
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox(cbu,1, -1);
            setLabelCheckBox(cbu,"$<use_for_serctl:u>");
            setDatacodeCheckBox(cbu, "up");
            addCheckBox(cbu);
            newline();
        }

        if (isSimpleDataPresent("uq")) {
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox(cbu,1, -1);
            setLabelCheckBox(cbu,"$<use_for_EPS:u>");
            setDatacodeCheckBox(cbu, "uq");
            addCheckBox(cbu);
            newline();
        }
    }
}
