package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's MobileAds: initialize only counts its calls. */
public class MobileAds {

    private static int initializeCount;

    public static void initialize(Context context, String applicationId) {
        initializeCount++;
    }

    /** How often initialize has run in this process (compare before and after). */
    public static int getInitializeCount() {
        return initializeCount;
    }
}
