package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.CurrentButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.barcode.BarcodeBARFEntry;
import com.sirsi.platform.barcode.BarcodeValidation;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Screen block for entering an item ID into the "NQ" data code, optionally with a "current" button
 * that offers the current item.
 */
public class IdentifyItemBlock extends IdentifyItemBase {

	/**
	 * Creates an IdentifyItemBlock which displays a "current" button.
	 */
	public IdentifyItemBlock() {
		super();
	}

	/**
	 * Creates an IdentifyItemBlock which exists in the supplied
	 * <code>GroupBoxUnit</code> and displays a "current" button.
	 */
	public IdentifyItemBlock(GroupBoxUnit box) {
		super();
		externalBox = box;
	}

	/**
	 * Creates an IdentifyItemBlock which either displays or does not display a
	 * "current" button, depending on the supplied boolean.
	 */
	public IdentifyItemBlock(boolean display) {
		super();
		displayCurrent = display;
	}

	/**
	 * Creates an IdentifyItemBlock which displays a "current" button.
	 * The <code>DisableComparator</code> (if any) can determine whether the
	 * entire screen block is disabled.
	 */
	public IdentifyItemBlock(DisableComparator comp) {
		super();
		disableComparator = comp;
	}

	/**
	 * Creates an IdentifyItemBlock which either displays or does not display a
	 * "current" button, depending on the supplied boolean.  The <code>DisableComparator</code>
	 * (if any) can determine whether the entire screen block is disabled.
	 */
	public IdentifyItemBlock(DisableComparator comp, boolean display) {
		super();
		disableComparator = comp;
		displayCurrent = display;
	}

	/**
	 * Creates an IdentifyItemBlock which either displays or does not display a
	 * "current" button, depending on the supplied boolean, and which may require
	 * the current item to have an item ID before offering the "current" button.
	 */
	public IdentifyItemBlock(DisableComparator comp, boolean display, boolean requiresItemID) {
		super();
		requireItemID = requiresItemID;
		disableComparator = comp;
		displayCurrent = display;
	}

	protected GroupBoxUnit externalBox = null;
	protected boolean displayCurrent = true;
	protected DisableComparator disableComparator = null;
	protected boolean transparent = false;

	public void setTransparent(boolean trans) {
		transparent = trans;
	}

	/**
	 * It provides a <code>WriteFieldUnit</code> in which to enter the "item" data code.
	 * If the <b>_CFG_BARCODE_VALIDATION</b> configuration variable is set to "2",
	 * it validates the entry.
	 * As well, it can provide a "current" button for the current <b>item</b>.
	 */
	protected void drawScreen() {
		// When no box was supplied, a new one is created and added only on the first draw; later
		// draws reuse it.
		if (externalBox == null) {
			externalBox = createGroupBox(null, 3);
			this.setAnchorGroupBox(externalBox, 17);
			addGroupBox(externalBox);
		}

		WriteFieldUnit wf;

		// create the write field to enter the information into
		if (transparent) {
			LabelFieldUnit lf = (LabelFieldUnit) createLabelFieldInGroupBox(externalBox, "$<itemID:3u>");
			lf.setAnchor(17);
			addLabelField(lf);

			wf = (WriteFieldUnit) createWriteFieldInGroupBox(externalBox, 20, 40);
			setDatacodeWriteField(wf, "NQ");
			setTransparentWriteField(wf);
			addWriteField(wf);
		} else {
			wf = new WriteFieldUnit(20, 40);
			addLabeledComponentToGroupBox(externalBox, "$<itemID:3u>", 17, null, "NQ", wf);
		}

		// if barcode validation is set, turn on the checking for the Item ID field
		if ("2".equals(ConfigLib.getConfig("_CFG_BARCODE_VALIDATION"))) {
			BarcodeBARFEntry barcode = BarcodeValidation.getInstance().getBarcodeFormatPolicy(getProperty("PROP_BARCODE_SUBFORMAT_ITEM"));

			// A null policy for the item subformat leaves the field without barcode checking
			// instead of failing.
			if (barcode != null) {
				wf.setBarcodeField(getProperty("PROP_BARCODE_PREFIX_ITEM"), getProperty("PROP_BARCODE_CHECK_DIGIT_WILDCARD_CHARACTER"), barcode);
			}
		}

		if (displayCurrent) {
			drawCurrentButton();
		}

		// Upper-casing and the disable rule are applied after the current button is drawn, and
		// apply to the write field only.
		upperCaseWriteField(wf);
		if (disableComparator != null) {
			setDisableIfWriteField(wf, disableComparator);
		}
	}

	protected void drawCurrentButton() {
		// create a current button onto the caller
		// if there is no information in the field, there is a current item available,
		// and none of the other criteria are set
		if (missingRequiredSimpleData("NQ") && !isAStopListPresent() && CurrentAPI.getCurrentItem() != null && ((!requireItemID) || (!Clib.strIsEmpty(CurrentAPI.getCurrentItem().getItemID()))) && (disableComparator == null || !disableComparator.disable())) {
			CurrentButtonUnit current = createCurrentButtonWithBorder(508, this);
			addLabeledComponentToGroupBox(externalBox, "       $<current:3u> ", 17, null, null, current);
			if (longTitle) {
				current.setBalloonHelp(longItemTitle);
			}
		}
	}

}
