// Stand-in for the host platform: a check box bound to a datacode or entry code ("Y" checked, "N" not, unless set).
package com.sirsi.platform.api;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

import com.sirsi.platform.translation.Translation;

public class CheckBoxUnit extends ComponentUnit {
	protected String checkedValue = "Y";
	protected String uncheckedValue = "N";

	public CheckBoxUnit(String label) {
		super(new JCheckBox(Translation.translate(label)));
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
