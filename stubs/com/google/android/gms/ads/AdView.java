package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for AdMob's banner AdView: a load answers through the listener set by answer time;
 * a filled load shows a made-up banner line in the view.
 */
public class AdView extends FrameLayout {

    private AdListener listener;
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AdMob's AdView, which throws if ad size or unit id is unset, this loads regardless
     * and ignores both.
     */
    public void loadAd(AdRequest request) {
        request.send(getContext(), this::fill, this::fail);
    }

    private void fill() {
        TextView banner = new TextView(getContext());
        banner.setText("Piano lessons online - try a week free");
        banner.setBackgroundColor(Color.rgb(255, 236, 179));
        removeAllViews();
        addView(banner);
        if (listener != null) listener.onAdLoaded();
    }

    private void fail(int errorCode) {
        if (listener != null) listener.onAdFailedToLoad(errorCode);
    }
}
