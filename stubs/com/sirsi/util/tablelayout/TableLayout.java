// Stand-in for the host platform: lays components out in a grid of rows and columns of given sizes.
package com.sirsi.util.tablelayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size is pixels (>= 1), a fraction of the room (0 < size < 1), FILL (shares what is left) or
 * PREFERRED / MINIMUM (the largest such size of the components in that single column or row).
 */
public class TableLayout implements LayoutManager2 {
	public static final double FILL = -1.0, PREFERRED = -2.0, MINIMUM = -3.0;

	private double[] columns = new double[0];
	private double[] rows = new double[0];
	private final Map<Component, TableLayoutConstraints> cells = new LinkedHashMap<Component, TableLayoutConstraints>();

	public TableLayout() {
	}

	public void setColumn(double[] sizes) {
		columns = sizes.clone();
	}

	public void setRow(double[] sizes) {
		rows = sizes.clone();
	}

	public void setColumn(int i, double size) {
		columns[i] = size;
	}

	/** A copy of the component's constraints; give it back with setConstraints. */
	public TableLayoutConstraints getConstraints(Component c) {
		TableLayoutConstraints t = cells.get(c);
		return t == null ? null : t.copy();
	}

	public void setConstraints(Component c, TableLayoutConstraints t) {
		cells.put(c, t.copy());
		if (c.getParent() != null)
			c.getParent().invalidate();
	}

	public void addLayoutComponent(Component c, Object constraints) {
		if (constraints instanceof TableLayoutConstraints)
			cells.put(c, ((TableLayoutConstraints) constraints).copy());
		else
			cells.put(c, new TableLayoutConstraints(constraints == null ? "0, 0" : constraints.toString()));
	}

	public void addLayoutComponent(String name, Component c) {
		addLayoutComponent(c, name);
	}

	public void removeLayoutComponent(Component c) {
		cells.remove(c);
	}

	private int[] sizes(double[] spec, int room, boolean horizontal, boolean preferred) {
		int[] out = new int[spec.length];
		int used = 0;
		int fills = 0;
		for (int i = 0; i < spec.length; i++) {
			double s = spec[i];
			if (s >= 1)
				out[i] = (int) s;
			else if (s == PREFERRED || s == MINIMUM)
				out[i] = natural(i, horizontal, s == PREFERRED || preferred);
			else if (s == FILL)
				fills++;
			used += out[i];
		}
		int left = Math.max(0, room - used);
		int fracUsed = 0;
		for (int i = 0; i < spec.length; i++)
			if (spec[i] > 0 && spec[i] < 1) {
				out[i] = (int) (spec[i] * left);
				fracUsed += out[i];
			}
		left -= fracUsed;
		for (int i = 0; i < spec.length; i++)
			if (spec[i] == FILL)
				out[i] = Math.max(0, left / fills);
		return out;
	}

	private int natural(int index, boolean horizontal, boolean preferred) {
		int max = 0;
		for (Map.Entry<Component, TableLayoutConstraints> e : cells.entrySet()) {
			TableLayoutConstraints t = e.getValue();
			if (!e.getKey().isVisible())
				continue;
			if (horizontal ? (t.col1 == index && t.col2 == index) : (t.row1 == index && t.row2 == index)) {
				Dimension d = preferred ? e.getKey().getPreferredSize() : e.getKey().getMinimumSize();
				max = Math.max(max, horizontal ? d.width : d.height);
			}
		}
		return max;
	}

	private static int sum(int[] a) {
		int s = 0;
		for (int x : a)
			s += x;
		return s;
	}

	public Dimension preferredLayoutSize(Container parent) {
		Insets in = parent.getInsets();
		return new Dimension(sum(sizes(columns, 0, true, true)) + in.left + in.right,
				sum(sizes(rows, 0, false, true)) + in.top + in.bottom);
	}

	public Dimension minimumLayoutSize(Container parent) {
		Insets in = parent.getInsets();
		return new Dimension(sum(sizes(columns, 0, true, false)) + in.left + in.right,
				sum(sizes(rows, 0, false, false)) + in.top + in.bottom);
	}

	public Dimension maximumLayoutSize(Container parent) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public void layoutContainer(Container parent) {
		Insets in = parent.getInsets();
		int[] w = sizes(columns, parent.getWidth() - in.left - in.right, true, true);
		int[] h = sizes(rows, parent.getHeight() - in.top - in.bottom, false, true);
		int[] x = offsets(w, in.left);
		int[] y = offsets(h, in.top);
		for (Map.Entry<Component, TableLayoutConstraints> e : cells.entrySet()) {
			TableLayoutConstraints t = e.getValue();
			if (t.col1 >= w.length || t.row1 >= h.length)
				continue;
			int c2 = Math.min(t.col2, w.length - 1);
			int r2 = Math.min(t.row2, h.length - 1);
			int cx = x[t.col1], cw = x[c2] + w[c2] - cx;
			int cy = y[t.row1], ch = y[r2] + h[r2] - cy;
			Dimension p = e.getKey().getPreferredSize();
			int[] hx = place(cx, cw, p.width, t.hAlign);
			int[] vy = place(cy, ch, p.height, t.vAlign);
			e.getKey().setBounds(hx[0], vy[0], hx[1], vy[1]);
		}
	}

	private static int[] offsets(int[] sizes, int start) {
		int[] o = new int[sizes.length];
		for (int i = 0; i < sizes.length; i++) {
			o[i] = start;
			start += sizes[i];
		}
		return o;
	}

	private static int[] place(int pos, int room, int pref, int align) {
		int size = Math.min(pref, room);
		switch (align) {
		case TableLayoutConstraints.LEFT:
			return new int[] { pos, size };
		case TableLayoutConstraints.CENTER:
			return new int[] { pos + (room - size) / 2, size };
		case TableLayoutConstraints.RIGHT:
			return new int[] { pos + room - size, size };
		default:
			return new int[] { pos, room };
		}
	}

	public float getLayoutAlignmentX(Container target) {
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container target) {
		return 0.5f;
	}

	public void invalidateLayout(Container target) {
	}
}
