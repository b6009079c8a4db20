package com.priveria.weipa.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.hj.chen.lao0713.R;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.ui.edit_info.EditPersonActivity;
import com.priveria.weipa.ui.main.MainActivity3;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import localapi.StoreAccess;

/** J04: check for an app update from the settings screen (Mine tab, ivSetting, item_version). */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateJobsTest {

    @Rule
    public LocalServer local = new LocalServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in, opens the Mine tab and taps its settings icon; returns the settings screen. */
    private EditPersonActivity openSettings() {
        SignedIn.signIn();
        MainActivity3 main = Robolectric.buildActivity(MainActivity3.class, new Intent(app, MainActivity3.class)).setup().get();
        android.view.ViewGroup bar = SignedIn.tabBar(main);
        bar.findViewById(R.id.rbtn3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("Profile5Fragment");
        mine.requireView().findViewById(R.id.ivSetting).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(EditPersonActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EditPersonActivity.class, intent).setup().get();
    }

    /** The text of the last toast; the app's toasts carry it in their own message view. */
    private static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private JsonObject serverVersion() throws Exception {
        return StoreAccess.<JsonObject>field(local.server.getStore(), "seed").getAsJsonObject("version");
    }

    @Test
    public void aNewerServerVersionOpensTheUpdateDialog() throws Exception {
        serverVersion().addProperty("version_code", "2.2.0");
        serverVersion().addProperty("remark", "修复播放问题");
        EditPersonActivity settings = openSettings();
        settings.findViewById(R.id.item_version).performClick();
        LocalServer.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("UpdateAppDialogFragment") != null);
        shadowOf(Looper.getMainLooper()).idle();
        UpdateAppDialogFragment dialog = (UpdateAppDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("UpdateAppDialogFragment");
        View root = dialog.getDialog().findViewById(R.id.tvVersion).getRootView();
        assertEquals("最新版: V2.2.0", ((TextView) root.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals("修复播放问题", ((TextView) root.findViewById(R.id.tv_des_text)).getText().toString());
    }

    @Test
    public void theSameVersionOnlySaysItIsUpToDate() {
        EditPersonActivity settings = openSettings();
        // The version row shows the installed version, the one the check compares with.
        assertEquals("2.1.6", SignedIn.text(settings.findViewById(R.id.item_version), R.id.tv_right));
        settings.findViewById(R.id.item_version).performClick();
        LocalServer.waitFor(() -> "已是最新版本".equals(lastToast()));
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("UpdateAppDialogFragment"));
    }
}
