/*
 * Changes two table hooks of DisplayRemoveScheduled: the wa selection column gets a suspend label,
 * and column 0 is fixed at ten characters after the inherited glossary setup.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.TableUnit;

public class DisplaySuspendScheduled extends DisplayRemoveScheduled {


	@Override
	protected void addSelectionColumn(TableUnit table) {
		addColumnTable(table, "wa", "$<nsbutton_suspend:u>",
				1, true);
	}


	@Override
	protected void setGlossaryColumn(TableUnit table) {
		super.setGlossaryColumn(table);
		setTableColumnWidth(table, 0, 10); // force to ten characters
	}


}
