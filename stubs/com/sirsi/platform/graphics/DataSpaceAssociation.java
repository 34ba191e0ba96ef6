// Stand-in for the host platform: a component bound to one simple data of the data space.
package com.sirsi.platform.graphics;

import com.sirsi.platform.dataspace.SimpleData;

public interface DataSpaceAssociation {
	SimpleData getDataCode();

	void setDataCode(SimpleData data);
}
