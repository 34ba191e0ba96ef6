/*
 * Draws the advanced barcode label options as one expandable group: a block of instruction labels,
 * an enable/disable radio stored under entry code pZ, and then six label rows. Each row binds a
 * contents select box, a font-size write field and a bold check box to their own entry codes, so
 * the user's choices are written into the shared entry list. All 24 controls in those rows share
 * one DisableIfOld comparator, which rereads pZ each time it is asked. As a result, the rows are
 * disabled while pZ holds N, the value the Disable choice stores.
 */
package Screens.workflows.Customwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * The inner comparator classes are not static, so they read the entry field through the enclosing
 * screen instance and must be created from within it, as drawScreen does.
 */
public class Customohadvancedlabels extends CustomReportScreen
{
    public Customohadvancedlabels(String toolName, DataList entry)
    {
	super(toolName, entry);
    }

    class DisableIfOld implements DisableComparator
    {
	/**
	 * Returns true while pZ equals N, for example pZ=N disables and pZ=Y enables; the value is
	 * fetched on every call, so the result follows the radio as the user changes it.
	 */
	public boolean disable()
	{
	    return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pZ"), "N");
	}
    }

    class DisableIfEmpty implements DisableComparator
    {
	/**
	 * Returns true when the first row's contents code pJ holds an empty string.
	 */
	public boolean disable()
	{
	    return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pJ"), "");
	}
    }

    /**
     * Builds three nested boxes: gb is the titled expandable box, gb1 holds the instructions and
     * the enable radio, and gb2 holds the six label rows. Each unit is created, configured and
     * then added.
     */
    protected void drawScreen()
    {
	// One comparator object serves every row control; because disable() reads pZ live, sharing it
	// keeps all the rows in step without any extra wiring.
	DisableIfOld old = new DisableIfOld();
	DisableIfEmpty empty = new DisableIfEmpty();

	
	GroupBoxUnit gb = createGroupBox("Advanced Barcode Options", 0);
	setGridSizeGroupBox(gb, 2, 1);
	setExpandableGroupBox(gb);
	addGroupBox(gb);

        GroupBoxUnit gb1 = createGroupBoxInGroupBox(gb, null, 3);
	setGridSizeGroupBox(gb1, 2, 1);
	addGroupBox(gb1);
	// The instruction text is split across one label per line, with two-space labels acting as
	// blank spacer lines; changing the wording means re-splitting it across these units.
	LabelFieldUnit lb55 = createLabelFieldInGroupBox(gb1, "To use the advanced options, you must click the enable/disable");
	setAnchorLabelField(lb55, 17);
	addLabelField(lb55);
	newlineToGroupBox(gb1);
	
	LabelFieldUnit lb56 = createLabelFieldInGroupBox(gb1, "option below.");
	setAnchorLabelField(lb56, 17);
	addLabelField(lb56);
	newlineToGroupBox(gb1);

	LabelFieldUnit lb57 = createLabelFieldInGroupBox(gb1, "  ");
	setAnchorLabelField(lb57, 17);
	addLabelField(lb57);
	newlineToGroupBox(gb1);

	LabelFieldUnit lb1 = createLabelFieldInGroupBox(gb1, "Below is a representation of a barcode label.  From the select box on");
	setAnchorLabelField(lb1, 17);
	addLabelField(lb1);
	newlineToGroupBox(gb1);

	LabelFieldUnit lb2 = createLabelFieldInGroupBox(gb1, "each line, choose the contents you wish to appear on that line.  If you");
	setAnchorLabelField(lb2, 17);
	addLabelField(lb2);
	newlineToGroupBox(gb1);

	LabelFieldUnit lb3 = createLabelFieldInGroupBox(gb1, "want to leave a line blank, choose the BLANK LINE option.  You may also change");
	setAnchorLabelField(lb3, 17);
	addLabelField(lb3);
	newlineToGroupBox(gb1);

	LabelFieldUnit lb4 = createLabelFieldInGroupBox(gb1, "the size of the font for each line by entering a number in the font size");
	setAnchorLabelField(lb4, 17);
	addLabelField(lb4);
	newlineToGroupBox(gb1);

	LabelFieldUnit lb5 = createLabelFieldInGroupBox(gb1, "box next to each line.  Additionally, you may 'check' the bold box to have");
	setAnchorLabelField(lb5, 17);
	addLabelField(lb5);
	newlineToGroupBox(gb1);

	LabelFieldUnit lb6 = createLabelFieldInGroupBox(gb1, "that line of the label boldfaced.");
	setAnchorLabelField(lb6, 17);
	addLabelField(lb6);
	newlineToGroupBox(gb1);

	LabelFieldUnit lb7 = createLabelFieldInGroupBox(gb1, "  ");
	setAnchorLabelField(lb7, 17);
	addLabelField(lb7);
	newlineToGroupBox(gb1);

	// Options are written as display;value pairs separated by |, and the value after the semicolon
	// is what lands in pZ. The default N keeps every row below disabled until the user picks
	// Enable.
	RadioButtonUnit no = createRadioButtonInGroupBox(gb1, "Disable;N|Enable;Y", "N", true);
	setEntryCodeRadioButton(no, entry, "pZ");
	setTransparentRadioButton(no);
	addRadioButton(no);
	newlineToGroupBox(gb1);

	LabelFieldUnit lb8 = createLabelFieldInGroupBox(gb1, "  ");
	setAnchorLabelField(lb8, 17);
	addLabelField(lb8);
	newlineToGroupBox(gb1);

	LabelFieldUnit lb9 = createLabelFieldInGroupBox(gb1, "The default settings are already set.  Take care when selecting the font");
	setAnchorLabelField(lb9, 17);
	addLabelField(lb9);
	newlineToGroupBox(gb1);

	LabelFieldUnit lb10 = createLabelFieldInGroupBox(gb1, "size.   Note, the barcode font is larger to make it easier to scan.");
	setAnchorLabelField(lb10, 17);
	addLabelField(lb10);
	newlineToGroupBox(gb1);

	LabelFieldUnit lb29 = createLabelFieldInGroupBox(gb1, "  ");
	setAnchorLabelField(lb29, 17);
	addLabelField(lb29);
	newlineToGroupBox(gb1);

	// Holds the six label rows in the order shown: contents, font size and bold are stored under
	// pJ/pO/pU, pK/pP/pV, pL/pQ/pW, pM/pR/pX, pN/pS/pY, and finally pG/pH/pI.
	GroupBoxUnit gb2 = createGroupBoxInGroupBox(gb1, null, 2);
	setGridSizeGroupBox(gb2, 2, 1);
	setAnchorGroupBox(gb2, 17);
	addGroupBox(gb2);
	// Contents choices use the same display;value format as the radio, so pJ ends up holding a
	// code such as GHT or BARCODE, or BLANK for an empty line.
	VerifyFieldUnit line3 = createVerifyFieldInGroupBox(gb2, "+BLANK LINE;BLANK|+Grade, Homeroom, Teacher (default 8pt);GHT|+School District Name (default 8pt);DISTRICTNAME|+Library Name (default 8pt);LIBNAME|+Optional Text (default 8pt);OPT|+Patron Name (default 8pt);PATRONNAME|+Barcode (default 24pt);BARCODE|+Barcode Number (default 8pt);BARCODENUM", 20);
	setEntryCodeVerifyField(line3, entry, "pJ");
	setDisableIfVerifyField(line3, old);
	addVerifyField(line3);

	newline();
	// The font size label, write field and bold check box that follow go with line3 and are
	// disabled by the same comparator.
	LabelFieldUnit lb11 = createLabelFieldInGroupBox(gb2, " Font Size: ");
	setAnchorLabelField(lb11, 17);
	setDisableIfLabelField(lb11, old);
	addLabelField(lb11);
	WriteFieldUnit w3 = createWriteFieldInGroupBox(gb2, 2, 2);
	// The font size for this row is stored as entered text under pO.
	setEntryCodeWriteField(w3, entry, "pO");
	setDisableIfWriteField(w3, old);
	setAnchorWriteField(w3, 17);
	addWriteField(w3);
	// The check box is created with N, and its state is stored under pU as this row's bold flag.
	CheckBoxUnit c3 = createCheckBoxInGroupBox(gb2, "N");
	setLabelCheckBox(c3, " Bold");
	setDisableIfCheckBox(c3, old);
	setEntryCodeCheckBox(c3, entry,  "pU");
	addCheckBox(c3);
	newlineToGroupBox(gb2);

	// The second row repeats the first row's pattern with codes pK for contents, pP for size and
	// pV for bold.
	VerifyFieldUnit line4 = createVerifyFieldInGroupBox(gb2, "+BLANK LINE;BLANK|+Grade, Homeroom, Teacher (default 8pt);GHT|+School District Name (default 8pt);DISTRICTNAME|+Library Name (default 8pt);LIBNAME|+Optional Text (default 8pt);OPT|+Patron Name (default 8pt);PATRONNAME|+Barcode (default 24pt);BARCODE|+Barcode Number (default 8pt);BARCODENUM" ,  20);
	setEntryCodeVerifyField(line4, entry, "pK");
	addVerifyField(line4); 
	setDisableIfVerifyField(line4, old);

	newline();
	LabelFieldUnit lb12 = createLabelFieldInGroupBox(gb2, " Font Size: ");
	setAnchorLabelField(lb12, 17);
	setDisableIfLabelField(lb12, old);
	addLabelField(lb12);
	WriteFieldUnit w4 = createWriteFieldInGroupBox(gb2, 2, 2);
	setEntryCodeWriteField(w4, entry, "pP");
	setAnchorWriteField(w4, 17);
	setDisableIfWriteField(w4, old);
	addWriteField(w4);
	CheckBoxUnit c4 = createCheckBoxInGroupBox(gb2, "N");
	setLabelCheckBox(c4, " Bold");
	setEntryCodeCheckBox(c4, entry,  "pV");
	setDisableIfCheckBox(c4, old);
	addCheckBox(c4);
	newlineToGroupBox(gb2);

	// The third row uses pL, pQ and pW.
	VerifyFieldUnit line5 = createVerifyFieldInGroupBox(gb2, "+BLANK LINE;BLANK|+Grade, Homeroom, Teacher (default 8pt);GHT|+School District Name (default 8pt);DISTRICTNAME|+Library Name (default 8pt);LIBNAME|+Optional Text (default 8pt);OPT|+Patron Name (default 8pt);PATRONNAME|+Barcode (default 24pt);BARCODE|+Barcode Number (default 8pt);BARCODENUM" ,  20);
	setEntryCodeVerifyField(line5, entry, "pL");
	addVerifyField(line5); 
	setDisableIfVerifyField(line5, old);

	newline();
	LabelFieldUnit lb13 = createLabelFieldInGroupBox(gb2, " Font Size: ");
	setAnchorLabelField(lb13, 17);
	setDisableIfLabelField(lb13, old);
	addLabelField(lb13);
	WriteFieldUnit w5 = createWriteFieldInGroupBox(gb2, 2, 2);
	setEntryCodeWriteField(w5, entry, "pQ");
	setAnchorWriteField(w5, 17);
	setDisableIfWriteField(w5, old);
	addWriteField(w5);
	CheckBoxUnit c5 = createCheckBoxInGroupBox(gb2, "N");
	setLabelCheckBox(c5, " Bold");
	setEntryCodeCheckBox(c5, entry,  "pW");
	setDisableIfCheckBox(c5, old);
	addCheckBox(c5);
	newlineToGroupBox(gb2);

	// The fourth row uses pM, pR and pX.
	VerifyFieldUnit line6 = createVerifyFieldInGroupBox(gb2, "+BLANK LINE;BLANK|+Grade, Homeroom, Teacher (default 8pt);GHT|+School District Name (default 8pt);DISTRICTNAME|+Library Name (default 8pt);LIBNAME|+Optional Text (default 8pt);OPT|+Patron Name (default 8pt);PATRONNAME|+Barcode (default 24pt);BARCODE|+Barcode Number (default 8pt);BARCODENUM" ,  20);
	setEntryCodeVerifyField(line6, entry, "pM");
	addVerifyField(line6); 
	setDisableIfVerifyField(line6, old);

	  newline();
      LabelFieldUnit lb23 = createLabelFieldInGroupBox(gb2, " Font Size: ");
      setAnchorLabelField(lb23, 17);
      setDisableIfLabelField(lb23,  old);
      addLabelField(lb23);
      WriteFieldUnit w8 = createWriteFieldInGroupBox(gb2, 2, 2);
      setEntryCodeWriteField(w8, entry, "pR");
      setAnchorWriteField(w8, 17);
      setDisableIfWriteField(w8, old);
      addWriteField(w8);
      CheckBoxUnit c8 = createCheckBoxInGroupBox(gb2, "N");
      setLabelCheckBox(c8, " Bold");
      setEntryCodeCheckBox(c8, entry, "pX");
      setDisableIfCheckBox(c8, old);
      addCheckBox(c8);
	newlineToGroupBox(gb2);

	// The fifth row uses pN, pS and pY.
	VerifyFieldUnit line8 = createVerifyFieldInGroupBox(gb2, "+BLANK LINE;BLANK|+Grade, Homeroom, Teacher (default 8pt);GHT|+School District Name (default 8pt);DISTRICTNAME|+Library Name (default 8pt);LIBNAME|+Optional Text (default 8pt);OPT|+Patron Name (default 8pt);PATRONNAME|+Barcode (default 24pt);BARCODE|+Barcode Number (default 8pt);BARCODENUM" ,  20);
	setEntryCodeVerifyField(line8, entry, "pN");
	addVerifyField(line8); 
	setDisableIfVerifyField(line8, old);

	newline();
	LabelFieldUnit lb16 = createLabelFieldInGroupBox(gb2, " Font Size: ");
	setAnchorLabelField(lb16, 17);
	setDisableIfLabelField(lb16, old);
	addLabelField(lb16);
	WriteFieldUnit w9 = createWriteFieldInGroupBox(gb2, 2, 2);
	setEntryCodeWriteField(w9, entry, "pS");
	setAnchorWriteField(w9, 17);
	setDisableIfWriteField(w9, old);
	addWriteField(w9);
	CheckBoxUnit c9 = createCheckBoxInGroupBox(gb2, "N");
	setLabelCheckBox(c9, " Bold");
	setEntryCodeCheckBox(c9, entry,  "pY");
	setDisableIfCheckBox(c9, old);
	addCheckBox(c9);
	newlineToGroupBox(gb2);

	// The row drawn last uses pG, pH and pI, so the on-screen order of the rows does not follow
	// the alphabetical order of their codes.
	VerifyFieldUnit line2 = createVerifyFieldInGroupBox(gb2, "+BLANK LINE;BLANK|+BLANK LINE;BLANK|+Grade, Homeroom, Teacher (default 8pt);GHT|+School District Name (default 8pt);DISTRICTNAME|+Library Name (default 8pt);LIBNAME|+Optional Text (default 8pt);OPT|+Patron Name (default 8pt);PATRONNAME|+Barcode (default 24pt);BARCODE|+Barcode Number (default 8pt);BARCODENUM", 20);
	setEntryCodeVerifyField(line2, entry, "pG");
	setDisableIfVerifyField(line2, old);
	addVerifyField(line2);
	
	newline();
	LabelFieldUnit lb14 = createLabelFieldInGroupBox(gb2, " Font Size: ");
	setAnchorLabelField(lb14, 17);
	setDisableIfLabelField(lb14, old);
	addLabelField(lb14);
	WriteFieldUnit w1 = createWriteFieldInGroupBox(gb2, 2, 2);
	setEntryCodeWriteField(w1, entry, "pH");
	setAnchorWriteField(w1, 17);
	setDisableIfWriteField(w1, old);
	addWriteField(w1);
	CheckBoxUnit c1 = createCheckBoxInGroupBox(gb2, "N");
	setLabelCheckBox(c1, " Bold");
	setEntryCodeCheckBox(c1, entry,  "pI");
	setDisableIfCheckBox(c1, old);
	addCheckBox(c1);
	newlineToGroupBox(gb2);
	
	// A single-space label added into gb1 closes the block with a blank spacer line.
	LabelFieldUnit lbend = createLabelFieldInGroupBox(gb1, " ");
	setAnchorLabelField(lbend, 17);
	addLabelField(lbend);
	newlineToGroupBox(gb2);

      }

}
