/*
 * Presents one location profile as an expandable table: its category nodes followed by a single
 * shared total row, rebuilt under a fresh root whenever a category is added or removed.
 * Profile-level numbers are read from and written to the LPRF record on every call, so nothing is
 * cached here. Category numbers live on the profile's LocationProfileCategoryInfo objects and are
 * rewritten as LPCT records by saveCategories after each add, remove, dialog edit or in-place
 * edit. Totals and the error flag are worked out from the categories on every read.
 */
package Wizards.workflows.CEwfs.Location;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;

import Screens.workflows.CEwfs.Location.EditProfileCategoryDlg;
import Screens.workflows.CEwfs.Location.LocationProfileCellRenderer;
import Wizards.workflows.CEwfs.ExchangeRecords;

import com.sirsi.cat.shared.exptable.ExpandableTableNode;
import com.sirsi.hatwrapper.policies.CollectionCategory;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.hatwrapper.profiles.LocationProfileCategoryInfo;
import com.sirsi.hatwrapper.profiles.LocationProfileInfo;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.controls.JComboBoxEx;

/**
 * The profile of a location for one material type: a row per collection category (core percent
 * and quantity, exchange percent and quantity) and a total row. The profile's LPRF record keeps
 * target=, ratio= (per capita), total= and adjustment=; its categories are LPCT records
 * (profile:category). Core percents above 100 in all mark the total row as an error.
 */
public class LocationProfileModel extends ExpandableModel {
	private static final String[] COLUMNS = { "$<collection_category>", "$<percent>", "$<quantity>", "$<percent>",
			"$<quantity>" };

	private final LocationProfileInfo profile;
	private final boolean allowInPlaceEdit;
	private final boolean useWholeNumber;
	/**
	 * Created once and added again as the last child of each new root, so getValueAt and
	 * getCellRenderer find the total row by identity.
	 */
	private final ExpandableTableNode totalNode = new Node(null, Translation.translate("$<total:u>"));

	public LocationProfileModel(LocationProfileInfo profile, boolean allowInPlaceEdit, boolean useWholeNumber) {
		super(new ExpandableTableNode(profile));
		this.profile = profile;
		this.allowInPlaceEdit = allowInPlaceEdit;
		this.useWholeNumber = useWholeNumber;
		List<ExpandableTableNode> nodes = new ArrayList<ExpandableTableNode>();
		for (LocationProfileCategoryInfo c : profile.getCategories())
			nodes.add(node(c));
		// Replaces the root given to super with one holding the category nodes and the total row,
		// and lists the visible rows.
		rebuildChildren(nodes);
	}

	private Node node(LocationProfileCategoryInfo c) {
		return new Node(c, ExchangeRecords.policyName("CCAT", c.getName()));
	}

	public LocationProfileInfo getProfile() {
		return profile;
	}

	public boolean isAllowInPlaceEdit() {
		return allowInPlaceEdit;
	}

	public boolean isUseWholeNumber() {
		return useWholeNumber;
	}

	/**
	 * With no LPRF record, a fresh, unsaved element is returned, so the getters see their defaults
	 * (0, or 1.0 for the ratio) until the first setValue stores it.
	 */
	private PolicyElement record() {
		PolicyElement r = PolicyStore.find("LPRF", profile.getKey());
		return r == null ? new PolicyElement("LPRF", profile.getKey(), profile.toString()) : r;
	}

	/**
	 * Looks the record up again on each call and sets location and material before storing, so the
	 * first write of any value creates a complete record.
	 */
	private void setValue(String name, String value) {
		PolicyElement r = record();
		r.setAttribute("location", Integer.toString(profile.getLocation()));
		r.setAttribute("material", profile.getMaterialType());
		r.setAttribute(name, value);
		PolicyStore.add(r);
	}

	/**
	 * Returns 0 when the location has no XLIB record or its population= is missing or not a
	 * number, which turns off the coupling between target and ratio.
	 */
	private int population() {
		PolicyElement l = PolicyStore.find("XLIB", Integer.toString(profile.getLocation()));
		return l == null ? 0 : ExchangeRecords.number(l.attribute("population"), 0);
	}

	public int getTarget() {
		return ExchangeRecords.number(record().attribute("target"), 0);
	}

	/** Sets the target; with a population, the per capita ratio follows. */
	public void setTarget(int target) {
		// Example: a target of 500 with a population of 2000 stores a ratio of 0.25; without a
		// population only the target changes.
		setValue("target", Integer.toString(target));
		int pop = population();
		if (pop > 0)
			setValue("ratio", Double.toString((double) target / pop));
	}

	/**
	 * An absent or unparseable ratio reads as 1.0, not 0.
	 */
	public double getRatio() {
		String r = record().attribute("ratio");
		try {
			return r == null ? 1.0 : Double.parseDouble(r);
		} catch (NumberFormatException e) {
			return 1.0;
		}
	}

	/** Sets the per capita ratio; with a population, the target follows. */
	public void setRatio(double ratio) {
		setValue("ratio", Double.toString(ratio));
		int pop = population();
		// Example: a ratio of 0.25 with a population of 2001 gives 500.25, which is rounded and
		// stored as a target of 500.
		if (pop > 0)
			setValue("target", Long.toString(Math.round(pop * ratio)));
	}

	/** The number of items the percents are of. */
	public int getTotal() {
		return ExchangeRecords.number(record().attribute("total"), 0);
	}

	public void setTotal(int total) {
		// A negative total is stored as 0; e.g. -5 stores "0".
		setValue("total", Integer.toString(Math.max(0, total)));
	}

	public int getProfileAdjustment() {
		return ExchangeRecords.number(record().attribute("adjustment"), 0);
	}

	public void setProfileAdjustment(int adjustment) {
		setValue("adjustment", Integer.toString(adjustment));
	}

	public CollectionCategory getCategoryElement(String code) {
		PolicyElement e = PolicyStore.find("CCAT", code);
		return e instanceof CollectionCategory ? (CollectionCategory) e : null;
	}

	public JComboBoxEx createCategoryComboBox() {
		return new JComboBoxEx(PolicyStore.list("CCAT").toArray());
	}

	/**
	 * Category names are CCAT codes (addNewCategory names a new category by its policy code),
	 * which is why they are matched against getCode().
	 */
	private List<String> usedCategories() {
		List<String> used = new ArrayList<String>();
		for (LocationProfileCategoryInfo c : profile.getCategories())
			used.add(c.getName());
		return used;
	}

	/** A category can be added while some collection category is not in the profile. */
	public boolean canAddCategory() {
		List<String> used = usedCategories();
		for (PolicyElement e : PolicyStore.list("CCAT"))
			if (!used.contains(e.getCode()))
				return true;
		return false;
	}

	private boolean isCategoryRow(int row) {
		ExpandableTableNode n = getNodeAt(row);
		return n != null && n.getValue() instanceof LocationProfileCategoryInfo;
	}

	public boolean canEditRow(int row) {
		return isCategoryRow(row);
	}

	public boolean canDeleteRow(int row) {
		return isCategoryRow(row);
	}

	/** Adds the first collection category not yet in the profile, at 0 percent; null when none is left. */
	public LocationProfileCategoryInfo addNewCategory() {
		List<String> used = usedCategories();
		// The CCAT policies are walked in store order, so the first unused one is taken.
		for (PolicyElement e : PolicyStore.list("CCAT")) {
			if (used.contains(e.getCode()))
				continue;
			LocationProfileCategoryInfo c = new LocationProfileCategoryInfo(e.getCode(), 0, 0, 0);
			// The category goes into the profile's own list so that getValueAt, sum and
			// usedCategories see it; it is then shown above the total and written out at once.
			profile.getCategories().add(c);
			insertBeforeTotal(node(c));
			saveCategories();
			return c;
		}
		return null;
	}

	private void insertBeforeTotal(ExpandableTableNode n) {
		// Drops the total from the current children so that rebuildChildren can put it back after
		// the new node.
		List<ExpandableTableNode> keep = new ArrayList<ExpandableTableNode>();
		for (int i = 0; i < root.getChildCount(); i++)
			if (root.getChild(i) != totalNode)
				keep.add(root.getChild(i));
		keep.add(n);
		rebuildChildren(keep);
	}

	/** Shows the nodes, then the total row, under a new root (a node cannot be taken out). */
	private void rebuildChildren(List<ExpandableTableNode> nodes) {
		root = new ExpandableTableNode(profile);
		for (ExpandableTableNode n : nodes)
			root.add(n);
		root.add(totalNode);
		rebuild();
	}

	/** Removes a category row's category from the profile. */
	public void removeCategory(ExpandableTableNode node) {
		if (!(node.getValue() instanceof LocationProfileCategoryInfo))
			return;
		// The category is removed from the profile's list by equals; its node is left out of the
		// new root by identity.
		profile.getCategories().remove(node.getValue());
		List<ExpandableTableNode> keep = new ArrayList<ExpandableTableNode>();
		for (int i = 0; i < root.getChildCount(); i++)
			if (root.getChild(i) != totalNode && root.getChild(i) != node)
				keep.add(root.getChild(i));
		rebuildChildren(keep);
		saveCategories();
	}

	/** Writes the categories of the profile as its LPCT records. */
	void saveCategories() {
		// All LPCT records of this profile are deleted first, so a removed category leaves no
		// record behind; then one record is written for each category, with the code key:category.
		for (PolicyElement c : PolicyStore.list("LPCT"))
			if (profile.getKey().equals(c.attribute("profile")))
				PolicyStore.remove("LPCT", c.getCode());
		for (LocationProfileCategoryInfo c : profile.getCategories()) {
			PolicyElement r = new PolicyElement("LPCT", profile.getKey() + ":" + c.getName(), ExchangeRecords.policyName("CCAT", c.getName()));
			r.setAttribute("profile", profile.getKey());
			r.setAttribute("category", c.getName());
			r.setAttribute("core", Double.toString(c.getCorePercent()));
			r.setAttribute("new", Double.toString(c.getNewPercent()));
			r.setAttribute("rate", Double.toString(c.getExchangeRate()));
			PolicyStore.add(r);
		}
		fireTableDataChanged();
	}

	/** Edits the category at that row in a dialog; true when it was changed. */
	public boolean editCategory(JComponent comp, int row, int column) {
		if (!canEditRow(row))
			return false;
		return editCategory(comp, (LocationProfileCategoryInfo) getNodeAt(row).getValue());
	}

	public boolean editCategory(JComponent comp, LocationProfileCategoryInfo info) {
		// Without a display no dialog can open, so a headless run reports no change.
		if (info == null || GraphicsEnvironment.isHeadless())
			return false;
		// The dialog's owner is the frame holding comp, or none when comp is null or is not inside
		// a frame.
		Frame frame = comp == null ? null : (Frame) SwingUtilities.getAncestorOfClass(Frame.class, comp);
		EditProfileCategoryDlg dlg = new EditProfileCategoryDlg(this, frame, true, info);
		dlg.setLocationRelativeTo(comp);
		dlg.setVisible(true);
		// Only an OK result rewrites the LPCT records.
		if (!dlg.isOK())
			return false;
		saveCategories();
		return true;
	}

	/** The sum of a percent column over the categories. */
	private double sum(int column) {
		double s = 0;
		for (LocationProfileCategoryInfo c : profile.getCategories())
			s += column == 1 ? c.getCorePercent() : c.getExchangeRate();
		return s;
	}

	public boolean hasError() {
		// Only core percents are checked; the small margin keeps sums that land a hair over 100
		// through floating-point rounding from being flagged.
		return sum(1) > 100.0001;
	}

	public int getColumnCount() {
		return COLUMNS.length;
	}

	public String getColumnName(int column) {
		return Translation.translate(COLUMNS[column]);
	}

	public Class<?> getColumnClass(int column) {
		// Odd columns (1, 3) are percents and report Number; even ones (2, 4) are quantities and
		// report Double.
		return column == 0 ? Object.class : column % 2 == 1 ? Number.class : Double.class;
	}

	public Object getValueAt(int row, int column) {
		ExpandableTableNode n = getNodeAt(row);
		// Column 0 returns the node itself, whose toString is its label; a row past the end gives
		// null.
		if (column == 0 || n == null)
			return n;
		double total = getTotal();
		if (n == totalNode) {
			// Columns 1 and 2 use the summed core percents, columns 3 and 4 the summed exchange
			// rates; odd columns show the sum, even ones its quantity.
			double p = sum(column <= 2 ? 1 : 3);
			return Double.valueOf(column % 2 == 1 ? p : quantity(p, total));
		}
		LocationProfileCategoryInfo c = (LocationProfileCategoryInfo) n.getValue();
		switch (column) {
		case 1:
			return Double.valueOf(c.getCorePercent());
		case 2:
			return Double.valueOf(c.getCoreQuantity(total, useWholeNumber));
		case 3:
			return Double.valueOf(c.getExchangeRate());
		default:
			return Double.valueOf(c.getExchangeQuantity(total, useWholeNumber));
		}
	}

	/**
	 * Example: 33.3 percent of a total of 250 is 83.25, shown as 83 with whole numbers. The total
	 * row's quantity comes from the summed percent, not from adding the rows' quantities.
	 */
	private double quantity(double percent, double total) {
		double q = percent * total / 100.0;
		return useWholeNumber ? Math.round(q) : q;
	}

	/** The label column opens rows; the numbers are edited in place only when allowed. */
	public boolean isCellEditable(int row, int column) {
		// Column 0 is editable on every row, the total too, so its label can take presses;
		// setValueAt ignores that column.
		return column == 0 || (allowInPlaceEdit && isCategoryRow(row));
	}

	public void setValueAt(Object value, int row, int column) {
		// Non-numeric values are ignored, as are the total row and, through isCellEditable, tables
		// without in-place editing.
		if (column == 0 || !isCellEditable(row, column) || !(value instanceof Number))
			return;
		LocationProfileCategoryInfo c = (LocationProfileCategoryInfo) getNodeAt(row).getValue();
		double v = ((Number) value).doubleValue();
		// Quantity columns are converted back using the total read from the record; percent
		// columns are set directly.
		if (column == 1)
			c.setCorePercent(v);
		else if (column == 2)
			c.setCoreQuantity(v, getTotal());
		else if (column == 3)
			c.setExchangeRate(v);
		else
			c.setExchangeQuantity(v, getTotal());
		// Writes the change to the LPCT records before the table redraws.
		saveCategories();
		fireTableDataChanged();
	}

	public TableCellRenderer getCellRenderer(int row, int column) {
		// The total row uses renderers that show the error state when core percents pass 100;
		// other rows get editable or read-only renderers according to allowInPlaceEdit.
		boolean total = getNodeAt(row) == totalNode;
		boolean error = total && hasError();
		if (column == 0)
			return total ? LocationProfileCellRenderer.getExpandableCellTotalInstance(error)
					: LocationProfileCellRenderer.getExpandableCellInstance(false);
		if (total)
			return error ? LocationProfileCellRenderer.getTotalErrorInstance() : LocationProfileCellRenderer.getTotalInstance();
		return allowInPlaceEdit ? LocationProfileCellRenderer.getInstance() : LocationProfileCellRenderer.getReadOnlyInstance();
	}
}
