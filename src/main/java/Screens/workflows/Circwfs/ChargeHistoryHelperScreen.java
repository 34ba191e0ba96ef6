/*
 * Shows a user's charge history: the basic user block, then an optional title and author header,
 * then a sorted table built from list Le. The local flag b records whether the title header was
 * drawn; when it was, the table leaves out its title column. getFieldLength sizes each read-only
 * header field to its current value.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

public class ChargeHistoryHelperScreen extends BasicScreen
{
	protected void drawScreen()
	{
		boolean b = false;
		addScreenBlock(createScreenBlock(new BasicUserBlock()));
		newline();
		GroupBoxUnit bg = createGroupBox(null, 3);
		setExpandableGroupBox(bg);
		setAnchorGroupBox(bg,17);
		addGroupBox(bg);
		// one item / title
		if (!missingRequiredSimpleData("IB")) {
			b = true;
			GroupBoxUnit bg2 = createGroupBoxInGroupBox(bg, "$<D600>", 0);
			setExpandableGroupBox(bg2);
			setAnchorGroupBox(bg2,17);
			addGroupBox(bg2);
			addLabeledComponentToGroupBox(bg2, "$<title:3u>", 17, null, "IB",
				new ReadFieldUnit(getFieldLength("IB")));
			if (!missingRequiredSimpleData("IA")) {
				addLabeledComponentToGroupBox(bg2, "$<author:3u>", 17, null, "IA",
					new ReadFieldUnit(getFieldLength("IA")));
			}
			newlineToGroupBox(bg);
		}
		// title list
		TableUnit tableItemList =
			createTableInGroupBox(bg, "Le", 10);
		sortTable(tableItemList, true, -1);
		setExpandableTable(tableItemList);
		setGridSizeTable(tableItemList, 3, 1);
		addColumnTable(tableItemList, "NQ", "$<itemID:u>", 0,
			false);
		// Uses the flag set above, so the title column appears only when no single-title header
		// exists.
		if (!b) {
			addColumnTable(tableItemList, "IB", "$<title:u>",
				0, false);
		}
		addColumnTable(
			tableItemList,
			"CA",
			"$<date_charged:c>",
			7,
			false);
		addColumnTable(
			tableItemList,
			"CF",
			"$<date_due:c>",
			7,
			false);
		addColumnTable(tableItemList, "Ar", "$<date_time_discharged:c>",
			7, false);
		addColumnTable(
			tableItemList,
			"As",
			"$<discharge_library:c>",
			0,
			false);
		addTable(tableItemList);
		// Column 0, the item ID, is linked to the checkout glossary.
		setTableGlossaryColumn(tableItemList, 0, "Wizards.workflows.Circwfs.CheckoutGlossary");
	}

	/**
	 * Returns the data length plus 2 when the code holds data, or 1 when it is missing; for
	 * example, a 10-character title gives 12.
	 */
	protected int getFieldLength(String datacode)
	{
		int lenth = 1;
		if (!missingRequiredSimpleData(datacode)) {
			lenth = getSimpleData(datacode).length();
			lenth++;
			lenth++;
		}
		return lenth;
	}
}
