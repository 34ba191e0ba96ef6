// Stand-in for the host platform: a block of a screen, drawn like a screen into the place its parent gives it.
package com.sirsi.platform.api;

import com.sirsi.platform.screen.BasicScreen;

public class ScreenBlock extends BasicScreen {
	public ScreenBlock() {
		super();
	}

	public ScreenBlock(boolean pack) {
		super(false, pack);
	}
}
