// Stand-in for the host platform: a calendar date as year, month (1-12) and day.
package com.sirsi.platform.property;

public class SirsiDate {
	public int year;
	public int month;
	public int day;

	public SirsiDate() {
	}

	public SirsiDate(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}
}
