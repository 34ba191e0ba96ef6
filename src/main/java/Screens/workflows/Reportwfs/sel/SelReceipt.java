/*
 * Draws a receipt selection form from a shared DataList, but only when the list's "ox" value is
 * "selreceipt". Seven keys, p0 through p6, are tested in fixed order. Each key that is present
 * adds a row made of a label at anchor 13, a control bound to that key, and a line break. Date
 * rows take a range gadget with keyword choices, and the count row a number-range gadget. The
 * comment row takes a string list, and the created-by and modified-by rows a policy list with its
 * own valid values.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelReceipt extends BasicScreen {

    /**
     * Kept by reference from the constructor, and read again on each drawScreen call for the gate,
     * the presence checks and the bindings.
     */
    private DataList entry;

    public SelReceipt(DataList workingModel) {
        entry = workingModel;
    }

    protected void drawScreen() {

        // Any other "ox" value makes the method return with an empty layout, even if p-keys exist.
        if(Clib.strEqual(getEntryData(entry, "ox"), "selreceipt")) {
        
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit labF2 = createLabelField("$<date_received:1u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                // Date rows use the size pair 15, 25 and the DateRangeWizard gadget. The TODAY,
                // NEVER, NO CHANGE and ANY keywords are passed together as a single string, and
                // rows p3 and p5 repeat this shape.
                WriteFieldUnit writF0 = createWriteField(15, 25);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writF0, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(writF0, entry, "p0");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit labF2 = createLabelField("$<num_copy_received:1>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                // The count row uses the size pair 10, 22 and the NumberRangeWizard gadget, with
                // no valid-value list.
                WriteFieldUnit writF0 = createWriteField(10, 22);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writF0, entry, "p1");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit labF2 = createLabelField("$<comment:1u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                // The comment row uses the size pair 20, 2500 and the StringList_80 gadget,
                // without keywords.
                WriteFieldUnit writF0 = createWriteField(20, 2500);
                setGadgetWriteField(writF0, "Wizards.workflows.Gadgets.StringList_80");
                setEntryCodeWriteField(writF0, entry, "p2");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit labF2 = createLabelField("$<date_created:1u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                WriteFieldUnit writF0 = createWriteField(15, 25);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writF0, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(writF0, entry, "p3");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit labF2 = createLabelField("$<created_by:1u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                // Policy-list rows take the size pair 20, 5500. Their valid-value call passes "|"
                // and "," as separate arguments and offers INVALID and EMPTY beside "*UACS"; row
                // p6 repeats this for its own key.
                WriteFieldUnit writF0 = createWriteField(20, 5500);
                setGadgetWriteField(writF0, "Wizards.workflows.Gadgets.PolicyList_UACS");
                setValidWriteField(writF0, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(writF0, entry, "p4");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "p5")) {
                LabelFieldUnit labF2 = createLabelField("$<date_modified:1u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                WriteFieldUnit writF0 = createWriteField(15, 25);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writF0, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(writF0, entry, "p5");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "p6")) {
                LabelFieldUnit labF2 = createLabelField("$<modified_by:1u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                WriteFieldUnit writF0 = createWriteField(20, 5500);
                setGadgetWriteField(writF0, "Wizards.workflows.Gadgets.PolicyList_UACS");
                setValidWriteField(writF0, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(writF0, entry, "p6");
                addWriteField(writF0);
                newline();
            }
        }
    }
}
