// Stand-in for the host platform: a drop-down of choices (a valid-value string or a BuildVerifyList), bound to a datacode or entry code.
package com.sirsi.platform.api;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.graphics.VerifyField;
import com.sirsi.platform.verifylist.VerifyItem;
import com.sirsi.platform.verifylist.VerifyList;

import com.sirsi.platform.wizard.BuildVerifyList;

public class VerifyFieldUnit extends ComponentUnit {
	protected Object source;
	protected boolean upperCase;
	private boolean populated;

	public VerifyFieldUnit(Object source, int width) {
		this(null, source, width, width, false, false);
	}

	public VerifyFieldUnit(StackSpace stack, Object source, int width) {
		this(stack, source, width, width, false, false);
	}

	public VerifyFieldUnit(StackSpace stack, Object source, int width, boolean editable) {
		this(stack, source, width, width, editable, false);
	}

	public VerifyFieldUnit(StackSpace stack, Object source, int width, int maxLength) {
		this(stack, source, width, maxLength, false, false);
	}

	public VerifyFieldUnit(StackSpace stack, Object source, int width, int maxLength, boolean editable) {
		this(stack, source, width, maxLength, editable, false);
	}

	/** source: a valid-value string or a BuildVerifyList; editable: other values may be typed; cache: the host's list caching. */
	public VerifyFieldUnit(StackSpace stack, Object source, int width, int maxLength, boolean editable, boolean cache) {
		super(new VerifyField(null, width, stack, editable, false));
		this.source = source;
		if (!(source instanceof BuildVerifyList))
			populate();
	}

	/** Fills the choices from the source; a list builder builds them from its screen's state. */
	public void populate() {
		Object valid = source;
		if (source instanceof BuildVerifyList) {
			BuildVerifyList builder = (BuildVerifyList) source;
			if (screen != null)
				builder.setState(screen.getCurrentState());
			valid = builder.buildVerifyList();
		}
		validValues = new VerifyList(valid == null ? null : valid.toString());
		VerifyField box = field();
		box.removeAllItems();
		for (VerifyItem item : validValues.getItems())
			box.addItem(item);
		populated = true;
	}

	private VerifyField field() {
		return (VerifyField) getComponent();
	}

	public void setEditable() {
		field().setEditable(true);
	}

	public void upperCase() {
		upperCase = true;
	}

	public void setCacheList(boolean cache) {
	}

	/** The label shown for the chosen value. */
	public String getDisplay() {
		Object item = field().getSelectedItem();
		if (item instanceof VerifyItem)
			return ((VerifyItem) item).getDisplay();
		return item == null ? null : item.toString();
	}

	public String getValue() {
		String value = field().getText();
		return upperCase && value != null ? value.toUpperCase() : value;
	}

	public void setValue(String value) {
		showValue(value);
		store(getValue());
	}

	public void addItemListener(ItemListener listener) {
		field().addItemListener(listener);
	}

	public void bind(com.sirsi.platform.screen.BasicScreen screen) {
		this.screen = screen;
		if (!populated || source instanceof BuildVerifyList)
			populate();
		super.bind(screen);
	}

	protected String shownValue() {
		return getValue();
	}

	protected void showValue(String value) {
		if (value == null || value.length() == 0)
			return;
		field().showValue(value);
	}

	protected void listen() {
		field().addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED)
					store(getValue());
			}
		});
		// choosing the choice already shown (the first, when the data holds none) sets it too
		field().addActionListener(e -> store(getValue()));
	}
}
