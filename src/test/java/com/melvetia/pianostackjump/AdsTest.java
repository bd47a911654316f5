package com.melvetia.pianostackjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Ads on the song list and the scores screen: native ads, their retries and banner fallback, the "fromNoti" interstitial. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/** Sets the active network: CONNECTED, CONNECTING, or null for none. */
	private void network(DetailedState state) {
		// CONNECTING yields State.CONNECTING, which isConnected() reports as false; null leaves no
		// active network.
		NetworkInfo info = state == null ? null : ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0,
				true, state == DetailedState.CONNECTED ? NetworkInfo.State.CONNECTED : NetworkInfo.State.CONNECTING);
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
	}

	private static void seconds(int s) {
		// Advances the main looper clock by whole seconds; the ad loads and retries tested here
		// settle in one-second steps.
		ShadowLooper.idleMainLooper(s, TimeUnit.SECONDS);
	}

	private static GameSongs songList(boolean fromNoti) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameSongs.class);
		if (fromNoti) intent.putExtra("fromNoti", true);
		// setup() runs create, start and resume, so the ad loads are already out before the first
		// seconds() call.
		return Robolectric.buildActivity(GameSongs.class, intent).setup().get();
	}

	/** The one view the placeholder holds, checked visible. */
	private static View shownAd(FrameLayout placeholder) {
		assertEquals(View.VISIBLE, placeholder.getVisibility());
		assertEquals(1, placeholder.getChildCount());
		return placeholder.getChildAt(0);
	}

	private static String text(View ad, int id) {
		return ((TextView) ad.findViewById(id)).getText().toString();
	}

	@Test
	public void appInstallAdFillsEachScreenOnline() {
		network(DetailedState.CONNECTED);
		GameSongs songs = songList(false);
		GMSActivity scores = Robolectric.buildActivity(GMSActivity.class).setup().get();
		// Nothing is placed before the looper runs.
		assertEquals(0, songs.adPlaceholder.getChildCount());
		assertEquals(0, scores.adPlaceholder.getChildCount());

		seconds(1);
		for (FrameLayout placeholder : new FrameLayout[] {songs.adPlaceholder, scores.adPlaceholder}) {
			NativeAppInstallAdView ad = (NativeAppInstallAdView) shownAd(placeholder);
			assertFalse(text(ad, R.id.appinstall_headline).isEmpty());
			assertFalse(text(ad, R.id.appinstall_call_to_action).isEmpty());
			assertSame(ad.findViewById(R.id.appinstall_headline), ad.getHeadlineView());
		}
		// A fill on the first try leaves the counter at 0.
		assertEquals(0, songs.adRetryStep);
		assertEquals(0, scores.adRetryStep);
	}

	@Test
	public void songListRetriesOfflineAndStepsWhenTheNetworkReturns() {
		network(null);
		GameSongs songs = songList(false);
		seconds(3);
		// Offline every failure retries the app-install ad and leaves the counter alone.
		assertEquals(View.GONE, songs.adPlaceholder.getVisibility());
		assertEquals(0, songs.adPlaceholder.getChildCount());
		assertEquals(0, songs.adRetryStep);

		// The request out now was sent offline; its failure comes back online and steps on.
		network(DetailedState.CONNECTED);
		seconds(1);
		assertEquals(1, songs.adRetryStep);
		// One more second for the content ad now asked for.
		seconds(1);
		NativeContentAdView ad = (NativeContentAdView) shownAd(songs.adPlaceholder);
		assertFalse(text(ad, R.id.contentad_headline).isEmpty());
		assertFalse(text(ad, R.id.contentad_advertiser).isEmpty());
	}

	@Test
	public void songListFallsBackToBannerAndBack() {
		network(null);
		GameSongs songs = songList(false);
		songs.adRetryStep = 4; // as four failed native loads leave it
		network(DetailedState.CONNECTED);
		seconds(2);
		assertEquals(4, songs.adRetryStep);
		assertSame(songs.adView, shownAd(songs.adPlaceholder));

		// Offline the banner retries once, then hands back to native ads, whose failure hides the slot.
		network(null);
		// Reloading the banner offline makes it fail.
		songs.loadBannerAd();
		seconds(1);
		assertEquals(5, songs.adRetryStep);
		seconds(1);
		assertEquals(0, songs.adRetryStep);
		assertEquals(View.VISIBLE, songs.adPlaceholder.getVisibility());
		seconds(1);
		assertEquals(View.GONE, songs.adPlaceholder.getVisibility());
		assertEquals(0, songs.adRetryStep);
	}

	@Test
	public void scoresScreenRotatesFormatsThenBannerWhileNoAdFills() {
		// A network still connecting counts as available for the screen but fills no ad.
		network(DetailedState.CONNECTING);
		GMSActivity scores = Robolectric.buildActivity(GMSActivity.class).setup().get();
		// The counter after each second while nothing fills: the native formats step it 1 to 4, it
		// stays at 4 for one more failure, then goes to 5, wraps to 0 and goes round again.
		int[] expected = {1, 2, 3, 4, 4, 5, 0, 1, 2, 3, 4, 4};
		for (int i = 0; i < expected.length; i++) {
			seconds(1);
			assertEquals("second " + (i + 1), expected[i], scores.adRetryStep);
			assertEquals(View.GONE, scores.adPlaceholder.getVisibility());
			// adView exists from the fifth second on and is kept after the wrap.
			assertEquals(i >= 4, scores.adView != null);
		}
		network(DetailedState.CONNECTED);
		seconds(2);
		// The banner fills and the counter stays at 5.
		assertEquals(5, scores.adRetryStep);
		assertSame(scores.adView, shownAd(scores.adPlaceholder));

		// The first failure steps to a content ad, which fills once connected.
		network(DetailedState.CONNECTING);
		// A new screen starts again from 0.
		scores = Robolectric.buildActivity(GMSActivity.class).setup().get();
		network(DetailedState.CONNECTED);
		seconds(2);
		assertEquals(1, scores.adRetryStep);
		assertTrue(shownAd(scores.adPlaceholder) instanceof NativeContentAdView);
	}

	@Test
	public void interstitialMayShowOnlyWhenOpenedFromNotification() {
		network(DetailedState.CONNECTED);
		// Opened normally, none of ten loads is shown.
		assertEquals(0, shownInterstitials(songList(false), 10));
		int shown = shownInterstitials(songList(true), 30);
		// A coin flip per load: both outcomes turn up in 30 loads.
		assertTrue(shown > 0 && shown < 30);
	}

	/** Loads the song list's interstitial again and again; counts the loads that were shown at once. */
	private static int shownInterstitials(GameSongs songs, int loads) {
		int shown = 0;
		for (int i = 0; i < loads; i++) {
			// The first load was started by onCreate.
			if (i > 0) songs.interstitialAd.loadAd(new AdRequest.Builder().build());
			seconds(1);
			// A load counts as shown when the ad no longer reports loaded after its second.
			if (!songs.interstitialAd.isLoaded()) shown++;
		}
		return shown;
	}
}
