/*
 * Draws the Z-server settings form as a fixed top-to-bottom series of rows, each added only when
 * isSimpleDataPresent is true for its datacode. The rows are of three kinds: numeric write fields
 * that all use the Number_0_32768 gadget, verify fields that validate through a FLOW workflow or
 * "*LIBR", and checkboxes created with "N". The thesaurus and accountability rows also require
 * their configuration value to equal the string "1". Every row ends with newline(), so rows stack
 * in code order.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * This is the settings screen for the Z-server configuration.
 */
public class DisplayCatZserver extends DisplayPolicy {

    protected void drawScreen() {
        // drawDescription is called here with a null argument, unlike the no-argument call in the
        // other policy screens.
        drawDescription(null);

        if (isSimpleDataPresent("ue")) {
            LabelFieldUnit lbl = createLabelField("$<max_clients:1>");
            setAnchorLabelField(lbl, 13);
            addLabelField(lbl);

            // Each numeric field is created with (5, 5) and given the same Number_0_32768 gadget.
            // The max clients, port number, "um", "un" and truncation limit rows therefore share
            // one input check, and changing that gadget affects all five.
            WriteFieldUnit wfu = createWriteField(5,5);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.Number_0_32768");
            setDatacodeWriteField(wfu, "ue");
            addWriteField(wfu);
            newline();
        }

        if (isSimpleDataPresent("uf")) {
            LabelFieldUnit lbl = createLabelField("$<port_number:1>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            WriteFieldUnit wfu = createWriteField(5, 5);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.Number_0_32768");
            setDatacodeWriteField(wfu, "uf");
            addWriteField(wfu);
            newline();
        }

        if (isSimpleDataPresent("ug")) {
            LabelFieldUnit lbl = createLabelField("$<default_environment:1>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            // The environment and user access fields each validate through their own FLOW
            // workflow, with 20 as the second argument, and store into "ug" and "uh".
            VerifyFieldUnit envn = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyENVN",20);
            setDatacodeVerifyField(envn,"ug");
            addVerifyField(envn);
            newline();
        }

        if (isSimpleDataPresent("uh")) {
            LabelFieldUnit lbl = createLabelField("$<default_user_access:1>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            VerifyFieldUnit uacs = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyUACS",20);
            setDatacodeVerifyField(uacs,"uh");
            addVerifyField(uacs);
            newline();
        }

        // The authorities setting is read as a raw string and compared to "1" with Clib.strEqual.
        // Any other value skips the thesaurus row before isSimpleDataPresent("ui") is evaluated.
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_AUTHORITIES"),"1") && isSimpleDataPresent("ui")) {
            LabelFieldUnit lbl = createLabelField("$<thesaurus:1u>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            VerifyFieldUnit aths = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyATHS",20);
            setDatacodeVerifyField(aths,"ui");
            addVerifyField(aths);
            newline();
        }

        if (isSimpleDataPresent("uj")) {
            // The checkbox rows are placed at grid position (1, -1) and keep their checked state
            // under the datacode set just before addCheckBox.
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox(cbu,1, -1);
            setLabelCheckBox(cbu,"$<allow_browsing>");
            setDatacodeCheckBox(cbu, "uj");
            addCheckBox(cbu);
            newline();
        }

        if (isSimpleDataPresent("uk")) {
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox(cbu, 1, -1);
            setLabelCheckBox(cbu, "$<keep_session_log>");
            setDatacodeCheckBox(cbu, "uk");
            addCheckBox(cbu);
            newline();
        }

        if (isSimpleDataPresent("ul")) {
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox(cbu, 1, -1);
            setLabelCheckBox(cbu, "$<keep_text_log>");
            setDatacodeCheckBox(cbu, "ul");
            addCheckBox(cbu);
            newline();
        }

        if (isSimpleDataPresent("um")) {
            LabelFieldUnit lbl = createLabelField("$<D595:1u>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            WriteFieldUnit wfu = createWriteField(5,5);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.Number_0_32768");
            setDatacodeWriteField(wfu, "um");
            addWriteField(wfu);
            newline();
        }

        if (isSimpleDataPresent("un")) {
            LabelFieldUnit lbl = createLabelField("$<initialization_timeout:1>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            WriteFieldUnit wfu = createWriteField(5,5);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.Number_0_32768");
            setDatacodeWriteField(wfu, "un");
            addWriteField(wfu);
            newline();
        }

        if (isSimpleDataPresent("uo")) {
            LabelFieldUnit lbl = createLabelField("$<P1216:1>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            // Unlike the other verify fields on this screen, the "uo" field passes "*LIBR"
            // directly rather than a FLOW: workflow name.
            VerifyFieldUnit lib = createVerifyField("*LIBR",20);
            setDatacodeVerifyField(lib,"uo");
            addVerifyField(lib);
            newline();
        }

        // The same raw comparison with "1" guards the accountability row, here on
        // "_CFG_ACCOUNTABILITY", before "up" is checked.
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCOUNTABILITY"),"1") && isSimpleDataPresent("up")) {
            LabelFieldUnit lbl = createLabelField("$<P1205:1>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            VerifyFieldUnit clrn = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyCLRN",20);
            setDatacodeVerifyField(clrn,"up");
            addVerifyField(clrn);
            newline();
        }

        // The truncation limit reuses the shared numeric gadget, so its accepted range is the same
        // as the other numeric rows.
        if (isSimpleDataPresent("ur")) {
            LabelFieldUnit lbl = createLabelField("$<maximum_truncation_limit:1>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            WriteFieldUnit wfu = createWriteField(5,5);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.Number_0_32768");
            setDatacodeWriteField(wfu, "ur");
            addWriteField(wfu);
            newline();
        }

        // The last three checkboxes ("us", "ut", "uu") follow the same pattern and end the form;
        // none of them depends on configuration.
        if (isSimpleDataPresent("us")) {
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox(cbu, 1, -1);
            setLabelCheckBox(cbu, "$<local_search:u>");
            setDatacodeCheckBox(cbu, "us");
            addCheckBox(cbu);
            newline();
        }

        if (isSimpleDataPresent("ut")) {
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox(cbu,1, -1);
            setLabelCheckBox(cbu,"$<strip_entries_in_zjunktag:u>");
            setDatacodeCheckBox(cbu, "ut");
            addCheckBox(cbu);
            newline();
        }

        if (isSimpleDataPresent("uu")) {
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox(cbu,1, -1);
            setLabelCheckBox(cbu,"$<log_search>");
            setDatacodeCheckBox(cbu, "uu");
            addCheckBox(cbu);
            newline();
        }
    }
}
