package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

/**
 * Stand-in for AdMob's AdRequest: the request goes out when an ad is loaded with it and its answer
 * comes back one second later on the main looper, filled when the device had a connected network
 * at load time, else failed with a network error.
 */
public class AdRequest {

    static final int ERROR_CODE_NETWORK_ERROR = 2;
    static final long ANSWER_DELAY_MS = 1000;

    AdRequest() {
    }

    /** Sends this request; onFilled or onFailed (with the error code) runs when the answer comes. */
    void send(Context context, final Runnable onFilled, final IntConsumer onFailed) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Online always fills here; AdMob can also answer with no fill.
        final boolean filled = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    onFilled.run();
                } else {
                    onFailed.accept(ERROR_CODE_NETWORK_ERROR);
                }
            }
        }, ANSWER_DELAY_MS);
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
