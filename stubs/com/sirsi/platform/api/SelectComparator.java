// Stand-in for the host platform: picks list entries.
package com.sirsi.platform.api;

import com.sirsi.platform.dataspace.DataList;

public interface SelectComparator {
	boolean select(DataList entry);
}
