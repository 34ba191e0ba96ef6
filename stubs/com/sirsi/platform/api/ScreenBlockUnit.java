// Stand-in for the host platform: a unit holding a screen block, drawn with the screen's state into its place.
package com.sirsi.platform.api;

import java.awt.Container;
import java.awt.GridBagLayout;

import com.sirsi.platform.screen.BasicScreen;

public class ScreenBlockUnit extends ComponentUnit {
	protected final BasicScreen block;

	public ScreenBlockUnit(BasicScreen block) {
		super(block);
		this.block = block;
	}

	public void setDisplayType(int displayType) {
		block.setDisplayType(displayType);
	}

	public void setCurrentState(com.sirsi.platform.wizard.StateObject state) {
		block.setCurrentState(state);
	}

	/** Draws the block and places it at x, y of a group box; the stack and listener are the host's. */
	public void init(com.sirsi.platform.graphics.GroupBox box, int x, int y, com.sirsi.platform.dataspace.StackSpace stack, Object listener) {
		setGridPosition(x, y);
		block.refreshScreen();
		addToContainer((GridBagLayout) box.getLayout(), box);
	}

	public BasicScreen getScreenBlock() {
		return block;
	}

	public void bind(BasicScreen screen) {
		this.screen = screen;
		block.setCurrentState(screen.getCurrentState());
		block.refreshScreen();
		checkDisable();
	}

	public void checkDisable() {
		if (disableIf != null)
			block.setEnabledAll(!disableIf.disable());
	}

	public void addToContainer(GridBagLayout layout, Container c) {
		super.addToContainer(layout, c);
	}
}
