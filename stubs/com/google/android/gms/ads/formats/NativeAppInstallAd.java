package com.google.android.gms.ads.formats;

/** Stand-in for AdMob's NativeAppInstallAd: the assets of an ad for an app; price, store and rating may be null. */
public class NativeAppInstallAd extends NativeAd {

    /** Called with the ad when an AdLoader's load gives an app-install ad. */
    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }

    private final CharSequence price, store;
    private final Image icon;
    private final Double starRating;

    /**
     * Public constructor; AdMob's class is abstract and SDK-built.
     */
    public NativeAppInstallAd(CharSequence headline, CharSequence body, CharSequence callToAction,
                              Image icon, CharSequence price, CharSequence store, Double starRating) {
        super(headline, body, callToAction);
        this.icon = icon;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
    }

    public Image getIcon() {
        return icon;
    }

    public CharSequence getPrice() {
        return price;
    }

    public CharSequence getStore() {
        return store;
    }

    public Double getStarRating() {
        return starRating;
    }
}
