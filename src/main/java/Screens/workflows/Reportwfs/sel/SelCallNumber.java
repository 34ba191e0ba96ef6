/*
 * Builds the call-number selection form of a report workflow, and draws it only when the entry's
 * "ox" key names this screen. Each row pairs a label with one input linked to a single entry key.
 * A row appears only when its key is present, so the entry decides which rows show while the code
 * fixes their top-to-bottom order. The library row takes one of two forms, chosen by a
 * configuration value read on every draw; every other row has a single form.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class SelCallNumber extends BasicScreen {
	/**
	 * Entry list given at construction. drawScreen reads the selector "ox" from it and links each
	 * input to one of its keys, so it must already hold those keys when the screen is drawn.
	 */
	private DataList entry;
	public SelCallNumber(DataList entry) {
		this.entry = entry;
	}
	/**
	 * Adds nothing when "ox" is anything other than "selcallnum", so an entry meant for a
	 * different selection screen yields an empty form here.
	 */
	protected void drawScreen(){
		if(Clib.strEqual(getEntryData(entry, "ox"), "selcallnum")){
			// Unicorn type 1 verifies the library code; other types pick it from the policy list
			if(Clib.strEqual(ConfigLib.getConfig("_CFG_UNICORN_TYPE"), "1")){
				// Both branches test p0 on their own, so without p0 no library row is drawn,
				// whatever the configuration says.
				if(isEntryDataPresent(entry,"p0")){
					LabelFieldUnit labelFieldUnit1 = createLabelField("$<library:3u>");
					setAnchorLabelField(labelFieldUnit1, 13);
					addLabelField(labelFieldUnit1);
					// In this branch the library code is a verify field checked against "*LIBR",
					// with no gadget and no valid-value list, unlike the else branch.
					VerifyFieldUnit verifyFieldUnit1 = createVerifyField("*LIBR",10);
					setEntryCodeVerifyField(verifyFieldUnit1, entry, "p0");
					addVerifyField(verifyFieldUnit1);
					newline();
				}
			}else{
				if(isEntryDataPresent(entry,"p0")){
					LabelFieldUnit labelFieldUnit1 = createLabelField("$<library:3u>");
					setAnchorLabelField(labelFieldUnit1, 13);
					addLabelField(labelFieldUnit1);
					WriteFieldUnit writeFieldUnit1 = createWriteField(20,5500);
					// The gadget is named by a class-name string that the compiler does not check,
					// so a renamed or moved gadget class only fails when the screen runs.
					setGadgetWriteField(writeFieldUnit1, "Wizards.workflows.Gadgets.PolicyList_LIBR");
					// The valid list holds "|"-separated entries: the "*LIBR" list, then INVALID
					// and EMPTY, each written as label;code. The last two arguments hand "|" and
					// "," to the platform as separators.
					setValidWriteField(writeFieldUnit1, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
					setEntryCodeWriteField(writeFieldUnit1, entry, "p0");
					addWriteField(writeFieldUnit1);
					newline();
				}
			}
			// The rows from here on do not depend on the configuration. They follow code order,
			// not key order, so p7, p8 and p9 are drawn above p1.
			if(isEntryDataPresent(entry,"p7")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P139:3>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(20,82);
				setEntryCodeWriteField(writeFieldUnit1,entry,"p7");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"p8")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P1066:3>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(20,82);
				setEntryCodeWriteField(writeFieldUnit1,entry,"p8");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"p9")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P1068:3>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(20,82);
				setEntryCodeWriteField(writeFieldUnit1,entry,"p9");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"p1")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P139:3>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(20,82);
				// Unlike the p7 to p9 rows, which have no gadget, this row attaches a range-wizard
				// gadget to its field.
				setGadgetWriteField(writeFieldUnit1,"com.sirsi.platform.builtin.gadgets.Wizards.CallNumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit1,entry,"p1");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"p2")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<D126:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(20,5500);
				setGadgetWriteField(writeFieldUnit1, "Wizards.workflows.Gadgets.PolicyList_CLAS");
				setValidWriteField(writeFieldUnit1, "*CLAS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(writeFieldUnit1, entry, "p2");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"p3")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<num_copies:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				// The p3, p4 and p5 rows share the same field arguments and number-range gadget,
				// and differ only in label and key, so a change to one must be copied to the
				// others by hand.
				WriteFieldUnit writeFieldUnit1 = createWriteField(10,22);
				setGadgetWriteField(writeFieldUnit1,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit1,entry,"p3");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"p4")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P693:3>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(10,22);
				setGadgetWriteField(writeFieldUnit1,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit1,entry,"p4");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"p5")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P715:3>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(10,22);
				setGadgetWriteField(writeFieldUnit1,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit1,entry,"p5");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"p6")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<bound_with:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(25,17);
				setGadgetWriteField(writeFieldUnit1,"Wizards.workflows.Gadgets.BoundWith");
				setEntryCodeWriteField(writeFieldUnit1, entry, "p6");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"pA")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<shadowed:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				// Offers three choices separated by "|", each written as label;code, with Y and N
				// as the codes of the first two.
				RadioButtonUnit radioButtonUnit1 = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;","",true);
				setEntryCodeRadioButton(radioButtonUnit1, entry, "pA");
				addRadioButton(radioButtonUnit1);
				newline();
			}
		}
	}
}
