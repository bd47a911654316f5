package com.tapjoy;

/** Stand-in for Tapjoy's connect listener: hears whether a connect call succeeded. */
public interface TJConnectListener {

    void onConnectSuccess();

    void onConnectFailure();
}
