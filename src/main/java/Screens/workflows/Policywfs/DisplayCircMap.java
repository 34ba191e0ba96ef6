/*
 * Draws the circ map policy form: after the description it adds up to four labelled verify fields,
 * for library, the "P1218" label, item type and circ rule, bound to "ue" through "uh". Each
 * validates through a FLOW workflow whose name ends in IncludeAll.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

/**
 * This is the screen for the circ map entries.
 */
public class DisplayCircMap extends DisplayPolicy {

    protected void drawScreen() {
        drawDescription();

        // Each field is drawn only if its data is present
        if (isSimpleDataPresent("ue")) {
            LabelFieldUnit lbl = createLabelField("$<library:1u>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            // All four verify fields take 20 as the second argument and store their value under
            // the datacode set on the following line, so the row order on screen matches ue, uf,
            // ug, uh.
            VerifyFieldUnit libr = createVerifyField
                ("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll",20);
            setDatacodeVerifyField(libr,"ue");
            addVerifyField(libr);
            newline();
        }

        if (isSimpleDataPresent("uf")) {
            LabelFieldUnit lbl = createLabelField("$<P1218:1>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            VerifyFieldUnit uprf = createVerifyField
                ("FLOW:Wizards.workflows.Policywfs.Verify.VerifyUPRFIncludeAll",20);
            setDatacodeVerifyField(uprf,"uf");
            addVerifyField(uprf);
            newline();
        }

        if (isSimpleDataPresent("ug")) {
            LabelFieldUnit lbl = createLabelField("$<item_type:1u>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            VerifyFieldUnit itype = createVerifyField
                ("FLOW:Wizards.workflows.Policywfs.Verify.VerifyITYPIncludeAll",20);
            setDatacodeVerifyField(itype,"ug");
            addVerifyField(itype);
            newline();
        }

        if (isSimpleDataPresent("uh")) {
            // The circ rule row closes the form; like the others, it starts with a label anchored
            // with 13 and ends with newline().
            LabelFieldUnit lbl = createLabelField("$<circ_rule:1u>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            VerifyFieldUnit circ = createVerifyField
                ("FLOW:Wizards.workflows.Policywfs.Verify.VerifyCIRCIncludeAll",20);
            setDatacodeVerifyField(circ,"uh");
            addVerifyField(circ);
            newline();
        }
    }

}
