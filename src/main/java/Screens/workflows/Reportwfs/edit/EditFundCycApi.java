/*
 * Draws the edit form for an entry whose "ox" is "editfundcycapi", with up to six rows for keys
 * p0–p5, each added only when its key is present. Keys p0, p1, p3 and p5 get a three-choice radio
 * button whose option values are Y, N and empty, while p2 and p4 get a group box holding a write
 * field followed by a "%  (0-200)" label. Each row starts with a label anchored with 13 and ends
 * with newline, and all fields are tied to the entry list stored by the constructor.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen to render application specific fields.
 * This screen is dynamically rendering process parameters
 * 
 */
public class EditFundCycApi extends BasicScreen {
    /**
     * Same single list read for the "ox" guard and for every field key; the constructor stores the
     * reference without copying it.
     */
    private DataList entry;

    public EditFundCycApi(DataList entry) {
        super();
        this.entry = entry;
    }

    @Override
    protected void drawScreen() {
        
        // With any other "ox" value the method adds no rows.
        if(Clib.strEqual(getEntryData(entry, "ox"),"editfundcycapi")){
                if (isEntryDataPresent(entry, "p0")) {
                    LabelFieldUnit label1 = createLabelField("$<P813:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                	// Uses the values Y and N where EditFundCyc uses YES and NO, and no grid
                	// position is set for these buttons.
                	RadioButtonUnit radio_button = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<no_change:u>;|", "", true);
                    setEntryCodeRadioButton(radio_button, entry, "p0");
                    addRadioButton(radio_button);
                    newline();
                }
                if (isEntryDataPresent(entry, "p1")) {
                    LabelFieldUnit label1 = createLabelField("$<P847:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                	RadioButtonUnit radio_button = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<no_change:u>;|", "", true);
                    setEntryCodeRadioButton(radio_button, entry, "p1");
                    addRadioButton(radio_button);
                    newline();
                }
                if (isEntryDataPresent(entry, "p2")) {
                    LabelFieldUnit label1 = createLabelField("$<encumbrance_allowed:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    // The group box is made expandable and given grid size (0, 1) before its
                    // children are created inside it.
                    GroupBoxUnit groupbox1 = createGroupBox("", 3);
                    setExpandableGroupBox(groupbox1);
                    setGridSizeGroupBox(groupbox1, 0, 1);
                    // The write field and the percent label are created inside groupbox1 yet still
                    // passed to addWriteField and addLabelField; packGroupBox runs only after both
                    // are in place, and addGroupBox then puts the box on the screen.
                    WriteFieldUnit writefield1 = createWriteFieldInGroupBox(groupbox1, 3, 3);
                	setEntryCodeWriteField(writefield1, entry, "p2");
                    addWriteField(writefield1);
                    LabelFieldUnit label2 = createLabelFieldInGroupBox(groupbox1, "%  (0-200)");
                    // Anchor 17 is set directly on the unit rather than through
                    // setAnchorLabelField, which every outer label uses with 13.
                    label2.setAnchor(17);
                    addLabelField(label2);
                    packGroupBox(groupbox1);
                    addGroupBox(groupbox1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p3")) {
                    LabelFieldUnit label1 = createLabelField("$<P113:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                	RadioButtonUnit radio_button = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<no_change:u>;|", "", true);
                    setEntryCodeRadioButton(radio_button, entry, "p3");
                    addRadioButton(radio_button);
                    newline();
                }
                if (isEntryDataPresent(entry, "p4")) {
                    LabelFieldUnit label1 = createLabelField("$<expenditure_allowed:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    // Same layout as the p2 block; only the outer label and the key p4 differ.
                    GroupBoxUnit groupbox1 = createGroupBox("", 3);
                    setExpandableGroupBox(groupbox1);
                    setGridSizeGroupBox(groupbox1, 0, 1);
                    WriteFieldUnit writefield1 = createWriteFieldInGroupBox(groupbox1, 3, 3);
                	setEntryCodeWriteField(writefield1, entry, "p4");
                    addWriteField(writefield1);
                    LabelFieldUnit label2 = createLabelFieldInGroupBox(groupbox1, "%  (0-200)");
                    label2.setAnchor(17);
                    addLabelField(label2);
                    packGroupBox(groupbox1);
                    addGroupBox(groupbox1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p5")) {
                    LabelFieldUnit label1 = createLabelField("$<block_over_expenditure:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                	RadioButtonUnit radio_button = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<no_change:u>;|", "", true);
                    setEntryCodeRadioButton(radio_button, entry, "p5");
                    addRadioButton(radio_button);
                    newline();
                }

	    	}
    }
}
