// Stand-in for the host platform: screen helpers that act on the units a screen has drawn.
package com.sirsi.platform.api;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.screen.BasicScreen;

public class ScreenAPI {
	/** Shows the data's current value in the units of the screen (and its blocks) bound to it. */
	public static void refreshComponent(BasicScreen screen, SimpleData data) {
		if (screen == null || data == null)
			return;
		for (ComponentUnit u : screen.getUnits()) {
			if (u instanceof ScreenBlockUnit.BlockUnit)
				refreshComponent(((ScreenBlockUnit.BlockUnit) u).getScreenBlock(), data);
			else if (u.getDatacode() != null && screen.getCurrentState().getStack().finddata(u.getDatacode()) == data)
				u.refreshValue();
			else if (u.getEntryCode() != null && u.getEntry() != null && u.getEntry().finddata(u.getEntryCode()) == data)
				u.refreshValue();
		}
		screen.checkDisableIf();
	}
}
