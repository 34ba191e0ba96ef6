// Stand-in for the host platform: a component that takes the focus when asked for its data.
package com.sirsi.platform.graphics;

public interface FocusField {
}
