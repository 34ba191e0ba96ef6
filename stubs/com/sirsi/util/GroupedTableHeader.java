// Stand-in for the host platform: a table header that draws column group headings above their columns.
package com.sirsi.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class GroupedTableHeader extends JTableHeader {
	private final List<ColumnGroup> groups = new ArrayList<ColumnGroup>();

	public GroupedTableHeader(TableColumnModel model) {
		super(model);
		setReorderingAllowed(false);
	}

	public void updateUI() {
		setUI(new GroupedHeaderUI());
	}

	public void addColumnGroup(ColumnGroup group) {
		groups.add(group);
		resizeAndRepaint();
	}

	ColumnGroup groupOf(TableColumn column) {
		for (ColumnGroup g : groups)
			if (g.contains(column))
				return g;
		return null;
	}

	boolean hasGroups() {
		return !groups.isEmpty();
	}

	class GroupedHeaderUI extends BasicTableHeaderUI {
		private Component cell(Object value, int column) {
			TableCellRenderer r = header.getDefaultRenderer();
			return r.getTableCellRendererComponent(header.getTable(), value, false, false, -1, column);
		}

		private int rowHeight() {
			int h = 0;
			TableColumnModel m = header.getColumnModel();
			for (int i = 0; i < m.getColumnCount(); i++)
				h = Math.max(h, cell(m.getColumn(i).getHeaderValue(), i).getPreferredSize().height);
			return Math.max(h, 16);
		}

		public Dimension getPreferredSize(JComponent c) {
			TableColumnModel m = header.getColumnModel();
			int h = rowHeight();
			return new Dimension(m.getTotalColumnWidth(), hasGroups() ? 2 * h : h);
		}

		public void paint(Graphics g, JComponent c) {
			TableColumnModel m = header.getColumnModel();
			int height = header.getHeight();
			int top = hasGroups() ? height / 2 : 0;
			Map<ColumnGroup, Rectangle> spans = new LinkedHashMap<ColumnGroup, Rectangle>();
			int x = 0;
			for (int i = 0; i < m.getColumnCount(); i++) {
				TableColumn col = m.getColumn(i);
				int w = col.getWidth();
				ColumnGroup group = groupOf(col);
				Rectangle r;
				if (group != null) {
					r = new Rectangle(x, top, w, height - top);
					Rectangle span = spans.get(group);
					spans.put(group, span == null ? new Rectangle(x, 0, w, top) : span.union(new Rectangle(x, 0, w, top)));
				} else
					r = new Rectangle(x, 0, w, height);
				paintCell(g, r, col.getHeaderValue(), i);
				x += w;
			}
			for (Map.Entry<ColumnGroup, Rectangle> e : spans.entrySet())
				paintCell(g, e.getValue(), e.getKey().getText(), -1);
		}

		private void paintCell(Graphics g, Rectangle r, Object value, int column) {
			rendererPane.paintComponent(g, cell(value, column), header, r.x, r.y, r.width, r.height, true);
		}
	}
}
