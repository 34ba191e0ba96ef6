/*
 * Lets the user move policies from a source table filled from list "Lp" into a selected table
 * filled from list "lt", using two image buttons. The user also picks a match operator from radio
 * buttons bound to "q0". drawScreen fixes the order: header, source table, add/remove buttons,
 * selected table, then paging buttons. Both tables are created during drawing, so getFromTable and
 * getToTable return null until the matching draw method has run.
 */
package Screens.workflows.Gadgets;

import Screens.shared.BrowsePolicyTableUnit;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.builtin.gadgets.Screens.BrowseScreen;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.wizard.StateObject;

import java.awt.Dimension;

public class BrowsePolicyScreen extends BrowseScreen {
	/**
	 * Holds the operator radio button. It is null until drawSearchCategory runs.
	 */
	protected RadioButtonUnit operator = null;
	
	public static final String [] entrycodes = { "uc" };

	private static final String [] headers = { "$<name:u>" };

	/**
	 * The base constructor receives an empty selection string.
	 */
	private static final String SELECTION_STRING = "";
	
	/**
	 * Four operator choices, each a label, then ";", then a value. "CONTAIN" is the value selected
	 * by default in drawSearchCategory.
	 */
	private static final String OPERATOR_STRING = "" +
			"$<contains_selected_policies:u>;CONTAIN|" +
			"$<not_contains_selected_policies:u>;NOT_CONTAIN|" +
			"$<contains_invalid_policies:u>;INVALID|" +
			"$<contains_no_policy:u>;EMPTY";
	
	private BrowsePolicyTableUnit fromTable = null;
	private BrowsePolicyTableUnit toTable = null;

	public BrowsePolicyScreen() {
		super(SELECTION_STRING, "Lp", entrycodes, headers, null);
	}

	protected void drawScreen() {
		drawHeader();
		newline();
		drawSelectFromTable();
		drawAddRemoveButtons();
		drawSelectedTable();
		drawForwardBackwardButtons();
	}

	/**
	 * The radio button is bound to "q0", made transparent and added before packGroupBox is called
	 * on the search box.
	 */
	protected void drawSearchCategory(GroupBoxUnit searchBox) {
		operator = createRadioButtonInGroupBox(searchBox,OPERATOR_STRING,"CONTAIN",false);
        setDatacodeRadioButton(operator,"q0");
        setTransparentRadioButton(operator);
        addRadioButton(operator);
        packGroupBox(searchBox);
		newline();
	}
	
	/**
	 * The empty body replaces the base search-text drawing with nothing.
	 */
	protected void drawSearchText(GroupBoxUnit searchBox) {
		
	}
	
    protected void drawAddRemoveButtons() {
        GroupBoxUnit buttonsBox = this.createGroupBox(null, 3);
        setAnchorGroupBox(buttonsBox, 10);
        addGroupBox(buttonsBox);
        // In both branches, button id 1 gets key 40 and id 2 gets key 38. Only the image on each
        // button swaps, so any handling keyed to the ids works the same in either text direction.
        if (StationPreference.getLeftToRight()) {
            ImageButtonUnit rightButton = this.createImageButtonInGroupBox(buttonsBox, 1, "Images/Right.gif");
            setAnchorImageButton(rightButton, 10);
            assignKeyImageButton(1, 40);
            addImageButton(rightButton);
            newlineToGroupBox(buttonsBox);
            ImageButtonUnit leftButton = this.createImageButtonInGroupBox(buttonsBox, 2, "Images/Left.gif");
            setAnchorImageButton(leftButton, 10);
            assignKeyImageButton(2, 38);
            addImageButton(leftButton);
        } else {
            ImageButtonUnit leftButton = this.createImageButtonInGroupBox(buttonsBox, 1, "Images/Left.gif");
            setAnchorImageButton(leftButton, 10);
            assignKeyImageButton(1, 40);
            addImageButton(leftButton);
            newlineToGroupBox(buttonsBox);
            ImageButtonUnit rightButton = this.createImageButtonInGroupBox(buttonsBox, 2, "Images/Right.gif");
            setAnchorImageButton(rightButton, 10);
            assignKeyImageButton(2, 38);
            addImageButton(rightButton);
        }
    }
	

	
	protected void drawForwardBackwardButtons() {
		ListData list = getList("Lp");
		// Paging buttons appear only when the list has at least 1000 entries. With 999 entries, or
		// with no "Lp" list, nothing is drawn here.
		if (list != null && list.size() >= 1000) {
			newline();
			GroupBoxUnit buttonBox = createGroupBox(null,3);
			setAnchorGroupBox(buttonBox, 10);
			addGroupBox(buttonBox);
			drawBackwardButton(buttonBox);
			drawForwardButton(buttonBox);
		}
	}
	
	
	/**
	 * Declared to return TableUnit, while getFromTable returns BrowsePolicyTableUnit. Each getter
	 * returns the table built by the most recent draw call.
	 */
	public TableUnit getToTable() {
		return toTable;
	}
	public BrowsePolicyTableUnit getFromTable() {
		return fromTable;
	}
	protected void drawSelectFromTable() {
		ListData list = getList("Lp");
		GroupBoxUnit tableBox = createGroupBox("$<list_from>",0);
		
		setExpandableGroupBox(tableBox);
		
		addGroupBox(tableBox);
		// The sort column and sort order come from the state's settings for "Lp". If state is not
		// a StateObject, the cast throws ClassCastException.
		fromTable = new BrowsePolicyTableUnit((StateObject) state,list, ((StateObject) state).getTableSortBy("Lp"), ((StateObject) state).getTableSortOrder("Lp"),5);
		fromTable.setGroupBox(tableBox);
		// The grid position is read from the group box after the box has been created and added.
		fromTable.setGridPosition(tableBox.getNextPositionX(),tableBox.getNextPositionY());
		retainFocusTable(fromTable,true);
		// Only the source table is sorted here and given a glossary column; the selected table
		// gets neither.
		sortTable(fromTable,true,-1);
		addColumns(fromTable);
		addTable(fromTable);
		fromTable.setTableDimensions(new Dimension(200,300));
		setGlossaryColumn(fromTable);
	}
	protected void drawSelectedTable() {
		ListData list = getList("lt");
		GroupBoxUnit tableBox = createGroupBox("$<list_selected>",0);
		
		setExpandableGroupBox(tableBox);
		
		addGroupBox(tableBox);

		// Mirrors the source table but reads the list, sort column and sort order for "lt".
		toTable = new BrowsePolicyTableUnit((StateObject) state,list, ((StateObject) state).getTableSortBy("lt"), ((StateObject) state).getTableSortOrder("lt"),5);
		toTable.setGroupBox(tableBox);
		toTable.setGridPosition(tableBox.getNextPositionX(),tableBox.getNextPositionY());

		retainFocusTable(toTable,true);
		
		addColumns(toTable);
		addTable(toTable);
		toTable.setTableDimensions(new Dimension(200,300));
	}

	
	/**
	 * Adds one column, for "uc", the only entry code declared. Both tables use it.
	 */
	protected void addColumns(TableUnit table) {
		addColumnTable(table,"uc","$<name:u>",0,false);
	}
}
