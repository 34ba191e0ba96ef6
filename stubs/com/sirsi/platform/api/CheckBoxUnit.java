// Stand-in for the host platform: a check box bound to a datacode or entry code ("Y" checked, "N" not, unless set), starting at the value it is made with.
package com.sirsi.platform.api;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

import com.sirsi.platform.translation.Translation;

public class CheckBoxUnit extends ComponentUnit {
	protected String checkedValue = "Y";
	protected String uncheckedValue = "N";

	/** value: the start value ("Y" checked, "N" not), shown and written into the bound data while it holds none. */
	public CheckBoxUnit(String value) {
		super(new JCheckBox());
		startValue = value;
		showValue(value);
	}

	public void setLabel(String label) {
		((JCheckBox) getComponent()).setText(Translation.translate(label));
	}

	public void setCheckedValue(String value) {
		checkedValue = value;
	}

	public void setUncheckedValue(String value) {
		uncheckedValue = value;
	}

	public boolean isSelected() {
		return ((JCheckBox) getComponent()).isSelected();
	}

	public void setValue(String value) {
		showValue(value);
		store(isSelected() ? checkedValue : uncheckedValue);
	}

	protected String shownValue() {
		return isSelected() ? checkedValue : uncheckedValue;
	}

	protected void showValue(String value) {
		((JCheckBox) getComponent()).setSelected(checkedValue.equals(value));
	}

	protected void listen() {
		((JCheckBox) getComponent()).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				store(isSelected() ? checkedValue : uncheckedValue);
			}
		});
	}
}
