package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.graphics.CurrentButtonTextInterface;

/**
 * Shared base for item-identification blocks; subclasses may clear requireItemID so items without
 * an ID still produce button text.
 */
public abstract class IdentifyItemBase extends ScreenBlock implements CurrentButtonTextInterface {

	/** true if item ID is required **/
	protected boolean requireItemID = true;

	/** Set to true if the most recent item has a title longer than 25 chars **/
	protected boolean longTitle = false;

	/** Long version of the Title string, compiled in .formatCurrentButtonText **/
	protected String longItemTitle;
	
	public IdentifyItemBase() {
		super(false);
	}

	/**
	 * Returns an empty string when there is no current item, and fills longItemTitle as a side
	 * effect for callers that want the untruncated title.
	 */
	public String formatCurrentButtonText() {
		String placeholder = "";
		/** Dig up data the current item is currently storing in its data fields **/
		CurrentAPI.Item currentItem = null;
		String itemID = null;
		String title = "";
		String callNumber = "";

		currentItem = CurrentAPI.getCurrentItem();

		if (currentItem != null) {
			itemID = currentItem.getItemID();
			// When an ID is required and the item has none, the method returns an empty string
			// rather than a partial title and call number.
			if (requireItemID && (itemID == null || itemID.length() == 0)) {
				placeholder = "";
			} else {
				// Collect itemID
				if (itemID == null) {
					itemID = "";
				}
				
				// Collect and truncate title
				int sz = 0;
				longItemTitle = currentItem.getTitle();
				if (longItemTitle != null){sz = longItemTitle.length();} 
				else {longItemTitle = "";}
				title = longItemTitle;
				if (sz > 25) {// Title is longer than 25 chars
				    // Titles over 25 characters keep only the first 21 and add "...", giving 24
				    // characters; a 30-character title shows as 21 characters plus the dots.
				    title = longItemTitle.substring(0, 21) + "...";
				}
				
				// Collect call number
				callNumber = currentItem.getCallNumber();
				if (callNumber == null) {
					callNumber = "";
				}
				// Fields are joined with semicolons in the order title, call number, item ID, so a
				// title or call number holding a semicolon shifts the parts after it.
				placeholder = title + ";" + callNumber + ";" + itemID;
				// The flag is set only when text is built; with no current item, or a missing ID
				// while one is required, it keeps its value from the previous call.
				if (sz > 25) {longTitle = true;} else {longTitle = false;}
			}
		}
		return placeholder;
	}
	
	
	/**
	 * True when any of the seven listed lists has a size other than zero; the order of the checks
	 * does not change the result.
	 */
	protected boolean isAStopListPresent() {
		boolean retval = false;
		/** Any non-empty stop list counts **/
		int thisListSize;
		thisListSize = 0;
		thisListSize = getListSize("LQ");
		if (thisListSize != 0) {
			retval = true;
		}
		thisListSize = 0;
		thisListSize = getListSize("lQ");
		if (thisListSize != 0) {
			retval = true;
		}
		thisListSize = 0;
		thisListSize = getListSize("lq");

		if (thisListSize != 0) {
			retval = true;
		}
		thisListSize = 0;
		thisListSize = getListSize("Lt");
		if (thisListSize != 0) {
			retval = true;
		}
		thisListSize = 0;
		thisListSize = getListSize("lP");
		if (thisListSize != 0) {
			retval = true;
		}
		thisListSize = 0;
		thisListSize = getListSize("lR");
		if (thisListSize != 0) {
			retval = true;
		}
		thisListSize = 0;
		thisListSize = getListSize("l7");
		if (thisListSize != 0) {
			retval = true;
		}
		return retval;
	}



}
