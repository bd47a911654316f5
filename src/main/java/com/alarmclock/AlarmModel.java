package com.alarmclock;

/**
 * One stored alarm: its time of day, its name and the week days it rings on.
 */
public class AlarmModel {

	/**
	 * -1 until createAlarm stores the alarm and sets the id SQLite gave the row.
	 */
	public long id = -1;
	public int timeHour;
	public int timeMinute;
	public String name;
	public boolean repeatWeekly;
	public boolean isEnabled;

	/**
	 * Day indexes 0..6 are Sunday..Saturday (Calendar.SUNDAY + index).
	 */
	private boolean[] repeatingDays = new boolean[7];

	/**
	 * day must be 0..6; any other index throws ArrayIndexOutOfBoundsException.
	 */
	public void setRepeatingDay(int day, boolean on) {
		repeatingDays[day] = on;
	}

	public boolean getRepeatingDay(int day) {
		return repeatingDays[day];
	}
}
