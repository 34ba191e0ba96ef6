// Stand-in for the host platform: a multi-line entry field whose lines are kept as one delimited value.
package com.sirsi.platform.api;

import javax.swing.JTextArea;

public class MultiLineFieldUnit extends WriteFieldUnit {
	protected String delimiter = "\n";

	public MultiLineFieldUnit(int rows) {
		super(new JTextArea(rows, 30), 0);
	}

	public void setDefaultDelimiter(String delimiter) {
		this.delimiter = delimiter;
	}

	public void allowDuplicates(boolean allow) {
	}

	public String getValue() {
		String text = ((JTextArea) getComponent()).getText();
		return delimiter.equals("\n") ? text : text.replace("\n", delimiter);
	}

	protected void showValue(String value) {
		((JTextArea) getComponent()).setText(value == null ? "" : delimiter.equals("\n") ? value : value.replace(delimiter, "\n"));
	}
}
