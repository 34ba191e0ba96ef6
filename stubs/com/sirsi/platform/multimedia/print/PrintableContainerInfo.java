// Stand-in for the host platform: the grid place of a component to print (printing belongs to the host).
package com.sirsi.platform.multimedia.print;

import java.awt.Component;

public class PrintableContainerInfo {
	public final int gridx, gridy, gridwidth, gridheight, anchor;
	public final Component component;

	public PrintableContainerInfo(int gridx, int gridy, int gridwidth, int gridheight, int anchor, Component component) {
		this.gridx = gridx;
		this.gridy = gridy;
		this.gridwidth = gridwidth;
		this.gridheight = gridheight;
		this.anchor = anchor;
		this.component = component;
	}
}
