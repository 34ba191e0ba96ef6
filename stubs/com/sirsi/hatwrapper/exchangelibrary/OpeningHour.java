// Stand-in for the host platform: an opening time range of an exchange library.
package com.sirsi.hatwrapper.exchangelibrary;

public class OpeningHour extends DayTime {
	public OpeningHour(int weekDay, int startTime, int endTime) {
		super(weekDay, startTime, endTime);
	}
}
