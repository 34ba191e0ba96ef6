package Wizards.workflows.CEwfs;

import com.sirsi.hatwrapper.item.BasicDisplayItemOptions;

/**
 * The properties of the perform exchange wizard.
 */
public class PerformExchangePropertyWizard {
	/**
	 * The helpers offered (flags hl item lookup, hb change barcode, ha activate library, hp manage
	 * priority list, hr remove pending item, hi incomplete series), the default send back target sb
	 * (0 origin, 1 previous location), ns notify on send back, and the item display options.
	 */
	public static class PerformExchangeProperty extends CEState {
		/**
		 * One options object per state, returned as it is, so callers change these options in
		 * place.
		 */
		private final BasicDisplayItemOptions displayOptions = new BasicDisplayItemOptions();

		public boolean isLookupHelper() { return getFlag("hl"); }
		public void setLookupHelper(boolean b) { setFlag("hl", b); }
		public boolean isChangeBarcodeHelper() { return getFlag("hb"); }
		public void setChangeBarcodeHelper(boolean b) { setFlag("hb", b); }
		public boolean isActivateLibraryHelper() { return getFlag("ha"); }
		public void setActivateLibraryHelper(boolean b) { setFlag("ha", b); }
		public boolean isManagePriorityListHelper() { return getFlag("hp"); }
		public void setManagePriorityListHelper(boolean b) { setFlag("hp", b); }
		public boolean isRemovePendingItemHelper() { return getFlag("hr"); }
		public void setRemovePendingItemHelper(boolean b) { setFlag("hr", b); }
		public boolean isExchangeIncompleteSeriesHelper() { return getFlag("hi"); }
		public void setExchangeIncompleteSeriesHelper(boolean b) { setFlag("hi", b); }

		public void onItemLookupClicked() {
			openHelper("hl", "lookup_item_helper");
		}

		public void onChangeItemHelperClicked() {
			openHelper("hb", "change_item_barcode_helper");
		}

		public void onChangeActivateLibraryHelperClicked() {
			openHelper("ha", "activate_library_helper");
		}

		public void onRemovePendingItemHelperClicked() {
			openHelper("hr", "remove_pending_item_helper");
		}

		public BasicDisplayItemOptions getDisplayOptions() {
			return displayOptions;
		}

		/** 0 sends items back to their origin, 1 to the previous location. */
		public int getDefaultSendBackTo() {
			int v = ExchangeRecords.number(getData("sb"), 0);
			// Anything but 1, including a missing or unreadable sb, means origin; for example, sb
			// "2" reads as 0.
			return v == 1 ? 1 : 0;
		}

		public void setDefaultSendBackTo(int target) {
			// Only "0" or "1" is ever written, and any target other than 1 is stored as origin.
			setData("sb", target == 1 ? "1" : "0");
		}

		public boolean isNotifyOnSendBack() { return getFlag("ns"); }
		public void setNotifyOnSendBack(boolean b) { setFlag("ns", b); }
	}
}
