/*
 * Draws the l2 list as a table with a headings column and an occurrences column. The first entry
 * decides whether the headings column uses the dt or the gt data code.
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class BrowseResultsScreen extends BasicScreen
{

    protected void drawScreen()
    {
		TableUnit tu = createTable("l2", getListSize("l2"));
        retainFocusTable(tu, true);
		setExpandableTable(tu);

		if (displayTermPresent()) {
			addColumnTable(tu, "dt", "$<headings:c>", 0, false);
		} else {
			addColumnTable(tu, "gt", "$<headings:c>", 0, false);
		}
        addColumnTable(tu, "go", "$<heading_occurrences:c>", 0, false);
		// Width 5 goes to column 1, the occurrences column.
		tu.setColumnWidth(1,5);
		addTable(tu);

    }

	/**
	 * Only entry 0 is checked: if its dt data is non-null, the headings column reads dt for every
	 * row.
	 */
	private boolean displayTermPresent()
	{
		DataList dss = getListEntry("l2", 0);

		if (getEntryData(dss, "dt") != null) {
			return true;
		} else {
			return false;
		}

	}

}
