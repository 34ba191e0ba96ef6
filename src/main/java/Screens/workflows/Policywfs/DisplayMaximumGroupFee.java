/*
 * Draws the maximum group fee policy form: after the description, a minimum day count in "ue", a
 * maximum day count in "uf" and a group fee in "ug", each drawn only when its code is present.
 * Both day counts are write fields checked by the Number_0_25000 gadget.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.CurrencyNumberField;

public class DisplayMaximumGroupFee extends DisplayPolicy {

    protected void drawScreen()
    {
        LabelFieldUnit label = null;
        WriteFieldUnit write = null;
        ComponentUnit component = null;

        drawDescription();

        if (isSimpleDataPresent("ue")) {
            label = createLabelField("$<min_number_of_days:1>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            write = createWriteField(6, 5);
            setGadgetWriteField(write, "Wizards.workflows.Gadgets.Number_0_25000");
            setDatacodeWriteField(write, "ue");
            addWriteField(write);
            newline();
        }

        if (isSimpleDataPresent("uf")) {
            label = createLabelField("$<max_num_days:1>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            write = createWriteField(6, 5);
            setGadgetWriteField(write, "Wizards.workflows.Gadgets.Number_0_25000");
            setDatacodeWriteField(write, "uf");
            addWriteField(write);
            newline();
        }

        if (isSimpleDataPresent("ug")) {
            label = createLabelField("$<fee_for_group:1>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            // The fee uses a CurrencyNumberField component rather than a write field, so it is
            // bound with setDatacodeComponent and has no gadget.
            component = createComponent(new CurrencyNumberField(0.0, 10000.0));
            setDatacodeComponent(component, "ug");
            addComponent(component);
            newline();
        }
    }
}
