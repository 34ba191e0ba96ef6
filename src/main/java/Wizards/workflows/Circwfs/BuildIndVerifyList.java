package Wizards.workflows.Circwfs;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The valid values of a MARC indicator (1 or 2) of a title entry: blank and the digits 0 to 9.
 * A value the entry already holds outside them is kept as a choice, so it is not lost.
 */
public class BuildIndVerifyList extends BuildVerifyList {
	private final DataList entry;
	private final int indicator;

	public BuildIndVerifyList(DataList entry, int indicator) {
		this.entry = entry;
		this.indicator = indicator;
	}

	public Object buildVerifyList() {
		// The blank choice's value is a single space.
		StringBuilder b = new StringBuilder("+$<blank>; ");
		for (int i = 0; i <= 9; i++)
			b.append('|').append(i).append(';').append(i);
		String held = StackSpaceAPI.getEntryData(entry, "IND" + indicator);
		// Only a one-character non-digit is added, for example "#" as "|#;#"; a blank trims to
		// nothing and is not added twice.
		if (held != null && held.trim().length() == 1 && !Character.isDigit(held.trim().charAt(0)))
			b.append('|').append(held.trim()).append(';').append(held.trim());
		return b.toString();
	}
}
