/*
 * Drives the banner stage of the ad retry cycle through the activity's shared adRetryStep counter,
 * and moves the banner into the placeholder frame once it loads.
 */
package com.melvetia.pianostackjump;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Banner ad listener that retries the banner until adRetryStep reaches 5, then restarts the
 * native cycle.
 */
class BannerAdListener extends AdListener
{
	final GameSongs songs;
	BannerAdListener(GameSongs parent)
	{
		songs=parent;
	}
	
	@Override
	public void onAdClosed()
	{
		super.onAdClosed();
		songs.adView.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public void onAdFailedToLoad(int error)
	{
		super.onAdFailedToLoad(error);
		
		// The banner stage is entered at step 4, so one failure retries and sets 5, and the next
		// failure resets to 0 and restarts with the first native format.
		if(songs.adRetryStep==5)
		{
			songs.adRetryStep=0;
			songs.loadNativeAds(true,false);
		}
		
		
		else
		{
			songs.adView.loadAd(new AdRequest.Builder().build());
			songs.adRetryStep++;
		}

	}
	
	@Override
	public void onAdLoaded()
	{
		super.onAdLoaded();
		FrameLayout frameLayout = songs.findViewById(R.id.fl_adplaceholder);
		frameLayout.removeAllViews();
		frameLayout.addView(songs.adView);
		frameLayout.setVisibility(View.VISIBLE);
	}
}
