// Stand-in for the host platform: turns the letters typed into a text field to upper case.
package com.sirsi.platform.graphics;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class UpperCaseListener extends KeyAdapter {
	public void keyTyped(KeyEvent e) {
		char c = e.getKeyChar();
		if (Character.isLowerCase(c))
			e.setKeyChar(Character.toUpperCase(c));
	}
}
