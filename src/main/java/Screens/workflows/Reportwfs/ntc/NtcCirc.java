/*
 * Builds the option screen for a circulation notice report entry. It adds one labeled row for each
 * entry code present in the shared DataList and binds each widget to that code. Unlike NtcCharge,
 * it neither checks the entry's ox value nor converts values, so every value is read and written
 * under its own code as is. Rows appear in the order of the if blocks below, and each block is
 * skipped when its code is absent.
 */
package Screens.workflows.Reportwfs.ntc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class NtcCirc extends BasicScreen {

    /**
     * The caller's DataList, held by reference, into which every widget writes its value.
     */
    private DataList entry;

    public NtcCirc(DataList entry){
        this.entry=entry;
    }

    @Override
    protected void drawScreen() {

        if (isEntryDataPresent(entry, "p1")) {

            LabelFieldUnit title = createLabelField("$<P905:3>");
            setAnchorLabelField(title, 13);
            addLabelField(title);

            // Print options are edited through the ListPrintOptions gadget attached to the write
            // field instead of being typed freely.
            WriteFieldUnit newWriteField = createWriteField(20, 1000);
            setGadgetWriteField(newWriteField, "Wizards.workflows.Gadgets.ListPrintOptions");
            setEntryCodeWriteField(newWriteField, entry, "p1");
            addWriteField(newWriteField);
            newline();

        }

        if (isEntryDataPresent(entry, "p2")) {

            LabelFieldUnit newTitleField = createLabelField("$<ntccirc_general_header:1u>");
            setAnchorLabelField(newTitleField, 13);
            addLabelField(newTitleField);

            // Fields p2 through p6 are each a verify field over the same *RFIL:notices:: list,
            // differing only in label and bound code.
            VerifyFieldUnit newListField = createVerifyField("*RFIL:notices::", 20);
            setEntryCodeVerifyField(newListField, entry, "p2");
            addVerifyField(newListField);
            newline();
        }

        if(isEntryDataPresent(entry,"p3")){

            LabelFieldUnit newTitleField = createLabelField("$<ntccirc_bills_header:1u>");
            setAnchorLabelField(newTitleField, 13);
            addLabelField(newTitleField);

            VerifyFieldUnit newListField = createVerifyField("*RFIL:notices::", 20);
            setEntryCodeVerifyField(newListField, entry, "p3");
            addVerifyField(newListField);
            newline();
        }

        if(isEntryDataPresent(entry,"p4")){

            LabelFieldUnit newTitleField = createLabelField("$<ntccirc_charges_header:1u>");
            setAnchorLabelField(newTitleField, 13);
            addLabelField(newTitleField);

            VerifyFieldUnit newListField = createVerifyField("*RFIL:notices::", 20);
            setEntryCodeVerifyField(newListField, entry, "p4");
            addVerifyField(newListField);
            newline();
        }

        if(isEntryDataPresent(entry,"p9")){
            // The check boxes p9, pA and pB are drawn between the p4 and p5 fields, so on screen
            // they follow the p4 row rather than the last file field.
            CheckBoxUnit newCheckBox=createCheckBox("N");
            setGridPositionCheckBox(newCheckBox,1,-1);
            setLabelCheckBox(newCheckBox, "$<ntc_print_type:u>");
            setEntryCodeCheckBox(newCheckBox,entry,"p9");
            addCheckBox(newCheckBox);
            newline();
        }

        if(isEntryDataPresent(entry,"pA")){
            CheckBoxUnit newCheckBox=createCheckBox("N");
            setGridPositionCheckBox(newCheckBox,1,-1);
            setLabelCheckBox(newCheckBox, "$<ntc_print_price:u>");
            setEntryCodeCheckBox(newCheckBox,entry,"pA");
            addCheckBox(newCheckBox);
            newline();
        }

        if(isEntryDataPresent(entry,"pB")){
            CheckBoxUnit newCheckBox=createCheckBox("N");
            setGridPositionCheckBox(newCheckBox,1,-1);
            setLabelCheckBox(newCheckBox, "$<ntc_print_fine:u>");
            setEntryCodeCheckBox(newCheckBox,entry,"pB");
            addCheckBox(newCheckBox);
            newline();
        }

        if(isEntryDataPresent(entry,"p5")){
            LabelFieldUnit newTitleField = createLabelField("$<ntccirc_holds_header:1u>");
            setAnchorLabelField(newTitleField, 13);
            addLabelField(newTitleField);

            VerifyFieldUnit newListField = createVerifyField("*RFIL:notices::", 20);
            setEntryCodeVerifyField(newListField, entry, "p5");
            addVerifyField(newListField);
            newline();

        }

        if(isEntryDataPresent(entry,"p6")){
            LabelFieldUnit newTitleField = createLabelField("$<ntccirc_footer:1u>");
            setAnchorLabelField(newTitleField, 13);
            addLabelField(newTitleField);

            VerifyFieldUnit newListField = createVerifyField("*RFIL:notices::", 20);
            setEntryCodeVerifyField(newListField, entry, "p6");
            addVerifyField(newListField);
            newline();
        }

        // The remaining check boxes, like the three above, are created with N at the same grid
        // position, each on its own row.
        if(isEntryDataPresent(entry,"p0")){
            CheckBoxUnit newCheckBox=createCheckBox("N");
            setGridPositionCheckBox(newCheckBox,1,-1);
            setLabelCheckBox(newCheckBox, "$<P214:u>");
            setEntryCodeCheckBox(newCheckBox,entry,"p0");
            addCheckBox(newCheckBox);
            newline();
        }

        if(isEntryDataPresent(entry,"p8")){
            CheckBoxUnit newCheckBox=createCheckBox("N");
            setGridPositionCheckBox(newCheckBox,1,-1);
            setLabelCheckBox(newCheckBox, "$<P1195:u>");
            setEntryCodeCheckBox(newCheckBox, entry,"p8");
            addCheckBox(newCheckBox);
            newline();
        }
        if(isEntryDataPresent(entry,"pQ")){
            //Generate pipe delimited output
            CheckBoxUnit newCheckBox=createCheckBox("N");
            setGridPositionCheckBox(newCheckBox,1,-1);
            setLabelCheckBox(newCheckBox, "$<generate_pipe_delimited_output>");
            setEntryCodeCheckBox(newCheckBox, entry,"pQ");
            addCheckBox(newCheckBox);
            newline();
        }
    }

}
