/*
 * Sends real ApiClient calls to the LocalServer rule and checks the Result each callback gets.
 * callback() clears the shared answer slot and returns a callback that fills the slot and records
 * whether it ran on the main looper. await() then waits for the slot, so each request must be
 * given a fresh callback() before its await.
 */
package com.priveria.weipa.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.framework.net.Result;
import com.priveria.framework.utils.JsonUtils2;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.model.AuthLoginDeviceModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Requests go through the app's OkGo client and interceptors to the local server and come back as Result. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Rule
    public LocalServer local = new LocalServer();

    /**
     * One-element arrays let the anonymous callbacks write values that the test thread reads;
     * answer stays null until a reply arrives.
     */
    private final Result[] answer = new Result[1];
    private final boolean[] onMain = new boolean[1];

    private CacheLoadingCallback callback() {
        // Cleared for each request; otherwise await would return the previous call's result at
        // once.
        answer[0] = null;
        return new CacheLoadingCallback() {
            @Override
            public void onSuccess(Result result) {
                onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                answer[0] = result;
            }
        };
    }

    private Result await() {
        LocalServer.waitFor(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void deviceLoginThenTokenHeaderOpensUserInfo() {
        ApiClient.getInstance().authLoginDevice("device-1", "", "", callback());
        Result login = await();
        assertTrue(login.getMessage(), login.isOk());
        assertTrue(onMain[0]);
        AuthLoginDeviceModel model = JsonUtils2.fromJson(login.getData(), AuthLoginDeviceModel.class);
        assertFalse(model.auth.token.isEmpty());

        // The login's token and the device id go into the app's key-value store; getUserInfo
        // follows with no other setup.
        KeyValueStore.getInstance().putString("token_info", model.auth.token);
        KeyValueStore.getInstance().putString("device_id", "device-1");
        ApiClient.getInstance().getUserInfo(callback());
        Result info = await();
        assertTrue(info.getMessage(), info.isOk());
        assertFalse(info.getDataStr("code").isEmpty());
    }

    /** The client's interceptors are shared by all calls: answers arriving together must not mix. */
    @Test
    public void concurrentRequestsEachGetTheirOwnAnswer() {
        ApiClient.getInstance().authLoginDevice("device-1", "", "", callback());
        KeyValueStore.getInstance().putString("token_info", JsonUtils2.fromJson(await().getData(), AuthLoginDeviceModel.class).auth.token);
        java.util.List<Result> answers = new java.util.ArrayList<>();
        for (int i = 0; i < 30; i++) {
            ApiClient.getInstance().getUserInfo(new CacheLoadingCallback() {
                @Override
                public void onSuccess(Result result) {
                    answers.add(result);
                }
            });
        }
        // Thirty requests are in flight together; all thirty callbacks must arrive, and each must
        // be ok.
        LocalServer.waitFor(() -> answers.size() == 30);
        for (Result result : answers) {
            assertTrue(result.getMessage(), result.isOk());
        }
    }

    @Test
    public void unreachableServerArrivesAsFailedResult() {
        // Port 1 on loopback refuses the connection, and the failure still reaches onSuccess as a
        // Result whose isOk is false, not as a missing callback.
        KeyValueStore.getInstance().putString("api_domain", "http://127.0.0.1:1");
        ApiClient.getInstance().authLoginDevice("device-1", "", "", callback());
        Result result = await();
        assertFalse(result.isOk());
    }
}
