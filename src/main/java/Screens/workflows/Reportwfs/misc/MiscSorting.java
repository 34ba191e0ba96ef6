/*
 * A screen that stores the entry it is given and adds no widgets when drawn.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class MiscSorting extends BasicScreen {

	private DataList entry;

	public MiscSorting(DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen() {
	}
}
