// Stand-in for the host platform: a component that takes the focus when asked for its data.
package com.sirsi.platform.graphics;

import java.awt.Component;

import com.sirsi.platform.dataspace.SimpleData;

public interface FocusField {
	/** Takes the focus and returns itself when it shows that data, else null. */
	Component isFocused(SimpleData data);
}
