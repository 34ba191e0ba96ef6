// Stand-in for the host platform: a time of day value written HH:mm.
package com.sirsi.platform.subroutine;

public class DataTypeTime {
	protected int hour;
	protected int minute;

	public void parseData(String text) {
		int[] hm = parse(text);
		hour = hm == null ? 0 : hm[0];
		minute = hm == null ? 0 : hm[1];
	}

	public int hourValue() {
		return hour;
	}

	public int minuteValue() {
		return minute;
	}

	static int[] parse(String text) {
		if (text == null || !text.trim().matches("\\d{1,2}:\\d{2}(:\\d{2})?"))
			return null;
		String[] p = text.trim().split(":");
		int h = Integer.parseInt(p[0]), m = Integer.parseInt(p[1]);
		return h < 24 && m < 60 ? new int[] { h, m } : null;
	}
}
