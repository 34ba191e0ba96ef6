// Stand-in for the host platform: a month grid of day buttons in a calendar system; a click selects a day.
package com.sirsi.platform.builtin.component;

import java.awt.GridLayout;
import java.awt.event.MouseListener;
import java.time.DayOfWeek;
import java.time.chrono.ChronoLocalDate;
import java.time.chrono.Chronology;
import java.time.temporal.ChronoField;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

public class SirsiCalendar extends JPanel {
	private final Chronology chronology;
	protected int year;
	protected int month;
	protected int day;

	protected SirsiCalendar(Chronology chronology, int year, int month, int day) {
		super(new GridLayout(0, 7, 1, 1));
		this.chronology = chronology;
		refresh(year, month, day);
	}

	/** Shows the month of the year with the day selected (the last day of the month when it has fewer). */
	public void refresh(int year, int month, int day) {
		if (chronology == null)
			return;
		ChronoLocalDate first = chronology.date(year, month, 1);
		int length = first.lengthOfMonth();
		this.year = year;
		this.month = month;
		this.day = Math.max(1, Math.min(day, length));
		removeAll();
		for (DayOfWeek d : weekFromSunday())
			add(new JLabel(d.getDisplayName(java.time.format.TextStyle.SHORT, getLocale()), SwingConstants.CENTER));
		for (int i = 0; i < column(first); i++)
			add(new JLabel(""));
		for (int d = 1; d <= length; d++) {
			final int dayOfMonth = d;
			JToggleButton b = new JToggleButton(Integer.toString(d), d == this.day);
			b.addActionListener(e -> {
				this.day = dayOfMonth;
				refresh(this.year, this.month, dayOfMonth);
				dateSelected();
			});
			for (MouseListener l : getMouseListeners())
				b.addMouseListener(l);
			add(b);
		}
		revalidate();
		repaint();
	}

	private static DayOfWeek[] weekFromSunday() {
		DayOfWeek[] week = new DayOfWeek[7];
		for (int i = 0; i < 7; i++)
			week[i] = DayOfWeek.SUNDAY.plus(i);
		return week;
	}

	private static int column(ChronoLocalDate date) {
		return date.get(ChronoField.DAY_OF_WEEK) % 7;
	}

	/** Mouse listeners also hear the clicks on the day buttons. */
	public synchronized void addMouseListener(MouseListener l) {
		super.addMouseListener(l);
		refresh(year, month, day);
	}

	/** Called when a day was clicked. */
	public void dateSelected() {
	}

	public int getSelectedYear() {
		return year;
	}

	public int getSelectedMonth() {
		return month;
	}

	public int getSelectedDay() {
		return day;
	}

	/** The selected day of the month. */
	public int getSelectedCell() {
		return day;
	}

	/** The weekday column of the selected day, 0 for Sunday to 6 for Saturday. */
	public int getSelectedColumn() {
		return column(chronology.date(year, month, day));
	}
}
