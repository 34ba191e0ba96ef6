// Stand-in for the host platform: a delivery time range of an exchange library.
package com.sirsi.hatwrapper.exchangelibrary;

public class DeliveryTime extends DayTime {
	public DeliveryTime(int weekDay, int startTime, int endTime) {
		super(weekDay, startTime, endTime);
	}
}
