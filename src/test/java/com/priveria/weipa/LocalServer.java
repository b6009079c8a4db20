package com.priveria.weipa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.priveria.framework.basedb.KeyValueStore;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

/** Shared test setup: the local API server running, the app's api_domain pointing at it. */
public class LocalServer extends ExternalResource {

    public LocalApiServer server;
    public String baseUrl;

    @Override
    protected void before() throws Throwable {
        server = new LocalApiServer();
        baseUrl = server.start();
        KeyValueStore.getInstance().putString("api_domain", baseUrl);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
