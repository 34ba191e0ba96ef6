/*
 * Builds a label-printing panel of three expandable group boxes, each wrapping one inner box whose
 * controls are bound to entry codes p0 through p8, except p4. The platform choice goes to p7 and
 * the label type to p0. The inner options box holds two Y check boxes (p1, p2) and write fields
 * for optional text (p5), starting label (p3), label count (p8) and an email address (p6). Each
 * newlineToGroupBox call starts the next row inside the inner box.
 */
package Screens.workflows.Customwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;

/**
 * This panel is about printing labels
 * 
 * p0="2" for patron
 * p0="3" for item
 */
public class Customohdumblabels extends CustomReportScreen {

    public Customohdumblabels(String target, DataList parms) {
        super(target,parms);
    }

    protected void drawScreen() {

        GroupBoxUnit gb = createGroupBox("Platform", 0);
        setGridSizeGroupBox(gb, 2, 1);
        setExpandableGroupBox(gb);
        addGroupBox(gb);

        GroupBoxUnit gb1 = createGroupBoxInGroupBox(gb, null, 3);
        setGridSizeGroupBox(gb1, 2, 1);
        addGroupBox(gb1);
        
        RadioButtonUnit rb = createRadioButtonInGroupBox(gb1, "MAC;m|PC;p", "p", true);
        setEntryCodeRadioButton(rb, entry, "p7");
        setTransparentRadioButton(rb);
        addRadioButton(rb);

        // Ends the platform row. The gb, gb1 and rb variables are then reused, and each box is
        // added before its variable is reassigned.
        newline();

        // Label type
        //
        gb = createGroupBox("Label Type", 0);
        setGridSizeGroupBox(gb, 2, 1);
        setExpandableGroupBox(gb);
        addGroupBox(gb);

        gb1 = createGroupBoxInGroupBox(gb, null, 3);
        setGridSizeGroupBox(gb1, 2, 1);
        addGroupBox(gb1);
        // The default is "3", item barcodes. Choosing Patron Barcodes stores "2" in p0.
        rb = createRadioButtonInGroupBox(gb1, "Item Barcodes;3|Patron Barcodes;2", "3", true);
        setEntryCodeRadioButton(rb, entry, "p0");
        setTransparentRadioButton(rb);
        addRadioButton(rb);

        newline();

        // Label options
        //
        gb = createGroupBox("Label Optionsxx", 0);
        setGridSizeGroupBox(gb, 2, 1);
        setExpandableGroupBox(gb);
        addGroupBox(gb);

        gb1 = createGroupBoxInGroupBox(gb, null, 3);
        setGridSizeGroupBox(gb1, 2, 1);
        addGroupBox(gb1);

        // Both check boxes are created with "Y" as their value, the same form the email panel
        // documents for its format flags.
        CheckBoxUnit cb = createCheckBoxInGroupBox(gb1, "Y");
        setLabelCheckBox(cb, "Print School District");
        setEntryCodeCheckBox(cb, entry, "p1");
        addCheckBox(cb);

        newlineToGroupBox(gb1);

        CheckBoxUnit cb0 = createCheckBoxInGroupBox(gb1, "Y");
        setLabelCheckBox(cb0, "Print School/Library Name");
        setEntryCodeCheckBox(cb0, entry, "p2");
        addCheckBox(cb0);

        newlineToGroupBox(gb1);
        
        // This blank label uses the same anchor value, 17, as the other labels and acts as a
        // spacer row between the check boxes and the text fields.
        LabelFieldUnit lb12 = createLabelFieldInGroupBox(gb1, "  ");
        setAnchorLabelField(lb12, 17);
        addLabelField(lb12); 

        newlineToGroupBox(gb1);
        
        LabelFieldUnit lb13 = createLabelFieldInGroupBox(gb1, "Optional Text:");
        setAnchorLabelField(lb13, 17);
        addLabelField(lb13); 
        // The optional text and email fields take 45, 45, while the starting label and label count
        // take 5, 5.
        WriteFieldUnit wf1 = createWriteFieldInGroupBox(gb1, 45, 45);
        setEntryCodeWriteField(wf1, entry, "p5");
        addWriteField(wf1);

        newlineToGroupBox(gb1);
        
        LabelFieldUnit lb11 = createLabelFieldInGroupBox(gb1, "Starting Label:");
        setAnchorLabelField(lb11, 17);
        addLabelField(lb11); 
        // wf1 is reused, but each field is bound and added before the variable moves on, so no
        // control is lost.
        wf1 = createWriteFieldInGroupBox(gb1, 5, 5);
        setEntryCodeWriteField(wf1, entry, "p3");
        addWriteField(wf1);

        newlineToGroupBox(gb1);

        lb11 = createLabelFieldInGroupBox(gb1, "Number of Labels:");
        setAnchorLabelField(lb11, 17);
        addLabelField(lb11); 
        wf1 = createWriteFieldInGroupBox(gb1, 5, 5);
        setEntryCodeWriteField(wf1, entry, "p8");
        addWriteField(wf1);

        newlineToGroupBox(gb1);

        // A second blank spacer, reusing lb13, separates the label-position fields from the email
        // field.
        lb13 = createLabelFieldInGroupBox(gb1, "  ");
        setAnchorLabelField(lb13, 17);
        addLabelField(lb13); 

        newlineToGroupBox(gb1);
        
        lb13 = createLabelFieldInGroupBox(gb1, "Email Labels To:");
        setAnchorLabelField(lb13, 17);
        addLabelField(lb13); 
        wf1 = createWriteFieldInGroupBox(gb1, 45, 45);
        setEntryCodeWriteField(wf1, entry, "p6");
        addWriteField(wf1); 

        newlineToGroupBox(gb1);
    }


    
}
