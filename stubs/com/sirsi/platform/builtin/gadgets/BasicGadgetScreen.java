// Stand-in for the host platform: a gadget screen, opened beside a field with the field's value as its gadget data; it hands back its return data.
package com.sirsi.platform.builtin.gadgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.ListBoxUnit;
import com.sirsi.platform.api.ScreenBlockUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.screen.BasicScreen;

public class BasicGadgetScreen extends BasicScreen {
	/** The datacode of the gadget's state in which the host puts the value of the field the gadget belongs to. */
	public static final String GADGET_DATA = "GADGET_DATA";

	/** The listener the host gives gadget components that report back to the gadget (the screen itself). */
	protected Object listener = this;
	private final List<ButtonUnit> hooked = new ArrayList<ButtonUnit>();
	private int currentButton = -1;

	public BasicGadgetScreen() {
		super();
	}

	/** Draws the screen, then lets the screen handle its own buttons as well as the state. */
	public void refreshScreen() {
		super.refreshScreen();
		hooked.clear();
		for (ComponentUnit u : new ArrayList<ComponentUnit>(units))
			if (u instanceof ButtonUnit && !hooked.contains(u)) {
				final ButtonUnit b = (ButtonUnit) u;
				hooked.add(b);
				if (b.getId() == currentButton && currentButton >= 0) {
					b.getComponent().setFont(b.getComponent().getFont().deriveFont(java.awt.Font.BOLD));
					((AbstractButton) b.getComponent()).setSelected(true);
				}
				((AbstractButton) b.getComponent()).addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						gadgetAction(b.getId());
					}
				});
			}
	}

	/** Marks the button with that id as the current choice (shown selected, in bold). */
	protected void setCurrentButton(int id) {
		currentButton = id;
	}

	/** A button of the screen was pressed; the builtin gadget screens act on their lists here. */
	protected void gadgetAction(int id) {
	}

	/** The value of the field the gadget was opened for. */
	protected String getGadgetData() {
		return getSimpleData(GADGET_DATA);
	}

	protected boolean isGadgetDataPresent() {
		return isSimpleDataPresent(GADGET_DATA);
	}

	/** What the gadget hands back to its field; by default the gadget data unchanged. */
	protected Object getGadgetReturnData() {
		return getGadgetData();
	}

	/** The host's OK: reads the screen's values and returns the gadget's return data. */
	public Object finishGadget() {
		readValue();
		return getGadgetReturnData();
	}

	/** The entry selected in the table that shows the list, or null. */
	protected DataList getSelected(String listCode) {
		return selectedIn(units, listCode);
	}

	private static DataList selectedIn(List<ComponentUnit> list, String listCode) {
		for (ComponentUnit u : list) {
			if (u instanceof TableUnit) {
				TableUnit t = (TableUnit) u;
				if (t.getModel().getList() != null && listCode.equals(t.getModel().getList().getCode())
						&& t.getComponent() instanceof Table) {
					Table table = (Table) t.getComponent();
					DataList e = table.getEntry(table.getSelectedRow());
					if (e != null)
						return e;
				}
			} else if (u instanceof ScreenBlockUnit.BlockUnit) {
				DataList e = selectedIn(((ScreenBlockUnit.BlockUnit) u).getScreenBlock().getUnits(), listCode);
				if (e != null)
					return e;
			}
		}
		return null;
	}

	/** Whether the list box keeps its choices between openings; the stand-in builds them each time. */
	protected void setCacheListBox(ListBoxUnit list, boolean cache) {
	}
}
