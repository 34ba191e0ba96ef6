// Stand-in for the host platform: number conversions that read a bad number as 0.
package com.sirsi.platform.subroutine;

import java.text.DecimalFormat;

public class Ulib {
	/** The leading integer of the text (after blanks and an optional sign), 0 when none. */
	public static int atoi(String s) {
		if (s == null)
			return 0;
		s = s.trim();
		int i = 0;
		if (i < s.length() && (s.charAt(i) == '-' || s.charAt(i) == '+'))
			i++;
		int start = i;
		while (i < s.length() && Character.isDigit(s.charAt(i)))
			i++;
		if (i == start)
			return 0;
		try {
			return Integer.parseInt(s.substring(0, i).startsWith("+") ? s.substring(1, i) : s.substring(0, i));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static float atof(String s) {
		return (float) atod(s);
	}

	/** The number of the text, 0 when it is not one. */
	public static double atod(String s) {
		if (s == null)
			return 0;
		try {
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static String itoa(int i) {
		return Integer.toString(i);
	}

	/** An amount with two decimals, such as 12.50. */
	public static String dtocurr(double d) {
		return new DecimalFormat("0.00").format(d);
	}
}
