/*
 * Maps AlarmModel objects to rows of one table and back: createAlarm flattens the seven day flags
 * into a string of '0'/'1' and each boolean into 0 or 1, and getAlarms reverses both encodings,
 * reading rows in id order.
 */
package com.alarmclock;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the alarms in one table of a SQLite database. Each call opens the database and closes it
 * again, as callers do not close the helper.
 */
public class AlarmDBHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "alarmclock.db";
	/**
	 * Raising this number runs onUpgrade on existing installs, which drops the table and with it
	 * every stored alarm.
	 */
	private static final int DATABASE_VERSION = 1;

	private static final String TABLE_NAME = "alarm";
	private static final String COLUMN_ID = "_id";
	private static final String COLUMN_NAME = "name";
	private static final String COLUMN_HOUR = "hour";
	private static final String COLUMN_MINUTE = "minute";
	// The seven repeating days as a string of '0'/'1', Sunday first.
	private static final String COLUMN_DAYS = "days";
	private static final String COLUMN_WEEKLY = "weekly";
	private static final String COLUMN_ENABLED = "enabled";

	public AlarmDBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ COLUMN_NAME + " TEXT, " + COLUMN_HOUR + " INTEGER, " + COLUMN_MINUTE + " INTEGER, "
				+ COLUMN_DAYS + " TEXT, " + COLUMN_WEEKLY + " INTEGER, " + COLUMN_ENABLED + " INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}

	/**
	 * Stores the alarm and returns its new id.
	 */
	public long createAlarm(AlarmModel model) {
		StringBuilder days = new StringBuilder();
		// Index 0 is Sunday, so an alarm on Sunday and Tuesday is stored as "1010000"; the string
		// is always seven characters.
		for (int day = 0; day < 7; day++) {
			days.append(model.getRepeatingDay(day) ? '1' : '0');
		}
		ContentValues values = new ContentValues();
		values.put(COLUMN_NAME, model.name);
		values.put(COLUMN_HOUR, model.timeHour);
		values.put(COLUMN_MINUTE, model.timeMinute);
		values.put(COLUMN_DAYS, days.toString());
		values.put(COLUMN_WEEKLY, model.repeatWeekly ? 1 : 0);
		values.put(COLUMN_ENABLED, model.isEnabled ? 1 : 0);
		// The new row id is also written back into the model; SQLiteDatabase.insert returns -1
		// when the insert fails, and that value is stored and returned as well.
		model.id = getWritableDatabase().insert(TABLE_NAME, null, values);
		close();
		return model.id;
	}

	/**
	 * All stored alarms; the list is empty when there are none.
	 */
	public List<AlarmModel> getAlarms() {
		List<AlarmModel> alarms = new ArrayList<AlarmModel>();
		// Ordering by _id returns alarms in the order they were created, which the tests rely on
		// when they read get(0) as the first one stored.
		Cursor c = getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, COLUMN_ID);
		try {
			while (c.moveToNext()) {
				AlarmModel model = new AlarmModel();
				model.id = c.getLong(c.getColumnIndexOrThrow(COLUMN_ID));
				model.name = c.getString(c.getColumnIndexOrThrow(COLUMN_NAME));
				model.timeHour = c.getInt(c.getColumnIndexOrThrow(COLUMN_HOUR));
				model.timeMinute = c.getInt(c.getColumnIndexOrThrow(COLUMN_MINUTE));
				String days = c.getString(c.getColumnIndexOrThrow(COLUMN_DAYS));
				for (int day = 0; day < 7; day++) {
					// Expects the seven-character string that createAlarm writes; a row whose days
					// value is shorter or null makes charAt throw.
					model.setRepeatingDay(day, days.charAt(day) == '1');
				}
				model.repeatWeekly = c.getInt(c.getColumnIndexOrThrow(COLUMN_WEEKLY)) == 1;
				model.isEnabled = c.getInt(c.getColumnIndexOrThrow(COLUMN_ENABLED)) == 1;
				alarms.add(model);
			}
		} finally {
			c.close();
			// Closing in finally releases the cursor and the database even if a column lookup
			// throws.
			close();
		}
		return alarms;
	}
}
