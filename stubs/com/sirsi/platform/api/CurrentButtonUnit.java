// Stand-in for the host platform: the numbered button that acts on the current record shown by its block.
package com.sirsi.platform.api;

import javax.swing.BorderFactory;

public class CurrentButtonUnit extends ButtonUnit {
	public CurrentButtonUnit(int id, Object block, boolean border) {
		super(id, "");
		if (block instanceof com.sirsi.platform.graphics.CurrentButtonTextInterface)
			((javax.swing.JButton) getComponent()).setText(((com.sirsi.platform.graphics.CurrentButtonTextInterface) block).formatCurrentButtonText());
		if (!border)
			getComponent().setBorder(BorderFactory.createEmptyBorder());
	}
}
