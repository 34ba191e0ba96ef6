// Stand-in for the host platform: a component that a DisableComparator can disable.
package com.sirsi.platform.graphics;

public interface DisableIf {
	/** Asks the comparator set with disableIf(comp); true disables the component. */
	void disableIf();

	void disableIf(DisableComparator comp);
}
