package com.tapjoy.internal;

import java.util.Observable;

/**
 * Stand-in for Tapjoy's internal connect notifier: ev.b is the Observable on which the result of
 * each connect attempt is announced (Boolean.TRUE connected, Boolean.FALSE failed).
 */
public final class ev extends Observable {

    public static final ev b = new ev();

    private ev() {
    }

    /** Tells every observer the result of one connect attempt. */
    public synchronized void announce(Boolean result) {
        setChanged();
        notifyObservers(result);
    }
}
