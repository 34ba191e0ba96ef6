// Stand-in for the host platform: a wizard state that browses a tree and remembers the current node.
package com.sirsi.platform.wizard;

public class BrowseState extends StateObject {
	private Object currentNode;

	public Object getCurrentNode() {
		return currentNode;
	}

	public void setCurrentNode(Object node) {
		currentNode = node;
	}
}
