package Wizards.shared;

import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The search indexes of a module's lookups, each stored by its index name: the general ones, and
 * for CIRCULATION also the item ID and call number indexes.
 */
public class BuildSearchMethod extends BuildVerifyList {
	/** Label and index name of each search index every module offers. */
	protected static final String[][] INDEXES = { { "$<keyword:c>", "GENERAL" }, { "$<title:c>", "TITLE" },
			{ "$<author:c>", "AUTHOR" }, { "$<subject:c>", "SUBJECT" } };
	/** The indexes a circulation lookup adds. */
	protected static final String[][] CIRCULATION_INDEXES = { { "$<itemID:c>", "ITEM_ID" }, { "$<call_num:c>", "CALLNUM" } };

	private final String module;

	public BuildSearchMethod(String module) {
		this.module = module;
	}

	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		append(valid, INDEXES);
		if ("CIRCULATION".equals(module))
			append(valid, CIRCULATION_INDEXES);
		return valid.toString();
	}

	private static void append(StringBuilder valid, String[][] indexes) {
		for (String[] index : indexes) {
			if (valid.length() > 0)
				valid.append('|');
			valid.append('+').append(index[0]).append(';').append(index[1]);
		}
	}
}
