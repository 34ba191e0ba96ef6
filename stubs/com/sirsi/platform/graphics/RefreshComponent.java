// Stand-in for the host platform: a component that shows its data again when the data space changes.
package com.sirsi.platform.graphics;

public interface RefreshComponent {
	void refreshData();
}
