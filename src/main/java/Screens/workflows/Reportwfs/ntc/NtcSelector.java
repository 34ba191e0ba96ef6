/*
 * Builds the option form for an entry whose "ox" code is ntcselector, one row for each present
 * code, and defines an inner rule that switches the extended-information fields on and off.
 * drawScreen creates a single DisableExtendedInfo before the "ox" check. It hands that same object
 * to both the label and the write field in the pA row, so the two are disabled together. The rule
 * reads pA from this screen's entry each time it is asked. The pC address group instead uses a
 * DisableIfNoLibraryAddress that reads p1.
 */
package Screens.workflows.Reportwfs.ntc;

import Screens.workflows.Reportwfs.DisableIfNoLibraryAddress;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class NtcSelector
extends BasicScreen {
    /**
     * Entry supplied at construction; drawScreen binds every widget to it and DisableExtendedInfo
     * reads pA from it through the outer instance.
     */
    private DataList entry;

    public NtcSelector(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // The comparator is created on every draw, even when the "ox" test below fails and nothing
        // uses it.
        DisableComparator disableComparator = new DisableExtendedInfo();
        if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "ntcselector")) {
            if (this.isEntryDataPresent(this.entry, "p0")) {
                CheckBoxUnit checkBox = this.createCheckBox("N");
                this.setGridPositionCheckBox(checkBox, 1, -1);
                this.setLabelCheckBox(checkBox, "$<P214>");
                this.setEntryCodeCheckBox(checkBox, this.entry, "p0");
                this.addCheckBox(checkBox);
                this.newline();
            }
            if (this.isEntryDataPresent(this.entry, "p1")) {
                CheckBoxUnit checkBox = this.createCheckBox("N");
                this.setGridPositionCheckBox(checkBox, 1, -1);
                this.setLabelCheckBox(checkBox, "$<P576>");
                this.setEntryCodeCheckBox(checkBox, this.entry, "p1");
                this.setTransparentCheckBox(checkBox);
                this.addCheckBox(checkBox);
                this.newline();
            }
            // pC is drawn right after p1 rather than in key order, and only its radio buttons get
            // the p1-based disable rule; its label does not.
            if (this.isEntryDataPresent(this.entry, "pC")) {
                LabelFieldUnit labelFieldUnit = this.createLabelField("$<P575:3>");
                this.setAnchorLabelField(labelFieldUnit, 13);
                this.addLabelField(labelFieldUnit);
                // The first option has an empty value, so selecting it stores an empty string
                // under pC.
                RadioButtonUnit radioButtonUnit = this.createRadioButton("$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true);
                this.setEntryCodeRadioButton(radioButtonUnit, this.entry, "pC");
                this.setDisableIfRadioButton(radioButtonUnit, new DisableIfNoLibraryAddress(this.entry, "p1"));
                this.addRadioButton(radioButtonUnit);
                this.newline();
            }
            if (this.isEntryDataPresent(this.entry, "p2")) {
                CheckBoxUnit checkBox = this.createCheckBox("N");
                this.setGridPositionCheckBox(checkBox, 1, -1);
                this.setLabelCheckBox(checkBox, "$<P1022>");
                this.setEntryCodeCheckBox(checkBox, this.entry, "p2");
                this.addCheckBox(checkBox);
                this.newline();
            }
            if (this.isEntryDataPresent(this.entry, "p3")) {
                CheckBoxUnit checkBox = this.createCheckBox("N");
                this.setGridPositionCheckBox(checkBox, 1, -1);
                this.setLabelCheckBox(checkBox, "$<P1212>");
                this.setEntryCodeCheckBox(checkBox, this.entry, "p3");
                this.addCheckBox(checkBox);
                this.newline();
            }
            if (this.isEntryDataPresent(this.entry, "p4")) {
                CheckBoxUnit checkBox = this.createCheckBox("N");
                this.setGridPositionCheckBox(checkBox, 1, -1);
                this.setLabelCheckBox(checkBox, "$<groupID_on_notice>");
                this.setEntryCodeCheckBox(checkBox, this.entry, "p4");
                this.addCheckBox(checkBox);
                this.newline();
            }
            if (this.isEntryDataPresent(this.entry, "p5")) {
                LabelFieldUnit labelFieldUnit;
                labelFieldUnit = this.createLabelField("$<P681:3>");
                this.setAnchorLabelField(labelFieldUnit, 13);
                this.addLabelField(labelFieldUnit);
                // Same verify setup as the other notice screens: "*RFIL:notices::" with size 20,
                // bound here to p5.
                VerifyFieldUnit verifyFieldUnit = this.createVerifyField("*RFIL:notices::", 20);
                this.setEntryCodeVerifyField(verifyFieldUnit, this.entry, "p5");
                this.addVerifyField(verifyFieldUnit);
                this.newline();
            }
            if (this.isEntryDataPresent(this.entry, "p6")) {
                LabelFieldUnit labelFieldUnit = this.createLabelField("$<P702:3>");
                this.setAnchorLabelField(labelFieldUnit, 13);
                this.addLabelField(labelFieldUnit);
                WriteFieldUnit writeFieldUnit = this.createWriteField(10, 22);
                this.setEntryCodeWriteField(writeFieldUnit, this.entry, "p6");
                this.addWriteField(writeFieldUnit);
                this.newline();
            }
            if (this.isEntryDataPresent(this.entry, "p7")) {
                LabelFieldUnit labelFieldUnit = this.createLabelField("$<P746:3>");
                this.setAnchorLabelField(labelFieldUnit, 13);
                this.addLabelField(labelFieldUnit);
                WriteFieldUnit writeFieldUnit = this.createWriteField(10, 22);
                this.setEntryCodeWriteField(writeFieldUnit, this.entry, "p7");
                this.addWriteField(writeFieldUnit);
                this.newline();
            }
            // The p9 and pA check boxes skip setGridPositionCheckBox, unlike the earlier ones, so
            // they take the screen's default placement.
            if (this.isEntryDataPresent(this.entry, "p9")) {
                CheckBoxUnit checkBox = this.createCheckBox("N");
                this.setLabelCheckBox(checkBox, "$<cutoff_date>");
                this.setEntryCodeCheckBox(checkBox, this.entry, "p9");
                this.addCheckBox(checkBox);
                this.newline();
            }
            // No newline follows the pA check box, so the check box, the label and the write field
            // share one row until the newline at the end of this block.
            if (this.isEntryDataPresent(this.entry, "pA")) {
                CheckBoxUnit checkBox = this.createCheckBox("N");
                this.setLabelCheckBox(checkBox, "$<extended_information:u>");
                this.setEntryCodeCheckBox(checkBox, this.entry, "pA");
                // pA is transparent, and its value is what DisableExtendedInfo tests to enable the
                // label and the field beside it.
                this.setTransparentCheckBox(checkBox);
                this.addCheckBox(checkBox);
                LabelFieldUnit labelFieldUnit = this.createLabelField("$<P401:3>");
                this.setAnchorLabelField(labelFieldUnit, 13);
                this.setDisableIfLabelField(labelFieldUnit, disableComparator);
                this.addLabelField(labelFieldUnit);
                // The field is created with 20 and 1000 and is given a gadget named by a
                // class-path string.
                WriteFieldUnit writeFieldUnit = this.createWriteField(20, 1000);
                this.setDisableIfWriteField(writeFieldUnit, disableComparator);
                this.setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.PolicyList_Alt_ENID_33_0");
                // The field is bound to pB, not pA: pA holds the Y/N switch and pB holds the value
                // it enables; this block checks only that pA is present, never pB.
                this.setEntryCodeWriteField(writeFieldUnit, this.entry, "pB");
                this.addWriteField(writeFieldUnit);
                this.newline();
            }
        }
    }

    // Disables the extended information fields unless the "pA" checkbox is set to "Y".
    class DisableExtendedInfo
    implements DisableComparator {
        /**
         * Being a non-static inner class, each instance is tied to one NtcSelector and reaches its
         * entry through NtcSelector.this.
         */
        DisableExtendedInfo() {
        }

        /**
         * Returns true, meaning disable, for any pA value other than exactly "Y", such as "N".
         * Because it looks pA up on each call instead of caching it, the answer reflects whatever
         * pA holds at the moment it is asked.
         */
        public boolean disable() {
            String value = StackSpaceAPI.getEntryData(NtcSelector.this.entry, "pA");
            return !Clib.strEqual(value, "Y");
        }
    }
}
