/*
 * Builds the vendor address report options form, drawn only when the entry's "ox" value equals
 * "prtvendadd". Within that gate, p0 becomes a labelled radio group with the values a, o and s. p1
 * and p2 each become a labelled write field with the NumberRangeWizard gadget. Each row appears
 * only if its code is present and ends with newline().
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class PrtVendorAddr extends BasicScreen
{
    /**
     * Read by the "ox" test and by every presence check and binding in drawScreen.
     */
    private DataList entry;

    public PrtVendorAddr(DataList entry)
    {
        this.entry = entry;
    }

    protected void drawScreen()
    {
        // Only drawn when the entry's "ox" value names this report
        if (Clib.strEqual(getEntryData(entry, "ox"), "prtvendadd")) {
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit labelFieldUnit = createLabelField("$<P1166:3>");
                setAnchorLabelField(labelFieldUnit, 13);
                addLabelField(labelFieldUnit);
                // The values a, o and s follow each ";" in the option string. The second argument
                // is empty and the third is true.
                RadioButtonUnit radioButtonUnit = createRadioButton("$<A10:u>;a|$<A128:u>;o|$<service:u>;s", "", true);
                setEntryCodeRadioButton(radioButtonUnit, entry, "p0");
                addRadioButton(radioButtonUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit labelFieldUnit = createLabelField("$<P702:3>");
                setAnchorLabelField(labelFieldUnit, 13);
                addLabelField(labelFieldUnit);
                // p1 and p2 share the arguments (10, 22) and the same gadget. Only the label token
                // and the bound code differ.
                WriteFieldUnit writeFieldUnit = createWriteField(10, 22);
                setGadgetWriteField(writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeFieldUnit, entry, "p1");
                addWriteField(writeFieldUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit labelFieldUnit = createLabelField("$<P745:3>");
                setAnchorLabelField(labelFieldUnit, 13);
                addLabelField(labelFieldUnit);
                WriteFieldUnit writeFieldUnit = createWriteField(10, 22);
                setGadgetWriteField(writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeFieldUnit, entry, "p2");
                addWriteField(writeFieldUnit);
                newline();
            }
        }
    }
}
