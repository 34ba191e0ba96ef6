// Stand-in for the host platform: a wizard state that browses a tree; the node a screen sets is the host's to keep.
package com.sirsi.platform.wizard;

public class BrowseState extends StateObject {
	public void setCurrentNode(Object node) {
	}
}
