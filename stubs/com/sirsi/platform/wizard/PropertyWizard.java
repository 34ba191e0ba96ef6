// Stand-in for the host platform: the kind of wizard that edits a property of the toolbar.
package com.sirsi.platform.wizard;

public class PropertyWizard {
}
