// Stand-in for the host platform: a text field for a date written in its date format.
package mseries.ui;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import javax.swing.JTextField;

import mseries.Calendar.MDefaultPullDownConstraints;

public class MDateEntryField extends JTextField {
	private DateFormat format = new MSimpleDateFormat(null);

	public MDateEntryField(int columns) {
		super(columns);
		format.setLenient(false);
	}

	public void setDateFormatter(DateFormat format) {
		this.format = format;
		this.format.setLenient(false);
	}

	/**
	 * Ignored in this stub, which has no pull-down calendar.
	 */
	public void setConstraints(MDefaultPullDownConstraints constraints) {
	}

	/** The date written; ParseException when the text is not a date in the field's format. */
	public Date getValue() throws ParseException {
		return format.parse(getText().trim());
	}

	public void setValue(Date date) {
		setText(date == null ? "" : format.format(date));
	}
}
