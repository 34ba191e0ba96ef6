/*
 * Draws the fund-cycle edit form for an entry whose "ox" is "editfundcyc", walking sixteen keys,
 * p0–p9 then pA–pF, and adding a row only for each key present. Most rows pair a label anchored
 * with 13 and a write field created with (10, 22); keys pB, pD and pE instead get a three-choice
 * radio button placed with setGridPositionRadioButton, and pF gets a verify field with code
 * "*LIBR". The entry list stored by the constructor supplies both the "ox" guard and the values
 * the fields are tied to. Every row is closed by newline, so absent keys leave no gap.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen to render application specific fields.
 * This screen is dynamically rendering process parameters
 * 
 */
public class EditFundCyc extends BasicScreen {
    /**
     * Held by reference and read only inside drawScreen; keys outside p0–pF and "ox" play no part
     * in this screen.
     */
    private DataList entry;

    public EditFundCyc(DataList entry) {
        super();
        this.entry = entry;
    }

    @Override
    protected void drawScreen() {
        
        // Only an "ox" of "editfundcyc" lets the rows below be drawn; otherwise the method returns
        // without adding anything.
        if(Clib.strEqual(getEntryData(entry, "ox"),"editfundcyc")){
                // Rows are added in block order, so with only p0, pB and pF present the screen
                // shows three rows, top to bottom: a write field, the radio group and the verify
                // field.
                if (isEntryDataPresent(entry, "p0")) {
                    LabelFieldUnit label1 = createLabelField("$<fiscyc:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    // All twelve write fields on this screen are created with the same (10, 22)
                    // pair, unlike the mixed pairs in EditDist and EditFund.
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "p0");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p1")) {
                    LabelFieldUnit label1 = createLabelField("$<P1145:3>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "p1");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p2")) {
                    LabelFieldUnit label1 = createLabelField("$<P44:3>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "p2");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p3")) {
                    LabelFieldUnit label1 = createLabelField("$<P47:3>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "p3");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p4")) {
                    LabelFieldUnit label1 = createLabelField("$<P1149:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "p4");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p5")) {
                    LabelFieldUnit label1 = createLabelField("$<P1153:3>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "p5");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p6")) {
                    LabelFieldUnit label1 = createLabelField("$<P748:3>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "p6");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p7")) {
                    LabelFieldUnit label1 = createLabelField("$<D143:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "p7");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p8")) {
                    LabelFieldUnit label1 = createLabelField("$<D145:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "p8");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p9")) {
                    LabelFieldUnit label1 = createLabelField("$<P209:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "p9");
                    addWriteField(writefield1);
                    newline();
                }
                // After p9 the keys continue with the letters pA to pF, giving sixteen possible
                // rows; a key such as "p10" is never checked.
                if (isEntryDataPresent(entry, "pA")) {
                    LabelFieldUnit label1 = createLabelField("$<P211:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "pA");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "pB")) {
                    LabelFieldUnit label1 = createLabelField("$<P113:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                	// The option string has three '|'-separated choices, each with text after ';':
                	// YES, NO and an empty value for the third; the same string and the same grid
                	// position (1, -1) are used again for pD and pE.
                	RadioButtonUnit radio_button = createRadioButton("$<yes:u>;YES|$<no:u>;NO|$<no_change:u>;|", "", true);
                	// EditFundCycApi's radio rows omit this call; here it runs after creation and
                	// before the button is added to the screen.
                	setGridPositionRadioButton(radio_button, 1, -1);
                    // The key pB is both the presence check above and the key the radio button is
                    // tied to; changing one without the other would draw a row for a missing key
                    // or hide one that exists.
                    setEntryCodeRadioButton(radio_button, entry, "pB");
                    addRadioButton(radio_button);
                    newline();
                }
                if (isEntryDataPresent(entry, "pC")) {
                    LabelFieldUnit label1 = createLabelField("$<P833:3>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    // pC sits between the pB and pD radio rows, so the three radio groups are not
                    // adjacent on screen unless pC is absent.
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "pC");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "pD")) {
                    LabelFieldUnit label1 = createLabelField("$<P813:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                	RadioButtonUnit radio_button = createRadioButton("$<yes:u>;YES|$<no:u>;NO|$<no_change:u>;|", "", true);
                	setGridPositionRadioButton(radio_button, 1, -1);
                    setEntryCodeRadioButton(radio_button, entry, "pD");
                    addRadioButton(radio_button);
                    newline();
                }
                if (isEntryDataPresent(entry, "pE")) {
                    LabelFieldUnit label1 = createLabelField("$<P847:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                	RadioButtonUnit radio_button = createRadioButton("$<yes:u>;YES|$<no:u>;NO|$<no_change:u>;|", "", true);
                	setGridPositionRadioButton(radio_button, 1, -1);
                    setEntryCodeRadioButton(radio_button, entry, "pE");
                    addRadioButton(radio_button);
                    newline();
                }
                if (isEntryDataPresent(entry, "pF")) {
                    LabelFieldUnit label1 = createLabelField("$<library:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    // The only verify field on this screen and the last block, so when present it
                    // sits below every other present row.
                    VerifyFieldUnit verifyfield = createVerifyField("*LIBR",10);
                    setEntryCodeVerifyField(verifyfield, entry, "pF");
                    addVerifyField(verifyfield);
                    newline();
                }

	    	}
    }
}
