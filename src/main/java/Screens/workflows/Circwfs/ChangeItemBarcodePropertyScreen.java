/*
 * Builds the property screen for changing an item barcode, with a helpers tab and a behaviors tab.
 * The fromHelper flag can be set only through the one-argument constructor. When it is set, the
 * standard header is skipped and the behaviors tab draws none of its end-of-wizard settings. The
 * behaviors tab extends CompletionDialogPropertyBlock and overrides addShowBlock to supply three
 * checkboxes.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;

public class ChangeItemBarcodePropertyScreen extends CircPropertyScreen {
	public static final int BUTTON_ITEMLOOKUPH = 1;
	/**
	 * Stays false with the no-argument constructor; read by drawHeader and by
	 * BehaviorsTab.drawScreen.
	 */
	private boolean fromHelper = false;

	public ChangeItemBarcodePropertyScreen() {
		super();
	}

	public ChangeItemBarcodePropertyScreen(boolean fromHelper) {
		super();
		this.fromHelper=fromHelper;
	}

	protected void drawHeader() {
		if(!fromHelper)
			super.drawHeader();
	}

	protected void drawBehaviors() {
		addCenterBlock(new BehaviorsTab());
	}

	protected void drawHelpers() {
		addCenterBlock(new HelpersTab());
	}

	public class HelpersTab extends CircPropertyBlock {
		protected void drawScreen() {
			addButtonToGroupBox(addConfigHelperGroupBox(), "$<lookup_item_helper>",
				"wy", BUTTON_ITEMLOOKUPH, new DisableIfHelper("wy"), false);
			newline();
			GroupBoxUnit bh = addHiddenHelperGroupBox();
			// This checkbox and the lookup button both use DisableIfHelper on "wy", so they follow
			// the same enable rule.
			addCheckBoxToGroupBox(bh, "$<start_with_lookup>", "zp", true, false,
				new DisableIfHelper("wy"));
		}
	}

	public class BehaviorsTab extends CompletionDialogPropertyBlock {
		
		/**
		 * Supplies the show-option checkboxes; the first two share one ShowDisableIf instance,
		 * while the close option gets its own CloseDisableIf.
		 */
		protected void addShowBlock(GroupBoxUnit bg) {
			CircPropertyBlock.ShowDisableIf sdi = new CircPropertyBlock.ShowDisableIf();
			addCheckBoxToGroupBox(bg, "$<change_another_item_barcode>", "zn", false, true, sdi);
			addCheckBoxToGroupBox(bg, "$<change_this_barcode_again>", "zo", false, true, sdi);
			addCheckBoxToGroupBox(bg, "$<nsbutton_close>", "zq", false, false, new CircPropertyBlock.CloseDisableIf());
		}
		
		protected void drawScreen() {
			// Options are label;KEY pairs separated by '|', giving the two keys ANOTHER and CLOSE.
			if(!fromHelper)
				drawEndOfWizardProperties("$<change_another_item_barcode> ;ANOTHER|$<nsbutton_close:c> ;CLOSE");
		}
	}	
}
