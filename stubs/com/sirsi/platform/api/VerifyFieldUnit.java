// Stand-in for the host platform: a drop-down of choices (a valid-value string or a BuildVerifyList), bound to a datacode or entry code.
package com.sirsi.platform.api;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Map;

import javax.swing.JComboBox;

import com.sirsi.platform.wizard.BuildVerifyList;

public class VerifyFieldUnit extends ComponentUnit {
	protected Object source;
	protected boolean upperCase;
	protected boolean cacheList;
	private boolean populated;

	public VerifyFieldUnit(Object source, int width) {
		super(new JComboBox<String>());
		this.source = source;
		if (source instanceof String)
			populate();
	}

	public VerifyFieldUnit(com.sirsi.platform.dataspace.StackSpace stack, Object source, int width) {
		this(source, width);
	}

	public VerifyFieldUnit(com.sirsi.platform.dataspace.StackSpace stack, Object source, int width, boolean editable) {
		this(source, width);
		if (editable)
			setEditable();
	}

	public VerifyFieldUnit(com.sirsi.platform.dataspace.StackSpace stack, Object source, int width, int maxLength) {
		this(source, width);
	}

	public VerifyFieldUnit(com.sirsi.platform.dataspace.StackSpace stack, Object source, int width, int maxLength, boolean editable) {
		this(stack, source, width, editable);
	}

	/** The last flag is the host's list caching. */
	public VerifyFieldUnit(com.sirsi.platform.dataspace.StackSpace stack, Object source, int width, int maxLength, boolean editable, boolean cache) {
		this(stack, source, width, editable);
		cacheList = cache;
	}

	/** Fills the choices from the source; a list builder builds them from its state's data. */
	public void populate() {
		Object valid = source;
		if (source instanceof BuildVerifyList) {
			BuildVerifyList builder = (BuildVerifyList) source;
			if (screen != null)
				builder.setState(screen.getCurrentState());
			valid = builder.buildVerifyList();
		}
		validValues = parseValid(valid == null ? null : valid.toString());
		JComboBox<String> box = combo();
		box.removeAllItems();
		for (String label : validValues.keySet())
			box.addItem(label);
		populated = true;
	}

	@SuppressWarnings("unchecked")
	private JComboBox<String> combo() {
		return (JComboBox<String>) getComponent();
	}

	public void setEditable() {
		combo().setEditable(true);
	}

	public void upperCase() {
		upperCase = true;
	}

	public void setCacheList(boolean cache) {
		cacheList = cache;
	}

	/** The label shown for the chosen value. */
	public String getDisplay() {
		Object item = combo().getSelectedItem();
		return item == null ? null : item.toString();
	}

	public String getValue() {
		String label = getDisplay();
		if (label == null)
			return null;
		String value = validValues == null ? null : validValues.get(label);
		if (value == null)
			value = upperCase ? label.toUpperCase() : label;
		return value;
	}

	public void setValue(String value) {
		showValue(value);
		store(getValue());
	}

	public void addItemListener(ItemListener listener) {
		combo().addItemListener(listener);
	}

	public void bind(com.sirsi.platform.screen.BasicScreen screen) {
		this.screen = screen;
		if (!populated || source instanceof BuildVerifyList)
			populate();
		super.bind(screen);
	}

	protected void showValue(String value) {
		if (value == null || value.length() == 0) {
			if (combo().isEditable())
				combo().setSelectedItem(null);
			return;
		}
		String label = display(value);
		for (Map.Entry<String, String> e : validValues.entrySet())
			if (e.getValue().equals(value))
				label = e.getKey();
		if (!validValues.containsKey(label) && !combo().isEditable())
			combo().addItem(label);
		combo().setSelectedItem(label);
	}

	protected void listen() {
		combo().addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED)
					store(getValue());
			}
		});
	}
}
