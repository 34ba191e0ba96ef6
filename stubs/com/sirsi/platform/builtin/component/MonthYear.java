// Stand-in for the host platform: a month choice and a year field that set the month a calendar shows.
package com.sirsi.platform.builtin.component;

import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class MonthYear extends JPanel {
	protected int month;
	protected int year;
	protected final SirsiCalendar target;
	private final JComboBox<Integer> months = new JComboBox<Integer>();
	private final JSpinner years;
	private boolean setting;

	public MonthYear(int month, int year, SirsiCalendar target) {
		super(new FlowLayout(FlowLayout.CENTER, 4, 0));
		this.month = month;
		this.year = year;
		this.target = target;
		for (int m = 1; m <= 12; m++)
			months.addItem(Integer.valueOf(m));
		years = new JSpinner(new SpinnerNumberModel(year, 1, 9999, 1));
		years.setEditor(new JSpinner.NumberEditor(years, "#"));
		show(month, year);
		months.addActionListener(e -> changed());
		years.addChangeListener(e -> changed());
		add(months);
		add(years);
	}

	private void show(int month, int year) {
		setting = true;
		months.setSelectedItem(Integer.valueOf(month));
		years.setValue(Integer.valueOf(year));
		setting = false;
	}

	private void changed() {
		if (setting)
			return;
		month = ((Integer) months.getSelectedItem()).intValue();
		year = ((Number) years.getValue()).intValue();
		refreshTable();
	}

	/** Shows the month and year chosen in the calendar. */
	public void refreshTable() {
		if (target != null)
			target.refresh(year, month, target.getSelectedDay());
	}

	public void refreshTable(int year, int month) {
		this.year = year;
		this.month = month;
		show(month, year);
		refreshTable();
	}
}
