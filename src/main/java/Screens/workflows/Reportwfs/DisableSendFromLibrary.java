/*
 * Disable rule that reads three datacodes from one data list entry each time the screen asks
 * whether the field should be disabled.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisableSendFromLibrary implements DisableComparator {

	// data
	private DataList entry;
	private String datacode1;
	private String datacode2;
	private String datacode3;

	// ctor
	public DisableSendFromLibrary(DataList entry, String datacode1, String datacode2, String datacode3) {
		this.entry = entry;
		this.datacode1 = datacode1;
		this.datacode2 = datacode2;
		this.datacode3 = datacode3;
	}

	// the field is enabled if datacode 1 is not 'N', datacode 2 is 'N' and datacode 3 is 'Y'
	public boolean disable() {
		// One failed condition is enough to disable: datacode1 "Y", datacode2 "N", datacode3 "Y"
		// enables the field, while changing datacode2 to "Y" disables it.
		return (Clib.strEqual(StackSpaceAPI.getEntryData(this.entry, this.datacode1), "N") || !Clib.strEqual(StackSpaceAPI.getEntryData(this.entry, this.datacode2), "N") || !Clib.strEqual(StackSpaceAPI.getEntryData(this.entry, this.datacode3), "Y"));
	}

}
