package Wizards.workflows.Serctlwfs;

import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The search indexes a serial control can be looked up by (display, modify, remove); each is stored
 * by its index name.
 */
public class BuildSerctlDispLookupList extends BuildVerifyList {
	/** Label and index name of each search index. */
	protected static final String[][] INDEXES = { { "$<keyword:c>", "GENERAL" }, { "$<title:c>", "TITLE" },
			{ "$<author:c>", "AUTHOR" }, { "$<subject:c>", "SUBJECT" }, { "$<call_num:c>", "CALLNUM" },
			{ "$<control_id_serial>", "SERCTLID" } };

	public Object buildVerifyList() {
		return valid(INDEXES);
	}

	/** "+label;INDEX|..." of the indexes. */
	protected static String valid(String[][] indexes) {
		// An empty array gives an empty string.
		StringBuilder valid = new StringBuilder();
		for (String[] index : indexes) {
			// The bar goes only between entries, so two indexes give "+a;A|+b;B", with no trailing
			// bar.
			if (valid.length() > 0)
				valid.append('|');
			valid.append('+').append(index[0]).append(';').append(index[1]);
		}
		return valid.toString();
	}
}
