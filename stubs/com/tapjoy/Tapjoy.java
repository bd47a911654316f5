package com.tapjoy;

import android.content.Context;

import com.tapjoy.internal.Connector;

import java.util.Hashtable;

/**
 * Stand-in for the Tapjoy SDK's entry point. connect goes through fe's queue and retry worker
 * (com.tapjoy.internal.Connector), one connector per application: a call from another application
 * starts a new session, unconnected and with a zero balance. Placements are rewarded videos; each
 * completed video adds one unit to the currency balance, which getCurrencyBalance answers one
 * second later on the main looper (a failure when not connected or offline).
 */
public final class Tapjoy {

    static final String CURRENCY_NAME = "Coins";

    private static Context application;
    private static Connector connector;
    private static TJEarnedCurrencyListener earnedCurrencyListener;
    private static int balance;

    private Tapjoy() {
    }

    public static boolean connect(Context context, String sdkKey, Hashtable<String, Object> flags,
            TJConnectListener listener) {
        Context app = context == null ? null : context.getApplicationContext();
        if (connector == null || app != application) {
            connector = new Connector();
            application = app;
            earnedCurrencyListener = null;
            balance = 0;
        }
        return connector.b(context, sdkKey, flags, listener);
    }

    /**
     * Takes no TJPlacementListener, unlike Tapjoy's getPlacement(name, listener).
     */
    public static TJPlacement getPlacement(String name) {
        return new TJPlacement(name);
    }

    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
        earnedCurrencyListener = listener;
    }

    public static void getCurrencyBalance(final TJGetCurrencyBalanceListener listener) {
        final boolean reachable = isReachable();
        Connector.later(new Runnable() {
            @Override
            public void run() {
                if (reachable) {
                    listener.onGetCurrencyBalanceResponse(CURRENCY_NAME, balance);
                } else {
                    listener.onGetCurrencyBalanceResponseFailure("Tapjoy is not connected");
                }
            }
        });
    }

    /** True when connect has succeeded and the device has a connected network. */
    static boolean isReachable() {
        return connector != null && connector.isConnected() && Connector.isOnline(application);
    }

    /** Adds earned currency to the balance and tells the earned-currency listener, if set. */
    static void earn(int amount) {
        balance += amount;
        if (earnedCurrencyListener != null) {
            earnedCurrencyListener.onEarnedCurrency(CURRENCY_NAME, amount);
        }
    }
}
