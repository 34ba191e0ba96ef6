// Stand-in for the host platform: the cell(s) and alignment of a component in a TableLayout.
package com.sirsi.util.tablelayout;

public class TableLayoutConstraints implements Cloneable {
	public static final int LEFT = 0, CENTER = 1, FULL = 2, RIGHT = 3;

	public int col1, row1, col2, row2;
	public int hAlign = FULL, vAlign = FULL;

	public TableLayoutConstraints() {
	}

	/** "col, row", "col1, row1, col2, row2", "col, row, h, v" or "col1, row1, col2, row2, h, v"; h and v as L/C/F/R, T/C/F/B. */
	public TableLayoutConstraints(String s) {
		String[] p = s.split("[,\\s]+");
		int n = 0;
		String[] t = new String[p.length];
		for (String x : p)
			if (x.length() > 0)
				t[n++] = x;
		col1 = col2 = Integer.parseInt(t[0]);
		row1 = row2 = Integer.parseInt(t[1]);
		if (n == 4 && !Character.isDigit(t[2].charAt(0))) {
			hAlign = align(t[2]);
			vAlign = align(t[3]);
		} else if (n >= 4) {
			col2 = Integer.parseInt(t[2]);
			row2 = Integer.parseInt(t[3]);
			if (n >= 6) {
				hAlign = align(t[4]);
				vAlign = align(t[5]);
			}
		}
	}

	private static int align(String s) {
		switch (Character.toUpperCase(s.charAt(0))) {
		case 'L':
		case 'T':
			return LEFT;
		case 'C':
			return CENTER;
		case 'R':
		case 'B':
			return RIGHT;
		default:
			return FULL;
		}
	}

	public TableLayoutConstraints copy() {
		try {
			return (TableLayoutConstraints) clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
