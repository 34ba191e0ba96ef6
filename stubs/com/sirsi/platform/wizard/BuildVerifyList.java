// Stand-in for the host platform: builds the valid-value string of a verify field from the wizard state's data.
package com.sirsi.platform.wizard;

import com.sirsi.platform.dataspace.StackSpace;

public abstract class BuildVerifyList {
	protected StackSpace stack;
	protected StateObject state;

	public BuildVerifyList() {
	}

	/** Given by the field that uses the builder, before buildVerifyList is asked. */
	public void setState(StateObject state) {
		this.state = state;
		if (state != null)
			stack = state.getStack();
	}

	public void setStack(StackSpace stack) {
		this.stack = stack;
	}

	/** The valid-value string (or a VerifyList) of the field. */
	public abstract Object buildVerifyList();
}
