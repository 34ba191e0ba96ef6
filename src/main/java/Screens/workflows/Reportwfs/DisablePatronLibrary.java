package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * Enables a field only when the first datacode is not "N" and the second is exactly "Y".
 */
public class DisablePatronLibrary implements DisableComparator {

	// data
	private DataList entry;
	private String datacode1;
	private String datacode2;

	// ctor
	public DisablePatronLibrary(DataList entry, String datacode1, String datacode2) {
		this.entry = entry;
		this.datacode1 = datacode1;
		this.datacode2 = datacode2;
	}

	/**
	 * An empty first value counts as not "N", so it does not disable by itself.
	 */
	public boolean disable() {

		// the field is enabled if data code 1 is not 'N' AND datacode 2 is 'Y'
		return (Clib.strEqual(StackSpaceAPI.getEntryData(this.entry, this.datacode1), "N") || !Clib.strEqual(StackSpaceAPI.getEntryData(this.entry, this.datacode2), "Y"));
	}
}
