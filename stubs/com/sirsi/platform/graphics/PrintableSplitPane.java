// Stand-in for the host platform: a split pane (printing belongs to the host).
package com.sirsi.platform.graphics;

import java.awt.Component;

import javax.swing.JSplitPane;

public class PrintableSplitPane extends JSplitPane {
	public PrintableSplitPane(int orientation, Component left, Component right) {
		super(orientation, left, right);
	}
}
