/*
 * Checks the app-update flow end to end, starting from the Mine tab's settings icon and going
 * through the version row, the update dialog, the download and the install intent. Each test first
 * edits the version object in the local server's seed, then opens the settings screen so that the
 * check reads the edited values. openSettings and updateDialog must run in that order because the
 * dialog only appears after the version row is clicked on the screen that openSettings returns.
 * grantStorageAndBindDownloadService gives the download library a real service binder, since
 * Robolectric does not bind services on its own. A separate test covers the numeric comparison of
 * version segments directly.
 */
package com.priveria.weipa.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.hj.chen.lao0713.R;
import com.liulishuo.filedownloader.services.FileDownloadService;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import localapi.StoreAccess;

/** J04: check for an app update from the settings screen (Mine tab, ivSetting, item_version) and install it. */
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
        // Runs the work queued on the main looper by the tab click, so the tab's fragment can be
        // found by its tag.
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
        // Falls back to the shadow's recorded text when the toast has no view or no standard
        // message view.
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private JsonObject serverVersion() throws Exception {
        // Returns the seed's version object itself; the tests add properties to it before tapping
        // the version row.
        return StoreAccess.<JsonObject>field(local.server.getStore(), "seed").getAsJsonObject("version");
    }

    /**
     * The system's part in a download: storage granted, and a bind of FileDownloader's download service, as the
     * manifest declares it, reaching that service's own onBind.
     */
    private void grantStorageAndBindDownloadService() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // Resolving the intent through the package manager yields the component exactly as the
        // manifest declares it; if it is not declared, serviceInfo access throws.
        ServiceInfo declared = app.getPackageManager().resolveService(bind, 0).serviceInfo;
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get();
        // Registers the service's own binder, so a later bindService with this intent is connected
        // to it and not left unanswered.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(declared.packageName, declared.name), service.onBind(bind));
    }

    /** Opens the settings screen, taps its version row and returns the update dialog that the check shows. */
    private UpdateAppDialogFragment updateDialog() {
        EditPersonActivity settings = openSettings();
        settings.findViewById(R.id.item_version).performClick();
        // The dialog is added only after the server responds, so its tag is polled; idling
        // afterwards lets the dialog's views be built.
        LocalServer.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("UpdateAppDialogFragment") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return (UpdateAppDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("UpdateAppDialogFragment");
    }

    @Test
    public void aNewerServerVersionIsDownloadedForTheInstaller() throws Exception {
        // 2.2.0 is newer than the installed 2.1.6 that the version row shows, so the check must
        // offer an update.
        serverVersion().addProperty("version_code", "2.2.0");
        serverVersion().addProperty("remark", "修复播放问题");
        UpdateAppDialogFragment dialog = updateDialog();
        View root = dialog.getDialog().findViewById(R.id.tvVersion).getRootView();
        assertEquals("最新版: V2.2.0", ((TextView) root.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals("修复播放问题", ((TextView) root.findViewById(R.id.tv_des_text)).getText().toString());
        grantStorageAndBindDownloadService();
        root.findViewById(R.id.fl_update_btn).performClick();
        // FileDownloader hands its messages to the screen in steps of 10 ms of the clock.
        LocalServer.waitFor(() -> {
            // Each poll advances the main looper clock by 10 ms, so the library's delayed messages
            // are delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // peek leaves the intent queued so the next line can take it.
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File downloaded = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apkupdate");
        // The install intent must point at the downloaded file through this FileProvider
        // authority, not at a raw file path.
        assertEquals(FileProvider.getUriForFile(app, "com.example.appupdate.apkdownload", downloaded), install.getData());
        // Reading the whole file as UTF-8 and comparing it exactly catches a partial or empty
        // write.
        assertEquals("update /static/app-2.1.6.apk", new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aForcedUpdateHasNoCloseIcon() throws Exception {
        serverVersion().addProperty("version_code", "2.2.0");
        serverVersion().addProperty("force", 1);
        UpdateAppDialogFragment dialog = updateDialog();
        View close = dialog.getDialog().findViewById(R.id.iv_notice_close);
        // isShown also checks the parent views, so this passes whether the icon or any of its
        // ancestors is hidden.
        assertFalse(close.isShown());
        // Besides the close icon, the option to postpone must be gone from the layout entirely,
        // not just invisible.
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.tv_next_time).getVisibility());
    }

    /** Version segments compare as numbers: a longer segment is the larger one. */
    @Test
    public void versionSegmentsCompareAsNumbers() {
        // Compared as text, 10 would sort below 6 because '1' < '6'; compared as a number, 10 > 6,
        // so 2.1.10 counts as newer.
        assertTrue(VersionComparator.isNewerVersion("2.1.6", "2.1.10"));
        assertTrue(VersionComparator.isNewerVersion("2.1.1", "2.1.10"));
        // The first argument is the current version and the second is the candidate, so an older
        // candidate such as 2.1.9 returns false.
        assertFalse(VersionComparator.isNewerVersion("2.1.10", "2.1.9"));
        assertFalse(VersionComparator.isNewerVersion("2.1.10", "2.1.1"));
    }

    @Test
    public void theSameVersionOnlySaysItIsUpToDate() {
        EditPersonActivity settings = openSettings();
        // The version row shows the installed version, the one the check compares with.
        assertEquals("2.1.6", SignedIn.text(settings.findViewById(R.id.item_version), R.id.tv_right));
        settings.findViewById(R.id.item_version).performClick();
        // With equal versions the check only shows a toast, which is why the test waits on the
        // toast text and not on a dialog.
        LocalServer.waitFor(() -> "已是最新版本".equals(lastToast()));
        // No dialog fragment may be added at all when the versions match.
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("UpdateAppDialogFragment"));
    }
}
