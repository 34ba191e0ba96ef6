// Stand-in for the host platform: the date format of a date entry field.
package mseries.ui;

import java.text.SimpleDateFormat;

public class MSimpleDateFormat extends SimpleDateFormat {
	public MSimpleDateFormat(String pattern) {
		super(pattern == null || pattern.length() == 0 ? "MM/dd/yyyy" : pattern);
	}
}
