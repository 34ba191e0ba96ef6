// Stand-in for the host platform: a screen made of a header block, the block of the tab on top, and a footer block.
package com.sirsi.platform.screen;

import java.awt.BorderLayout;

public class CompositeScreen extends BasicScreen {
	protected BasicScreen centerScreen;

	public CompositeScreen() {
		super();
	}

	protected void addHeaderBlock(BasicScreen block) {
		addBlock(block, BorderLayout.NORTH);
	}

	protected void addHeaderBlock(BasicScreen block, boolean scroll) {
		addHeaderBlock(block);
	}

	protected void addCenterBlock(BasicScreen block) {
		centerScreen = block;
		addBlock(block, BorderLayout.CENTER);
	}

	/** The flag is the host's scrolling; the stand-in draws the same either way. */
	protected void addCenterBlock(BasicScreen block, boolean scroll) {
		addCenterBlock(block);
	}

	protected void addFooterBlock(BasicScreen block) {
		addBlock(block, BorderLayout.SOUTH);
	}

	public BasicScreen getCenterScreen() {
		return centerScreen;
	}

	private void addBlock(BasicScreen block, String where) {
		block.setCurrentState(state);
		block.refreshScreen();
		if (!(panel.getLayout() instanceof BorderLayout)) // one layout for header, centre and footer
			panel.setLayout(new BorderLayout());
		panel.add(block.getScreenPanel(), where);
	}
}
