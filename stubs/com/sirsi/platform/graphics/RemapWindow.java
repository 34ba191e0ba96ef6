// Stand-in for the host platform: a component redrawn when its window is mapped again.
package com.sirsi.platform.graphics;

public interface RemapWindow {
}
