package Wizards.workflows.CEwfs.Location;

import javax.swing.table.TableCellRenderer;

import Screens.workflows.CEwfs.Location.LocationProfileCellRenderer;
import Wizards.workflows.CEwfs.ExchangeRecords;

import com.sirsi.cat.shared.exptable.ExpandableTableNode;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.profiles.LocationProfileCategoryInfo;
import com.sirsi.hatwrapper.profiles.LocationProfileInfo;
import com.sirsi.platform.translation.Translation;

/**
 * How a location stands against its profile: for each category of the profile, the target
 * (core percent of the profile's total), the items the location holds of that material type and
 * category, the difference as a number and a percent of the target, the items pending shipping to
 * the location, and a status (OK once held and pending items reach the target). A category row
 * opens to list its items.
 */
public class LocationProfileStatusModel extends ExpandableModel {
	private static final String[] COLUMNS = { "$<collection_category>", "$<ce_target>", "$<ce_actual>", "$<num:u>",
			"$<percent>", "$<pending_shipping>", "$<status:u>" };

	/** The counts of a category row. */
	private static class Counts {
		int target, actual, pending;
	}

	private final String viewDifferenceAs;

	public LocationProfileStatusModel(LocationProfileModel profileModel, String viewDifferenceAs) {
		super(new ExpandableTableNode(profileModel.getProfile()));
		this.viewDifferenceAs = viewDifferenceAs;
		LocationProfileInfo p = profileModel.getProfile();
		String loc = Integer.toString(p.getLocation());
		for (LocationProfileCategoryInfo c : p.getCategories()) {
			Counts counts = new Counts();
			// Target is the category's core percent of the profile total, rounded to the nearest
			// whole item; e.g. 12.5% of 200 gives 25, and 2.5% of 10 gives 0.25, so 0.
			counts.target = (int) Math.round(c.getCorePercent() * profileModel.getTotal() / 100.0);
			Node row = new Node(c.getName(), ExchangeRecords.policyName("CCAT", c.getName()));
			for (PolicyElement item : ExchangeRecords.items("material", p.getMaterialType())) {
				// Items of the material type in other categories do not count toward this row.
				if (!c.getName().equals(item.attribute("category")))
					continue;
				// Held and pending are tested separately, so one item can count in both. Only held
				// items become child rows.
				if (loc.equals(item.attribute("xlib"))) {
					counts.actual++;
					row.add(new ItemNode(item.getCode(), item.getCode() + " " + item.getDescription()));
				}
				if (loc.equals(item.attribute("pending")))
					counts.pending++;
			}
			row.counts = counts;
			root.add(row);
		}
		rebuild();
	}

	/** A category row with its counts. */
	private static class Node extends ExpandableModel.Node {
		Counts counts;

		Node(Object value, String text) {
			super(value, text);
		}
	}

	/** An item row below a category. */
	private static class ItemNode extends ExpandableModel.Node {
		ItemNode(Object value, String text) {
			super(value, text);
		}
	}

	/** How the difference columns are shown (the property screen's value, percent or both). */
	public String getViewDifferenceAs() {
		return viewDifferenceAs;
	}

	public int getColumnCount() {
		return COLUMNS.length;
	}

	public String getColumnName(int column) {
		return Translation.translate(COLUMNS[column]);
	}

	public Class<?> getColumnClass(int column) {
		// These classes must match what getValueAt returns: column 4 is a Double percent, and
		// column 6 is the status text.
		return column == 0 || column == 6 ? Object.class : column == 4 ? Double.class : Integer.class;
	}

	public boolean isCellEditable(int row, int column) {
		return column == 0;
	}

	public Object getValueAt(int row, int column) {
		ExpandableTableNode n = getNodeAt(row);
		// Column 0 returns the node itself for the expandable renderer. A row past the end gives
		// null in every column.
		if (column == 0 || n == null)
			return n;
		// Item rows show nothing in the count columns.
		if (!(n instanceof Node))
			return "";
		Counts c = ((Node) n).counts;
		int diff = c.actual - c.target;
		switch (column) {
		case 1:
			return Integer.valueOf(c.target);
		case 2:
			return Integer.valueOf(c.actual);
		case 3:
			return Integer.valueOf(diff);
		case 4:
			// The difference is a percent of the target; e.g. actual 18 against target 24 gives
			// -6, which is -25.0. A zero target gives 0 rather than dividing by zero.
			return Double.valueOf(c.target == 0 ? 0.0 : diff * 100.0 / c.target);
		case 5:
			return Integer.valueOf(c.pending);
		default:
			// Pending items count toward the status but not toward the difference.
			return c.actual + c.pending >= c.target ? "OK" : "-";
		}
	}

	/** A category short of its target, counting pending items, is an error. */
	public boolean isShort(int row) {
		ExpandableTableNode n = getNodeAt(row);
		// This depends on the "-" status text; changing that string changes which rows show as
		// errors.
		return n instanceof Node && "-".equals(getValueAt(row, 6));
	}

	public TableCellRenderer getCellRenderer(int row, int column) {
		boolean error = isShort(row);
		if (column == 0)
			return LocationProfileCellRenderer.getExpandableCellInstance(error);
		if (!(getNodeAt(row) instanceof Node))
			return LocationProfileCellRenderer.getReadOnlyInstance();
		return error ? LocationProfileCellRenderer.getErrorInstance() : LocationProfileCellRenderer.getInstance();
	}
}
