package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This class holds the states components to displays the option available
 * for Misc> Additional X12 options
 *
 */
public class MiscAddlX12Opts extends BasicScreen {

	private DataList entry;

    public MiscAddlX12Opts(DataList ie) {
        entry = ie;
    }

    protected void drawScreen() {
    	// these DisableComparators will be used later on
		DisableIfTables dit = new DisableIfTables();
		DisableIfSource dis = new DisableIfSource();
		DisableIfCallNum dic = new DisableIfCallNum();
		DisableIfUnicornHoldingTbl ditb = new DisableIfUnicornHoldingTbl();

        String entryCode = getEntryData(entry, "ox");
        if (Clib.strEqual(entryCode, "addlx12opts")) {

            if (isEntryDataPresent(entry, "p0")) {
                CheckBoxUnit checkBox = createCheckBox("N");
                setLabelCheckBox(checkBox, "$<P214>");
                setEntryCodeCheckBox(checkBox, entry, "p0");
                addCheckBox(checkBox);
                newline();
            }

			// If any of fields p1, p5, p6 present, show the holding code
			//  groupbox with all of its components
            if (isEntryDataPresent(entry, "p1") || isEntryDataPresent(entry, "p5")
                    || isEntryDataPresent(entry, "p6")) {

                GroupBoxUnit gu = createGroupBox("$<holding_code_cs>", 0);
                setExpandableGroupBox(gu);
                addGroupBox(gu);

				CheckBoxUnit holdInfoCbu = createCheckBoxInGroupBox(gu, "N");
				setLabelCheckBox(holdInfoCbu, "$<output_hold_info:u>");
				setEntryCodeCheckBox(holdInfoCbu, entry, "p1");
				setTransparentCheckBox(holdInfoCbu);
				addCheckBox(holdInfoCbu);
				newlineToGroupBox(gu);

				CheckBoxUnit unicornCbu = createCheckBoxInGroupBox(gu, "N");
				setLabelCheckBox(unicornCbu, "$<unicorn_holding_code>");
				setEntryCodeCheckBox(unicornCbu, entry, "p5");
				// Disabled when p1 is "N" or vendor code p6 is "Y", so the unicorn and vendor
				// codes are not both chosen while holding info is on.
				setDisableIfCheckBox(unicornCbu, dit);
				setTransparentCheckBox(unicornCbu);
				addCheckBox(unicornCbu);
				newlineToGroupBox(gu);

				CheckBoxUnit vendorCbu = createCheckBoxInGroupBox(gu, "N");
				setLabelCheckBox(vendorCbu, "$<vendor_holding_code>");
				setEntryCodeCheckBox(vendorCbu, entry, "p6");
				// Disabled when p1 is "N" or unicorn code p5 is "Y", the mirror of the unicorn
				// rule.
				setDisableIfCheckBox(vendorCbu, ditb);
				setTransparentCheckBox(vendorCbu);
				addCheckBox(vendorCbu);
				newlineToGroupBox(gu);

				// group the components
				GroupBoxUnit gsu = createGroupBoxInGroupBox(gu, null,
						3);
				addGroupBox(gsu);

				// use_which_table label field
				LabelFieldUnit luu = createLabelFieldInGroupBox(gsu,
						"$<use_which_table:3>");
				setAnchorLabelField(luu, 17);
				// The table label and the p7 field share the vendor rule, so a table can be picked
				// only when the vendor code is usable.
				setDisableIfLabelField(luu, ditb);
				addLabelField(luu);

				// table to use if vendor_holding_code is selected
				VerifyFieldUnit vfu = createVerifyFieldInGroupBox(gsu,
						"*X12_TABLE", 15);
				setEntryCodeVerifyField(vfu, entry, "p7");
				setDisableIfVerifyField(vfu, ditb);
				addVerifyField(vfu);
				newlineToGroupBox(gu);

			} else {

				// output secondary call number checkbox
                if (isEntryDataPresent(entry, "p2")) {
					newline();

					CheckBoxUnit udpCheckBox = createCheckBox("N");
					setLabelCheckBox(udpCheckBox, "$<output_call_number:u>");
					setEntryCodeCheckBox(udpCheckBox, entry, "p2");
					setTransparentCheckBox(udpCheckBox);
					addCheckBox(udpCheckBox);

					newline();
				}
			}

			// Define N2 Secondary Call Number Source & Load Rule
            if (isEntryDataPresent(entry, "p2")) {
				newline();

				// output secondary call number checkbox, unless already drawn above
				if (isEntryDataPresent(entry, "p1") || isEntryDataPresent(entry, "p5")
						|| isEntryDataPresent(entry, "p6")) {
					CheckBoxUnit udpCheckBox = createCheckBox("N");
					setLabelCheckBox(udpCheckBox, "$<output_call_number:u>");
					setEntryCodeCheckBox(udpCheckBox, entry, "p2");
					setTransparentCheckBox(udpCheckBox);
					addCheckBox(udpCheckBox);
				}

				// p8 and p9 appear only when p7 is present, even when the holding group is not
				// drawn.
				if (isEntryDataPresent(entry, "p7")) {
					newline();
					RadioButtonUnit ebs = createRadioButton("$<retrieve_callnum_from_callnum_record:u>;N"
									+ "|" + "$<retrieve_callnum_from_bib_record:3u>;Y",
							"N", false);
					setEntryCodeRadioButton(ebs, entry, "p8");
					setTransparentRadioButton(ebs);
					// The source radio is enabled only while p2 is "Y".
					setDisableIfRadioButton(ebs, dic);
					addRadioButton(ebs);
					newline();

					// write field to enter the call rule load
					WriteFieldUnit udf2Wfu = createWriteField(20, 2500);   // 20 on the screen, 2500 is the
					// max size they will be able to enter
					setGadgetWriteField(udf2Wfu, "Wizards.workflows.Gadgets.CallNumberLoadRuleWizard");
					setEntryCodeWriteField(udf2Wfu, entry, "p9");
					// The load rule is editable only when p2 and p8 are both "Y", that is, call
					// numbers from the bib record.
					setDisableIfWriteField(udf2Wfu, dis);
					addWriteField(udf2Wfu);
				}

				newline();
			}

			// Instructs system to include a PO note in the purchase order output file
			if (isEntryDataPresent(entry, "p3")) {
				CheckBoxUnit cbu = createCheckBox("N");
				setLabelCheckBox(cbu, "$<include_po_note:u>");
				setEntryCodeCheckBox(cbu, entry, "p3");
				addCheckBox(cbu);
				newline();
			}

			// Instructs system to include an Order line note in the purchase order output file
			if (isEntryDataPresent(entry, "p4")) {
				CheckBoxUnit cbu = createCheckBox("N");
				setLabelCheckBox(cbu, "$<include_po_orderline_note:u>");
				setEntryCodeCheckBox(cbu, entry, "p4");
				addCheckBox(cbu);
				newline();
			}
		}
	}

	/**
	 * Returns true, disabling the field, unless both p2 and p8 equal "Y".
	 */
	class DisableIfSource implements DisableComparator {
		public boolean disable() {
			return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p2"),
					"Y") ||
					!Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p8"),
							"Y");
		}
	}

	class DisableIfCallNum implements DisableComparator {
		public boolean disable() {
			return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p2"),
					"Y");
		}
	}

	class DisableIfUnicornHoldingTbl implements DisableComparator {
		public boolean disable() {
			return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p5"), "Y")
					|| Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p1"),
					"N"));
		}
	}

	class DisableIfTables implements DisableComparator {
		public boolean disable() {
			return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p1"), "N")
					|| Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p6"), "Y"));
		}
	}

}
