package Wizards.workflows.Bookingwfs;

import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The search indexes an item can be looked up by when booking it; each is stored by its index
 * name.
 */
public class BuildBookingLookupList extends BuildVerifyList {
	/** Label and index name of each search index. */
	protected static final String[][] INDEXES = { { "$<keyword:c>", "GENERAL" }, { "$<title:c>", "TITLE" },
			{ "$<author:c>", "AUTHOR" }, { "$<subject:c>", "SUBJECT" }, { "$<itemID:c>", "ITEM_ID" },
			{ "$<call_num:c>", "CALLNUM" } };

	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (String[] index : INDEXES) {
			if (valid.length() > 0)
				valid.append('|');
			// For example, the title index gives "+$<title:c>;TITLE".
			valid.append('+').append(index[0]).append(';').append(index[1]);
		}
		return valid.toString();
	}
}
