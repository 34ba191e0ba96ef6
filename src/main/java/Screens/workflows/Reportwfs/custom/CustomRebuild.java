/*
 * Draws the rebuild parameters in two expandable group boxes when ox equals rebuild. The first box
 * holds the type radio button for p0 (UNION or DYNAMIC), a write field for p1 and a checkbox for
 * p2. The second holds a policy-list gadget field for p3 and a checkbox for p4, both disabled
 * through DisableIfDynamic whenever p0 holds DYNAMIC, plus a note label. Each row except the note
 * appears only when its code is in the entry list.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Dialog where the user can specify the parameters to run the search result file rebuild object.
 */

public class CustomRebuild extends BasicScreen {
    /**
     * Shared with the inner DisableIfDynamic, which reads p0 from it each time the disable state
     * is asked for.
     */
    private DataList entry;

    public CustomRebuild(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // One comparator instance serves every disable-aware unit; it is built even when ox is not
        // rebuild, and in that case nothing uses it.
        DisableIfDynamic disableCheckBox = new DisableIfDynamic();
        // Must be a search result rebuild report
        if (Clib.strEqual(this.getEntryData(entry, "ox"), "rebuild")) {
            // Begin group box
            GroupBoxUnit groupbox1 = this.createGroupBox("$<P949:c>", 0x00);
            this.setExpandableGroupBox(groupbox1);
            this.addGroupBox(groupbox1);

            // End
            this.newline();

            // Type
            if (this.isEntryDataPresent(entry, "p0")) {
                // Place label
                LabelFieldUnit typePlace = this.createLabelFieldInGroupBox(groupbox1, "$<D278:3u>");
                this.setAnchorLabelField(typePlace, 13);
                this.addLabelField(typePlace);

                // Radiobutton
                RadioButtonUnit typeField = this.createRadioButtonInGroupBox(groupbox1, "$<union:u>;UNION|$<dynamic:u>;DYNAMIC", "", true);
                // Stores UNION or DYNAMIC in p0, the same strings DisableIfDynamic compares
                // against.
                this.setEntryCodeRadioButton(typeField, entry, "p0");
                this.setTransparentRadioButton(typeField);
                this.addRadioButton(typeField);

                // End
                this.newlineToGroupBox(groupbox1);
            }

            // Policy
            if (this.isEntryDataPresent(entry, "p1")) {
                // Place label
                LabelFieldUnit policyPlace = this.createLabelFieldInGroupBox(groupbox1,"$<P777:3>");
                this.setAnchorLabelField(policyPlace, 13);
                this.addLabelField(policyPlace);

                // Write field
                WriteFieldUnit policyField = this.createWriteFieldInGroupBox(groupbox1,10, 22);
                this.setEntryCodeWriteField(policyField, entry, "p1");
                this.addWriteField(policyField);

                // End
                this.newlineToGroupBox(groupbox1);
            }

            // Is cataloging?
            if (this.isEntryDataPresent(entry, "p2")) {
                // Place checkbox
                CheckBoxUnit catalogField = this.createCheckBoxInGroupBox(groupbox1,"N");
                this.setGridPositionCheckBox(catalogField, 1,-1);
                this.setLabelCheckBox(catalogField, "$<P604>");
                this.setEntryCodeCheckBox(catalogField, entry, "p2");
                this.addCheckBox(catalogField);

                // End
                this.newlineToGroupBox(groupbox1);
            }

            // End
            this.newline();

            // Begin group box
            GroupBoxUnit groupbox2 = this.createGroupBox("$<additional_selection_for_segmented:c>", 0x00);
            this.setExpandableGroupBox(groupbox2);
            // Grid size 2, 1 is set only on groupbox2; the note label at the end repeats these
            // arguments.
            this.setGridSizeGroupBox(groupbox2, 2, 1);
            this.addGroupBox(groupbox2);

            // Gadget
            if (this.isEntryDataPresent(entry, "p3")) {

                // need p0 for policy list gadget
                this.setSimpleData("p0", this.getEntryData(this.entry, "p0"));

                // Place label
                LabelFieldUnit gadgetPlace = this.createLabelFieldInGroupBox(groupbox2, "$<P1033:3>");
                // The label, the p3 write field and the p4 checkbox share disableCheckBox, so they
                // enable and disable together.
                this.setDisableIfLabelField(gadgetPlace, disableCheckBox);
                this.setAnchorLabelField(gadgetPlace, 13);
                this.addLabelField(gadgetPlace);

                // Write field
                WriteFieldUnit gadgetField = this.createWriteFieldInGroupBox(groupbox2, 20, 1000);
                this.setDisableIfWriteField(gadgetField, disableCheckBox);
                // The gadget is named by a string, so renaming or moving that class is not caught
                // at compile time.
                this.setGadgetWriteField(gadgetField, "Wizards.workflows.Gadgets.PolicyList_Alt_UnionSRDB");
                this.setEntryCodeWriteField(gadgetField, entry, "p3");
                this.addWriteField(gadgetField);

                // End
                this.newlineToGroupBox(groupbox2);
            }

            // Union search
            if (this.isEntryDataPresent(entry, "p4")) {
                // Place checkbox
                CheckBoxUnit unionField = this.createCheckBoxInGroupBox(groupbox2, "N");
                this.setGridPositionCheckBox(unionField, 1, -1);
                this.setLabelCheckBox(unionField, "$<P947>");
                this.setEntryCodeCheckBox(unionField, entry, "p4");
                // Same comparator as the p3 row; this checkbox is disabled when p0 is DYNAMIC even
                // if p3 is absent and that row is not drawn.
                this.setDisableIfCheckBox(unionField, disableCheckBox);
                this.addCheckBox(unionField);

                // End
                this.newlineToGroupBox(groupbox2);
            }

            // Text
            LabelFieldUnit labelPlace = this.createLabelFieldInGroupBox(groupbox2, "$<rebuildtext_note>");
            // The note has no presence check and no disable comparator, so it is shown inside
            // groupbox2 for every rebuild report.
            this.setGridSizeLabelField(labelPlace, 2, 1);
            this.addLabelField(labelPlace);
        }
    }

    // Class that decides if the given fields should be disabled
    class DisableIfDynamic implements DisableComparator {
        /**
         * Returns true to disable the units this comparator is attached to.
         */
        public boolean disable() {
            // Reads p0 anew on each call, so the answer follows its current value: p0 = DYNAMIC
            // gives true, and p0 = UNION gives false.
            return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "DYNAMIC");
        }
    }  // DisableIfDynamic

}
