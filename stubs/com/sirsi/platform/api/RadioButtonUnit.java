// Stand-in for the host platform: a group of radio buttons, one a choice of its valid-value string, bound to a datacode or entry code.
package com.sirsi.platform.api;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import com.sirsi.platform.verifylist.VerifyItem;
import com.sirsi.platform.verifylist.VerifyList;

public class RadioButtonUnit extends ComponentUnit {
	protected final Map<String, JRadioButton> buttons = new LinkedHashMap<String, JRadioButton>();

	/** valid: the choices; value: the one chosen while the data holds none; horizontal: one row, else one column. */
	public RadioButtonUnit(String valid, String value, boolean horizontal) {
		super(new JPanel());
		validValues = new VerifyList(valid);
		startValue = value;
		JPanel panel = (JPanel) getComponent();
		panel.setOpaque(false);
		panel.setLayout(horizontal ? new GridLayout(1, 0) : new GridLayout(0, 1));
		ButtonGroup group = new ButtonGroup();
		for (VerifyItem item : validValues.getItems()) {
			JRadioButton b = new com.sirsi.platform.graphics.RadioButton(item.getDisplay(), item.getValue());
			b.setOpaque(false);
			group.add(b);
			panel.add(b);
			buttons.put(item.getValue(), b);
		}
		showValue(value);
	}

	public String getValue() {
		for (Map.Entry<String, JRadioButton> e : buttons.entrySet())
			if (e.getValue().isSelected())
				return e.getKey();
		return null;
	}

	public void setValue(String value) {
		showValue(value);
		store(value);
	}

	public JRadioButton getButton(String value) {
		return buttons.get(value);
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		for (JRadioButton b : buttons.values())
			b.setEnabled(enabled);
	}

	public void checkDisable() {
		if (disableIf != null)
			setEnabled(!disableIf.disable());
	}

	protected String shownValue() {
		return getValue();
	}

	protected void showValue(String value) {
		JRadioButton b = value == null ? null : buttons.get(value);
		if (b != null)
			b.setSelected(true);
	}

	protected void listen() {
		for (final Map.Entry<String, JRadioButton> e : buttons.entrySet()) {
			e.getValue().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					store(e.getKey());
				}
			});
		}
	}
}
