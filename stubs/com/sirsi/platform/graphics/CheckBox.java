// Stand-in for the host platform: a check box whose value is "Y" or "N"; a DisableComparator can disable it.
package com.sirsi.platform.graphics;

import javax.swing.JCheckBox;

import com.sirsi.platform.translation.Translation;

public class CheckBox extends JCheckBox implements DisableIf, FetchData {
	private DisableComparator comparator;

	public CheckBox(String label) {
		this(label, false);
	}

	public CheckBox(boolean selected) {
		this("", selected);
	}

	public CheckBox(String label, boolean selected) {
		super(Translation.translate(label), selected);
	}

	public String fetch() {
		return isSelected() ? "Y" : "N";
	}

	public void disableIf(DisableComparator comp) {
		comparator = comp;
		disableIf();
	}

	public void disableIf() {
		if (comparator != null)
			setEnabled(!comparator.disable());
	}
}
