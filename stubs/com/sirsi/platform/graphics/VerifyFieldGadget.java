// Stand-in for the host platform: a VerifyField with its gadget shown as a small button beside it; the gadget belongs to the host.
package com.sirsi.platform.graphics;

import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.wizard.StateObject;

public class VerifyFieldGadget extends JPanel implements DisableIf, FetchData, DataSpaceAssociation, RefreshComponent {
	private final VerifyField field;
	private final JButton gadgetButton = new JButton("...");
	private DisableComparator comparator;
	private SimpleData data;
	private StateObject state;
	private boolean showing;

	public VerifyFieldGadget(StackSpace stack, String valid, int width, Object gadget) {
		super(new FlowLayout(FlowLayout.LEFT, 0, 0));
		setOpaque(false);
		field = new VerifyField(valid, width, stack, false, true);
		gadgetButton.setMargin(new Insets(0, 2, 0, 2));
		gadgetButton.setFocusable(false);
		add(field);
		add(gadgetButton);
		field.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				changed();
			}
		});
	}

	/** Every change of the choice is passed on to the state's screens at once. */
	public void setTransparent(StateObject state) {
		this.state = state;
	}

	private void changed() {
		if (showing)
			return;
		if (data != null) {
			String old = data.getData();
			data.setData(field.getText());
			firePropertyChange("value", old, field.getText());
		}
		if (state != null)
			state.refreshScreen();
	}

	public String fetch() {
		return field.getText();
	}

	public SimpleData getDataCode() {
		return data;
	}

	public void setDataCode(SimpleData data) {
		this.data = data;
		refreshData();
	}

	public void refreshData() {
		showing = true;
		String value = data == null ? null : data.getData();
		if (value == null || value.length() == 0)
			field.setSelectedIndex(-1);
		else
			field.showValue(value);
		showing = false;
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		field.setEnabled(enabled);
		gadgetButton.setEnabled(enabled);
	}

	public void disableIf(DisableComparator comp) {
		comparator = comp;
		disableIf();
	}

	public void disableIf() {
		if (comparator != null)
			setEnabled(!comparator.disable());
	}
}
