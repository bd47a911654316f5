package com.melvetia.pianostackjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;

import com.tapjoy.TJConnectListener;
import com.tapjoy.internal.Connector;
import com.tapjoy.internal.dd;
import com.tapjoy.internal.ev;
import com.tapjoy.internal.fe;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Tapjoy connect with retry: fe's queue and retry worker, driven through the Connector stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TapjoyConnectTest {

	/** fe's connection states (fe.c): retry worker connecting, waiting before a retry. */
	private static final int CONNECTING = 3, WAITING = 4;

	/**
	 * JUnit builds a new instance for each test, so each test gets its own Connector. Only the
	 * static ev.b is shared between tests.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	private final ConnectivityManager connectivity =
			(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	private final Hashtable<String, Object> flags = new Hashtable<String, Object>();
	private final Connector connector = new Connector();

	/** Counts the answers one connect caller hears (from the main thread or the worker). */
	static final class Answers implements TJConnectListener {
		/**
		 * These are atomic because answers from the retry worker are read on the test thread.
		 */
		final AtomicInteger success = new AtomicInteger(), failure = new AtomicInteger();
		@Override public void onConnectSuccess() { success.incrementAndGet(); }
		@Override public void onConnectFailure() { failure.incrementAndGet(); }
		void assertHeard(int successes, int failures) {
			assertEquals(successes, success.get());
			assertEquals(failures, failure.get());
		}
	}

	private void online(boolean on) {
		// A null active network reads as offline.
		shadowOf(connectivity).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/** Polls for a few seconds at most; each round lets main looper time pass by the given ms. */
	private static void await(long looperMs, long limitMs, BooleanSupplier done) throws Exception {
		// The retry worker runs on a real thread, so the limit is wall-clock time, not looper
		// time.
		long end = System.currentTimeMillis() + limitMs;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			ShadowLooper.idleMainLooper(looperMs, TimeUnit.MILLISECONDS);
			// This gives the worker thread time to run between rounds.
			Thread.sleep(10);
		}
	}

	/** Reads one of fe's fields: b the state, c_3 the retry worker, d the next retry delay. */
	private Object read(String name) {
		try {
			Field field = fe.class.getDeclaredField(name);
			// setAccessible lets fields of fe be read that this class could not otherwise reach.
			field.setAccessible(true);
			return field.get(connector);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	private int state() {
		return (Integer) read("b");
	}

	/** ev.b is static: observers other tests' unanswered connects left there must not hear this test's results. */
	@Before
	public void forgetOtherConnects() {
		ev.b.deleteObservers();
	}

	/** Stops a retry worker still running (d()) and lets its pending attempt answer. */
	@After
	public void stopWorker() throws Exception {
		Object worker = read("c_3");
		if (worker != null) {
			Method stop = dd.class.getDeclaredMethod("d");
			stop.setAccessible(true);
			stop.invoke(worker);
			// Waiting until c_3 is null keeps a still-running worker out of the next test.
			await(1000, 3000, () -> read("c_3") == null);
		}
		ev.b.deleteObservers();
	}

	@Test
	public void failedConnectRetriesUntilOnlineAndEveryQueuedCallerHearsOnce() throws Exception {
		online(false);
		Answers first = new Answers(), duringRetry = new Answers(), queued1 = new Answers(),
				queued2 = new Answers(), connected = new Answers();
		assertTrue(connector.b(context, "key", flags, first));
		// The failure is heard only once the main looper is idled.
		first.assertHeard(0, 0);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		first.assertHeard(0, 1);
		assertNotNull("a failed first attempt starts the retry worker", read("c_3"));

		// A caller queued while the worker's attempt runs hears that attempt's failure, once.
		assertTrue(connector.b(context, "key", flags, duringRetry));
		await(1000, 3000, () -> duringRetry.failure.get() > 0);
		duringRetry.assertHeard(0, 1);

		// The second failed retry backs off 4 s; the connectivity broadcast ends that wait at once.
		await(1000, 4000, () -> state() == WAITING && read("d").equals(16000L));
		online(true);
		context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
		// Idling with 0 ms runs only messages already due, so the broadcast must end the wait, not
		// the backoff running out.
		await(0, 2000, () -> state() == CONNECTING);

		// Callers queued during the attempt all hear its success, once; earlier callers hear nothing more.
		assertTrue(connector.b(context, "key", flags, queued1));
		assertTrue(connector.b(context, "key", flags, queued2));
		await(1000, 3000, () -> queued1.success.get() > 0 && queued2.success.get() > 0);
		// Two more seconds of looper time give any second answer a chance to show up before the
		// counts are checked.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		queued1.assertHeard(1, 0);
		queued2.assertHeard(1, 0);
		first.assertHeard(0, 1);
		duringRetry.assertHeard(0, 1);
		assertTrue(connector.isConnected());

		// Once connected, a connect answers success at once.
		assertTrue(connector.b(context, "key", flags, connected));
		connected.assertHeard(1, 0);
	}

	@Test
	public void connectThatCannotStartReturnsFalseAndCallsNobody() throws Exception {
		online(true);
		Answers nobody = new Answers();
		// A null context keeps the connect from starting.
		assertFalse(connector.b(null, "key", flags, nobody));
		assertEquals("nothing is left to hear a later attempt", 0, ev.b.countObservers());
		// Three seconds of looper time give any late answer a chance to arrive.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		nobody.assertHeard(0, 0);
		assertFalse(connector.isConnected());
		assertNull(read("c_3"));
	}
}
