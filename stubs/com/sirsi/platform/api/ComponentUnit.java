// Stand-in for the host platform: a unit of a screen holding one Swing component, its grid place and its data binding.
package com.sirsi.platform.api;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.graphics.DataSpaceAssociation;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.translation.Translation;
import com.sirsi.platform.verifylist.VerifyList;

public class ComponentUnit {
	private JComponent component;
	private final GridBagConstraints constraints = new GridBagConstraints();
	protected String datacode;
	protected DataList entry;
	protected String entryCode;
	protected DisableComparator disableIf;
	protected GroupBoxUnit groupBox;
	protected BasicScreen screen;
	protected VerifyList validValues;
	/** The separator of several values in one datum, each shown by its choice's label; null for one value. */
	protected String separator;
	/** The value shown while the data holds none (a check box's or radio group's start value). */
	protected String startValue;
	protected boolean positioned;
	private boolean loading;

	public ComponentUnit(JComponent component) {
		this.component = component;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(2, 2, 2, 2);
	}

	public JComponent getComponent() {
		return component;
	}

	public void setComponent(JComponent component) {
		this.component = component;
	}

	public GridBagConstraints getConstraints() {
		return constraints;
	}

	public void setAnchor(int anchor) {
		constraints.anchor = anchor;
	}

	public void setFill(int fill) {
		constraints.fill = fill;
	}

	public void setGridSize(int width, int height) {
		constraints.gridwidth = width;
		constraints.gridheight = height;
	}

	public void setGridPosition(int x, int y) {
		constraints.gridx = x;
		constraints.gridy = y;
		positioned = true;
	}

	public void setInsets(int top, int left, int bottom, int right) {
		constraints.insets = new Insets(top, left, bottom, right);
	}

	public void setWeight(double x, double y) {
		constraints.weightx = x;
		constraints.weighty = y;
	}

	/** Lets the unit grow with its container. */
	public void setExpandable() {
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1;
		constraints.weighty = 1;
	}

	public boolean isPositioned() {
		return positioned;
	}

	public void setEnabled(boolean enabled) {
		if (component != null)
			component.setEnabled(enabled);
	}

	public void setBalloonHelp(String help) {
		if (component != null)
			component.setToolTipText(Translation.translate(help));
	}

	public void setDisableIf(DisableComparator comparator) {
		disableIf = comparator;
		if (component instanceof com.sirsi.platform.graphics.ScreenButton)
			((com.sirsi.platform.graphics.ScreenButton) component).disableIf(comparator);
	}

	public void setGroupBox(GroupBoxUnit groupBox) {
		this.groupBox = groupBox;
	}

	public GroupBoxUnit getGroupBox() {
		return groupBox;
	}

	public void setDatacode(String datacode) {
		this.datacode = datacode;
	}

	/** The stack is the screen's data space, which the unit reads when it is drawn. */
	public void setDatacode(com.sirsi.platform.dataspace.StackSpace stack, String datacode) {
		setDatacode(datacode);
	}

	public void setBalloonHelp(String help, com.sirsi.platform.dataspace.StackSpace stack) {
		setBalloonHelp(help);
	}

	public void setValid(com.sirsi.platform.dataspace.StackSpace stack, String valid, String kind) {
		setValid(valid);
		separator = BasicScreen.SINGLE_STRING.equals(kind) ? null : kind;
	}

	/** Lets the screen's background show through; the state argument is the host's. */
	public void setTransparent(Object state) {
		if (component != null)
			component.setOpaque(false);
	}

	public String getDatacode() {
		return datacode;
	}

	public DataList getEntry() {
		return entry;
	}

	public String getEntryCode() {
		return entryCode;
	}

	public void setEntryCode(DataList entry, String code) {
		this.entry = entry;
		this.entryCode = code;
	}

	/** Sets the choices from a valid-value string such as "$<yes:u>;Y|$<no:u>;N" or "*LIBR|+$<none:u>;EMPTY". */
	public void setValid(String valid) {
		validValues = new VerifyList(valid);
	}

	/** Adds the component to the container under this unit's constraints. */
	public void addToContainer(GridBagLayout layout, Container c) {
		layout.setConstraints(component, constraints);
		c.add(component);
	}

	/** Called by the screen that draws the unit: shows the bound value and writes edits back. */
	public void bind(BasicScreen screen) {
		this.screen = screen;
		if (datacode != null || entryCode != null) {
			String held = boundValue();
			boolean empty = held == null || held.length() == 0;
			loading = true;
			showValue(empty && startValue != null ? startValue : held);
			loading = false;
			listen();
			if (empty && shownValue() != null && shownValue().length() > 0) {
				store(shownValue());
				boundData().setEdited(false); // the start value is not the user's edit
			}
		}
		checkDisable();
	}

	/** Shows the bound value again, as the data now holds it. */
	public void refreshValue() {
		if (screen == null || (datacode == null && entryCode == null))
			return;
		loading = true;
		showValue(boundValue());
		loading = false;
	}

	/** Asks the unit's DisableComparator; true disables the component. */
	public void checkDisable() {
		if (disableIf != null && component != null)
			component.setEnabled(!disableIf.disable());
	}

	protected String boundValue() {
		if (entryCode != null && entry != null) {
			SimpleData d = entry.finddata(entryCode);
			return d == null ? null : d.getData();
		}
		if (datacode != null && screen != null) {
			SimpleData d = screen.getCurrentState().getStack().finddata(datacode);
			return d == null ? null : d.getData();
		}
		return null;
	}

	/** Writes an edited value back to the entry or the data space. */
	protected void store(String value) {
		if (loading)
			return;
		if (entryCode != null && entry != null) {
			SimpleData d = entry.finddata(entryCode);
			if (d == null)
				entry.addSimpleData(new SimpleData(entryCode, value));
			else
				d.setData(value);
		} else if (datacode != null && screen != null) {
			SimpleData d = screen.getCurrentState().getStack().finddata(datacode);
			if (d == null)
				screen.getCurrentState().getStack().addSimpleData(new SimpleData(datacode, value));
			else
				d.setData(value);
		}
		if ((entryCode != null && entry != null) || (datacode != null && screen != null))
			boundData().setEdited(true);
		if (screen != null)
			screen.dataChanged();
	}

	/** Shows a value and writes it to the bound data. */
	public void setValue(String value) {
		if (component instanceof javax.swing.text.JTextComponent)
			((javax.swing.text.JTextComponent) component).setText(value == null ? "" : value);
		else
			showValue(value);
		store(value);
	}

	/** Shows a value in the component; units that show data override it. */
	protected void showValue(String value) {
	}

	/**
	 * Listens to the component for edits; units that take input override it. A component that keeps
	 * its own data (DataSpaceAssociation) is handed the bound value and reports its edits as "value".
	 */
	protected void listen() {
		if (!(component instanceof DataSpaceAssociation))
			return;
		((DataSpaceAssociation) component).setDataCode(boundData());
		component.addPropertyChangeListener("value", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				if (screen != null)
					screen.dataChanged();
			}
		});
	}

	/** The bound value's SimpleData, added to the entry or the data space when it is not there yet. */
	protected SimpleData boundData() {
		if (entryCode != null && entry != null) {
			if (entry.finddata(entryCode) == null)
				entry.addSimpleData(new SimpleData(entryCode, ""));
			return entry.finddata(entryCode);
		}
		StackSpace stack = screen.getCurrentState().getStack();
		if (stack.finddata(datacode) == null)
			stack.addSimpleData(new SimpleData(datacode, ""));
		return stack.finddata(datacode);
	}

	/** The value a unit with a choice of its own shows (a start value, a default, a first choice), which bind() writes into empty data; null for others. */
	protected String shownValue() {
		return null;
	}

	/** The label shown for a value: its choice's label where the unit has choices. */
	protected String display(String value) {
		if (separator != null && value != null && value.contains(separator)) {
			String[] values = value.split(java.util.regex.Pattern.quote(separator), -1);
			for (int i = 0; i < values.length; i++)
				values[i] = display(values[i]);
			return String.join(separator, values);
		}
		if (validValues != null && value != null)
			return validValues.getDisplay(value);
		return value == null ? "" : value;
	}
}
