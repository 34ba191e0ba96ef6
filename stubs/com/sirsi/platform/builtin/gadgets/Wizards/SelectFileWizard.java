// Stand-in for the host platform: the file gadget, a helper wizard that picks a file for its field.
package com.sirsi.platform.builtin.gadgets.Wizards;

import com.sirsi.platform.wizard.StateObject;

public class SelectFileWizard extends StateObject {
	public SelectFileWizard() {
	}
}
