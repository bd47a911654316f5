package com.alarmclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melvetia.pianostackjump.GameSongs;

import java.util.Calendar;
import java.util.List;

/**
 * Schedules the stored alarms with the AlarmManager. Each alarm day opens the song list
 * (GameSongs) with the extra "fromNoti".
 */
public class AlarmManagerHelper {

	/**
	 * For each enabled alarm, sets the next time on each of its days (today or later); alarms
	 * that repeat weekly are set to come back every seven days.
	 */
	public static void setAlarms(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The database is opened and closed inside getAlarms, so nothing stays open here.
		List<AlarmModel> alarms = new AlarmDBHelper(context).getAlarms();

		for (AlarmModel alarm : alarms) {
			if (!alarm.isEnabled) {
				continue;
			}
			for (int day = 0; day < 7; day++) {
				if (!alarm.getRepeatingDay(day)) {
					continue;
				}
				// A fresh Calendar per day, so each day starts from today's date at the current
				// time.
				Calendar calendar = Calendar.getInstance();
				long now = calendar.getTimeInMillis();
				calendar.set(Calendar.HOUR_OF_DAY, alarm.timeHour);
				calendar.set(Calendar.MINUTE, alarm.timeMinute);
				calendar.set(Calendar.SECOND, 0);
				calendar.set(Calendar.MILLISECOND, 0);
				// Day index 0 is Sunday
				calendar.add(Calendar.DAY_OF_MONTH,
						(Calendar.SUNDAY + day - calendar.get(Calendar.DAY_OF_WEEK) + 7) % 7);
				// The offset above is 0 to 6 days: on a Thursday (5), day 2 (Tuesday, 3) gives (1
				// + 2 - 5 + 7) % 7 = 5. Only an offset of 0 can fall before now, when today's time
				// has already passed; that day moves a week on.
				if (calendar.getTimeInMillis() < now) {
					calendar.add(Calendar.DAY_OF_MONTH, 7);
				}

				PendingIntent pendingIntent = createPendingIntent(context, alarm, day);
				if (alarm.repeatWeekly) {
					// RTC_WAKEUP fires at wall-clock time and wakes the device; weekly alarms come
					// back every 7 × 24 hours.
					alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
							AlarmManager.INTERVAL_DAY * 7, pendingIntent);
				} else {
					alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
				}
			}
		}
	}

	/**
	 * Cancels the scheduled days of every stored alarm.
	 */
	public static void cancelAlarms(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		List<AlarmModel> alarms = new AlarmDBHelper(context).getAlarms();

		for (AlarmModel alarm : alarms) {
			for (int day = 0; day < 7; day++) {
				// Cancels all seven request codes of every alarm, including disabled alarms and
				// days that were never set.
				alarmManager.cancel(createPendingIntent(context, alarm, day));
			}
		}
	}

	/**
	 * One request code per alarm id and day, so cancelAlarms finds the same PendingIntents.
	 */
	private static PendingIntent createPendingIntent(Context context, AlarmModel alarm, int day) {
		// Every alarm opens the same activity with the same extra, so only the request code keeps
		// the PendingIntents apart.
		Intent intent = new Intent(context, GameSongs.class);
		intent.putExtra("fromNoti", true);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code is id × 7 + day: id 3 on Tuesday (2) gives 23, and ids 3 and 4 never share
		// a code. FLAG_UPDATE_CURRENT reuses a matching PendingIntent instead of adding another.
		return PendingIntent.getActivity(context, (int) alarm.id * 7 + day, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
}
