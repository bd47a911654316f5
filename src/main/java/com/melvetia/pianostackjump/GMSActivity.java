/*
 * Shows the Play Games services screen. It displays the player's best score, switches between
 * sign-in and sign-out bars, opens the leaderboards and achievements screens, and carries a native
 * ad and an interstitial ad. onCreate wires the views, applies the day or night colours, reads
 * stored scores and achievement flags, then routes to onSignInSucceeded or onSignInFailed
 * depending on isSignedIn. On success, submitScores unlocks achievements from the flags read by
 * loadPreferences and uploads the overall and per-song scores. Scores are kept in an
 * EncryptedPreferences store as decimal strings keyed by song name, and any read failure turns
 * into 0.
 */
package com.melvetia.pianostackjump;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.example.games.basegameutils.BaseGameActivity;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Inherits isSignedIn, getApiClient, beginUserInitiatedSignIn and signOut from BaseGameActivity,
 * and overrides onSignInSucceeded and onSignInFailed to update the screen.
 */
public class GMSActivity extends BaseGameActivity implements View.OnClickListener {

    ImageButton backButton;
    /**
     * Replaced by a fresh instance on every call to loadHighScore or getSongHighScore, so it only
     * holds the most recently opened store.
     */
    EncryptedPreferences scorePrefs;


    /**
     * Request codes for startActivityForResult. The leaderboards and achievements screens are both
     * started with 5001.
     */
    final int signInRequestCode = 5000;
    final int leaderboardRequestCode = 5001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content, so these two calls
        // have to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag hides the status bar for this activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gms);


        resources = getResources();
        leaderboardsButton = findViewById(R.id.leaderboards);
        achievementsButton = findViewById(R.id.achievements);


        backButton = findViewById(R.id.back);

        // Cuts a 142 by 89 pixel region starting at (429, 299) out of a sprite sheet asset to use
        // as the back arrow.
        backButton.setImageDrawable(new BitmapDrawable(getResources(), loadCroppedBitmap("items2.png", 429, 299, 142, 89)));
        highScoreView = findViewById(R.id.highScore);
        // highScore must be loaded before onSignInSucceeded() can run, because submitScores() sends
        // this value to the overall leaderboard.
        highScore = loadHighScore();
        // For example, a best score of 1234567 shows as the best_score text followed by ":
        // 1,234,567".
        highScoreView.setText(formatHighScore(highScore));

        greetingView = findViewById(R.id.hello);

        findViewById(R.id.sign_in_button).setOnClickListener(this);
        findViewById(R.id.sign_out_button).setOnClickListener(this);
        findViewById(R.id.iV).setOnClickListener(this);

        rootLayout = findViewById(R.id.parentLayout);
        // Day mode is the default, because a missing "IsDay" key reads as true. In night mode the
        // background and score colour set by the layout are kept, and only the greeting colour
        // changes.
        settings = getSharedPreferences("com.melvetia.pianostackjump.settings.prefs", MODE_PRIVATE);
        if (settings.getBoolean("IsDay", true)) {
            //DAY Mode
            rootLayout.setBackgroundColor(Color.parseColor("#EAFFFF"));
            greetingView.setTextColor(Color.parseColor("#7a7878"));
            highScoreView.setTextColor(Color.BLACK);

        } else {
            //NIGHT Mode
            greetingView.setTextColor(Color.parseColor("#9f9d9d"));

        }
        backButton.setOnClickListener(this);
        leaderboardsButton.setOnClickListener(this);
        achievementsButton.setOnClickListener(this);

        signInBar = findViewById(R.id.sign_in_bar);
        signOutBar = findViewById(R.id.sign_out_bar);

        // Package-visible, like the other ad fields, so code holding this activity can read and
        // change it.
        adRetryStep = 0;


        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        // Requests only app-install native ads; content ads are turned off here.
        loadNativeAds(true, false);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID1);
        // Loads the interstitial early so it may already be ready when the back key calls
        // showInterstitial.
        interstitialAd.loadAd(new AdRequest.Builder().build());


        // This must run before the sign-in check below, because onSignInSucceeded() calls
        // submitScores(), which reads the achievement flags set here.
        loadPreferences();

        // If the games client is already connected, the signed-in bar and score upload happen at
        // once instead of waiting for a callback.
        if (isSignedIn()) {
            onSignInSucceeded();
        } else {
            onSignInFailed();
        }

        // Reads the default preferences, which are separate from the settings file above.
        // Keep-screen-on defaults to true.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        boolean keepScreenOn = sharedPref.getBoolean("prefKeepScreenOn", true);
        if (keepScreenOn) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    /**
     * The pattern groups digits by thousands using the default locale's separator. If formatting
     * throws, the raw number is appended instead, so a label is still returned.
     */
    public String formatHighScore(int score) {
        String text = null;
        try {
            text = resources.getString(R.string.best_score) + ": "
                    + new DecimalFormat("#,###,###").format(score);
        } catch (Exception e) {
            text = resources.getString(R.string.best_score) + ": " + score;
        }
        return text;
    }

    RelativeLayout rootLayout;

    SharedPreferences settings;
    FrameLayout adPlaceholder;

    AdLoader adLoader;
    AdView adView;

    int adRetryStep;

    /**
     * Picks which store listing the iV image opens. It starts at 1, which selects the first case
     * of the switch in onClick.
     */
    int app_index = 1;

    /**
     * All false until loadPreferences reads them; submitScores unlocks one achievement per true
     * flag.
     */
    private boolean survivorUnlocked,isTenCombo,isCompleteSong,isCompleteTwoSongs,isCompleteThreeSong;

    Button leaderboardsButton, achievementsButton;
    TextView highScoreView;
    LinearLayout signInBar;
    LinearLayout signOutBar;
    TextView greetingView;
    Resources resources;
    /**
     * highScore is replaced in onCreate by loadHighScore and later uploaded as the overall score.
     */
    int highScore = 0, myRank = 0;

    // Best score over all songs, or 0 when the scores can't be read.
    public int loadHighScore() {
        try {
            // Opens the same store and key that getSongHighScore and loadPreferences use.
            scorePrefs = new EncryptedPreferences(getApplicationContext(), "besiPreferences", "YOUR_PREFERENCES_SECRET_KEY", true);
            List<Integer> scores = new ArrayList<>();

            for (int i = 0; i < GameSongs.songNames.length; i++) {
                // Every song must have a parseable stored value. One missing or non-numeric entry
                // throws, and the whole result becomes 0 even if other songs have scores. With
                // stored "120", "450" and "90", the maximum is 450.
                scores.add(Integer.parseInt(scorePrefs.getString(GameSongs.songNames[i])));
            }
            // If songNames were empty, Collections.max would throw on the empty list, which also
            // gives 0.
            return Collections.max(scores);
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Decodes the whole asset, then copies the requested rectangle into a new bitmap. Returns null
     * when the asset can't be opened or read.
     */
    private Bitmap loadCroppedBitmap(String bitmapName, int x, int y, int w, int h) {
        Bitmap b = null;
        InputStream is = null;
        try {
            is = getAssets().open(bitmapName);
            b = Bitmap.createBitmap(BitmapFactory.decodeStream(is), x, y, w, h, null, false);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally on both paths, and a failure to close is ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return b;
    }

    private void showInterstitial() {
        // Shows nothing and queues nothing when the ad hasn't finished loading.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    private static final String AD_UNIT_ID1 = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    private InterstitialAd interstitialAd;


    @Override
    @SuppressLint("NewApi")
    public void onClick(View view) {
        // Buttons held in fields are matched by identity; the other views are matched by id.
        if (view == leaderboardsButton) {
            if (isSignedIn()) {
                startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()), leaderboardRequestCode);
            } else {
                showAlert(getString(R.string.leaderboards_not_available));
            }
        } else if (view == achievementsButton) {
            if (isSignedIn()) {
                // Uses the same request code as the leaderboards screen.
                startActivityForResult(Games.Achievements.getAchievementsIntent(getApiClient()), leaderboardRequestCode);
            } else {
                showAlert(getString(R.string.achievements_not_available));
            }
        } else if (view.getId() == R.id.iV) {

            String s = "com.melvetia.holybiblekjv";
            // Any value outside 1 to 7 keeps the default package assigned above.
            switch (app_index) {
                case 1:
                    s = "com.melvetia.holybiblekjv";
                    break;
                case 2:
                    s = "com.melvetia.bibleoffline";
                    break;
                case 3:
                    s = "com.melvetia.holybibleoffline";
                    break;
                case 4:
                    s = "com.ngg.killervoicerecorderfree";
                    break;
                case 5:
                    s = "com.melvetia.alikoto";
                    break;
                case 6:
                    s = "com.melvetia.alikoto";
                    break;
                case 7:
                    s = "com.nojoke.truecallerplussmstalker";
                    break;
            }
            // Opens the listing with ACTION_VIEW, so whichever installed app handles the URI, a
            // store app or a browser, receives it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + s)));
        } else if (view.getId() == R.id.sign_in_button) {
            // The outcome arrives later through onSignInSucceeded or onSignInFailed.
            beginUserInitiatedSignIn();
        } else if (view.getId() == R.id.sign_out_button) {
            // After sign-out the bars are switched here as in onSignInFailed(), so the screen updates
            // without waiting for a callback.
            signOut();
            greetingView.setText(getString(R.string.signed_out_greeting));
            signInBar.setVisibility(View.VISIBLE);
            signOutBar.setVisibility(View.GONE);
        } else if (view == backButton) {
            finish();
        }
    }


    @Override
    public void onSignInFailed() {
        greetingView.setText(getString(R.string.signed_out_greeting));
        signInBar.setVisibility(View.VISIBLE);
        signOutBar.setVisibility(View.GONE);
    }

    @Override
    public void onSignInSucceeded() {
        signInBar.setVisibility(View.GONE);
        signOutBar.setVisibility(View.VISIBLE);

        // The current player can be null, and then the greeting reads just "Hello, ".
        Player p = Games.Players.getCurrentPlayer(getApiClient());
        String playerName = p == null ? "" : p.getDisplayName();
        greetingView.setText("Hello, " + playerName);


        // Runs on every successful sign-in, including the check in onCreate, so the same scores
        // can be uploaded many times.
        submitScores();

        Toast.makeText(this, getString(R.string.your_progress_will_be_uploaded), Toast.LENGTH_LONG).show();
    }

    /**
     * Fills the five achievement flags. Survivor comes from the default preferences and the rest
     * come from the settings file. Any exception leaves the flags that weren't reached yet at
     * false.
     */
    void loadPreferences() {

        try {
            EncryptedPreferences preferences = new EncryptedPreferences(getApplicationContext(), "besiPreferences", "YOUR_PREFERENCES_SECRET_KEY", true);
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);



            // A missing "isFirstTime" key reads as true, so survivor is unlocked only once that
            // key has been stored as false.
            if (!sharedPrefs.getBoolean("isFirstTime", true)) {
                survivorUnlocked = true;
            }
            // This relies on onCreate assigning settings first. If it were still null, the
            // exception would be swallowed and every later flag would stay false.
            isTenCombo = settings.getBoolean("IsTenCombo",false);
            isCompleteSong = settings.getBoolean("IsCompleteSong",false);
            isCompleteTwoSongs = settings.getBoolean("IsCompleteTwoSongs",false);
            isCompleteThreeSong = settings.getBoolean("IsCompleteThreeSongs",false);

        } catch (Exception e) {

        }

    }

    // Unlocks earned achievements and submits the overall and per-song high scores.
    void submitScores() {

        // Unlock calls are made only for flags that are true; false flags send nothing.
        if (survivorUnlocked) {
            Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_survivor));

        }
        if (isTenCombo) {
            Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_fast_fingers));
        }
        if (isCompleteSong) {
            Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_hero));
        }
        if (isCompleteTwoSongs) {
            Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_veteran));
        }
        if (isCompleteThreeSong) {
            Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_king));
        }
        // The overall leaderboard gets the maximum computed in onCreate, which is 0 if any song's
        // score couldn't be read.
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_high_score), highScore);
        // Each leaderboard is tied to a fixed index into GameSongs.songNames, indexes 0 to 38. So
        // songNames needs at least 39 entries, in the same order as these leaderboards. An
        // unreadable song score is sent as 0.
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_ode_to_joy), getSongHighScore(GameSongs.songNames[0]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_fur_elise__beethoven), getSongHighScore(GameSongs.songNames[1]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_jingle_bells), getSongHighScore(GameSongs.songNames[2]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_twinkle_twinkle_little_star), getSongHighScore(GameSongs.songNames[3]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_if_i_were_a_boy__beyonce), getSongHighScore(GameSongs.songNames[4]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_my_heart_will_go_on__celine_dion), getSongHighScore(GameSongs.songNames[5]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_silent_night__josef_mohr), getSongHighScore(GameSongs.songNames[6]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_careless_whisper), getSongHighScore(GameSongs.songNames[7]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_happy_birthday), getSongHighScore(GameSongs.songNames[8]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_brother_john), getSongHighScore(GameSongs.songNames[9]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_we_wish_you_a_merry_christmas), getSongHighScore(GameSongs.songNames[10]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_mexican_hat_dance), getSongHighScore(GameSongs.songNames[11]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_all_of_me__john_legend), getSongHighScore(GameSongs.songNames[12]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_minuet__boccherini), getSongHighScore(GameSongs.songNames[13]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_spring__vivaldi), getSongHighScore(GameSongs.songNames[14]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_aura_lee), getSongHighScore(GameSongs.songNames[15]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_la_bamba), getSongHighScore(GameSongs.songNames[16]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_waka_waka__shakira), getSongHighScore(GameSongs.songNames[17]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_see_you_again__wiz_khalifa_ft_charlie_puth), getSongHighScore(GameSongs.songNames[18]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_my_fifth), getSongHighScore(GameSongs.songNames[19]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_numb__linking_park), getSongHighScore(GameSongs.songNames[20]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_la_la_la__naughty_boy_ft_smith), getSongHighScore(GameSongs.songNames[21]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_what_a_wonderful_world), getSongHighScore(GameSongs.songNames[22]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_and_i_love_her__the_beatles), getSongHighScore(GameSongs.songNames[23]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_auld_lang_syne), getSongHighScore(GameSongs.songNames[24]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_ave_maria), getSongHighScore(GameSongs.songNames[25]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_away_in_a_manger), getSongHighScore(GameSongs.songNames[26]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_broken_angel__arash_ft_helena), getSongHighScore(GameSongs.songNames[27]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_cant_help_falling_in_love_with_you), getSongHighScore(GameSongs.songNames[28]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_good_king), getSongHighScore(GameSongs.songNames[29]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_every_breath_you_take__the_police), getSongHighScore(GameSongs.songNames[30]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_youre_beautiful__james_blunt), getSongHighScore(GameSongs.songNames[31]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_santa_claus_is_coming_to_town), getSongHighScore(GameSongs.songNames[32]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_faded__alan_walker), getSongHighScore(GameSongs.songNames[33]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_happy__pharell_williams), getSongHighScore(GameSongs.songNames[34]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_harry_porter__theme_song), getSongHighScore(GameSongs.songNames[35]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_hickory_dickory_dock), getSongHighScore(GameSongs.songNames[36]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_in_the_hall_of_the_mountain_king), getSongHighScore(GameSongs.songNames[37]));
        Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_let_her_go__passenger), getSongHighScore(GameSongs.songNames[38]));

    }

    // Back key: shows the interstitial about one time in four, then closes the screen.
    @Override
    @SuppressLint("NewApi")
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // nextInt(4) returns 0 to 3, so the ad is attempted with a chance of one in four, and
            // only if already loaded.
            if (new Random().nextInt(4) == 0) showInterstitial();
            finish();
        }
        // The key event still goes to the superclass after finish has been requested.
        return super.onKeyDown(keyCode, event);

    }


    /**
     * Returns the stored score for one song name, or 0 if the store can't be opened, the key is
     * missing, or the value isn't an integer. A stored "300" gives 300.
     */
    public int getSongHighScore(String songName) {
        int hiScore = 0;
        try {
            scorePrefs = new EncryptedPreferences(getApplicationContext(), "besiPreferences", "YOUR_PREFERENCES_SECRET_KEY", true);
            hiScore = Integer.parseInt(scorePrefs.getString(songName));

        } catch (Exception e) {

        }
        return hiScore;
    }


    /**
     * True while a network is connected or still connecting. False when there is no active
     * network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Fills an app-install native ad view. It first registers each asset view with the ad view,
     * then sets the texts and images, and registers the ad last with setNativeAd. The headline,
     * body, call to action and icon are always filled.
     */
    static void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
                                          NativeAppInstallAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView
                .setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd
                .getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon()
                .getDrawable());

        // Gives the call-to-action button a fixed light blue background on every ad.
        adView.getCallToActionView().setBackgroundColor(Color.parseColor("#70e2fe"));

        // Price, store and rating may be missing, so they are checked before display.
        if (nativeAppInstallAd.getPrice() == null) {
            // INVISIBLE rather than GONE, so the missing field keeps its space and the layout
            // doesn't shift between ads.
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Fills a content ad view with the assets of the given ad.
     */
    static void populateContentAdView(NativeContentAd nativeContentAd,
                                       NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        // Only the first image is shown. An empty list leaves the image view as it was.
        List<NativeAd.Image> images = nativeContentAd.getImages();

        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAd.Image logoImage = nativeContentAd.getLogo();

        // With no logo the view is hidden but keeps its space, the same way as the optional
        // app-install fields.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Registering the ad last binds it to the asset views registered above.
        adView.setNativeAd(nativeContentAd);
    }


    /**
     * Builds an AdLoader for the chosen native formats, and each listener gets this activity. The
     * same GmsBannerAdListener is attached whichever formats are requested.
     */
    void loadNativeAds(boolean load_appInstallAd, boolean load_contentAd) {
        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");
        if (load_appInstallAd) {
            builder.forAppInstallAd(new AppInstallAdListener2(this));
        }

        if (load_contentAd) {
            builder.forContentAd(new ContentAdListener2(this));
        }

        adLoader = builder.withAdListener(new GmsBannerAdListener(this)).build();
        // Starts the request. The results come back through the listeners given to the builder.
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Inflates a banner AdView with no parent, so this method doesn't add it to any layout. It
     * starts loading it and attaches GmsFallbackAdListener after the load call.
     */
    final void loadAdView() {
        adView = (AdView) getLayoutInflater().inflate(R.layout.ad_adview, null);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new GmsFallbackAdListener(this));
    }
}
