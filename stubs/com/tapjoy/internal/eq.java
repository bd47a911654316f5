package com.tapjoy.internal;

/**
 * Stand-in for Tapjoy's internal listener wrapper: a(listener, type) gives the object to call as
 * that listener type, here the listener itself.
 */
public final class eq {

    private eq() {
    }

    public static <T> T a(Object listener, Class<T> type) {
        return type.cast(listener);
    }
}
