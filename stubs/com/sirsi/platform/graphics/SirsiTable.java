// Stand-in for the host platform: a table component of a screen whose rows are list entries.
package com.sirsi.platform.graphics;

public interface SirsiTable {
	void setRowSelectionInterval(int row);
}
