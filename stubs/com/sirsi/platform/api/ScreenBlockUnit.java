// Stand-in for the host platform: a screen block placed as a unit, drawn with the screen's state into its place.
package com.sirsi.platform.api;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.wizard.StateObject;

public class ScreenBlockUnit extends ScreenBlock {
	protected final BasicScreen block;
	private final BlockUnit unit;

	public ScreenBlockUnit(BasicScreen block) {
		super();
		this.block = block;
		getScreenPanel().setOpaque(false);
		unit = new BlockUnit();
	}

	/** The unit that places this block's panel in its screen or group box. */
	public ComponentUnit getUnit() {
		return unit;
	}

	/** A unit placing a screen block; it draws the block with its screen's state. */
	public class BlockUnit extends ComponentUnit {
		BlockUnit() {
			super(getScreenPanel());
		}

		public BasicScreen getScreenBlock() {
			return block;
		}

		public void bind(BasicScreen screen) {
			this.screen = screen;
			ScreenBlockUnit.this.setCurrentState(screen.getCurrentState());
			refreshScreen();
			checkDisable();
		}

		public void checkDisable() {
			if (disableIf != null)
				block.setEnabledAll(!disableIf.disable());
		}
	}

	public void setCurrentState(StateObject state) {
		super.setCurrentState(state);
		if (block != null)
			block.setCurrentState(state);
	}

	public void setDisplayType(int displayType) {
		super.setDisplayType(displayType);
		if (block != null)
			block.setDisplayType(displayType);
	}

	/** Draws the block inside this unit. */
	public void refreshScreen() {
		getScreenPanel().removeAll();
		block.setCurrentState(getCurrentState());
		block.refreshScreen();
		getScreenPanel().add(block.getScreenPanel(), BorderLayout.CENTER);
		getScreenPanel().revalidate();
	}

	/** Draws the block and places it at x, y of a group box; the stack and listener are the host's. */
	public void init(com.sirsi.platform.graphics.GroupBox box, int x, int y, com.sirsi.platform.dataspace.StackSpace stack, Object listener) {
		setGridPosition(x, y);
		refreshScreen();
		unit.addToContainer((GridBagLayout) box.getLayout(), box);
	}

	public void setAnchor(int anchor) {
		unit.setAnchor(anchor);
	}

	public void setFill(int fill) {
		unit.setFill(fill);
	}

	public void setGridSize(int width, int height) {
		unit.setGridSize(width, height);
	}

	public void setGridPosition(int x, int y) {
		unit.setGridPosition(x, y);
	}

	public void setWeight(double x, double y) {
		unit.setWeight(x, y);
	}

	public void setDisableIf(DisableComparator comparator) {
		unit.setDisableIf(comparator);
	}

	public void setGroupBox(GroupBoxUnit groupBox) {
		unit.setGroupBox(groupBox);
	}

	public GroupBoxUnit getGroupBox() {
		return unit.getGroupBox();
	}
}
