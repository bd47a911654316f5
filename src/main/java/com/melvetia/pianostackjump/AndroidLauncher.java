/*
 * Starts the game in an Android activity: onCreate builds a libGDX view for MainInputScreen, lays
 * a bottom banner ad over it in a RelativeLayout, loads an interstitial and hides the navigation
 * bar. It then runs launch-counting prompts, an alarm check and a one-time shortcut install. The
 * game calls back through the SongCallbacks methods, which show the interstitial on the UI thread,
 * open a song list activity whose result fills songName, and read or write per-song best scores
 * held in EncryptedPreferences. Prompt counters, the first-launch flag and the shortcut flag live
 * in default SharedPreferences, so they carry across launches.
 */
package com.melvetia.pianostackjump;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnSystemUiVisibilityChangeListener;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.alarmclock.AlarmDBHelper;
import com.alarmclock.AlarmManagerHelper;
import com.alarmclock.AlarmModel;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * MainInputScreen receives this activity, and the overridden methods near the end are the ones it
 * can call back into.
 */
@SuppressWarnings("deprecation")
public class AndroidLauncher extends AndroidApplication implements
		 SongCallbacks {
	/**
	 * The gameview.
	 */
	protected View gameView;

	/**
	 * Chosen in onCreate from the screen's diagonal in inches, then applied to bannerAd before its
	 * first load.
	 */
	AdSize bannerSize;

	AdView bannerAd;

	/**
	 * Reassigned inside the visibility listeners, so it always points at the current window's
	 * decor view.
	 */
	View decorView;

	/**
	 * The Rate counter.
	 */
	int rateCounter;

	/**
	 * The Facebook counter.
	 */
	int fbLikeCounter;

	/**
	 * The Twitter counter.
	 */
	int twitterCounter;

	/**
	 * The prefs.
	 */
	EncryptedPreferences prefs;

	/**
	 * Loaded once in onCreate and only shown by the two interstitial callbacks when it has
	 * finished loading.
	 */
	InterstitialAd interstitialAd;

	/**
	 * The resources.
	 */
	Resources resources;

	/**
	 * Set only by onActivityResult from the song list's result, and read by the game through
	 * getSongName.
	 */
	String songName = null;

	/**
	 * On create.
	 * 
	 * @param icicle
	 *            The icicle.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useImmersiveMode = true;
		// The hardware volume keys then change the music stream, even while the game is silent.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		resources = getResources();

		// First check if the app was just launched for the first time
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(this);
		// This defaults to true, so the branch runs on the first launch only. The ads are
		// initialized on every launch, since each process needs it.
		boolean isFirstTime = sharedPref.getBoolean("isFirstTime", true);
		if (isFirstTime) {
			SharedPreferences.Editor editor = sharedPref.edit();
			editor.putBoolean("isFirstTime", false);
			editor.commit();
		}

		// Any exception from ad initialization is swallowed, so ad setup problems never stop the
		// launch.
		try {
			// Call initialize method of the MobileAds class.
			MobileAds.initialize(getApplicationContext(),
					"YOUR_ADMOB_APP_ID");
		} catch (Exception exception) {

		}
		// Both branches of the listener reapply the hide flag, so the navigation bar is hidden
		// again whenever the system shows it. A view holds one such listener, so the second
		// registration below replaces this one.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			decorView = getWindow().getDecorView();
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

			decorView
					.setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {

						@Override
						public void onSystemUiVisibilityChange(
								int visibility) {
							if (visibility == View.GONE) {
								decorView = getWindow()
										.getDecorView();
								decorView
										.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
							} else {
								decorView = getWindow()
										.getDecorView();
								decorView
										.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
							}
						}
					});
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			decorView = getWindow().getDecorView();
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

			decorView
					.setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {

						@Override
						public void onSystemUiVisibilityChange(
								int visibility) {
							if (visibility == View.GONE) {
								decorView = getWindow()
										.getDecorView();
								decorView
										.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
							} else {
								decorView = getWindow()
										.getDecorView();
								decorView
										.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
							}
						}
					});
		}

		bannerAd = new AdView(this);
		bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// density times 160 gives dots per inch, and pixel sizes divided by it are inches, so d is
		// the diagonal. For example, 1080x1920 at density 3 gives 480 dpi, 2.25 by 4 inches and d
		// of about 4.6.
		double densityDpi = (160 * metrics.density);
		double xi = (metrics.widthPixels) / densityDpi;
		double yi = (metrics.heightPixels) / densityDpi;
		double d = Math.sqrt(Math.pow(xi, 2) + Math.pow(yi, 2));

		// At 8 inches or more the banner is sized by pixel width. For example, 1600x2560 at
		// density 2 gives 5 by 8 inches, d of about 9.4, and a width of 1600, so 728x90 is chosen.
		if (d >= 8) {
			if (metrics.widthPixels >= 728) {
				bannerSize = new AdSize(728, 90);// Banner 728x90
			} else {
				if (metrics.widthPixels >= 700) {
					bannerSize = new AdSize(700, 90);// Banner 700x90

				} else {
					bannerSize = new AdSize(600, 80);
				}
			}

		} else if (d > 6) {
			// Every screen under 8 inches gets a full-width banner 80 high, whichever branch it
			// takes.
			bannerSize = new AdSize(AdSize.FULL_WIDTH, 80);
		} else {
			bannerSize = new AdSize(AdSize.FULL_WIDTH, 80);
		}

		bannerAd.setAdSize(bannerSize);

		// Get an Ad request to display a banner. Start loading the ad in the
		// background.
		bannerAd.loadAd(new AdRequest.Builder().build());
		// The listener is attached after loadAd has been called, and every callback does nothing
		// beyond the default.
		bannerAd.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Code to be executed when an ad request fails.
			}

			@Override
			public void onAdLoaded() {
				// Code to be executed when an ad finishes loading.

			}

			@Override
			public void onAdOpened() {
				// Code to be executed when the ad is displayed.
				super.onAdOpened();
			}

			@Override
			public void onAdClosed() {
			}
		});

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

		// Begin loading your interstitial.
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
			}
		});

		// Defining the banner layout parameters.

		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Pins the banner to the bottom centre. It is added after the game view, so it draws on
		// top of it.
		rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);

		// Create a RelativeLayout container that will hold a banner
		RelativeLayout layout = new RelativeLayout(this);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(params);

		// Add the game view
		layout.addView(createGameView(config));

		// Add banner view
		layout.addView(bannerAd, rlp);

		// Setup the content view
		setContentView(layout);

		// Keeps the screen awake while the activity is in front. Each prompt that follows can open
		// its own dialog, so several may appear on the same launch.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Prompt user to fb like
		promptFacebookLike();

		// Prompt the user to twitter follow
		promptTwitterFollow();

		// Prompt the user to rate the app
		promptRate();

		// Ensure alarm
		ensureEveningAlarm();

		// Install the home screen shortcut once
		maybeInstallShortcut();
	}

	/**
	 * Create game view.
	 * 
	 * @param config
	 *            The config.
	 * 
	 * @return The view.
	 */
	private View createGameView(AndroidApplicationConfiguration config) {
		// initializeForView builds the libGDX view that runs MainInputScreen with the immersive
		// config. This needs bannerAd to exist already, because its id is read below.
		gameView = initializeForView(new MainInputScreen(this),
				config);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		params1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		params1.addRule(RelativeLayout.BELOW, bannerAd.getId());

		gameView.setLayoutParams(params1);

		return gameView;
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * Prompt rate.
	 */
	private void promptRate() {
		// Each launch without a dialog stores the counter plus one. Reads go 0, 1, 2, 3, 4 over
		// five launches, so the sixth connected launch reads 5 and asks. While offline the counter
		// keeps climbing, and the prompt waits for a connection.
		rateCounter = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("prefRateCounter", 0);
		// Showing the dialog does not change the counter. If it is dismissed without a button, the
		// stored 5 brings it back on the next connected launch.
		if (rateCounter >= 5 && isNetworkConnected()) {
			showRateDialog();
		} else {
			PreferenceManager.getDefaultSharedPreferences(this).edit()
					.putInt("prefRateCounter", ++rateCounter).commit();
		}
	}

	public void showRateDialog() {
		final Builder alert;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// The themed constructor needs API 11 or later, which is why older devices get the
			// plain builder.
			alert = new AlertDialog.Builder(this, R.style.MyDialogTheme);
		} else {
			alert = new AlertDialog.Builder(this);
		}
		alert.setTitle(resources.getString(R.string.please_rate));
		alert.setIcon(R.drawable.ic_launcher);
		alert.setMessage(resources.getString(R.string.hello_rate));
		alert.setPositiveButton(resources.getString(R.string.yes_why),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int whichButton) {
						// Opens the app's own store listing, built from the package name.
						String url = "market://details?id=" + getPackageName()
								+ "&hl=en";
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						try {
							startActivity(i);
						} catch (ActivityNotFoundException e) {
							// Without a store app nothing opens.
						}
						// After "yes", the counter would have to climb about a billion launches to
						// reach 5 again.
						PreferenceManager.getDefaultSharedPreferences(
								AndroidLauncher.this).edit()
								.putInt("prefRateCounter", -1000000000).commit();
					}
				});
		alert.setNegativeButton(resources.getString(R.string.no_later),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int whichButton) {
						// After "later", the counter starts over at 0, so the dialog returns on
						// the sixth launch after this.
						PreferenceManager.getDefaultSharedPreferences(
								AndroidLauncher.this).edit()
								.putInt("prefRateCounter", 0).commit();
					}
				});

		alert.show();

	}

	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, so that case counts as
		// offline.
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			// There are no active networks.
			return false;
		} else {
			return ni.isConnected();
		}
	}

	/**
	 * Prompt facebook like.
	 */
	private void promptFacebookLike() {
		fbLikeCounter = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("prefFBLikeCounter", 0);
		// Follows the same counter scheme as promptRate, but with a threshold of 6, so the first
		// ask comes on the seventh connected launch.
		if (fbLikeCounter >= 6 && isNetworkConnected()) {
			showFacebookDialog();
		} else {
			PreferenceManager.getDefaultSharedPreferences(this).edit()
					.putInt("prefFBLikeCounter", ++fbLikeCounter).commit();
		}
	}

	/**
	 * Show facebook dialog.
	 */
	private void showFacebookDialog() {
		final Builder alert;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			alert = new AlertDialog.Builder(this, R.style.MyDialogTheme);
		} else {
			alert = new AlertDialog.Builder(this);
		}
		alert.setTitle("Facebook like");
		alert.setMessage("Like us on facebook to receive top games");
		alert.setIcon(R.drawable.fb);
		alert.setPositiveButton(resources.getString(R.string.yes_why),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int whichButton) {
						String url = "https://www.facebook.com/example";
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
						// As with the rate prompt, the large negative value keeps this dialog from
						// returning.
						PreferenceManager.getDefaultSharedPreferences(
								AndroidLauncher.this).edit()
								.putInt("prefFBLikeCounter", -1000000000)
								.commit();
					}
				});
		alert.setNegativeButton(resources.getString(R.string.no_later),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int whichButton) {
						PreferenceManager.getDefaultSharedPreferences(
								AndroidLauncher.this).edit()
								.putInt("prefFBLikeCounter", 0).commit();
					}
				});
		alert.show();
	}

	/**
	 * Prompt twitter follow.
	 */
	private void promptTwitterFollow() {
		twitterCounter = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("prefTwitterCounter", 0);
		// Uses the same scheme with a threshold of 16, so the first ask comes on the seventeenth
		// launch.
		if (twitterCounter >= 16 && isNetworkConnected()) {
			showTwitterDialog();
		} else {
			PreferenceManager.getDefaultSharedPreferences(this).edit()
					.putInt("prefTwitterCounter", ++twitterCounter).commit();
		}
	}

	/**
	 * Show twitter dialog.
	 */
	private void showTwitterDialog() {
		final Builder alert;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			alert = new AlertDialog.Builder(this, R.style.MyDialogTheme);
		} else {
			alert = new AlertDialog.Builder(this);
		}
		alert.setTitle("Twitter");
		alert.setMessage("Follow us on twitter");
		alert.setIcon(R.drawable.t);
		alert.setPositiveButton(resources.getString(R.string.yes_why),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int whichButton) {

						String url = "https://twitter.com/example";
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
						PreferenceManager.getDefaultSharedPreferences(
								AndroidLauncher.this).edit()
								.putInt("prefTwitterCounter", -1000000000)
								.commit();

					}
				});
		alert.setNegativeButton(resources.getString(R.string.no_later),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int whichButton) {
						PreferenceManager.getDefaultSharedPreferences(
								AndroidLauncher.this).edit()
								.putInt("prefTwitterCounter", 0).commit();
					}
				});

		alert.show();
	}



	@Override
	public void showMenuInterstitial() {
		try {
			// The game may call this from its render thread, while ad views must be touched on the
			// UI thread, hence runOnUiThread.
			AndroidLauncher.this.runOnUiThread(new Runnable() {
				public void run() {
					// Nothing is shown while the ad is still loading or after its load failed.
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showShareInterstitial() {
		try {
			// Behaves the same as showMenuInterstitial.
			AndroidLauncher.this.runOnUiThread(new Runnable() {
				public void run() {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maybe install shortcut.
	 */
	private void maybeInstallShortcut() {
		if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
				"prefInstallShortcut", true)) {
			installShortcut();
		}
	}

	/**
	 * Install shortcut.
	 */
	public void installShortcut() {
		// Install shortcut
		Intent shortcutIntent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");

		// The "duplicate" extra set to false asks the launcher not to add a second icon if one
		// already exists.
		shortcutIntent.putExtra("duplicate", false);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));
		Parcelable icon = Intent.ShortcutIconResource.fromContext(
				getApplicationContext(), R.drawable.ic_launcher);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		// The shortcut starts this activity again.
		Intent launchIntent = new Intent(getApplicationContext(),
				AndroidLauncher.class);

		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
		sendBroadcast(shortcutIntent);

		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext()).edit();
		editor.putBoolean("prefInstallShortcut", false);
		editor.commit();
	}

	/**
	 * Ensure evening alarm.
	 */
	private void ensureEveningAlarm() {
		try {
			boolean exists = false;

			AlarmDBHelper alarmHelper = new AlarmDBHelper(
					this);
			List<AlarmModel> alarms = alarmHelper.getAlarms();

			if (alarms != null) {
				for (AlarmModel alarm : alarms) {
					// Any enabled alarm whose name contains this substring counts, including the
					// "EveningBrief0432" alarm created below. So after the first run, later
					// launches find it and add nothing.
					if (alarm.name.contains("Brief0432") && alarm.isEnabled) {
						exists = true;
					}
				}
			}

			if (!exists) {
				AlarmModel newAlarm = new AlarmModel();
				newAlarm.timeMinute = 0;
				newAlarm.timeHour = 19;
				newAlarm.name = "EveningBrief0432";
				newAlarm.repeatWeekly = true;
				// Days are indexed 0 to 6, with 1 and 4 left off.
				newAlarm.setRepeatingDay(0, true);
				newAlarm.setRepeatingDay(1, false);
				newAlarm.setRepeatingDay(2, true);
				newAlarm.setRepeatingDay(3, true);
				newAlarm.setRepeatingDay(4, false);
				newAlarm.setRepeatingDay(5, true);
				newAlarm.setRepeatingDay(6, true);
				newAlarm.isEnabled = true;

				// The new alarm is stored between cancelAlarms and setAlarms. Exceptions from any
				// of these steps are swallowed, so a database failure only skips the alarm.
				AlarmManagerHelper.cancelAlarms(this);
				alarmHelper.createAlarm(newAlarm);
				AlarmManagerHelper.setAlarms(this);
			}
		} catch (Exception e) {
		}
	}

	
	@Override
	public void openScoresScreen() {
		try {
			// Opens the scores screen.
			AndroidLauncher.this.runOnUiThread(new StartGmsActivityRunnable(this));
		} catch (Exception e) {
		}
	}

	public int getPreferenceInt(String key) {

		int value = 0;
		try {
			// A fresh EncryptedPreferences is built on each call and replaces the prefs field. A
			// missing key or non-numeric text makes parsing throw, and the method returns 0.
			prefs = new EncryptedPreferences(getApplicationContext(), "besiPreferences",
					"YOUR_PREFERENCES_SECRET_KEY", true);
			value = Integer.parseInt(prefs.getString(key));
		} catch (Exception e) {
		}
		return value;
	}

	@Override
	public int getBestScore() {

		int bestScore = 0;
		try {
			prefs = new EncryptedPreferences(getApplicationContext(), "besiPreferences",
					"YOUR_PREFERENCES_SECRET_KEY", true);
			List<Integer> scores = new ArrayList<Integer>();
			for (int i = 0; i < GameSongs.songNames.length; i++) {
				// Every song key must parse. One missing or non-numeric entry throws and leaves
				// bestScore at 0, even if the other entries hold scores.
				scores.add(Integer.parseInt(prefs.getString(GameSongs.songNames[i])));
			}

			// This is the highest stored score across all songs; for example, 3, 7 and 2 give 7.
			// An empty key list makes max throw, leaving 0.
			bestScore = Collections.max(scores);
		} catch (Exception e) {
		}

		return bestScore;

	}

	@Override
	public void saveScore(String title, int score) {

		try {
			// getPreferenceInt below reassigns prefs to an instance built with the same arguments,
			// and putValue writes through that one.
			prefs = new EncryptedPreferences(getApplicationContext(), "besiPreferences",
					"YOUR_PREFERENCES_SECRET_KEY", true);

			// A missing or unreadable entry reads as 0, so scores of 0 or below are never stored.
			int previousScore = getPreferenceInt(title);

			// Only store the new score if it is higher than the stored one
			if (previousScore < score) {
				// The score is stored as a decimal string, matching what getPreferenceInt parses.
				prefs.putValue(title, Integer.toString(score));
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public String getSongName() {
		// This is null until a song comes back from GameSongs, and again after clearSongName.
		return songName;
	}



	@Override
	public void openSongList() {
		Intent songs = new Intent(this, GameSongs.class);
		// Request code 1 is the one onActivityResult checks for to read the chosen song.
		startActivityForResult(songs, 1);
	}
	
	@Override
	public void clearSongName() {
		// Clears the chosen song, so getSongName returns null until another is picked.
		songName = null;
	}
	
	@Override
	public void confirmQuit() {
			// Asks whether to quit.
			runOnUiThread(new QuitDialogRunnable(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed result leaves songName as it was. A result without the "songName"
		// extra is ignored too.
		if (resultCode == RESULT_OK) {
			if (requestCode == 1) {
				if (data.hasExtra("songName")) {
					songName = data.getExtras().getString(
							"songName");
				}
			}
		}
	}
}
