// Stand-in for the host platform: a date value written in the configured date order (_CFG_DATE_TYPE).
package com.sirsi.platform.subroutine;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DataTypeDate implements Comparable<DataTypeDate> {
	protected int year;
	protected int month;
	protected int day;

	public DataTypeDate() {
	}

	/** True when the text is a real date in the configured order. */
	public boolean validateData(String text) {
		int[] ymd = parse(text);
		return ymd != null;
	}

	public void parseData(String text) {
		int[] ymd = parse(text);
		if (ymd == null)
			year = month = day = 0;
		else {
			year = ymd[0];
			month = ymd[1];
			day = ymd[2];
		}
	}

	public int yearValue() {
		return year;
	}

	public int monthValue() {
		return month;
	}

	public int dayValue() {
		return day;
	}

	public int compareTo(DataTypeDate o) {
		int a = year * 10000 + month * 100 + day;
		int b = o.year * 10000 + o.month * 100 + o.day;
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	public String toString() {
		return getFormattedData(year, month, day);
	}

	/** The date in the configured order, such as 12/31/2026. */
	public static String getFormattedData(int year, int month, int day) {
		String y = pad(year, 4), m = pad(month, 2), d = pad(day, 2);
		switch (Ulib.atoi(ConfigLib.getConfig("_CFG_DATE_TYPE"))) {
		case 1:
			return d + "/" + m + "/" + y;
		case 2:
			return y + "/" + m + "/" + d;
		default:
			return m + "/" + d + "/" + y;
		}
	}

	static String pad(int n, int width) {
		String s = Integer.toString(n);
		while (s.length() < width)
			s = "0" + s;
		return s;
	}

	/** Year, month and day of a date text, or null. Takes the configured order or yyyyMMdd. */
	static int[] parse(String text) {
		if (text == null)
			return null;
		text = text.trim();
		int[] ymd;
		if (text.matches("\\d{8}"))
			ymd = new int[] { Integer.parseInt(text.substring(0, 4)), Integer.parseInt(text.substring(4, 6)), Integer.parseInt(text.substring(6)) };
		else {
			String[] p = text.split("[/.\\-]");
			if (p.length != 3)
				return null;
			int[] n = new int[3];
			for (int i = 0; i < 3; i++) {
				if (!p[i].trim().matches("\\d+"))
					return null;
				n[i] = Integer.parseInt(p[i].trim());
			}
			switch (Ulib.atoi(ConfigLib.getConfig("_CFG_DATE_TYPE"))) {
			case 1:
				ymd = new int[] { n[2], n[1], n[0] };
				break;
			case 2:
				ymd = n;
				break;
			default:
				ymd = new int[] { n[2], n[0], n[1] };
			}
		}
		if (ymd[1] < 1 || ymd[1] > 12 || ymd[2] < 1)
			return null;
		GregorianCalendar c = new GregorianCalendar(ymd[0], ymd[1] - 1, 1);
		if (ymd[2] > c.getActualMaximum(Calendar.DAY_OF_MONTH))
			return null;
		return ymd;
	}
}
