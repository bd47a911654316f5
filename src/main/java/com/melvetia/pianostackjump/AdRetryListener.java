package com.melvetia.pianostackjump;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Native ad listener that hides the slot on failure and steps through retry formats using
 * adRetryStep as a counter.
 */
class AdRetryListener extends AdListener 
{
	final GameSongs songs;
	AdRetryListener(GameSongs parent)
	{
		songs=parent;
	}
	
	@Override
	public void onAdLoaded()
	{
		super.onAdLoaded();
	
		songs.adPlaceholder.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onAdClosed()
	{
		super.onAdClosed();
		// Closing an ad immediately requests a fresh one.
		songs.adLoader.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public void onAdFailedToLoad(int _error)
	{
		// Hidden until some later load succeeds, so an empty slot never shows.
		songs.adPlaceholder.setVisibility(View.GONE);
		
		// Offline failures retry the first native format without advancing the counter.
		if(!songs.isConnected())
		{
			songs.loadNativeAds(true,false);
		}
		
		// Alternates between the native ad formats, then falls back to a banner
		else
		{
			// Sequence by index: 0 second format, 1 first, 2 second, 3 first, 4 banner; each
			// native step adds one, so 0 reaches 4 after four failures.
			if(songs.adRetryStep==0)
			{
				songs.loadNativeAds(false, true);
				songs.adRetryStep++;
			}
			
			else if(songs.adRetryStep==1 || songs.adRetryStep==3)
			{
				songs.loadNativeAds(true, false);
				songs.adRetryStep++;
			}
			
			else if(songs.adRetryStep==2)
			{
				songs.loadNativeAds(false, true);
				songs.adRetryStep++;
			}
		
			else if(songs.adRetryStep==4)
			{
				// adRetryStep is not advanced here; the banner listener carries it on from 4.
				songs.loadBannerAd();
			}
		}

	}
}
