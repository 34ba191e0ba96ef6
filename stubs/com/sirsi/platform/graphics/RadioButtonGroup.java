// Stand-in for the host platform: a panel of radio buttons, one per choice of a valid-value string.
package com.sirsi.platform.graphics;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.verifylist.VerifyItem;
import com.sirsi.platform.verifylist.VerifyList;

public class RadioButtonGroup extends JPanel implements FetchData, DataSpaceAssociation {
	private final ButtonGroup group = new ButtonGroup();
	private final List<RadioButton> buttons = new ArrayList<RadioButton>();
	private SimpleData data;

	/** valid: "label;VALUE|label;VALUE"; value: the one chosen first; horizontal: one row, else one column. */
	public RadioButtonGroup(String valid, String value, boolean horizontal) {
		super(horizontal ? new GridLayout(1, 0) : new GridLayout(0, 1));
		setOpaque(false);
		for (VerifyItem item : new VerifyList(valid).getItems()) {
			final RadioButton b = new RadioButton(item.getDisplay(), item.getValue());
			b.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (data != null && b.isSelected()) {
						String old = data.getData();
						data.setData(b.getValue());
						firePropertyChange("value", old, b.getValue());
					}
				}
			});
			group.add(b);
			buttons.add(b);
			add(b);
		}
		setValue(value);
	}

	public String getValue() {
		for (RadioButton b : buttons)
			if (b.isSelected())
				return b.getValue();
		return null;
	}

	public void setValue(String value) {
		for (RadioButton b : buttons)
			if (b.getValue().equals(value))
				b.setSelected(true);
	}

	public SimpleData getDataCode() {
		return data;
	}

	/** Binds the group to that data: chooses its value and writes the choice into it. */
	public void setDataCode(SimpleData data) {
		this.data = data;
		if (data != null && data.getData() != null && data.getData().length() > 0)
			setValue(data.getData());
	}

	public String fetch() {
		String v = getValue();
		return v == null ? "" : v;
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		for (RadioButton b : buttons)
			b.setEnabled(enabled);
	}
}
