package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;

/**
 * Provides a way to select multiple items for a group.
 */
abstract public class DisplayMultipleObjectSelection extends BasicGadgetScreen {

	/**
	 * Should create items that select the object that will be added to the list.
	 */
	abstract protected void drawSelectionBlock();

	/**
	 * Should draw the table that will display the selected items in the list.
	 */
	abstract protected void drawSelectedBlock();

	/**
	 * Should format the objects current values and return it.
	 * @param entry used to lookup values from the dataspace.
	 */
	abstract protected String formatObject(DataList entry);
	
	/**
	 * Should return the list code that references the list that will hold the stored and selection information.
	 */
	abstract public String getListCode();

	/** 
	 * Fills the selection fields from the given row.
	 */
	abstract public void populateRowData(DataList entry);

	/** 
	 * Builds a new row from the current selection.
	 */
	abstract public DataList constructNewData();

	/**
	 * A simple routine that calls most of the others from above.
	 */
	protected void drawScreen() {
		// The order decides the layout: message, then input fields, then the table of chosen
		// entries.
		drawMessage();
		drawSelectionBlock();
		drawSelectedBlock();
	}

	/**
	 * Can be overridden to offer a message.
	 */
	protected void drawMessage() {
	}

	/**
	 * Used by getGadgetReturnData() to allow one to override the delimiter used in the value.
	 * @return ","
	 */
	public String getObjectDelimiter() {
		// Subclasses can override this to change the separator placed between entries.
		return ",";
	}

	/**
	 * Joins the formatted non-empty list entries into one delimited string.
	 * @return data
	 */
	public Object getGadgetReturnData() {
		StringBuffer sb = new StringBuffer();
		String listCode = getListCode();

		for (int i = 0; i < getListSize(listCode); i++) {
			DataList entry = getListEntry(listCode, i);
			String item = formatObject(entry);

			// Entries that format to null or empty are left out, so no empty fields appear; for
			// example "a", "", "b" becomes "a,b".
			if (item != null && item.length() > 0) {
				// The delimiter goes only between items, never at the start or the end.
				if (sb.length() > 0) {
					sb.append(getObjectDelimiter());
				}

				sb.append(item);
			}
		}

		// An empty or all-blank list gives an empty string, never null.
		return sb.toString();
	}
}
