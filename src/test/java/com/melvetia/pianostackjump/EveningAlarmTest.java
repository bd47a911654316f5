/*
 * Launches AndroidLauncher under Robolectric and inspects two things: the rows AlarmDBHelper
 * returns and the alarms recorded by the shadow AlarmManager, which assertEveningSchedule decodes
 * back into week days and times with Calendar.
 */
package com.melvetia.pianostackjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.alarmclock.AlarmDBHelper;
import com.alarmclock.AlarmModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** AndroidLauncher.ensureEveningAlarm: the "EveningBrief0432" alarm is stored once and scheduled. */
@RunWith(RobolectricTestRunner.class)
public class EveningAlarmTest {

	/**
	 * The interval a weekly alarm is expected to be set with through setRepeating.
	 */
	private static final long WEEK = AlarmManager.INTERVAL_DAY * 7;

	private final Context context = RuntimeEnvironment.getApplication();

	private List<ScheduledAlarm> scheduled() {
		return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
	}

	/** Checks the schedule: one weekly alarm at 19:00 on Sun, Tue, Wed, Fri and Sat, the next one each, opening GameSongs. */
	private void assertEveningSchedule(long now) {
		List<ScheduledAlarm> alarms = scheduled();
		// Five days, with one PendingIntent per alarm id and day, give five entries.
		assertEquals(5, alarms.size());
		Set<Integer> days = new HashSet<Integer>();
		for (ScheduledAlarm alarm : alarms) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(alarm.getTriggerAtMs());
			days.add(c.get(Calendar.DAY_OF_WEEK));
			assertEquals(19, c.get(Calendar.HOUR_OF_DAY));
			assertEquals(0, c.get(Calendar.MINUTE));
			assertEquals(0, c.get(Calendar.SECOND));
			// The launch computes its own current time a little after now, so a trigger can land
			// up to a week after that later time; the extra minute covers the gap.
			assertTrue(alarm.getTriggerAtMs() >= now && alarm.getTriggerAtMs() < now + WEEK + 60000);
			assertEquals(WEEK, alarm.getIntervalMs());
			assertTrue(shadowOf(alarm.operation).isActivity());
			// These match createPendingIntent, which uses PendingIntent.getActivity with
			// FLAG_IMMUTABLE.
			assertTrue(shadowOf(alarm.operation).isImmutable());
			Intent intent = shadowOf(alarm.operation).getSavedIntent();
			assertEquals(GameSongs.class.getName(), intent.getComponent().getClassName());
			assertTrue(intent.getBooleanExtra("fromNoti", false));
		}
		// Day indexes 0, 2, 3, 5 and 6 map to Calendar.SUNDAY plus the index, giving these five
		// days.
		assertEquals(new HashSet<Integer>(Arrays.asList(Calendar.SUNDAY, Calendar.TUESDAY,
				Calendar.WEDNESDAY, Calendar.FRIDAY, Calendar.SATURDAY)), days);
	}

	@Test
	public void firstLaunchStoresAndSchedulesTheAlarmOnce() {
		long now = System.currentTimeMillis();
		Robolectric.buildActivity(AndroidLauncher.class).setup();

		List<AlarmModel> stored = new AlarmDBHelper(context).getAlarms();
		assertEquals(1, stored.size());
		AlarmModel alarm = stored.get(0);
		assertEquals("EveningBrief0432", alarm.name);
		assertEquals(19, alarm.timeHour);
		assertEquals(0, alarm.timeMinute);
		assertTrue(alarm.isEnabled && alarm.repeatWeekly);
		// Indexed Sunday first, as AlarmModel stores the days.
		boolean[] expected = { true, false, true, true, false, true, true };
		for (int day = 0; day < 7; day++) {
			assertEquals(expected[day], alarm.getRepeatingDay(day));
		}
		assertEveningSchedule(now);

		// A second launch finds the stored alarm: nothing added, the schedule unchanged.
		List<ScheduledAlarm> before = new ArrayList<ScheduledAlarm>(scheduled());
		Robolectric.buildActivity(AndroidLauncher.class).setup();
		assertEquals(1, new AlarmDBHelper(context).getAlarms().size());
		// Comparing the copied list with the live one shows that no alarm was added, removed or
		// moved by the second launch.
		assertEquals(before, scheduled());
	}

	@Test
	public void storedDisabledAlarmDoesNotCount() {
		// isEnabled and repeatWeekly default to false, so this alarm is stored disabled and
		// one-shot; days 1 and 4 are Monday and Thursday.
		AlarmModel disabled = new AlarmModel();
		disabled.name = "EveningBrief0432";
		disabled.timeHour = 7;
		disabled.setRepeatingDay(1, true);
		disabled.setRepeatingDay(4, true);
		new AlarmDBHelper(context).createAlarm(disabled);

		long now = System.currentTimeMillis();
		Robolectric.buildActivity(AndroidLauncher.class).setup();

		List<AlarmModel> stored = new AlarmDBHelper(context).getAlarms();
		// getAlarms orders by _id, so the alarm stored here comes first and the launch's new one
		// second.
		assertEquals(2, stored.size());
		assertFalse(stored.get(0).isEnabled);
		assertTrue(stored.get(1).isEnabled);
		// Only the new enabled alarm is scheduled; the disabled one's Monday and Thursday are not.
		assertEveningSchedule(now);
	}
}
