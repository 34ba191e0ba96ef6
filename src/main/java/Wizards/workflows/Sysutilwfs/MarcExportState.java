package Wizards.workflows.Sysutilwfs;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The state of the MARC export wizard. The selected records (their count is "ot") are exported
 * into one file, or split into files of a given number of records each.
 */
public class MarcExportState extends StateObject {
	/**
	 * The files of the export when each holds count records, as a valid-value string: one choice a
	 * file, labelled by the records it holds ("101-200") and valued by its number. One file when
	 * count is 0 or less; none when the record count is unknown.
	 */
	public String getExportFileList(int count) {
		int records = recordCount();
		if (records <= 0)
			return "";
		int perFile = count <= 0 ? records : count;
		StringBuilder valid = new StringBuilder();
		for (int file = 1, first = 1; first <= records; file++, first += perFile) {
			if (valid.length() > 0)
				valid.append('|');
			// With 250 records and count 100 this gives 1-100;1|101-200;2|201-250;3, with the last
			// range clipped to the record count.
			valid.append(first).append('-').append(Math.min(records, first + perFile - 1)).append(';').append(file);
		}
		return valid.toString();
	}

	private int recordCount() {
		SimpleData d = stack.finddata("ot");
		if (d == null || d.getData() == null)
			return 0;
		// A missing, empty or non-numeric "ot" counts as zero, so no files are offered.
		try {
			return Integer.parseInt(d.getData().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
