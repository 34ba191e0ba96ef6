// Stand-in for the host platform: a week day and a time range of it (times in milliseconds from midnight).
package com.sirsi.hatwrapper.exchangelibrary;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DayTime implements Cloneable {
	private int weekDay;
	private int startTime;
	private int endTime;

	public DayTime(int weekDay, int startTime, int endTime) {
		this.weekDay = weekDay;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/** The format of a time of day, HH:mm, reading the milliseconds from midnight. */
	public static DateFormat getDateFormat() {
		SimpleDateFormat f = new SimpleDateFormat("HH:mm");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return f;
	}

	public int getWeekDay() {
		return weekDay;
	}

	public void setWeekDay(int weekDay) {
		this.weekDay = weekDay;
	}

	public int getStartTime() {
		return startTime;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	public int getEndTime() {
		return endTime;
	}

	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public String toString() {
		DateFormat f = getDateFormat();
		String[] days = new java.text.DateFormatSymbols().getWeekdays();
		String day = weekDay >= 1 && weekDay < days.length ? days[weekDay] : Integer.toString(weekDay);
		return day + " " + f.format(new Date(startTime)) + " - " + f.format(new Date(endTime));
	}
}
