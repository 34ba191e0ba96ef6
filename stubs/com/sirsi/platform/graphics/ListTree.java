// Stand-in for the host platform: a tree of list entries (ListTreeNode) on a DefaultTreeModel.
package com.sirsi.platform.graphics;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

import com.sirsi.platform.dataspace.DataList;

public class ListTree extends JTree {
	/** A tree whose root shows the entry's value of that code. */
	public ListTree(DataList root, String code, String iconPath) {
		this(new ListTreeNode(root, code, iconPath, true));
	}

	public ListTree(ListTreeNode root) {
		super(new DefaultTreeModel(root, true));
	}

	/** Whether populated nodes keep their children when collapsed; they always do here. */
	public void setCaching(boolean caching) {
	}
}
