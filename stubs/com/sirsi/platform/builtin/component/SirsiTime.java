// Stand-in for the host platform: an hour and minute entry, fetched as "HH:MM".
package com.sirsi.platform.builtin.component;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import com.sirsi.platform.graphics.FetchData;

public class SirsiTime extends JPanel implements FetchData {
	private final JSpinner hour = new JSpinner(new SpinnerNumberModel(0, 0, 23, 1));
	private final JSpinner minute = new JSpinner(new SpinnerNumberModel(0, 0, 59, 1));

	/** twentyFourHour: the hours run 0 to 23 (the stand-in always shows them so). */
	public SirsiTime(boolean twentyFourHour) {
		super(new FlowLayout(FlowLayout.LEFT, 2, 0));
		setOpaque(false);
		add(hour);
		add(new JLabel(":"));
		add(minute);
	}

	public SirsiTime(int hour, int minute) {
		this(true);
		setTime(hour, minute);
	}

	public void setTime(int hour, int minute) {
		this.hour.setValue(Integer.valueOf(Math.max(0, Math.min(23, hour))));
		this.minute.setValue(Integer.valueOf(Math.max(0, Math.min(59, minute))));
	}

	public int getHour() {
		return ((Number) hour.getValue()).intValue();
	}

	public int getMinute() {
		return ((Number) minute.getValue()).intValue();
	}

	public String fetch() {
		return String.format("%02d:%02d", getHour(), getMinute());
	}
}
