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
