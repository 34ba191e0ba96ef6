/*
 * Lists the saved files from list l6 in a one-column table, showing each entry's fn value as the
 * file name.
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

public class SavedFilesScreen extends BasicScreen {
  /**
   * Draw the screen elements.
   */
  protected void drawScreen() {
	// The table is sized from the current length of l6.
	TableUnit table = createTable("l6", getListSize("l6"));
	retainFocusTable(table, true);
	setExpandableTable(table);
	addColumnTable(table, "fn", "$<file_name:c>", 0, false);
	addTable(table);
  }
}
