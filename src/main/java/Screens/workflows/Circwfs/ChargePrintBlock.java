/*
 * Draws a print-option block. A radio group bound to data code yf always offers NONE and SLIP,
 * adds RECT when charge receipts are configured, and adds ACNT when _CFG_ACCOUNTABILITY is 1 and
 * the workstation is online. Under the radio group, each non-NONE option gets a print button, and
 * DisableIfTextHelper keeps that button enabled only while yf holds the option's key.
 * bConfigureChargeReceipts must be set, through the constructor or configureChargeReceipts, before
 * drawScreen runs for it to change the layout.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.property.WorkstationSettings;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class ChargePrintBlock extends ScreenBlock {
	/**
	 * Defaults to true, so the no-argument constructor includes the charge-receipt option and its
	 * button.
	 */
	private boolean bConfigureChargeReceipts = true;
	public static final int BUTTON_PRINT_DUE_DATE_SLIPS = 100;
	public static final int BUTTON_PRINT_CHARGE_RECEIPTS = 101;
	public static final int BUTTON_PRINT_ACNT_RECEIPTS = 102;

	public ChargePrintBlock() {
		super();
	}

	public ChargePrintBlock(boolean cc) {
		super();
		bConfigureChargeReceipts = cc;
	}

	public void configureChargeReceipts(boolean cc) {
		bConfigureChargeReceipts = cc;
	}

	/**
	 * Creates, optionally restricts and adds a button in one step; with a null disable rule, no
	 * disable rule is attached.
	 */
	protected void addPrintButtonToGroupBox(GroupBoxUnit ab1, String textLabel, int key,
		DisableComparator disable, boolean hideBorder) {
		ButtonUnit b = createButtonInGroupBox(ab1, key, textLabel);
		setExpandableButton(b);
		if (disable != null) {
			setDisableIfButton(b, disable);
		}
		if (hideBorder)
			b.hideBorder();
		addButton(b);
	}
	
	protected void drawScreen() {
		boolean accountability = ConfigLib.isConfiguredToOne("_CFG_ACCOUNTABILITY");

		StringBuffer ab1 = new StringBuffer();
		// Entries are label;KEY pairs separated by '|'; SLIP, RECT and ACNT are the same keys the
		// disable helpers below compare against yf.
		ab1.append("$<none:u>;NONE|$<print_due_date_slips>;SLIP");
		if(bConfigureChargeReceipts) {
		ab1.append("|$<print_charge_receipts>;RECT");
		}
		// The ACNT button is later guarded by this same condition, so the radio option and its
		// button appear together.
		if(accountability && !WorkstationSettings.getOffLine()) {
			ab1.append("|$<print_acnt_receipts>;ACNT");
		}
		
		GroupBoxUnit cp = createGroupBox(" $<charge_print:u> ", 0);
		setExpandableGroupBox(cp);
		addGroupBox(cp);
		LabelFieldUnit lf = createLabelFieldInGroupBox(cp, "  ");
		setAnchorLabelField(lf,17);
		addLabelField(lf);
		
		GroupBoxUnit cp1 = createGroupBoxInGroupBox(cp, null, 3);
		setAnchorGroupBox(cp1,17);
		addGroupBox(cp1);
		RadioButtonUnit rb = createRadioButtonInGroupBox(
				cp1, ab1.toString(), "NONE", false);
		setDatacodeRadioButton(rb, "yf");
		setTransparentRadioButton(rb);
		addRadioButton(rb);

		GroupBoxUnit cp2 = createGroupBoxInGroupBox(cp1, null, 3);
		setAnchorGroupBox(cp2,17);
		addGroupBox(cp2);
		LabelFieldUnit lf1 = createLabelFieldInGroupBox(cp2, "  ");
		setAnchorLabelField(lf1,17);
		addLabelField(lf1);
		newlineToGroupBox(cp2);

		DisableIfTextHelper slipHelper =
			new DisableIfTextHelper("yf", "SLIP");
		addPrintButtonToGroupBox(cp2,"$<print_due_date_slips:u>", BUTTON_PRINT_DUE_DATE_SLIPS, slipHelper, false);
		
		// Guarded by the same flag as the RECT radio entry, so the button exists only when the
		// option does.
		if(bConfigureChargeReceipts) {
			DisableIfTextHelper rectHelper =
				new DisableIfTextHelper("yf", "RECT");
			newlineToGroupBox(cp2);
			addPrintButtonToGroupBox(cp2,"$<print_charge_receipts:u>", BUTTON_PRINT_CHARGE_RECEIPTS, rectHelper, false);
		}
		
		if(accountability && !WorkstationSettings.getOffLine()) {
			DisableIfTextHelper acntHelper =
				new DisableIfTextHelper("yf", "ACNT");
			newlineToGroupBox(cp2);
			addPrintButtonToGroupBox(cp2,"$<print_acnt_receipts:u>", BUTTON_PRINT_ACNT_RECEIPTS, acntHelper, false);
		}
	}

	/**
	 * disable returns false, meaning enabled, only when yf's current value equals the stored key;
	 * for example, with yf set to "RECT", only the charge-receipt button is enabled.
	 */
	private class DisableIfTextHelper implements DisableComparator {
		private String dataCode = null;
		private String value;

		public DisableIfTextHelper(String dc, String value) {
			super();
			dataCode = dc;
			this.value = value;
		}

		public boolean disable() {
			if (dataCode != null && Clib.strEqual(getSimpleData(dataCode), value))
				return false;
			return true;
		}
	}
}
