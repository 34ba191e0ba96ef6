package Screens.workflows.Selectionwfs;

import java.awt.GridBagConstraints;

import Wizards.shared.HelperInfo;
import Wizards.workflows.Selectionwfs.SelectionlistCommon;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.SirsiTable;
import com.sirsi.platform.subroutine.Clib;

public class ListlinesTab extends ScreenBlock {
	protected int action = 0;
	private Integer toolsToAdd[] = null;
	private TableUnit decisions = null;		// l3
	private boolean bSelectable = false;	// If true, show a checkbox column for selecting list lines
	
	/**
	 * Constructs a tab in which to display selection list lines.
	 * @param action the current action
	 * @param toolsToAdd an array of {@link Integer}, each of which represents a
	 *  button to be added to this screen's toolbar
	 */
	public ListlinesTab (int action, Integer toolsToAdd[]) {
		this(action, toolsToAdd, null, false);
	}
	
	/**
	 * Creates a tab for selection list lines with a decisions table.
	 * @param action the current action
	 * @param toolsToAdd button toolbar buttons
	 * @param decisions the decisions table
	 */
	public ListlinesTab (int action, Integer toolsToAdd[], TableUnit decisions) {
		this(action, toolsToAdd, decisions, false);
	}
	
	/**
	 * Creates a tab for selection list lines
	 * @param action the current action
	 * @param toolsToAdd a list of button toolbar buttons
	 * @param decisions the optional decisions table
	 * @param bSelectable true if the lines table is to have a checkbox column
	 */
	public ListlinesTab (int action, Integer toolsToAdd[], TableUnit decisions, boolean bSelectable) {
		super(false);
		this.action = action;
		this.toolsToAdd = toolsToAdd;
		this.decisions = decisions;
		this.bSelectable = bSelectable;
	}
	
	/**
	 * Tells this block that it should provide a column of checkboxes for selecting the table lines.
	 * @param bSelectable true to display the checkboxes
	 */
	public void setSelectableListlines (boolean bSelectable) {
		this.bSelectable = bSelectable;
	}

	/**
	 * Gets the decisions table. See {@link #drawScreen}.
	 * @return the decisions table
	 */
	public SirsiTable getDecisionsTable () {
		SirsiTable tbl = null;
		
		if (decisions != null)
			tbl = (SirsiTable) decisions.getComponent();
		return tbl;
	}
	
	/**
	 * Formats the screen block that will be added to whatever screen this appears on.
	 */
	protected void drawScreen () {
		/*
		   First, create a group box in which to hold the other GUI
		   components. Its header can carry the line and quantity totals.
		   Next, add the toolbar buttons. Then an optional select control
		   in a sub group box, then the lines table and, for action 7,
		   the decisions table.
		*/
		StringBuffer sb = new StringBuffer("");
		
		// Each total is appended only when its data code is present, so the header shows any
		// subset of the three, separated by ";  ".
		if (!missingRequiredSimpleData("G0"))
			sb.append("$<total_lines:3u> ")
				.append(getSimpleData("G0")).append(";  ");
		if (!missingRequiredSimpleData("G2"))
			sb.append("$<P1144:3u> ")
				.append(getSimpleData("G2")).append(";  ");
		if (!missingRequiredSimpleData("G1"))
			sb.append("$<total_quantity:3> ")
				.append(getSimpleData("G1"));
		// Pad both ends only when at least one total was added; with none, the group box gets an
		// empty header.
		if (sb.length() > 0) {
			sb.insert(0, "  ");
			sb.append("  ");
		}
		GroupBoxUnit headerGB = createGroupBox(sb.toString(), 0);
		headerGB.setWeight(1.0, 1.0);
		setExpandableGroupBox(headerGB);
		addGroupBox(headerGB);
		if (toolsToAdd != null)
			for (Integer buttonId : toolsToAdd)
				drawImageButton(headerGB, buttonId);
		// Action 7 always gets button 8 as well as any passed-in tools, because it also draws the
		// decisions table that button 8's enablement looks at.
		if (action == 7)
			drawImageButton(headerGB, 8);
		// The select control and the lines table start on a new row below the toolbar buttons.
		newlineToGroupBox(headerGB);
		/*
		   If we're to have checkboxes, put a select control in a sub-box above
		   the Lines table. For action 3 on an ORDERED list this is a set of radio
		   buttons choosing which lines to select; otherwise a "select all" checkbox.
		*/
		if (bSelectable) {
			GroupBoxUnit selbox = createGroupBoxInGroupBox(headerGB, "", 2);
			selbox.setGridSize(9, 1);
			addGroupBox(selbox);
			// Radio buttons only when action is 3 and "A8" equals ORDERED; every other case falls
			// back to the select-all checkbox.
			if (action == 3 &&
					Clib.strEqual("ORDERED", getSimpleData("A8"))) {
				RadioButtonUnit rb = createRadioButtonInGroupBox(selbox, "$<all_uc>;ALL|$<ordered_lines>;ORDERED|$<unordered_lines>;UNORDERED|$<selected_cs>;SELECTED", "SELECTED", false);
				rb.setAnchor(GridBagConstraints.WEST);
				setDatacodeRadioButton(rb, "wy");
				setTransparentRadioButton(rb);
				addRadioButton(rb);
				// With an empty "l0" there is nothing to select, so the control is drawn disabled.
				rb.setEnabled(!isListEmpty("l0"));	// Only usable when there are lines
				newlineToGroupBox(headerGB);
			} else {
				CheckBoxUnit cb = createCheckBoxInGroupBox(selbox, "N");
				setLabelCheckBox(cb, "$<select_all:u>");
				setDatacodeCheckBox(cb, "wx");
				setTransparentCheckBox(cb);
				addCheckBox(cb);
				cb.setEnabled(!isListEmpty("l0"));	// Keyed to the information in the "l0" table
				newlineToGroupBox(headerGB);
			}
		}
		/*
		   Now we can add the table of Lines. If there are checkboxes, we add a column
		   for them.
		*/
		TableUnit tbl = createTableInGroupBox(headerGB, "l0", 0);
		setExpandableTable(tbl);
		// The checkbox column shifts every later column right by one, so the grid is one wider.
		if (bSelectable) {
			tbl.setGridSize(6, 1);
			addColumnTable(tbl, "wa", "$<select:c>", 1, true);
		} else {
			tbl.setGridSize(5, 1);
		}
		addColumnTable(tbl, "B6", "$<line_cs>", 2, false);
		addColumnTable(tbl, "IB", "$<title_cs>", 0, false);
		// ORDERED lists show a single order/line column in place of the decisions and quantity
		// columns.
		if(Clib.strEqual(getSimpleData("A8"), "ORDERED")) {
			addColumnTable(tbl, "qa", "$<orderID_cs>/$<line_cs>", 0, false);
		} else {
			addColumnTable(tbl, "R1", "$<decisions:c>", 2, false);
			addColumnTable(tbl, "C2", "$<quantity:c>", 2, false);
		}
		tbl.retainFocus(true);
		addTable(tbl);
		// Column indexes follow the optional checkbox column: line is 0 or 1, title is 1 or 2.
		tbl.setColumnWidth(bSelectable? 1 : 0, 5);	// Width of line column
		tbl.setColumnWidth(bSelectable? 2 : 1, 30);	// Width of title column
		
		/*
		   For action 7 we add a table to display the current list's decisions.
		*/
		if (action == 7) {
			newlineToGroupBox(headerGB);
			decisions = createTableInGroupBox(headerGB, "l3", 0);
			setExpandableTable(decisions);
			decisions.setGridSize(5, 1);
			addColumnTable(decisions, "F4", "$<decision:u>", 0, false);
			addColumnTable(decisions, "F3", "$<selector_id:u>", 0, false);
			addColumnTable(decisions, "F5", "$<quantity>", 2, false);
			addColumnTable(decisions, "AC", "$<fundID_cs>", 0, false);
			addColumnTable(decisions, "G7", "$<holding_code>", 0, false);
			decisions.retainFocus(true);
			addTable(decisions);
		}
		
	}
	
	/**
	 * Creates an image button and adds a dis-ablement listener.
	 * @param headerGB the header group box the button is to appear on
	 * @param buttonId the button ID
	 */
	private void drawImageButton (GroupBoxUnit headerGB, int buttonId) {
		// Button 400 is skipped entirely; no button or disable listener is created for it.
		if (buttonId != 400) {
			HelperInfo info = SelectionlistCommon.getToolInfo(buttonId);
			ImageButtonUnit ibu = createImageButtonInGroupBox(headerGB, buttonId, info.getImage());
			setBalloonHelpImageButton(ibu, info.getTooltip());
			ibu.setAnchor(GridBagConstraints.WEST);
			// The comparator is re-evaluated against current data, so enablement follows changes
			// to "A8", "l0" and "l3".
			setDisableIfImageButton(ibu, new DisableListlineButton(buttonId));
			addImageButton(ibu);
		}
	}

	/**
	 * Decides whether a toolbar button is disabled, based on the list status
	 * and on whether the lines and decisions tables are empty.
	 */
	class DisableListlineButton implements DisableComparator {
		private int buttonId;
		public DisableListlineButton(int buttonId) { this.buttonId = buttonId; }

		/**
		 * Returns true to disable. Buttons not listed below are always disabled.
		 */
		public boolean disable() {
			String actionType = getSimpleData("A8");
			boolean result = true;

			switch(buttonId) {
			case 8:
				// Button 8 is enabled when there are decisions, or for action 7 when there are
				// lines.
				if (!isListEmpty("l3"))
					result = false;
				else if (action == 7 && !isListEmpty("l0")) {
					result = false;
				}
				break;
			case 3:
				if ((Clib.strEqual(actionType, "ACTIVE") || Clib.strEqual(actionType, "BUILDING")) && !isListEmpty("l0"))
				// Enable if there are lines and we're active or building
					result = false;
				break;
			case 2:
			// Buttons 2 and 26 depend only on the list being ACTIVE or BUILDING, not on whether it
			// has lines.
			case 26:
				if (Clib.strEqual(actionType, "ACTIVE") || Clib.strEqual(actionType, "BUILDING"))
					result = false;
				break;
			case 1:
			case 4:
			case 5:
				// Buttons 1, 4 and 5 need at least one line, whatever the status.
				if (!isListEmpty("l0"))
					result = false;
				break;
			default:
				break;
			}
			return result;
		}
	}
}
