/*
 * Lays out a screen for changing an item's barcode: a basic item block, then a barcode group box
 * with an existing-ID field bound to NQ and a new-ID field bound to NR. The two fields are drawn
 * only when _CFG_ACCESSION_NUMS is "1"; otherwise the barcode box stays empty. When barcode
 * validation mode "2" is configured, both fields get the same item barcode format policy. isHelper
 * is fixed at construction and is one of the conditions for offering a current-item button.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.CurrentButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.barcode.BarcodeBARFEntry;
import com.sirsi.platform.barcode.BarcodeValidation;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class ChangeItemBarcodeScreen extends  BasicScreen {
	/**
	 * Optional rule for hiding the current-item button; while it is null, it does not suppress the
	 * button.
	 */
	DisableComparator disableIf = null;
	private boolean isHelper = false;

	public ChangeItemBarcodeScreen(boolean isHelper) {
		super();
		this.isHelper = isHelper;
	}

	protected void drawScreen() {
		addScreenBlock(createScreenBlock(new BasicItemBlock()));
		addScreenBlock(createScreenBlock(new NewItemBlock()));
	}

	private class NewItemBlock extends IdentifyItemBase
	{
		public NewItemBlock() {
			super();
		}

		protected void drawScreen() {
			GroupBoxUnit cp = createGroupBox("$<barcode:u>", 0);
			setExpandableGroupBox(cp);
			addGroupBox(cp);
			GroupBoxUnit bg = createGroupBoxInGroupBox(cp, "", 3);
			setAnchorGroupBox(bg,17);
			addGroupBox(bg);
			if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1")) {
				// barcode formatting
				BarcodeBARFEntry iValidationrule = null;
				String ut_ss = ConfigLib.getConfig("_CFG_BARCODE_VALIDATION");
				// Only validation mode "2" produces a format policy; with any other value
				// iValidationrule stays null, and both fields are plain upper-cased text inputs.
				if ("2".equals(ut_ss)) {
					// Format based on the item barcode subformat property.
					iValidationrule =
						BarcodeValidation.getInstance().getBarcodeFormatPolicy(
							getProperty("PROP_BARCODE_SUBFORMAT_ITEM"));
				}
				WriteFieldUnit wf_current = new WriteFieldUnit(20, 20);
				addLabeledComponentToGroupBox(bg, "$<existing_item_ID:u3>", 17, null, "NQ", wf_current);
				// add barcode formatting
				if (iValidationrule != null) {
					// Both fields receive the same prefix, wildcard character and policy, so the
					// existing and new IDs are formatted the same way.
					wf_current.setBarcodeField(getProperty("PROP_BARCODE_PREFIX_ITEM"), getProperty("PROP_BARCODE_CHECK_DIGIT_WILDCARD_CHARACTER"),
						iValidationrule);
				}
		
				upperCaseWriteField(wf_current);
		
				// from helper
				if (isHelper && missingRequiredSimpleData("NQ") && CurrentAPI.getCurrentItem() != null) {
					if (disableIf == null || disableIf.disable() == false) {
						CurrentButtonUnit cb_current = createCurrentButtonWithBorder(508, this);
						addLabeledComponentToGroupBox(bg, "       $<current:3u> ", 17, null, null, cb_current);
		
						// longTitle and longItemTitle come from IdentifyItemBase; when set, the
						// full title is shown as balloon help on the button.
						if (longTitle) {
							cb_current.setBalloonHelp(longItemTitle);
						}
					}
				}
				// Two newlines leave vertical space between the existing-ID row and the new-ID
				// row.
				newlineToGroupBox(bg);
				newlineToGroupBox(bg);
				
				WriteFieldUnit wf_new = new WriteFieldUnit(20, 20);
				addLabeledComponentToGroupBox(bg, "$<new_item_id:u3>", 17, null, "NR", wf_new);
				// add barcode formatting
				if (iValidationrule != null) {
					wf_new.setBarcodeField(getProperty("PROP_BARCODE_PREFIX_ITEM"), getProperty("PROP_BARCODE_CHECK_DIGIT_WILDCARD_CHARACTER"),
						iValidationrule);
				}
		
				upperCaseWriteField(wf_new);
			}
		}
	}

}
