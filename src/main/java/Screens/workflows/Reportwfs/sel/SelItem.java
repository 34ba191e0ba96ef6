/*
 * Builds a selection form whose rows mirror the selection keys present in a DataList entry, but
 * only when that entry's "ox" value is "selitem". drawScreen checks each key in a fixed order, and
 * for each one present adds a label and then an input bound to that key, ending the row with
 * newline(). The input is a policy-list write field, a date or number range field, a verify list,
 * or a yes/no/both radio group. One DisableItemTab instance is shared by every widget, so all
 * fields on the form are disabled or enabled together by one rule. That rule reads the screen's
 * "lD" list and disables the form when the first "itemlist" entry has p1 equal to "order".
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Screen that draws the selection rows. Rows are created only for keys already present in the
 * entry, so callers choose which rows appear by which keys they put into the entry before the
 * screen is drawn.
 */
public class SelItem extends BasicScreen{

	/**
	 * Entry that supplies the "ox" marker and the selection keys, and that every widget binds to.
	 * Each setEntryCode... call below links a widget to one key of this same object.
	 */
	private DataList entry;

	/**
	 * Keeps the entry as given, with no checks. drawScreen reads "ox" from it through
	 * getEntryData, so the entry must be set before the screen is drawn.
	 */
	public SelItem(DataList entry){
		this.entry = entry;
	}

	/**
	 * Adds widgets in reading order: label, input, newline. The order of the if blocks is the
	 * top-to-bottom order of rows on screen. Moving a block moves its row. A missing key simply
	 * omits its row, and nothing else shifts except the rows below.
	 */
	protected void drawScreen(){
		//@drawScreen+

		DisableItemTab disable = new DisableItemTab();

		// The whole form depends on this marker. For any other "ox" value, including an absent
		// one, the method adds no widgets and the screen is left blank.
		if (Clib.strEqual (getEntryData (entry, "ox"), "selitem")){
			// The p0 row has two forms, chosen by the configuration value each time the screen is
			// drawn. When _CFG_UNICORN_TYPE is "1", p0 uses a verify field. For any other value,
			// including an empty one, it uses a policy-list write field with a gadget.
			if (Clib.strEqual (ConfigLib.getConfig ("_CFG_UNICORN_TYPE"), "1"))
			{
				/**
				 *  UNICORN
				 */
				if (isEntryDataPresent (entry, "p0"))
				{                                                           // Adding p0 (LIBR) for Unicorn
		    		    	// Every label in this method passes anchor 13 and the shared disable
		    		    	// comparator. Changing the anchor on one row only would put that label
		    		    	// out of step with the others.
		    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<library:3u>");
		    				setAnchorLabelField (labelFieldUnit, 13);
		    				setDisableIfLabelField (labelFieldUnit, disable);
		    				addLabelField (labelFieldUnit);

		    	 			// Verify field built from the "*LIBR" list with size 10. Unlike the
		    	 			// write-field form below, it gets no gadget and no extra validation
		    	 			// entries.
		    	 			VerifyFieldUnit verifyFieldUnit = createVerifyField ("*LIBR",10);
		    	 			// Binds the verify field to p0, so the value chosen here is what the
		    	 			// entry holds under p0.
		    	 			setEntryCodeVerifyField (verifyFieldUnit, entry, "p0");
		    	 			setDisableIfVerifyField (verifyFieldUnit, disable);
		    				addVerifyField (verifyFieldUnit);

		    				// Ends the p0 row. Without it, the next row's label would be placed on
		    				// the same line.
		    				newline ();
				}

			}
			else {

				// Same p0 key as the branch above, so exactly one p0 row is drawn whatever the
				// configuration holds.
				if (isEntryDataPresent (entry, "p0"))
				{
		    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<library:3u>");
		    				setAnchorLabelField (labelFieldUnit, 13);
		    				setDisableIfLabelField (labelFieldUnit, disable);
		    				addLabelField (labelFieldUnit);

		    				// Same sizes (20, 5500) as the other policy-list write fields on this
		    				// form (p1, p2, p5, pB, pC, pZ).
		    				WriteFieldUnit writeFieldUnit = createWriteField (20, 5500);
		    				// The gadget is named by a class-path string and resolved at run time.
		    				// A misspelled name is not caught when this code is compiled.
		    				setGadgetWriteField (writeFieldUnit, "Wizards.workflows.Gadgets.PolicyList_LIBR");
		    				// The valid-values string holds three entries split on "|": the
		    				// "*LIBR" list, then an INVALID entry, then an EMPTY entry. Each extra
		    				// entry pairs a display text with a value after ";". The "|" and ","
		    				// passed here are the separators handed to the platform.
		    				setValidWriteField (writeFieldUnit,  "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
		    				// Binding comes after the gadget and valid list are set, as in every
		    				// row of this method.
		    				setEntryCodeWriteField (writeFieldUnit, entry, "p0");
		    				setDisableIfWriteField (writeFieldUnit, disable);
		    				addWriteField (writeFieldUnit);

		    				newline ();
		    			}
				}

			// p1 and p2 both use the LOCN policy list and validation. They differ only in label
			// text and in the key each binds to.
			if (isEntryDataPresent (entry, "p1"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<home_locn:3u>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				// Policy-list write field for p1, with the same sizes and the same
	    				// INVALID/EMPTY extras as the p0 write field. The list name is LOCN.
	    				WriteFieldUnit writeFieldUnit = createWriteField (20, 5500);
	    				setGadgetWriteField (writeFieldUnit, "Wizards.workflows.Gadgets.PolicyList_LOCN");
	    				setValidWriteField (writeFieldUnit,  "*LOCN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "p1");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// Second LOCN row. It is bound to p2, so a value picked here never reaches p1.
			if (isEntryDataPresent (entry, "p2"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<curr_locn:3u>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (20, 5500);
	    				setGadgetWriteField (writeFieldUnit, "Wizards.workflows.Gadgets.PolicyList_LOCN");
	    				setValidWriteField (writeFieldUnit,  "*LOCN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "p2");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// Item-type row that follows the same pattern with the ITYP list and gadget. It is
			// bound to p5.
			if (isEntryDataPresent (entry, "p5"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<item_type:3u>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (20, 5500);
	    				setGadgetWriteField (writeFieldUnit, "Wizards.workflows.Gadgets.PolicyList_ITYP");
	    				setValidWriteField (writeFieldUnit,  "*ITYP|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "p5");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// pB and pC differ only in list (ICT1 vs ICT2), gadget and label. Keeping the list in
			// setGadgetWriteField and in setValidWriteField the same is what matches the picker to
			// the validation.
			if (isEntryDataPresent (entry, "pB"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<P530:3>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (20, 5500);
	    				setGadgetWriteField (writeFieldUnit, "Wizards.workflows.Gadgets.PolicyList_ICT1");
	    				setValidWriteField (writeFieldUnit,  "*ICT1|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "pB");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// Second category row, using the ICT2 list and gadget, bound to pC.
			if (isEntryDataPresent (entry, "pC"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<P531:3>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (20, 5500);
	    				setGadgetWriteField (writeFieldUnit, "Wizards.workflows.Gadgets.PolicyList_ICT2");
	    				setValidWriteField (writeFieldUnit,  "*ICT2|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "pC");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// First of the yes/no/both radio rows (pF, pG, pN, pO, pM). All of them share the same
			// option string and arguments.
			if (isEntryDataPresent (entry, "pF"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<permanent:3u>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    	 			// Options are split on "|" into label;value pairs: yes gives Y, no gives
	    	 			// N, and both has an empty value after ";". So choosing both stores an
	    	 			// empty value for pF rather than a letter.
	    	 			RadioButtonUnit radioButtonUnit = createRadioButton ("$<yes:u>;Y|$<no:u>;N|$<both:u>;","",true);
	    	 			setEntryCodeRadioButton (radioButtonUnit, entry, "pF");
	    	 			setDisableIfRadioButton (radioButtonUnit, disable);
	    				addRadioButton (radioButtonUnit);

	    				newline ();
			}

			// Radio row for pG. It has the same three options as pF, so both again maps to an
			// empty value.
			if (isEntryDataPresent (entry, "pG"))
			{
					LabelFieldUnit labelFieldUnit = createLabelField ("$<D117:3u>");
					setAnchorLabelField (labelFieldUnit, 13);
					setDisableIfLabelField (labelFieldUnit, disable);
					addLabelField (labelFieldUnit);

		 			RadioButtonUnit radioButtonUnit = createRadioButton ("$<yes:u>;Y|$<no:u>;N|$<both:u>;","",true);
		 			setEntryCodeRadioButton (radioButtonUnit, entry, "pG");
		 			setDisableIfRadioButton (radioButtonUnit, disable);
					addRadioButton (radioButtonUnit);
					newline ();
			}


			// The pE row adds two lines: an extended-info write field with a gadget but no valid
			// list, and under it a checkbox. Both lines depend only on pE being present.
			if (isEntryDataPresent (entry,"pE"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<ext_info_s:3u>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				// Sizes here are 20 and 2500, smaller in the second value than the
	    				// policy-list fields. The gadget is a VED-list gadget, not a policy list.
	    				WriteFieldUnit writeFieldUnit = createWriteField (20, 2500);
	    				setGadgetWriteField (writeFieldUnit, "Wizards.workflows.Gadgets.VEDList_ItemExtInfo");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "pE");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();

	    	 			// The checkbox is created with value "Y". It is drawn only inside the pE
	    	 			// block, so a pT key in the entry gets no widget unless pE is also
	    	 			// present.
	    	 			CheckBoxUnit checkBoxUnit = createCheckBox ("Y");
	    	 			setLabelCheckBox (checkBoxUnit, "$<blank_match_NE>");
	    	 			// Grid position 1, -1 places the checkbox on its own line after the
	    	 			// newline above, apart from the label column used by the other rows.
	    	 			setGridPositionCheckBox (checkBoxUnit, 1, -1);
	    	 			// Binds to pT, not pE. Editing the checkbox changes pT while the write
	    	 			// field above changes pE.
	    	 			setEntryCodeCheckBox (checkBoxUnit, entry, "pT");
	    	 			setDisableIfCheckBox (checkBoxUnit, disable);
	    				addCheckBox (checkBoxUnit);
	    				newline ();
			}

			// Radio row for pN with the same yes/no/both options. Both stores an empty value.
			if (isEntryDataPresent (entry, "pN"))
			{
				LabelFieldUnit labelFieldUnit = createLabelField ("$<P506:3>");
				setAnchorLabelField (labelFieldUnit, 13);
				setDisableIfLabelField (labelFieldUnit, disable);
				addLabelField (labelFieldUnit);

				RadioButtonUnit radioButtonUnit = createRadioButton ("$<yes:u>;Y|$<no:u>;N|$<both:u>;","",true);
				setEntryCodeRadioButton (radioButtonUnit, entry, "pN");
				setDisableIfRadioButton (radioButtonUnit, disable);
				addRadioButton (radioButtonUnit);

				newline ();
			}

			// Radio row for pO. It has the same options and arguments as the other radio rows.
			if (isEntryDataPresent (entry, "pO"))
			{
				LabelFieldUnit labelFieldUnit = createLabelField ("$<P19:3u>");
				setAnchorLabelField (labelFieldUnit, 13);
				setDisableIfLabelField (labelFieldUnit, disable);
				addLabelField (labelFieldUnit);

				RadioButtonUnit radioButtonUnit = createRadioButton ("$<yes:u>;Y|$<no:u>;N|$<both:u>;","",true);
				setEntryCodeRadioButton (radioButtonUnit, entry, "pO");
				setDisableIfRadioButton (radioButtonUnit, disable);
				addRadioButton (radioButtonUnit);

				newline ();
			}

			// First of the number-range rows. Each uses a write field of sizes 10 and 22 with the
			// built-in NumberRangeWizard gadget and no valid-values list.
			if (isEntryDataPresent (entry, "pP"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<num_pieces:3u>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				// Number-range fields set no valid list, so no named entries like TODAY or
	    				// ANY are offered. The range entry is left to the gadget.
	    				WriteFieldUnit writeFieldUnit = createWriteField (10, 22);
	    				setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "pP");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// First of the date-range rows (p4, pR, pU, p3, pK, pW, pY, pX, pH). All use sizes 15
			// and 25, the DateRangeWizard gadget and the same four named values.
			if (isEntryDataPresent (entry, "p4"))
			{
					LabelFieldUnit labelFieldUnit = createLabelField ("$<date_created:3u>");
					setAnchorLabelField (labelFieldUnit, 13);
					setDisableIfLabelField (labelFieldUnit, disable);
					addLabelField (labelFieldUnit);

					// Date-range write field for p4. Its sizes are 15 and 25, between those of the
					// number-range and policy-list fields.
					WriteFieldUnit writeFieldUnit = createWriteField (15, 25);
					setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
					// Four named values split on "|", each as label;value: TODAY, NEVER, NO CHANGE
					// and ANY. SINGLE_STRING is passed in place of the two separator arguments
					// used by the policy-list rows.
					setValidWriteField (writeFieldUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
					setEntryCodeWriteField (writeFieldUnit, entry, "p4");
					setDisableIfWriteField (writeFieldUnit, disable);
					addWriteField (writeFieldUnit);

					newline ();
				}

			// pR uses the same label text and date-range setup as p4. The two rows differ only in
			// the key they write to.
			if (isEntryDataPresent (entry, "pR"))
			{
					LabelFieldUnit labelFieldUnit = createLabelField ("$<date_created:3u>");
					setAnchorLabelField (labelFieldUnit, 13);
					setDisableIfLabelField (labelFieldUnit, disable);
					addLabelField (labelFieldUnit);

					WriteFieldUnit writeFieldUnit = createWriteField (15, 25);
					setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
					setValidWriteField (writeFieldUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
					setEntryCodeWriteField (writeFieldUnit, entry, "pR");
					setDisableIfWriteField (writeFieldUnit, disable);
					addWriteField (writeFieldUnit);

					newline ();
				}

			// pU and p3 share one label and the same date-range setup, each bound to its own key.
			if (isEntryDataPresent (entry, "pU"))
			{
					LabelFieldUnit labelFieldUnit = createLabelField ("$<P549:3>");
					setAnchorLabelField (labelFieldUnit, 13);
					setDisableIfLabelField (labelFieldUnit, disable);
					addLabelField (labelFieldUnit);

					WriteFieldUnit writeFieldUnit = createWriteField (15, 25);
					setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
					setValidWriteField (writeFieldUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
					setEntryCodeWriteField (writeFieldUnit, entry, "pU");
					setDisableIfWriteField (writeFieldUnit, disable);
					addWriteField (writeFieldUnit);

					newline ();
				}

			// Date-range row for p3, identical to the pU row apart from the key.
			if (isEntryDataPresent (entry, "p3"))
			{
					LabelFieldUnit labelFieldUnit = createLabelField ("$<P549:3>");
					setAnchorLabelField (labelFieldUnit, 13);
					setDisableIfLabelField (labelFieldUnit, disable);
					addLabelField (labelFieldUnit);

					WriteFieldUnit writeFieldUnit = createWriteField (15, 25);
					setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
					setValidWriteField (writeFieldUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
					setEntryCodeWriteField (writeFieldUnit, entry, "p3");
					setDisableIfWriteField (writeFieldUnit, disable);
					addWriteField (writeFieldUnit);

					newline ();
			}

			// Number-range row for pJ with sizes 10 and 22 and the NumberRangeWizard gadget.
			if (isEntryDataPresent (entry, "pJ"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<P564:3>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (10, 22);
	    				setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "pJ");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// Number-range row for pL, built the same way as pJ.
			if (isEntryDataPresent (entry, "pL"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<distkey:3u>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (10, 22);
	    				setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "pL");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// pK and pW share one label and the date-range setup, with separate keys.
			if (isEntryDataPresent (entry, "pK"))
			{
					LabelFieldUnit labelFieldUnit = createLabelField ("$<date_last_charged:3u>");
					setAnchorLabelField (labelFieldUnit, 13);
					setDisableIfLabelField (labelFieldUnit, disable);
					addLabelField (labelFieldUnit);

					WriteFieldUnit writeFieldUnit = createWriteField (15, 25);
					setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
					setValidWriteField (writeFieldUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
					setEntryCodeWriteField (writeFieldUnit, entry, "pK");
					setDisableIfWriteField (writeFieldUnit, disable);
					addWriteField (writeFieldUnit);

					newline ();
				}

			// Second row with the pK label, bound to pW.
			if (isEntryDataPresent (entry, "pW"))
			{
					LabelFieldUnit labelFieldUnit = createLabelField ("$<date_last_charged:3u>");
					setAnchorLabelField (labelFieldUnit, 13);
					setDisableIfLabelField (labelFieldUnit, disable);
					addLabelField (labelFieldUnit);

					WriteFieldUnit writeFieldUnit = createWriteField (15, 25);
					setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
					setValidWriteField (writeFieldUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
					setEntryCodeWriteField (writeFieldUnit, entry, "pW");
					setDisableIfWriteField (writeFieldUnit, disable);
					addWriteField (writeFieldUnit);

					newline ();
				}

			// Date-range row for pY with its own label text.
			if (isEntryDataPresent (entry, "pY"))
			{
					LabelFieldUnit labelFieldUnit = createLabelField ("$<date_last_discharged:3u>");
					setAnchorLabelField (labelFieldUnit, 13);
					setDisableIfLabelField (labelFieldUnit, disable);
					addLabelField (labelFieldUnit);

					WriteFieldUnit writeFieldUnit = createWriteField (15, 25);
					setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
					setValidWriteField (writeFieldUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
					setEntryCodeWriteField (writeFieldUnit, entry, "pY");
					setDisableIfWriteField (writeFieldUnit, disable);
					addWriteField (writeFieldUnit);

					newline ();
				}

			// pX and pH share one label and the date-range setup, each bound to its own key.
			if (isEntryDataPresent (entry, "pX"))
			{
					LabelFieldUnit labelFieldUnit = createLabelField ("$<date_inventoried:3u>");
					setAnchorLabelField (labelFieldUnit, 13);
					setDisableIfLabelField (labelFieldUnit, disable);
					addLabelField (labelFieldUnit);

					WriteFieldUnit writeFieldUnit = createWriteField (15, 25);
					setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
					setValidWriteField (writeFieldUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
					setEntryCodeWriteField (writeFieldUnit, entry, "pX");
					setDisableIfWriteField (writeFieldUnit, disable);
					addWriteField (writeFieldUnit);

					newline ();
				}

			// Second row with the pX label, bound to pH.
			if (isEntryDataPresent (entry, "pH"))
			{
					LabelFieldUnit labelFieldUnit = createLabelField ("$<date_inventoried:3u>");
					setAnchorLabelField (labelFieldUnit, 13);
					setDisableIfLabelField (labelFieldUnit, disable);
					addLabelField (labelFieldUnit);

					WriteFieldUnit writeFieldUnit = createWriteField (15, 25);
					setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
					setValidWriteField (writeFieldUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
					setEntryCodeWriteField (writeFieldUnit, entry, "pH");
					setDisableIfWriteField (writeFieldUnit, disable);
					addWriteField (writeFieldUnit);

					newline ();
				}

			// Number-range row for pI.
			if (isEntryDataPresent (entry, "pI"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<P775:3>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (10, 22);
	    				setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "pI");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// Number-range row for p8.
			if (isEntryDataPresent (entry, "p8"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<P697:3>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (10, 22);
	    				setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "p8");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// pS, pV and p9 share one label text and the number-range setup. Each writes to its
			// own key, so on screen they differ only in position.
			if (isEntryDataPresent (entry, "pS"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<P780:3>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (10, 22);
	    				setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "pS");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}
			// Second of the three rows sharing the pS label, bound to pV.
			if (isEntryDataPresent (entry, "pV"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<P780:3>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (10, 22);
	    				setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "pV");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// Third of the three rows sharing the pS label, bound to p9.
			if (isEntryDataPresent (entry, "p9"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<P780:3>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (10, 22);
	    				setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "p9");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// Number-range row for pD.
			if (isEntryDataPresent (entry, "pD"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<P730:3>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (10, 22);
	    				setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "pD");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// Number-range row for p6.
			if (isEntryDataPresent (entry, "p6"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<P723:3>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (10, 22);
	    				setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "p6");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// Radio row for pM. It has the same yes/no/both options, where both stores an empty
			// value.
			if (isEntryDataPresent (entry, "pM"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<P79:3u>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    	 			RadioButtonUnit radioButtonUnit = createRadioButton ("$<yes:u>;Y|$<no:u>;N|$<both:u>;","",true);
	    	 			setEntryCodeRadioButton (radioButtonUnit, entry, "pM");
	    	 			setDisableIfRadioButton (radioButtonUnit, disable);
	    				addRadioButton (radioButtonUnit);

	    				newline ();
			}

			// Number-range row for p7 with sizes 10 and 22.
			if (isEntryDataPresent (entry, "p7"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<num_bills:3u>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (10, 22);
	    				setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "p7");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// Same sizes as the number-range rows, but with the AmountRangeWizard gadget instead.
			if (isEntryDataPresent (entry, "pA"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<price:3u>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				WriteFieldUnit writeFieldUnit = createWriteField (10, 22);
	    				// Only this row uses AmountRangeWizard. Swapping it for NumberRangeWizard
	    				// would change the gadget opened for pA.
	    				setGadgetWriteField (writeFieldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "pA");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}

			// Verify row for pQ, listing its choices inline rather than through a "*" list.
			if (isEntryDataPresent (entry, "pQ"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<rsv_status:3u>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				// Five inline choices split on "|", each label;value: NOT_ON_RES, FLAGGED,
	    				// KEEP_DESK, PICKUP and ON_RESERVE. The size argument is 20, double the 10
	    				// used for the p0 verify field.
	    				VerifyFieldUnit verifyFieldUnit = createVerifyField ("+$<not_on_reserve:u>;NOT_ON_RES|+$<rsv_item_flagged:u>;FLAGGED|+$<rsv_item_keep_desk:u>;KEEP_DESK|+$<rsv_item_pickup:u>;PICKUP|+$<on_reserve:u>;ON_RESERVE", 20);
	    				setEntryCodeVerifyField (verifyFieldUnit, entry, "pQ");
	    				setDisableIfVerifyField (verifyFieldUnit, disable);
	    				addVerifyField (verifyFieldUnit);

	    				newline ();
			}

			// Last row. Policy-list write field for pZ, using the MDSK list and gadget.
			if (isEntryDataPresent (entry, "pZ"))
			{
	    		    	LabelFieldUnit labelFieldUnit = createLabelField ("$<media_desk:3u>");
	    				setAnchorLabelField (labelFieldUnit, 13);
	    				setDisableIfLabelField (labelFieldUnit, disable);
	    				addLabelField (labelFieldUnit);

	    				// Same sizes and INVALID/EMPTY extras as the other policy-list rows. Only
	    				// the MDSK list and gadget differ.
	    				WriteFieldUnit writeFieldUnit = createWriteField (20, 5500);
	    				setGadgetWriteField (writeFieldUnit, "Wizards.workflows.Gadgets.PolicyList_MDSK");
	    				setValidWriteField (writeFieldUnit,  "*MDSK|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
	    				setEntryCodeWriteField (writeFieldUnit, entry, "pZ");
	    				setDisableIfWriteField (writeFieldUnit, disable);
	    				addWriteField (writeFieldUnit);

	    				newline ();
			}
		}

		//@drawScreen-

			}

	/**
	 * Inner class, so it can call the screen's getList. One instance is passed to every widget's
	 * setDisableIf... call, which makes the whole form share this single answer.
	 */
	class DisableItemTab implements DisableComparator{

		/**
		 * Returns true only when the first "lD" entry whose "ox" is "itemlist" has p1 equal to
		 * "order". For [ox=x, ox=itemlist p1=order] the result is true. For [ox=itemlist without
		 * p1, ox=itemlist p1=order] the result is false, because the search stops at the first
		 * match.
		 */
		public boolean disable() {
			// Reads the "lD" list on each call rather than caching it, so the answer follows the
			// current list contents.
			ListData dataList = getList("lD");
			// Scans from index 0 upward. Entries before the first "itemlist" entry are skipped
			// without effect.
			for(int i = 0; i < dataList.size(); i++){
				DataList dl = dataList.getEntry(i);
				// Uses the static StackSpaceAPI helpers on each list entry, not the screen's own
				// entry field.
				if(Clib.strEqual(StackSpaceAPI.getEntryData(dl , "ox"), "itemlist")){
					// If p1 is absent, the result is not computed from getEntryData; control falls
					// to the break below.
					if(StackSpaceAPI.isEntryDataPresent(dl , "p1")){
						// Returns the comparison directly. Any p1 value other than "order",
						// including an empty one, gives false.
						return Clib.strEqual(StackSpaceAPI.getEntryData(dl , "p1"), "order");

					}
					// Stops after the first "itemlist" entry that lacks p1. Later "itemlist"
					// entries are never examined.
					break;
				}

			}
			// Reached when no "itemlist" entry exists, when "lD" is empty, or after the break. In
			// each of these cases the fields stay enabled.
			return false;
		}

	}

}
