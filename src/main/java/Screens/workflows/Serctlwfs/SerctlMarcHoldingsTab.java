/*
 * Draws the MARC holdings tab as a table over the list "lz", with an optional library column
 * followed by a location and linked-to column. Both draw hooks share drawTabScreen. Add and remove
 * image buttons appear above the table only when the editable view is drawn and the current
 * action's modify property is Y.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class SerctlMarcHoldingsTab extends SerctlScreenTab
{

	public SerctlMarcHoldingsTab()
	{
		super(9, false);
	}

	protected void drawNonEditable()
	{
		drawTabScreen(false);
	}

	protected void drawEditable()
	{
		drawTabScreen(true);
	}

	private void drawTabScreen(boolean editable)
	{

		// Only action 4 and action 2 read a property; any other action leaves bModifiable false,
		// so the plain table is drawn even in the editable view.
		boolean bModifiable = false;
		if (action == 4)
			bModifiable = Clib.strEqual(getProperty("PROP_CONTROLEDIT_MOD_MHLD_NS"), "Y");

		if (action == 2)
			bModifiable = Clib.strEqual(getProperty("PROP_CONTROLNEW_MOD_MHLD_NS"), "Y");

		TableUnit tabMshs;
		if (editable && bModifiable)
		{
			GroupBoxUnit outerGroup = createGroupBox(null, 0);
			setExpandableGroupBox(outerGroup);
			outerGroup.setWeight(1.0D, 1.0D);
			addGroupBox(outerGroup);

			GroupBoxUnit buttonGroup = createGroupBoxInGroupBox(outerGroup, null, 3);
			buttonGroup.setAnchor(18);
			addGroupBox(buttonGroup);
			drawImageButton(buttonGroup, 504, true);
			// The second button is enabled only while "lz" holds at least one row.
			drawImageButton(buttonGroup, 506, !isListEmpty("lz"));
			newlineToGroupBox(outerGroup);

			GroupBoxUnit tableGroup = createGroupBoxInGroupBox(outerGroup, null, 3);
			tableGroup.setAnchor(18);
			setExpandableGroupBox(tableGroup);
			tableGroup.setWeight(1.0D, 1.0D);
			addGroupBox(tableGroup);

			tabMshs = createTableInGroupBox(tableGroup, "lz", 0);
		} else
		{
			tabMshs = createTable("lz", 0);
		}

		int col = 0;

		StringBuffer headingBuffer = new StringBuffer();
		headingBuffer.append("$<locn:u>");
		headingBuffer.append(" -- ");
		headingBuffer.append("$<linked_to:u>");

		sortTable(tabMshs, true, -1);
		setExpandableTable(tabMshs);
		tabMshs.setGridSize(5, 1);

		if (ConfigLib.isConfigured("_CFG_MULTI", "1"))
		{
			col++;
			addColumnTable(tabMshs, "DJ", "$<library:u>", 0, false);
		}
		col++;
		addColumnTable(tabMshs, "wt", headingBuffer.toString(), 0, false);
		// the last column added acts as the button column
		int buttonCol = col - 1;
		addTable(tabMshs);
		setTableButtonColumn(tabMshs, buttonCol);
	}
}
