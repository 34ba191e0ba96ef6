package Wizards.shared;

import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The search indexes a title can be looked up by in acquisitions (when ordering or adding list
 * lines); each is stored by its index name.
 */
public class BuildAcqLookupList extends BuildVerifyList {
	/** Label and index name of each search index. */
	protected static final String[][] INDEXES = { { "$<keyword:c>", "GENERAL" }, { "$<title:c>", "TITLE" },
			{ "$<author:c>", "AUTHOR" }, { "$<subject:c>", "SUBJECT" }, { "$<ordlin_isxn:c>", "ISXN" } };

	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (String[] index : INDEXES) {
			// A bar goes between choices, never before the first.
			if (valid.length() > 0)
				valid.append('|');
			// Each choice reads "+label;name", so the list starts
			// "+$<keyword:c>;GENERAL|+$<title:c>;TITLE".
			valid.append('+').append(index[0]).append(';').append(index[1]);
		}
		return valid.toString();
	}
}
