/*
 * Shows a searchable list of song titles, each with its best score, and returns the chosen title
 * to the calling activity as a result. The unlock flags are copied from encrypted preferences into
 * boolean fields by readLocks; unlockSong writes one flag, matching the selected title against
 * lockKeys, then rereads every flag and rebuilds the full list. A Tapjoy placement supplies the
 * rewarded video, and its content is requested once the connect callback reaches setupTapjoy.
 * Native ads, a banner and an interstitial are loaded through the ads library, with the listener
 * objects created here receiving their callbacks.
 */
package com.melvetia.pianostackjump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * The song list. A chosen song goes back to AndroidLauncher as the "songName" extra; locked songs
 * are unlocked by watching a rewarded video.
 */
@SuppressWarnings("deprecation")
public class GameSongs extends Activity implements TJGetCurrencyBalanceListener {

	/**
	 * Every title, in the order of the leaderboards in GMSActivity.submitScores. The title is also
	 * the key of the song's best score.
	 */
	public static String[] songNames = { "Ode To Joy - Beethoven", "Fur Elise - Beethoven",
			"Jingle Bells", "Twinkle Twinkle Little Star", "If I were a Boy - Beyonce",
			"My Heart Will Go On - Celine Dion", "Silent Night - Josef Mohr", "Careless Whisper",
			"Happy Birthday", "Brother John", "We Wish You a Merry Christmas", "Mexican Hat Dance",
			"All of Me - John Legend", "Minuet - Boccherini", "Spring - Vivaldi", "Aura Lee",
			"La Bamba", "Waka Waka - Shakira", "See You Again - Wiz Khalifa ft Charlie Puth",
			"My Fifth", "Numb - Linking Park", "La La La - Naughty Boy ft Sam Smith",
			"What a Wonderful World", "And I Love Her - The Beatles", "Auld Lang Syne", "Ave Maria",
			"Away in a Manger", "Broken Angel - Arash ft Helena",
			"Can't Help Falling In Love With You", "Good King",
			"Every Breath You Take - The Police", "You're Beautiful - James Blunt",
			"Santa Claus Is Coming To Town", "Faded - Alan Walker", "Happy - Pharell Williams",
			"Harry Porter - Theme Song", "Hickory Dickory Dock", "In the hall of the mountain king",
			"Let Her Go - Passenger" };

	/**
	 * A title fragment and the key of its unlock flag, as SongListItemClickListener and
	 * SongItemView match them.
	 */
	static final String[][] lockKeys = { { "Silent", "isSilent" }, { "Careless", "isCareless" },
			{ "Away in a Manger", "isAway" }, { "Santa Claus", "isSanta" },
			{ "Faded - Alan Walker", "isFaded" }, { "Hickory", "isHickory" },
			{ "Waka Waka", "isWaka" }, { "See You Again", "isSeeYouAgain" },
			{ "My Fifth", "isMyFifth" }, { "Numb - Linking Park", "isNumb" },
			{ "La Bamba", "isLamba" }, { "What a Wonderful", "isWonderful" },
			{ "If I were a Boy - Beyonce", "isIfIWereABoy" }, { "All of Me", "isAllOfMe" },
			{ "Minuet - Boccherini", "isMinuet" }, { "Spring", "isSpring" },
			{ "Mexican", "isMexican" }, { "Aura Lee", "isAuraLee" },
			{ "Happy Birthday", "isHappyBirthday" }, { "We Wish You", "isWeWishYou" },
			{ "And I Love", "isAndILoveHer" }, { "Ave Maria", "isAveMaria" },
			{ "Broken Angel", "isBrokenAngel" }, { "Can't Help", "isCantHelp" },
			{ "Every Breath", "isEveryBreadth" }, { "You're Beautiful", "isYouBeautiful" },
			{ "Happy - Pharell Williams", "isHappy" },
			{ "Harry Porter - Theme Song", "isHarryPorter" },
			{ "In the hall of the mountain king", "isInTheHall" },
			{ "Let Her Go - Passenger", "isLetHerGo" },
			{ "My Heart Will Go On - Celine Dion", "isMyHeart" },
			{ "Brother John", "isBrotherJohn" } };

	/**
	 * The same list instance is shared with songAdapter, so filterSongs refills it in place and
	 * then notifies the adapter instead of replacing it.
	 */
	List<SongItem> songs = new ArrayList<SongItem>();
	SongAdapter songAdapter;
	/**
	 * Read by unlockSong, so it must hold a title before that method runs; a null value makes
	 * contains throw.
	 */
	String selectedSong;
	Resources resources;
	AutoCompleteTextView searchEdit;

	/**
	 * Unlock flags; true means the song has been unlocked.
	 */
	boolean isSilent, isCareless, isAway, isSanta, isFaded, isHickory, isWaka, isSeeYouAgain,
			isMyFifth, isNumb, isLamba, isWonderful, isIfIWereABoy, isAllOfMe, isMinuet, isSpring,
			isMexican, isAuraLee, isHappyBirthday, isWeWishYou, isAndILoveHer, isAveMaria,
			isBrokenAngel, isCantHelp, isEveryBreath, isYouBeautiful, isHappy, isHarryPorter,
			isInTheHall, isLetHerGo, isMyHeart, isBrotherJohn;

	TJPlacement rewardedVideoAd;
	boolean firstTimeAd;
	boolean awaitingBalance;

	FrameLayout adPlaceholder;
	AdLoader adLoader;
	AdView adView;
	/**
	 * Not changed by the methods here; the ad listeners hold it, and the tests read it as a step
	 * count that rises with failed loads and returns to 0.
	 */
	int adRetryStep;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_songs);
		// Stored before filterSongs runs, since an empty result reads the no-match text from it.
		resources = getResources();

		searchEdit = findViewById(R.id.search_edit);
		searchEdit.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line, songNames));
		searchEdit.setOnItemClickListener(new SearchResultClickListener(this));
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
		searchEdit.setOnKeyListener(new SubmitKeyListener(this));
		findViewById(R.id.submit).setOnClickListener(new SubmitClickListener(this));

		ListView list = findViewById(R.id.song_list);
		// The adapter must exist before filterSongs, which ends by calling notifyDataSetChanged on
		// it.
		songAdapter = new SongAdapter(this, songs);
		list.setAdapter(songAdapter);
		list.setOnItemClickListener(new SongListItemClickListener(this));
		// Flags are read before the first filterSongs call; filtering with an empty string fills
		// the list with every title.
		readLocks();
		filterSongs("");

		// The explanation dialog comes before the first video only.
		firstTimeAd = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
				"isFirstTimeAd", true);
		// The placement and its listener are set up before connecting, because setupTapjoy, run
		// after the connection, requests content from this placement.
		rewardedVideoAd = Tapjoy.getPlacement("UnlockSong");
		rewardedVideoAd.setVideoListener(new TapjoyVideoRewardListener(this));
		Tapjoy.connect(getApplicationContext(), "YOUR_TAPJOY_SDK_KEY",
				new Hashtable<String, Object>(), new TapjoyConnectListener(this));

		adPlaceholder = findViewById(R.id.fl_adplaceholder);
		// The first native request asks for app-install ads only; the tests see content ads only
		// after a failed load.
		loadNativeAds(true, false);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		interstitialAd.setAdListener(new NotificationAdListener(this));
		// The interstitial starts loading at creation; showInterstitialAd later shows it only if
		// this load has finished.
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Builds a new EncryptedPreferences on each call, always with the same store name and key, so
	 * every caller reads and writes the same stored values.
	 */
	EncryptedPreferences preferences() {
		return new EncryptedPreferences(getApplicationContext(), "besiPreferences",
				"YOUR_PREFERENCES_SECRET_KEY", true);
	}

	/**
	 * Each key must equal the second column of lockKeys for its song, since unlockSong writes
	 * through those keys; this is why isEveryBreath is read from "isEveryBreadth".
	 */
	void readLocks() {
		EncryptedPreferences prefs = preferences();
		isSilent = prefs.getBoolean("isSilent");
		isCareless = prefs.getBoolean("isCareless");
		isAway = prefs.getBoolean("isAway");
		isSanta = prefs.getBoolean("isSanta");
		isFaded = prefs.getBoolean("isFaded");
		isHickory = prefs.getBoolean("isHickory");
		isWaka = prefs.getBoolean("isWaka");
		isSeeYouAgain = prefs.getBoolean("isSeeYouAgain");
		isMyFifth = prefs.getBoolean("isMyFifth");
		isNumb = prefs.getBoolean("isNumb");
		isLamba = prefs.getBoolean("isLamba");
		isWonderful = prefs.getBoolean("isWonderful");
		isIfIWereABoy = prefs.getBoolean("isIfIWereABoy");
		isAllOfMe = prefs.getBoolean("isAllOfMe");
		isMinuet = prefs.getBoolean("isMinuet");
		isSpring = prefs.getBoolean("isSpring");
		isMexican = prefs.getBoolean("isMexican");
		isAuraLee = prefs.getBoolean("isAuraLee");
		isHappyBirthday = prefs.getBoolean("isHappyBirthday");
		isWeWishYou = prefs.getBoolean("isWeWishYou");
		isAndILoveHer = prefs.getBoolean("isAndILoveHer");
		isAveMaria = prefs.getBoolean("isAveMaria");
		isBrokenAngel = prefs.getBoolean("isBrokenAngel");
		isCantHelp = prefs.getBoolean("isCantHelp");
		isEveryBreath = prefs.getBoolean("isEveryBreadth");
		isYouBeautiful = prefs.getBoolean("isYouBeautiful");
		isHappy = prefs.getBoolean("isHappy");
		isHarryPorter = prefs.getBoolean("isHarryPorter");
		isInTheHall = prefs.getBoolean("isInTheHall");
		isLetHerGo = prefs.getBoolean("isLetHerGo");
		isMyHeart = prefs.getBoolean("isMyHeart");
		isBrotherJohn = prefs.getBoolean("isBrotherJohn");
	}

	/**
	 * Keeps the titles that contain the text, ignoring case, each with its best score; an empty
	 * text keeps them all.
	 */
	void filterSongs(String text) {
		EncryptedPreferences prefs = preferences();
		songs.clear();
		for (String title : songNames) {
			// Both sides are lower-cased, so "bell" keeps only "Jingle Bells", and an empty text
			// matches every title.
			if (title.toLowerCase().contains(text.toLowerCase())) {
				// The title is the preference key of the song's best score, so scores follow the
				// title text exactly.
				songs.add(new SongItem(this, title, prefs.getString(title)));
			}
		}
		if (songs.isEmpty()) {
			// A filter that matches nothing, such as "zzz", leaves one item holding the no-match
			// text and a null score, so the list is never empty.
			songs.add(new SongItem(this, resources.getString(R.string.no_match), null));
		}
		songAdapter.notifyDataSetChanged();
	}

	void finishWithSong(String title) {
		Intent data = new Intent();
		data.putExtra("songName", title);
		setResult(RESULT_OK, data);
		finish();
	}

	boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		// True only when an active network exists and reports connected; no network, or one still
		// connecting, gives false.
		return ni != null && ni.isConnected();
	}

	/**
	 * Called once Tapjoy has connected.
	 */
	void setupTapjoy() {
		Tapjoy.setEarnedCurrencyListener(new EarnedCurrencyListener(this));
		loadRewardedAd();
	}

	void loadRewardedAd() {
		rewardedVideoAd.requestContent();
	}

	/**
	 * Explains, before the first video, that watching one unlocks the song.
	 */
	void showWatchVideoDialog() {
		// runOnUiThread lets this be called from any thread; the dialog work runs on the UI
		// thread.
		runOnUiThread(new WatchVideoDialogRunnable(this));
	}

	void showNoVideoAdDialog() {
		runOnUiThread(new NoVideoAdDialogRunnable(this));
	}

	/**
	 * Stores the unlock flag of the selected song and shows the list again with its play button.
	 */
	void unlockSong() {
		for (String[] lock : lockKeys) {
			// The first fragment found in the title wins and the loop stops, so the order of
			// lockKeys matters for titles that contain more than one fragment; a title matching
			// none, such as "Ode To Joy - Beethoven", stores nothing, but the list is still
			// rebuilt.
			if (selectedSong.contains(lock[0])) {
				preferences().putValue(lock[1], "true");
				break;
			}
		}
		// The flag fields are copies of the stored values, so they are reread before filtering
		// with an empty string shows the full list again.
		readLocks();
		filterSongs("");
	}

	@Override
	public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
		awaitingBalance = false;
	}

	@Override
	public void onGetCurrencyBalanceResponseFailure(String error) {
	}

	void loadNativeAds(boolean appInstall, boolean content) {
		AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");
		if (appInstall) {
			builder.forAppInstallAd(new AppInstallAdListener(this));
		}
		if (content) {
			builder.forContentAd(new ContentAdListener(this));
		}
		// Every loader gets the retry listener, so each failed load reaches it; each call builds a
		// new loader and replaces adLoader.
		adLoader = builder.withAdListener(new AdRetryListener(this)).build();
		adLoader.loadAd(new AdRequest.Builder().build());
	}

	void loadBannerAd() {
		// The banner is inflated without a parent, and a new one replaces adView on each call; its
		// listener receives the load result.
		adView = (AdView) getLayoutInflater().inflate(R.layout.ad_adview, null);
		adView.setAdListener(new BannerAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());
	}

	void showInterstitialAd() {
		// Nothing happens when the ad has not finished loading; no new load is started here.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
}
