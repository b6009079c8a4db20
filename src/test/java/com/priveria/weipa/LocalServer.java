/*
 * A JUnit rule for Robolectric tests. Before each test it resets the app's static singletons,
 * starts a LocalApiServer and writes its base URL under api_domain in the key-value store; after
 * the test it stops the server. waitFor pumps the main looper while polling, so replies posted
 * there can arrive during a test.
 */
package com.priveria.weipa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.priveria.framework.basedb.DbManager;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.framework.utils.ClickThrottle;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

/** Shared test setup: the local API server running, the app's api_domain pointing at it. */
public class LocalServer extends ExternalResource {

    public LocalApiServer server;
    public String baseUrl;

    @Override
    protected void before() throws Throwable {
        // This reset has to run before putString, because clearing the store's instance afterwards
        // would drop the reference that holds the api_domain value.
        freshInstall();
        server = new LocalApiServer();
        // The value start returns is kept for tests and also written as api_domain below.
        baseUrl = server.start();
        KeyValueStore.getInstance().putString("api_domain", baseUrl);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * The app keeps its key-value store, its tap throttle and its event bus (with the screens that
     * subscribed to it) in static singletons, which outlive a test's Application under Robolectric:
     * each test starts as a fresh install.
     */
    private static void freshInstall() throws ReflectiveOperationException {
        set(org.greenrobot.eventbus.EventBus.class, null, "defaultInstance", null);
        set(KeyValueStore.class, null, "instance", null);
        set(DbManager.class, null, "instance", null);
        set(ClickThrottle.class, ClickThrottle.getInstance(), "lastClickTime", 0L);
    }

    /**
     * Sets a field by reflection, including private ones, with owner null for static fields.
     * getDeclaredField sees only fields declared on that exact class, so a renamed or inherited
     * field throws NoSuchFieldException and fails the setup.
     */
    private static void set(Class<?> type, Object owner, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is ten seconds of wall-clock time. The condition is checked before any
        // idling, so one that already holds returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs every task queued on the main looper, which is where the app delivers results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives other threads, such as the server's, time to post their
                // answers before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
