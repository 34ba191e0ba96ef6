// Stand-in for the host platform: draws a table cell as its text.
package com.sirsi.platform.graphics;

import javax.swing.table.DefaultTableCellRenderer;

public class TextTableCellRenderer extends DefaultTableCellRenderer {
	public TextTableCellRenderer() {
		super();
	}

	protected void setValue(Object value) {
		setText(value == null ? "" : value.toString());
	}
}
