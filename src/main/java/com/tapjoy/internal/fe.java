/*
 * Manages one SDK connection, its queued callbacks and automatic retries. b(...) queues the
 * caller's listener and then, by state, either reports success at once, starts a first attempt
 * through the abstract a(...), or stores newer parameters for the next attempt. If the first
 * outcome reported through ev.b is not TRUE, a worker of inner class b retries with growing delays
 * until one succeeds. A connectivity broadcast or a new call cuts a wait short. One ReentrantLock
 * guards the state, listener queue, parameters and delay, and its condition f is what ends a wait
 * early.
 */
package com.tapjoy.internal;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tapjoy.TJConnectListener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public abstract class fe {
    /**
     * Connection states: a = not connected, b = first connect running,
     * c = retry worker connecting, d = waiting before a retry, e = connected.
     */
    static final class c {
        public static final int a = 1;
        public static final int b = 2;
        public static final int c = 3;
        public static final int d = 4;
        public static final int e = 5;

        private static final int[] f = { a, b, c, d, e };

        /**
         * Returns a copy, so callers cannot change the shared array.
         */
        public static int[] a() {
            return f.clone();
        }
    }

    final class b extends dd {
        /**
         * Stop flag, checked before each retry attempt.
         */
        private boolean b;
        /**
         * Outcome of the latest attempt, set by its observer before the latch is released.
         */
        boolean c_3;
        private Context d;
        /**
         * Any connectivity change ends the current wait early and resets the delay to one second.
         */
        private BroadcastReceiver e = new BroadcastReceiver() {
            @Override // android.content.BroadcastReceiver
            public final void onReceive(Context context, Intent intent) {
                fe.this.b();
            }
        };

        @Override
        protected final void d() {
            // The flag is set before the wake-up, so the loop exits instead of starting another
            // attempt.
            this.b = true;
            fe.this.b();
        }

        @Override
        protected final void a() {
            fe.this.a(c.c);
        }

        @Override
        protected final void c() {
            // Clears the reference only if it still points to this worker, so a newer worker is
            // kept.
            if (fe.this.c_3 == this) {
                fe.this.c_3 = null;
            }
            // A worker that ends while still retrying puts the state back to not connected, so the
            // next b(...) call starts over. A connected state is left as it is.
            if (fe.this.b == c.c) {
                fe.this.a(c.a);
            }
        }

        @Override
        protected final void b() {
            this.d = fe.this.a().a;
            this.d.registerReceiver(this.e,
                    new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            try {
                while (!this.b) {
                    // Each attempt gets a fresh latch and observer. The observer removes itself on
                    // its first notification, so it counts only one result.
                    final CountDownLatch latch = new CountDownLatch(1);
                    Observer attempt = new Observer() {
                        @Override // java.util.Observer
                        public final void update(Observable observable, Object arg) {
                            ev.b.deleteObserver(this);
                            b.this.c_3 = Boolean.TRUE.equals(arg);
                            latch.countDown();
                        }
                    };
                    ev.b.addObserver(attempt);
                    // Picks up any newer parameters stored by b(...) while this worker ran.
                    fe.a p = fe.this.a();
                    // No listener is passed here. Queued listeners learn the result through
                    // a(boolean).
                    if (!fe.this.a(p.a, p.b, p.c, null)) {
                        ev.b.deleteObserver(attempt);
                        // An attempt that cannot start ends the loop and reports failure to the
                        // queued listeners.
                        fe.this.a(false);
                        return;
                    }
                    try {
                        latch.await();
                    } catch (InterruptedException e) {
                    }
                    if (this.c_3) {
                        fe.this.a(c.e);
                        fe.this.a(true);
                        return;
                    } else {
                        fe.this.a(false);
                        // Exponential backoff, capped at one hour
                        long delay = Math.max(fe.this.d, 1000L);
                        fe.this.d = Math.min(delay << 2, 3600000L);
                        fe.this.a(delay);
                    }
                }
                return;
            } finally {
                // Runs on every exit, including the early returns, so the receiver is always
                // unregistered.
                h();
            }
        }

        private void h() {
            this.d.unregisterReceiver(this.e);
        }
    }

    final class a {
        public final Context a;
        public final String b;
        public final Hashtable c;

        public a(Context context, String sdkKey, Hashtable params) {
            Context appContext = null;
            if (context != null) {
                // Stores the application-wide context instead of a possibly shorter-lived
                // component.
                appContext = context instanceof Application ? context : context.getApplicationContext();
            }
            // Falls back to the given context when no application context is returned.
            this.a = appContext == null ? context : appContext;
            this.b = sdkKey;
            this.c = params;
        }
    }

    /**
     * Guards b, e, h, g and d. Condition f lets b() end a backoff wait.
     */
    private final ReentrantLock a = new ReentrantLock();
    private final Condition f = this.a.newCondition();

    /**
     * Parameters of the current or most recent attempt.
     */
    a e;
    b c_3;
    volatile int b = c.a;
    private final LinkedList<TJConnectListener> g = new LinkedList<>();
    /**
     * Parameters from a call made during an attempt. a() moves them into e.
     */
    private a h;
    /**
     * Next backoff delay, in milliseconds.
     */
    long d = 1000;

    /**
     * Starts a connection attempt and returns whether it could start. The retry worker passes a
     * null listener.
     */
    public abstract boolean a(Context context, String sdkKey, Hashtable params, TJConnectListener listener);

    public final boolean b(Context context, String sdkKey, Hashtable params, TJConnectListener listener) {
        boolean z = true;
        this.a.lock();
        try {
            if (listener != null) {
                this.g.addLast((TJConnectListener) eq.a(listener, TJConnectListener.class));
            }
            a p = new a(context, sdkKey, params);
            switch (this.b) {
                // Already connected, so every queued listener, this one included, is told of
                // success at once.
                case c.e:
                    a(true);
                    break;
                case c.a:
                    this.e = p;
                    // One-shot observer. If the first outcome is not TRUE and a context is stored,
                    // it creates and starts a retry worker.
                    Observer retry = new Observer() {
                        @Override // java.util.Observer
                        public final void update(Observable observable, Object arg) {
                            ev.b.deleteObserver(this);
                            if (!Boolean.TRUE.equals(arg) && fe.this.e != null && fe.this.e.a != null) {
                                fe.this.c_3 = new b();
                                fe.this.c_3.e();
                            }
                        }
                    };
                    ev.b.addObserver(retry);
                    if (a(p.a, p.b, p.c, new TJConnectListener() {
                        @Override // com.tapjoy.TJConnectListener
                        public final void onConnectSuccess() {
                            fe.this.a(c.e);
                            fe.this.a(true);
                        }

                        @Override // com.tapjoy.TJConnectListener
                        public final void onConnectFailure() {
                            fe.this.a(false);
                        }
                    })) {
                        // The state moves to b only once the attempt has started.
                        a(c.b);
                        break;
                    } else {
                        // A connect that cannot start drops its retry observer and all queued
                        // listeners without calling them, and false is returned.
                        ev.b.deleteObserver(retry);
                        this.g.clear();
                        z = false;
                        break;
                    }
                case c.b:
                case c.c:
                    // During an attempt, only the newest parameters are kept. The listener stays
                    // queued for that attempt's result.
                    this.h = p;
                    break;
                case c.d:
                    this.h = p;
                    // Wakes a worker that is waiting in its backoff, so it retries at once with
                    // these parameters.
                    b();
                    break;
                default:
                    // An unknown state is reset to not connected, and the call fails.
                    a(c.a);
                    z = false;
                    break;
            }
            return z;
        } finally {
            this.a.unlock();
        }
    }

    /**
     * Writes go through the lock. b is volatile, so threads reading it without the lock still see
     * the latest state.
     */
    final void a(int state) {
        this.a.lock();
        try {
            this.b = state;
        } finally {
            this.a.unlock();
        }
    }

    /**
     * Moves pending parameters into e before returning them, so each attempt uses the newest
     * call's values.
     */
    final a a() {
        this.a.lock();
        try {
            if (this.h != null) {
                this.e = this.h;
                this.h = null;
            }
            return this.e;
        } finally {
            this.a.unlock();
        }
    }

    final void a(boolean result) {
        ArrayList<TJConnectListener> targets;
        this.a.lock();
        try {
            // If the queue is empty, nothing is called.
            if (this.g.size() != 0) {
                // The queue is copied and emptied under the lock, but listeners run after it is
                // released. Each queued listener is called once, and it may call back into this
                // object.
                targets = new ArrayList<>(this.g);
                this.g.clear();
            } else {
                return;
            }
        } finally {
            this.a.unlock();
        }
        for (TJConnectListener target : targets) {
            if (result) {
                target.onConnectSuccess();
            } else {
                target.onConnectFailure();
            }
        }
    }

    final void b() {
        this.a.lock();
        try {
            // Restarts the backoff at one second. signal wakes at most one thread waiting in
            // a(long).
            this.d = 1000L;
            this.f.signal();
        } finally {
            this.a.unlock();
        }
    }

    /**
     * Waits up to delay ms in state d. await releases the lock meanwhile, so b() can signal. An
     * early wake resets the delay. The state returns to c on every exit, and the result is always
     * false.
     */
    final boolean a(long delay) {
        this.a.lock();
        try {
            a(c.d);
            if (this.f.await(delay, TimeUnit.MILLISECONDS)) {
                this.d = 1000L;
            }
        } catch (InterruptedException e) {
            return false;
        } finally {
            a(c.c);
            this.a.unlock();
        }
        return false;
    }
}
