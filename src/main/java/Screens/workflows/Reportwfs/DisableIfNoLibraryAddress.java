/*
 * Disable rule for a screen field: the field is disabled unless the given data list entry holds
 * "Y" under the given datacode.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisableIfNoLibraryAddress implements DisableComparator {

	protected DataList current;
	protected String datacode;

	// ctor
	public DisableIfNoLibraryAddress( DataList current, String datacode ) {
		this.current = current;
		this.datacode = datacode;
	}

	public boolean disable() {
		// Only an exact "Y" enables the field, so values such as "N" or "y" disable it.
		return !Clib.strEqual(StackSpaceAPI.getEntryData(this.current, this.datacode), "Y");
	}
}
