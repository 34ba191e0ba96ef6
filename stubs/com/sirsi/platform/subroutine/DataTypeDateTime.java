// Stand-in for the host platform: a date and time value, the configured date then HH:mm.
package com.sirsi.platform.subroutine;

public class DataTypeDateTime extends DataTypeDate {
	protected int hour;
	protected int minute;

	public boolean validateData(String text) {
		if (text == null)
			return false;
		String[] p = text.trim().split("\\s+|,");
		return DataTypeDate.parse(p[0]) != null && (p.length < 2 || DataTypeTime.parse(p[1]) != null);
	}

	public void parseData(String text) {
		String[] p = text == null ? new String[] { null } : text.trim().split("\\s+|,");
		super.parseData(p[0]);
		int[] hm = p.length > 1 ? DataTypeTime.parse(p[1]) : null;
		hour = hm == null ? 0 : hm[0];
		minute = hm == null ? 0 : hm[1];
	}

	public int hourValue() {
		return hour;
	}

	public int minuteValue() {
		return minute;
	}

	/** The date and time, such as "12/31/2026 14:05"; a negative second leaves the seconds out. */
	public static String getFormattedData(int year, int month, int day, int hour, int minute, int second) {
		String s = getFormattedData(year, month, day) + " " + pad(hour, 2) + ":" + pad(minute, 2);
		return second < 0 ? s : s + ":" + pad(second, 2);
	}
}
