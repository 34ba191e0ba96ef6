// Stand-in for the host platform: a block that gives the text of its current-record button.
package com.sirsi.platform.graphics;

public interface CurrentButtonTextInterface {
	String formatCurrentButtonText();
}
