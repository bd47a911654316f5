package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.Collections;

/**
 * Stand-in for AdMob's native AdLoader: a filled load gives an app-install ad when it was built for
 * one, else a content ad (made-up text and plain colours), hands it to that format's listener and
 * then calls the AdListener's onAdLoaded; a failed load calls onAdFailedToLoad.
 */
public class AdLoader {

    private final Context context;
    private final NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
    private final NativeContentAd.OnContentAdLoadedListener contentListener;
    private final AdListener listener;

    AdLoader(Builder builder) {
        context = builder.context;
        appInstallListener = builder.appInstallListener;
        contentListener = builder.contentListener;
        listener = builder.listener;
    }

    public void loadAd(AdRequest request) {
        request.send(context, this::fill, this::fail);
    }

    private void fill() {
        // With both format listeners set, this stub always gives an app-install ad, while AdMob
        // may fill either requested format.
        if (appInstallListener != null) {
            appInstallListener.onAppInstallAdLoaded(new NativeAppInstallAd("Tile Drummer",
                    "Keep the beat on falling drum pads.", "Install",
                    new NativeAd.Image(new ColorDrawable(Color.rgb(230, 81, 0))), "Free",
                    "Google Play", 4.5));
        } else if (contentListener != null) {
            contentListener.onContentAdLoaded(new NativeContentAd("Learn a song a week",
                    "Short video lessons for beginners on the keyboard.", "Learn more",
                    "Keys Academy",
                    Collections.singletonList(new NativeAd.Image(new ColorDrawable(Color.rgb(63, 81, 181)))),
                    new NativeAd.Image(new ColorDrawable(Color.rgb(0, 150, 136)))));
        }
        if (listener != null) listener.onAdLoaded();
    }

    private void fail(int errorCode) {
        if (listener != null) listener.onAdFailedToLoad(errorCode);
    }

    public static class Builder {

        final Context context;
        final String adUnitId;
        NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        NativeContentAd.OnContentAdLoadedListener contentListener;
        AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            // The ad unit id is stored but never read here; AdMob uses it to choose which ad to
            // request.
            this.adUnitId = adUnitId;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
