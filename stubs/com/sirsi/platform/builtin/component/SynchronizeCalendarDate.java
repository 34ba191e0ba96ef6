// Stand-in for the host platform: told when a linked calendar changes its date (0 for a part that did not change).
package com.sirsi.platform.builtin.component;

public interface SynchronizeCalendarDate {
	void synchronizeDate(int year, int month, int day);
}
