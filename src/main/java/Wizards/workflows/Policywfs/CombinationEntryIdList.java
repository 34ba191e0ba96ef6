package Wizards.workflows.Policywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The entry IDs an entry may be combined into: the entries (records of type ENID) of the same
 * format; for a main entry only main entries (main=Y), for a uniform title only uniform titles
 * (uniform=Y).
 */
public class CombinationEntryIdList extends BuildVerifyList {
	public static final String ENTRY_ID_TYPE = "ENID";

	private final String formatName;
	private final boolean mainEntry;
	private final boolean uniformTitle;

	public CombinationEntryIdList(String formatName, boolean mainEntry, boolean uniformTitle) {
		this.formatName = formatName;
		this.mainEntry = mainEntry;
		this.uniformTitle = uniformTitle;
	}

	/**
	 * Returns "code;code" pairs joined by '|', so entries A and B give "A;A|B;B". A null
	 * formatName admits entries of every format; false flags add no filter.
	 */
	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement e : PolicyStore.list(ENTRY_ID_TYPE)) {
			if (formatName != null && !formatName.equals(e.attribute("format")))
				continue;
			if (mainEntry && !"Y".equals(e.attribute("main")))
				continue;
			if (uniformTitle && !"Y".equals(e.attribute("uniform")))
				continue;
			if (valid.length() > 0)
				valid.append('|');
			// The code serves as both the label and the value of each choice.
			valid.append(e.getCode()).append(';').append(e.getCode());
		}
		return valid.toString();
	}
}
