/*
 * Draws the marking character policy form: after the description, up to four independent rows for
 * "ue", "uf", "ug" and "uh", each drawn only when its code is present. The begin and end strings
 * use plain write fields. The begin and end characters use write fields checked by the
 * Number_0_255 gadget.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class DisplayMarkingChar extends DisplayPolicy {

    protected void drawScreen()
    {
        LabelFieldUnit label = null;
        WriteFieldUnit write = null;

        drawDescription();

        if (isSimpleDataPresent("ue")) {
            label = createLabelField("$<begin_string:1>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            // The begin and end string fields use identical sizes.
            write = createWriteField(6, 5);
            setDatacodeWriteField(write, "ue");
            addWriteField(write);
            newline();
        }

        if (isSimpleDataPresent("uf")) {
            label = createLabelField("$<end_string:1>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            write = createWriteField(6, 5);
            setDatacodeWriteField(write, "uf");
            addWriteField(write);
            newline();
        }

        if (isSimpleDataPresent("ug")) {
            label = createLabelField("$<begin_character:1>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            // Uses the same gadget and sizes as the end character field below; changing one
            // without the other leaves the pair inconsistent.
            write = createWriteField(4, 3);
            setGadgetWriteField(write, "Wizards.workflows.Gadgets.Number_0_255");
            setDatacodeWriteField(write, "ug");
            addWriteField(write);
            newline();
        }

        if (isSimpleDataPresent("uh")) {
            label = createLabelField("$<end_character:1>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            write = createWriteField(4, 3);
            setGadgetWriteField(write, "Wizards.workflows.Gadgets.Number_0_255");
            setDatacodeWriteField(write, "uh");
            addWriteField(write);
            newline();
        }
    }
}
