// Stand-in for the host platform: the data space of a wizard state, a stack of frames searched from the top.
package com.sirsi.platform.dataspace;

import java.util.Stack;

public class StackSpace extends Stack<DataSpace> {
	public StackSpace() {
		push(new DataSpace());
	}

	public SimpleData finddata(String code) {
		for (int i = size() - 1; i >= 0; i--) {
			SimpleData d = get(i).finddata(code);
			if (d != null)
				return d;
		}
		return null;
	}

	public ListData findlist(String code) {
		for (int i = size() - 1; i >= 0; i--) {
			ListData l = get(i).findlist(code);
			if (l != null)
				return l;
		}
		return null;
	}

	public void addSimpleData(SimpleData data) {
		peek().addSimpleData(data);
	}

	public void addListData(ListData list) {
		peek().addListData(list);
	}
}
