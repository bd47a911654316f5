/*
 * Shows a loaded native app-install ad: inflates the ad_app_install layout, has GMSActivity fill
 * it from the ad, then swaps it into the activity's ad placeholder.
 */
package com.melvetia.pianostackjump;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

class AppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener
{
	final GameSongs songs;
	AppInstallAdListener(GameSongs parent)
	{
		songs=parent;
	}
	@Override                                                         
	public void onAppInstallAdLoaded(NativeAppInstallAd ad) 
	{
    	NativeAppInstallAdView adView = (NativeAppInstallAdView)songs.getLayoutInflater()
        	.inflate(R.layout.ad_app_install, null);
    	
    	GMSActivity.populateAppInstallAdView(ad, adView);
    	// Clearing first keeps only the newest ad in the slot.
    	songs.adPlaceholder.removeAllViews();
    	songs.adPlaceholder.addView(adView);
	}
}
