/*
 * Builds the outreach details tab as one three-column group box of labelled fields bound to data
 * codes such as vA through vN. drawScreen picks a layout from the class name of the current state.
 * editOutreach gives editable route, item count, active flag and four date fields. displayOutreach
 * shows the same fields read-only in the same order. Read-only fields are sized by getFieldLength
 * from the current value of their data code, so that data must be present before drawing, and
 * editMode only matters for the display state.
 */
package Screens.workflows.Outreachwfs;

import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class OutreachTab extends ScreenBlock {

    /**
     * Fully qualified class name of the state, refreshed on every drawScreen call; the layouts are
     * chosen by comparing it with literal class names, so renaming a state class stops its layout
     * from being drawn.
     */
    protected String currentState = null;
    /**
     * Set once by the constructor and read only when the state is the display state, where true
     * switches to the editable layout.
     */
    public boolean editMode = false;
    /**
     * Choice list shared by all four delivery and skip date fields, offering NEVER and TODAY;
     * editOutreach applies it to write fields and displayOutreach to read fields.
     */
    private static final String never_today = "+\u0024<never>;NEVER|+\u0024<today_uc>;TODAY";
	
	public OutreachTab(boolean Edit) {
  		editMode = Edit;
	}
    
    protected void drawScreen() {
        currentState = state.getClass().getName();

        // Create and modify states always edit, delete always displays, and display follows
        // editMode; a state matching none of these four names draws an empty block.
        if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.CreateOutreachState")) {
            editOutreach();
        } else if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.DisplayOutreachState")) {
            if (editMode) {
            	editOutreach();
            } else {
            	displayOutreach();
            }
        } else if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.ModifyOutreachState")) {
            editOutreach();
        } else if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.DeleteOutreachState")) {
            displayOutreach();
        }

    } // end drawScreen()


	protected void editOutreach() {
        GroupBoxUnit simpleGroup;
        int num_columns = 2;
        VerifyFieldUnit assistField = null;
        CheckBoxUnit checkBox = null;
        ReadFieldUnit readField = null;
        WriteFieldUnit writeField = null;

        simpleGroup = createGroupBox("", 3);
        addGroupBox(simpleGroup);

        // Route is the one verified field, and its input is forced to upper case before it is
        // labelled and added.
        assistField = new VerifyFieldUnit(stack, "*ORRT", 20, false);
        assistField.upperCase();
        addLabeledComponentToGroupBox(simpleGroup, "\u0024<route:u3>", 17, null, "vA", assistField);

        // Requested item total is free entry; here upper-casing is applied after the field is
        // added to the group.
        writeField = new WriteFieldUnit(4, 4);
        addLabeledComponentToGroupBox(simpleGroup, "\u0024<total_items_requested:3>", 17, null, "vE", writeField);
        upperCaseWriteField(writeField);
        newlineToGroupBox(simpleGroup);

	    // The active flag is a check box created with the value N.
	    checkBox = new CheckBoxUnit("N");
        addLabeledComponentToGroupBox(simpleGroup, "\u0024<active_status:3>", 17, null, "vC", checkBox);

		// Created, inactive and modified dates stay read-only even in edit mode, each sized to its
		// current value.
		int len = getFieldLength("vK");
        readField = new ReadFieldUnit(len);
		addLabeledComponentToGroupBox(simpleGroup, "\u0024<date_created:3u>", 17, null, "vK", readField);
        newlineToGroupBox(simpleGroup);

		len = getFieldLength("vD");
        readField = new ReadFieldUnit(len);		
		addLabeledComponentToGroupBox(simpleGroup, "\u0024<date_inactive:3u>", 17, null, "vD", readField);

		len = getFieldLength("vL");
        readField = new ReadFieldUnit(len);
		addLabeledComponentToGroupBox(simpleGroup, "\u0024<date_modified:3u>", 17, null, "vL", readField);
        newlineToGroupBox(simpleGroup);
	
		// Each of the four date fields gets the same setup: upper case, the NEVER/TODAY list in
		// single-string form, and a CalendarWithNever picker attached after the field is added.
		writeField = new WriteFieldUnit(10, 12);
		upperCaseWriteField(writeField);
		setValidWriteField(writeField, never_today, SINGLE_STRING);
        addLabeledComponentToGroupBox(simpleGroup, "\u0024<last_delivery_date:3>", 17, null, "vI", writeField);
		setGadgetWriteField(writeField, new CalendarWithNever());

		writeField = new WriteFieldUnit(10, 12);
		upperCaseWriteField(writeField);
		setValidWriteField(writeField, never_today, SINGLE_STRING);
        addLabeledComponentToGroupBox(simpleGroup, "\u0024<start_skip_date:3>", 17, null, "vM", writeField);
		setGadgetWriteField(writeField, new CalendarWithNever());
        newlineToGroupBox(simpleGroup);

		writeField = new WriteFieldUnit(10, 12);
		upperCaseWriteField(writeField);
		setValidWriteField(writeField, never_today, SINGLE_STRING);
        addLabeledComponentToGroupBox(simpleGroup, "\u0024<next_delivery_date:3>", 17, null, "vJ", writeField);
		setGadgetWriteField(writeField, new CalendarWithNever());
		
		writeField = new WriteFieldUnit(10, 12);
		upperCaseWriteField(writeField);
		setValidWriteField(writeField, never_today, SINGLE_STRING);
        addLabeledComponentToGroupBox(simpleGroup, "\u0024<end_skip_date:3>", 17, null, "vN", writeField);
		setGadgetWriteField(writeField, new CalendarWithNever());
        newlineToGroupBox(simpleGroup);

		// Interest count and selected total are read-only in both layouts.
		len = getFieldLength("vH");		
        readField = new ReadFieldUnit(len);
        addLabeledComponentToGroupBox(simpleGroup, "\u0024<num_interests:3u>", 17, null, "vH", readField);

		len = getFieldLength("vF");		
        readField = new ReadFieldUnit(len);
		addLabeledComponentToGroupBox(simpleGroup, "\u0024<total_items_selected:3u>", 17, null, "vF", readField);
        newlineToGroupBox(simpleGroup);
        
	} // end editOutreach


	/**
	 * Uses the same fields, labels and rows as editOutreach so both modes line up, but every field
	 * is a ReadFieldUnit sized from its current value, including route, requested total and active
	 * status.
	 */
	protected void displayOutreach() {
        GroupBoxUnit simpleGroup;
        int num_columns = 2;
        ReadFieldUnit readField = null;

        simpleGroup = createGroupBox("", 3);
        addGroupBox(simpleGroup);

		int len = getFieldLength("vA");
 		readField = new ReadFieldUnit(len);
        addLabeledComponentToGroupBox(simpleGroup, "\u0024<route:3u>", 17, null, "vA", readField);

		len = getFieldLength("vE");
		readField = new ReadFieldUnit(len);
        addLabeledComponentToGroupBox(simpleGroup, "\u0024<total_items_requested:3u>", 17, null, "vE", readField);
        newlineToGroupBox(simpleGroup);

		len = getFieldLength("vC");
        readField = new ReadFieldUnit(len);
        addLabeledComponentToGroupBox(simpleGroup, "\u0024<active_status:3u>", 17, null, "vC", readField);

		len = getFieldLength("vK");
        readField = new ReadFieldUnit(len);
		addLabeledComponentToGroupBox(simpleGroup, "\u0024<date_created:3u>", 17, null, "vK", readField);
        newlineToGroupBox(simpleGroup);

		len = getFieldLength("vD");
        readField = new ReadFieldUnit(len);		
		addLabeledComponentToGroupBox(simpleGroup, "\u0024<date_inactive:3u>", 17, null, "vD", readField);

		len = getFieldLength("vL");
        readField = new ReadFieldUnit(len);
		addLabeledComponentToGroupBox(simpleGroup, "\u0024<date_modified:3u>", 17, null, "vL", readField);
        newlineToGroupBox(simpleGroup);
	
		// The date fields still get the NEVER/TODAY list, here through setValidReadField, matching
		// the write fields in editOutreach.
		len = getFieldLength("vI");
		readField = new ReadFieldUnit(len);
		setValidReadField(readField, never_today, SINGLE_STRING);
        addLabeledComponentToGroupBox(simpleGroup, "\u0024<last_delivery_date:3u>", 17, null, "vI", readField);
		
		len = getFieldLength("vM");
		readField = new ReadFieldUnit(len);
		setValidReadField(readField, never_today, SINGLE_STRING);
		addLabeledComponentToGroupBox(simpleGroup, "\u0024<start_skip_date:3u>", 17, null, "vM", readField);
        newlineToGroupBox(simpleGroup);

		len = getFieldLength("vJ");		
		readField = new ReadFieldUnit(len);
		setValidReadField(readField, never_today, SINGLE_STRING);
        addLabeledComponentToGroupBox(simpleGroup, "\u0024<next_delivery_date:3u>", 17, null, "vJ", readField);

		len = getFieldLength("vN");		
		readField = new ReadFieldUnit(len);
		setValidReadField(readField, never_today, SINGLE_STRING);
		addLabeledComponentToGroupBox(simpleGroup, "\u0024<end_skip_date:3u>", 17, null, "vN", readField);
		newlineToGroupBox(simpleGroup);

		len = getFieldLength("vH");		
        readField = new ReadFieldUnit(len);
        addLabeledComponentToGroupBox(simpleGroup, "\u0024<num_interests:3u>", 17, null, "vH", readField);

		len = getFieldLength("vF");		
        readField = new ReadFieldUnit(len);
		addLabeledComponentToGroupBox(simpleGroup, "\u0024<total_items_selected:3u>", 17, null, "vF", readField);
        newlineToGroupBox(simpleGroup);

	} // end displayOutreach


    /**
     * Width for a read-only field is the length of the code's current simple data plus two spaces
     * of padding, capped at 70; a code without data gets 1. For example a 6-character value gives
     * 8, and an 80-character value gives 82, which is cut to 70.
     */
    protected int getFieldLength(String datacode) {

		int field_width = 1;
		int pad_space = 2;

		// Make sure Simple Data tag exists
		if (!missingRequiredSimpleData(datacode)) {
			field_width = 0;
			field_width = getSimpleData(datacode).length();
			field_width = field_width + pad_space;
		} 
		if (field_width > 70) { // if field too long to fit on screen
			return (70);
		} else {
			return (field_width);
		}
    	
    } // end getFieldLength

}
