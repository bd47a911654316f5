package com.google.android.gms.ads.formats;

import java.util.List;

/** Stand-in for AdMob's NativeContentAd: the assets of an ad for content; the logo may be null. */
public class NativeContentAd extends NativeAd {

    /** Called with the ad when an AdLoader's load gives a content ad. */
    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }

    private final CharSequence advertiser;
    private final List<Image> images;
    private final Image logo;

    /**
     * Public constructor; AdMob's class is abstract and SDK-built.
     */
    public NativeContentAd(CharSequence headline, CharSequence body, CharSequence callToAction,
                           CharSequence advertiser, List<Image> images, Image logo) {
        super(headline, body, callToAction);
        this.advertiser = advertiser;
        this.images = images;
        this.logo = logo;
    }

    public CharSequence getAdvertiser() {
        return advertiser;
    }

    public List<Image> getImages() {
        return images;
    }

    public Image getLogo() {
        return logo;
    }
}
