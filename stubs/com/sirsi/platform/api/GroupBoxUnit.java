// Stand-in for the host platform: a group box, a titled panel with its own grid and next-cell position.
package com.sirsi.platform.api;

import java.awt.Color;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import com.sirsi.platform.graphics.GroupBox;

public class GroupBoxUnit extends ComponentUnit {
	/** Border style that draws a line around the box. */
	public static final int KEYLINE = 1;
	protected final GridBagLayout layout = new GridBagLayout();
	protected int nextX;
	protected int nextY;

	public GroupBoxUnit(String title, int style) {
		this(title, style, null);
	}

	public GroupBoxUnit(String title, int style, Color color) {
		super(new GroupBox(title));
		JPanel panel = (JPanel) getComponent();
		panel.setLayout(layout);
		if (title == null && style == KEYLINE)
			panel.setBorder(BorderFactory.createLineBorder(color == null ? Color.gray : color));
	}

	public JPanel getPanel() {
		return (JPanel) getComponent();
	}

	public int getNextPositionX() {
		return nextX;
	}

	public int getNextPositionY() {
		return nextY;
	}

	/** Puts a unit into the next cell of the box's current row. */
	public void add(ComponentUnit unit) {
		if (!unit.positioned) {
			unit.getConstraints().gridx = nextX;
			unit.getConstraints().gridy = nextY;
		}
		incrementPosition(unit);
		unit.addToContainer(layout, getPanel());
	}

	/** Moves the next cell past the unit. */
	public void incrementPosition(ComponentUnit unit) {
		int w = unit.getConstraints().gridwidth;
		nextX = unit.getConstraints().gridx + (w > 0 ? w : 1);
	}

	public void incrementPosition(ScreenBlockUnit unit) {
		incrementPosition(unit.getUnit());
	}

	public void newline() {
		nextX = 0;
		nextY++;
	}
}
