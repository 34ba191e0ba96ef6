// Stand-in for the host platform: a row of an expandable table; its children are shown below it when it is expanded.
package com.sirsi.cat.shared.exptable;

import java.util.ArrayList;
import java.util.List;

public class ExpandableTableNode {
	private final Object value;
	private final List<ExpandableTableNode> children = new ArrayList<ExpandableTableNode>();
	private ExpandableTableNode parent;
	private boolean expanded;

	public ExpandableTableNode(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	public void add(ExpandableTableNode child) {
		child.parent = this;
		children.add(child);
	}

	public ExpandableTableNode getChild(int i) {
		return children.get(i);
	}

	public int getChildCount() {
		return children.size();
	}

	public ExpandableTableNode getParent() {
		return parent;
	}

	/** 0 for the root, 1 for its children, and so on. */
	public int getLevel() {
		int level = 0;
		for (ExpandableTableNode n = parent; n != null; n = n.parent)
			level++;
		return level;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public String toString() {
		return value == null ? "" : value.toString();
	}
}
