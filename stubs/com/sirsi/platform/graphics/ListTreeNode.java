// Stand-in for the host platform: a tree node holding one list entry, labelled by the value of one entry code.
package com.sirsi.platform.graphics;

import javax.swing.tree.DefaultMutableTreeNode;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.SimpleData;

public class ListTreeNode extends DefaultMutableTreeNode {
	private final String code;
	private boolean leafNode;
	private boolean populated;

	/** entry: the list entry; code: the entry code of its label; allowsChildren: a group node. */
	public ListTreeNode(DataList entry, String code, String iconPath, boolean allowsChildren) {
		super(entry, allowsChildren);
		this.code = code;
		this.leafNode = !allowsChildren;
	}

	public DataList getObject() {
		return (DataList) getUserObject();
	}

	public boolean isLeaf() {
		return leafNode;
	}

	public void setLeafNode(boolean leaf) {
		leafNode = leaf;
	}

	/** True once the node's children have been added. */
	public boolean nodePopulated() {
		return populated;
	}

	public void setNodePopulated(boolean populated) {
		this.populated = populated;
	}

	public String toString() {
		DataList entry = getObject();
		SimpleData d = entry == null || code == null ? null : entry.finddata(code);
		return d == null || d.getData() == null ? "" : d.getData();
	}
}
