// Stand-in for the host platform: the month grid of the Hijri calendar (year, month and day are Hijri).
package com.sirsi.platform.builtin.component;

import java.time.chrono.HijrahChronology;

public class HijriCalendar extends SirsiCalendar {
	public HijriCalendar(int year, int month, int day) {
		super(HijrahChronology.INSTANCE, year, month, day);
	}
}
