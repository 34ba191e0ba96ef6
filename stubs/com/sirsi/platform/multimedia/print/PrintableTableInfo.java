// Stand-in for the host platform: the grid place of a table to print.
package com.sirsi.platform.multimedia.print;

import javax.swing.JTable;

public class PrintableTableInfo extends PrintableContainerInfo {
	public PrintableTableInfo(int gridx, int gridy, int gridwidth, int gridheight, int anchor, JTable table) {
	}
}
