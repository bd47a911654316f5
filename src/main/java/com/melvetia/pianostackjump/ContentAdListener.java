/*
 * Shows a loaded native content ad by inflating the ad_content layout, letting GMSActivity fill it
 * from the ad, and putting it in the fl_adplaceholder frame.
 */
package com.melvetia.pianostackjump;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

class ContentAdListener implements NativeContentAd.OnContentAdLoadedListener
{
	final GameSongs songs;
	
	ContentAdListener(GameSongs parent)
	{
		songs=parent;
	}
	
	@Override
	 public void onContentAdLoaded(NativeContentAd ad)
	 {
		 
		FrameLayout frameLayout = songs.findViewById(R.id.fl_adplaceholder);
        // Assign native ad object to the native view.
		NativeContentAdView adView = (NativeContentAdView)songs.getLayoutInflater()
            .inflate(R.layout.ad_content, null);
		
        GMSActivity.populateContentAdView(ad, adView);
        // Old views are removed first so the frame holds just this ad.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
     }

}
