// Stand-in for the host platform: the month grid of the Gregorian calendar.
package com.sirsi.platform.builtin.component;

import java.time.chrono.IsoChronology;

public class Calendar extends SirsiCalendar {
	public Calendar(int year, int month, int day) {
		super(IsoChronology.INSTANCE, year, month, day);
	}
}
