// Stand-in for the host platform: asked when a screen is drawn and when its data changes; true disables the unit.
package com.sirsi.platform.graphics;

public interface DisableComparator {
	boolean disable();
}
