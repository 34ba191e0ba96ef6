/*
 * Siblings tab, numbered 16, showing list lr as a table of ID and title. The table sits in a box
 * titled with the order ID from QA, or with the translated none text when QA is missing or lr is
 * empty.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.translation.Translation;

/**
 * Tab for siblings list.
 *
 */
public class SerctlSiblingsTab extends SerctlScreenTab
{
	public SerctlSiblingsTab()
	{
		super(16, false);
	}
	
	protected void drawNonEditable()
	{
		StringBuffer groupBoxTitle = new StringBuffer(Translation.translate("$<orderID:3u>"));
		if(missingRequiredSimpleData("QA") == false && isListEmpty("lr") == false)
		{
			groupBoxTitle.append(Translation.translate(getSimpleData("QA")));
		}
		else
		{
			// Clears the order ID label already in the buffer, so the title is the none text
			// alone.
			groupBoxTitle.setLength(0);
			groupBoxTitle.append(Translation.translate("$<siblings_none>"));
		}

		GroupBoxUnit gd = createGroupBox(groupBoxTitle.toString(), 0);
		setExpandableGroupBox(gd);
		gd.setWeight(1.0, 1.0);
		addGroupBox(gd);
		TableUnit table = createTableInGroupBox(gd, "lr", 0);
		sortTable(table, true, -1);
		setExpandableTable(table);
		addColumnTable(table, "wt", "$<ID:3>", 0, false);
		addColumnTable(table, "wu", "$<title:u>", 0, false);
		addTable(table);
	
		// Opens SerctlIDTableGlossary from table column 1.
		setTableGlossaryColumn(table, 1, "Wizards.workflows.Serctlwfs.SerctlIDTableGlossary");
	}
}
