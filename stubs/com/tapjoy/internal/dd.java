package com.tapjoy.internal;

/**
 * Stand-in for Tapjoy's internal worker base: e() starts a thread that runs a(), b() and then c()
 * (c() also when b() throws); d() asks the work to stop, as each worker defines.
 */
public abstract class dd {

    private Thread thread;

    /** Runs first on the worker thread. */
    protected abstract void a();

    /** The work itself. */
    protected abstract void b();

    /** Runs last on the worker thread. */
    protected abstract void c();

    /** Asks the work to stop. */
    protected abstract void d();

    /** Starts the worker thread (a daemon, so it never holds the process open). */
    public final void e() {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    a();
                    b();
                } finally {
                    c();
                }
            }
        }, "tapjoy-worker");
        thread.setDaemon(true);
        thread.start();
    }
}
