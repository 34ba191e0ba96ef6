package Wizards.workflows.Policywfs;

import java.util.Iterator;

import com.sirsi.cat.editor.policy.SirsiMarcRecordPolicy;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The choices of an entry's default indicator: its legal indicator values (uG or uH, as the
 * entry description shows them). A blank, written "#" or "b", is offered as a space.
 */
public class DefaultIndicator extends BuildVerifyList {
	private final String legalValues;

	public DefaultIndicator(String legalValues) {
		this.legalValues = legalValues;
	}

	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (Iterator<?> i = SirsiMarcRecordPolicy.parseIndicatorValues(legalValues).iterator(); i.hasNext();) {
			String value = i.next().toString();
			// A trailing "*" is dropped, so "1*" and "1" become one choice.
			if (value.endsWith("*"))
				value = value.substring(0, value.length() - 1);
			String label = value;
			if (value.equals("#") || value.equals("b")) {
				label = "$<space:u>";
				value = " ";
			}
			// Skips a value already added, matched as ";value|" inside or ";value" at the end, so
			// "#" and "b" yield a single space.
			if (valid.indexOf(";" + value + "|") >= 0 || valid.toString().endsWith(";" + value))
				continue;
			if (valid.length() > 0)
				valid.append('|');
			valid.append(label).append(';').append(value);
		}
		return valid.toString();
	}
}
