/*
 * Read-only tab that lists fund ID, name and four level columns from list "LL" if present, else
 * from "LH". It draws nothing when the chosen list is null.
 */
package Screens.workflows.Fundwfs;

import com.sirsi.platform.api.TableUnit;

/**
 * Levels tab for fund screen.
 */
public class FundLevelsTab extends FundScreenTab {

	public FundLevelsTab() {
		super(9, false);
	}
	
	@Override
	protected void drawEditable() {
		// Not editable
	}

	@Override
	protected void drawNonEditable() {
		String tableName;
		// "LL" takes priority whenever it is present; "LH" is only the fallback.
		if (isListPresent("LL"))
			tableName = "LL";
		else
			tableName = "LH";
		
		if (getList(tableName) == null)
			return;

		TableUnit table = createTable(tableName, 0);
		table.setAnchor(17);
		setExpandableTable(table);

		// datacode columns 
		addColumnTable(table, "AC", "$<fundID:c>",
				0, false);
		addColumnTable(table, "AM", "$<P459:c>",
				0, false);
		addColumnTable(table, "AJ", "$<P570>",
				0, false);
		addColumnTable(table, "AI", "$<P571>",
				0, false);
		addColumnTable(table, "AK", "$<P572>",
				0, false);
		addColumnTable(table, "AL", "$<P573>",
				0, false);

		addTable(table);
		setTableGlossaryColumn(table, 0, "Wizards.workflows.Fundwfs.FundBasicInfoTableGlossaryState");
		
	}
}
