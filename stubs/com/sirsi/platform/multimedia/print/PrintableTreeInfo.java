// Stand-in for the host platform: the grid place of a tree to print.
package com.sirsi.platform.multimedia.print;

import javax.swing.JTree;

public class PrintableTreeInfo extends PrintableContainerInfo {
	public PrintableTreeInfo(int gridx, int gridy, int gridwidth, int gridheight, int anchor, JTree tree) {
	}
}
