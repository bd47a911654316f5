package com.tapjoy.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.tapjoy.TJConnectListener;

import java.util.Hashtable;

/**
 * Stand-in for Tapjoy's connect call behind fe: a(...) makes one attempt, which cannot start
 * without a context (false, nobody called); otherwise its answer comes one second later on the
 * main looper: success when the device had a connected network at the attempt, else failure. The
 * answer goes to the given listener, if any, and is then announced on ev.b.
 */
public class Connector extends fe {

    static final long ANSWER_DELAY_MS = 1000;

    @Override
    public boolean a(Context context, String sdkKey, Hashtable params, final TJConnectListener listener) {
        if (context == null) {
            return false;
        }
        final boolean connected = isOnline(context);
        later(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    if (connected) {
                        listener.onConnectSuccess();
                    } else {
                        listener.onConnectFailure();
                    }
                }
                ev.b.announce(Boolean.valueOf(connected));
            }
        });
        return true;
    }

    /** True once an attempt has succeeded. */
    public boolean isConnected() {
        return this.b == fe.c.e;
    }

    /** True when the device has a connected network. */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Runs the answer one second later on the main looper. */
    public static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, ANSWER_DELAY_MS);
    }
}
