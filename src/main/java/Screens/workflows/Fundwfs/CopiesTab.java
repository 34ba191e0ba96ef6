package Screens.workflows.Fundwfs;

import Wizards.shared.FixedFirstRowTableUnit;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.translation.Translation;

/**
 * This is the subscreen class for a fund's copies information by cycle.
 * ReviewAll also uses this class to show copies information about all listed funds.
 */

public class CopiesTab extends FundScreenTab {

	/** contains the columns of data that are reviewed in the ReviewAll mode.*/
   public static final String[] reviewAllColumns = {
      "AC", 
      "AM",
		"AF", 
      "AD", 
		"AW",
		"AG",
		"AJ",
		"AI",
		"AK",
		"AL"
   };
	
	/** contains the columns of data displayed by default in the non-edit mode.*/
	private static final String[] defaultNonEditableColumns = {
		"AH",
		"AF",
		"AD",
		"AW"
   };
	
	/**
	 * CopiesTab constructor constructs a FundScreenTab for the copies information 
	 * @param editable indicates whether the screen is to be drawn in edit mode
	 */
	public CopiesTab(boolean editable) {
		super(3,editable);
	}
	
	/**
	 * Draws the screen for editing mode (not implemented). 
	 */
	@Override
	protected void drawEditable() {
	}
	
	/**
	 * Draws the screen for non-editing mode. 
	 */
	@Override
	protected void drawNonEditable() {
		// Action 1 is ReviewAll, which lists every fund; any other action shows one fund by cycle.
		switch (action) {
			case 1:
				reviewAllNonEditable();
			   break;
			default:
				defaultNonEditable();
		}
	}
	
	/**
	 * Creates a screen in non-editing mode for data by cycle.
	 */
	protected void defaultNonEditable() {
		// Gate required data.  If missing, then nothing is drawn
		if (!missingRequiredSimpleData("AC") && missingRequiredSimpleData("wk")) {
			// With no cycles, the fund totals are shown as plain fields instead of a table.
			if (getListSize("LH") > 0) {
				initializeTotal();
				// Set up the sort to be used
				initializeSortTableProperties("LHCopies");
				// The table reads the LHCopies copy so the inserted total row never enters LH
				// itself.
				FixedFirstRowTableUnit table = new FixedFirstRowTableUnit(getList("LHCopies"), getTableSortBy("LHCopies"),
									getTableSortOrder("LHCopies"), 0);
				table.setAnchor(17);
				sortTable(table, true, -1);
				setExpandableTable(table);
				addColumnTable(table, "AH", "$<cycle>", 2, false);
				addColumnTable(table, "AF", "$<D400:c>", 2, false);
				addColumnTable(table, "AD", "$<paid:c>", 2, false);
				addColumnTable(table, "AW", "$<A83:c>", 2, false);
				addTable(table);
				newline();
			} else {
				GroupBoxUnit group = createGroupBox(null, 3);
				group.setAnchor(17);
				addGroupBox(group);
				addLabeledComponentToGroupBox(group, "$<D143:3u>", 17, null, "AF",
					new ReadFieldUnit(5));
				addLabeledComponentToGroupBox(group, "$<P209:3u>", 17, null, "AW",
					new ReadFieldUnit(5));
				newlineToGroupBox(group);
				addLabeledComponentToGroupBox(group, "$<copies_not_received:3u>", 17, null, "AG",
					new ReadFieldUnit(5));
				addLabeledComponentToGroupBox(group, "$<P211:3u>", 17, null, "AD",
					new ReadFieldUnit(5));
				newlineToGroupBox(group);
			}
		}
	}
	
	/**
	 * Create a new entry in the temporary list that is a total of the copies information
	 */
	private void initializeTotal() {
		copyList("LH", "LHCopies");
		DataList entry = createListEntry("LHCopies", FIRST);
		if (entry != null) {
			setEntryData(entry, "AH", "$<total:u>");
			setEntryData(entry, "AF", getSimpleData("AF"));
			setEntryData(entry, "AD", getSimpleData("AD"));
			setEntryData(entry, "AW", getSimpleData("AW"));
			setEntryData(entry, "wz", "Y");
		} else {
			// When no entry could be created, the first entry is removed so LHCopies has no
			// half-built total row.
			removeEntry("LHCopies", FIRST);
		}
	}
	
	/**
	 * Retrieves a column header for a column datacode
	 * @param columnID the datacode for the column header
	 * @return a column header
	 */
	public static String getHeader(String columnID) {
		String header = null;
		if (Clib.strEqual(columnID, "AC")) {
			header = Translation.translate("$<fundID:c>");
		} else if (Clib.strEqual(columnID, "AM")) {
			header = Translation.translate("$<P459:c>");
		} else if (Clib.strEqual(columnID, "AF")) {
			header = Translation.translate("$<D400:c>");
		} else if (Clib.strEqual(columnID, "AD")) {
			header = Translation.translate("$<paid:c>");
		} else if (Clib.strEqual(columnID, "AW")) {
			header = Translation.translate("$<A83:c>");
		} else if (Clib.strEqual(columnID, "AG")) {
			header = Translation.translate("$<A120:c>");
		} else if (Clib.strEqual(columnID, "AJ")) {
			header = Translation.translate("$<P570>");
		} else if (Clib.strEqual(columnID, "AI")) {
			header = Translation.translate("$<P571>");
		} else if (Clib.strEqual(columnID, "AK")) {
			header = Translation.translate("$<P572>");
		} else if (Clib.strEqual(columnID, "AL")) {
			header = Translation.translate("$<P573>");
		}
		return header;
	}
	
	/**
	 * Creates a table for the non-editing mode that contains data about all listed funds. 
	 */
	protected void reviewAllNonEditable() {
		// Set up the sort to be used
		String listToShow = "LH";
		// Prefers the selected-funds list "LL" over "LH" whenever it is present.
		if (isListPresent("LL")) {
			listToShow = "LL";
		}
		initializeSortTableProperties(listToShow);
		FixedFirstRowTableUnit table = new FixedFirstRowTableUnit(getList(listToShow), getTableSortBy(listToShow),
							getTableSortOrder(listToShow), 0);
		table.setAnchor(17);
		sortTable(table, true, -1);
		setExpandableTable(table);
		// No total row is inserted here, so the first row is an ordinary fund.
		table.retainFocus(true);
		table.addColumn("$<fundID:c>", "AC", 8, false);
		table.addColumn("$<P459:c>", "AM", 8, false);
		table.addColumn("$<D400:c>", "AF", 4, false);
		table.addColumn("$<paid:c>", "AD", 4, false);
		table.addColumn("$<A83:c>", "AW", 4, false);
		table.addColumn("$<A120:c>", "AG", 4, false);
		addTable(table);
		// Column 0 holds the fund ID, which the glossary state uses to look up the fund.
		setTableGlossaryColumn(table, 0, "Wizards.workflows.Fundwfs.FundBasicInfoTableGlossaryState");
	}	
}
