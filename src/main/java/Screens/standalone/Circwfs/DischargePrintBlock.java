package Screens.standalone.Circwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * DischargePrintBlock
 * 
 * Circwfs
 * 
 * Standalone screen to print discharge receipt
 */
public class DischargePrintBlock extends ScreenBlock {
	/**
	 * Defaults to true, so the no-argument constructor offers the discharge receipt option and its
	 * button.
	 */
	private boolean bConfigureDischargeReceipts = true;

	/**
	 * Constructor
	 */
	public DischargePrintBlock() {
	}
	
 	public DischargePrintBlock(boolean bConfigureDischargeReceipts){
 		this.bConfigureDischargeReceipts = bConfigureDischargeReceipts;
 	}
 	
 	/**
 	 * Has an effect only if it is called before drawScreen, because the option list and the button
 	 * are built there.
 	 */
 	public void configureDischargeReceipts(boolean bConfigureDischargeReceipts){
 		this.bConfigureDischargeReceipts = bConfigureDischargeReceipts;
 	}

	/**
	 * Add a button that prints something
	 * 
	 * @param group
	 * 		The group box
	 * @param caption
	 * 		The button label
	 * @param buttonId
	 * 		The button id
	 * @param disableIf
	 *      Optional disable helper
	 * @param hideBorder
	 * 		true ==> Hide the border
	 */
	protected void addPrintButtonToGroupBox(GroupBoxUnit group, String caption, int buttonId, DisableComparator disableIf, boolean hideBorder) {
		// Button box is expandable
		ButtonUnit button = createButtonInGroupBox(group, buttonId, caption);
		setExpandableButton(button);

		// Add the disable helper if we have one
		if (disableIf != null) {
			setDisableIfButton(button, disableIf);
		}

		// Hide the border
		if (hideBorder) {
			button.hideBorder();
		}

		addButton(button);
	}

	/**
	 * Draws panel depending upon the policy setting.
	 */
	protected void drawScreen() {
		boolean accountability = ConfigLib.isConfiguredToOne("_CFG_ACCOUNTABILITY");

		// Create options
		StringBuffer options = new StringBuffer();

		// None is always default
		options.append("$<none:u>;NONE");

		if (bConfigureDischargeReceipts){
			options.append("|$<print_discharge_receipts>;").append("RECT");
		}

		if (accountability) {
			options.append("|$<print_acnt_receipts>;").append("ACNT");
		}
		
		GroupBoxUnit group = createGroupBox(" $<discharge_print:u> ", 0);

		setExpandableGroupBox(group);
		addGroupBox(group);

		// Left justification spacer
		LabelFieldUnit label = createLabelFieldInGroupBox(group, "  ");
		setAnchorLabelField(label, 17);
		addLabelField(label);

		// Radio buttons
		GroupBoxUnit outer = createGroupBoxInGroupBox(group, null, 3);
		setAnchorGroupBox(outer, 17);
		addGroupBox(outer);

		RadioButtonUnit buttons = createRadioButtonInGroupBox(outer, options.toString(), "NONE", false);
		// The selected value is stored under "yf". DisableIfTextHelper reads that same code, so
		// the two must stay in step.
		setDatacodeRadioButton(buttons, "yf");
		setTransparentRadioButton(buttons);
		addRadioButton(buttons);

		/*
		 * Group box for the print options
		 */
		outer = createGroupBoxInGroupBox(outer, null, 3);
		setAnchorGroupBox(outer, 17);
		addGroupBox(outer);

		/*
		 * Spacers and print options
		 */
		// Left justification spacer
		label = createLabelFieldInGroupBox(outer, "  ");
		setAnchorLabelField(label, 17);
		addLabelField(label);
		newlineToGroupBox(outer);

		// Print discharge receipts button, enabled only when RECT is selected
		if (bConfigureDischargeReceipts){
			// The button stays disabled unless "yf" equals "RECT". No button is added for ACNT.
			DisableIfTextHelper dischargeDisableHelper = new DisableIfTextHelper("yf", "RECT");
			// Newline
			newlineToGroupBox(outer);
	
			ButtonUnit button = createButtonInGroupBox(outer, BUTTON_PRINT_DISCHARGE_RECEIPTS, "$<print_discharge_receipts:u>");
			setExpandableButton(button);
			setDisableIfButton(button, dischargeDisableHelper);
			addButton(button);
		}
	}

	/**
	 * Button ids
	 */
	public static final int BUTTON_PRINT_DISCHARGE_RECEIPTS = 101;
	public static final int BUTTON_PRINT_NUM_ITEMS_RETURNED = 102;
	
	/**
	 * Helper class to disable a button unless the data code holds the
	 * given value.
	 */
	private class DisableIfTextHelper implements DisableComparator {
		// Data code for disabling
		private String dataCode = null;

		// Value to compare
		private String value;

		// Constructor
		public DisableIfTextHelper(String code, String compareValue) {
			dataCode = code;
			value = compareValue;
		}

		// Comparison function
		public boolean disable() {
			if ((dataCode != null) && Clib.strEqual(DischargePrintBlock.this.getSimpleData(dataCode), value)) {
				return false;
			} else {
				return true;
			}
		}
	}
}
