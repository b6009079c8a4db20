/*
 * Drives the app in Robolectric against the local server rule through three download jobs: queuing
 * a video from its detail screen, editing and deleting in the downloads list, and playing a
 * finished download. signIn empties the persisted task table and builds the main screen.
 * finishedTask writes a completed task with its cache directory straight into that table.
 * openDownloads walks the Mine tab to the downloads activity that each test then drives. After
 * every click the main looper is idled so that posted UI work has run before the asserts read the
 * views or the database.
 */
package com.priveria.weipa.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hj.chen.lao0713.R;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.model.Task;
import com.priveria.weipa.model.VideoInfo2;
import com.priveria.weipa.ui.download.db.CacheProgress;
import com.priveria.weipa.ui.download.model.TaggedValue;
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.utils.dao.DaoUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/** A13 offline download: J62 download a video, J63 manage downloads, J64 play one offline. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {

    /**
     * The rule runs the local server for each test; its baseUrl feeds the task URLs that
     * finishedTask writes.
     */
    @Rule
    public LocalServer local = new LocalServer();

    /**
     * Used for the cache directory, for building intents and, through shadowOf(app), for the queue
     * of activities the app has asked to start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The order matters: the task table is emptied before the main activity is built, so no screen
     * loads a task left over from an earlier test.
     */
    private MainActivity3 signIn() {
        SignedIn.signIn();
        // The task table outlives a test here; each test starts with no downloads.
        for (Task t : new DaoUtils<Task>().loadAllTasks()) {
            new DaoUtils<Task>().deleteTask(t);
        }
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs whatever those steps posted.
        MainActivity3 main = Robolectric.buildActivity(MainActivity3.class, new Intent(app, MainActivity3.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A finished download as the download engine leaves it (test setup). */
    private Task finishedTask(String title) throws Exception {
        // The test relies on insertEntity to give task.id a value, because the cache directory
        // below is named after it.
        Task task = new Task();
        task.title = title;
        task.videoId = "1";
        // Both URL fields get the same value, and the query makes each task's URL distinct, e.g.
        // "?a" and "?b" for two tasks.
        task.downloadUrl = task.originDownloadUrl = local.baseUrl + "/static/video1.m3u8?" + title;
        // 111 is the same status the J62 test waits for once the engine has finished a real
        // download.
        task.status = 111;
        task.progress = 100;
        new DaoUtils<Task>().insertEntity(task);
        // The directory is created only after the insert, because its name needs the id; cachePath
        // is then saved with a second update.
        File dir = new File(app.getCacheDir(), "videoCache/" + task.id);
        dir.mkdirs();
        // The trailing slash lets J64 build the playlist path as plain cachePath + "new.m3u8".
        task.cachePath = dir.getAbsolutePath() + "/";
        new DaoUtils<Task>().updateEntity(task);
        return task;
    }

    /** Mine tab → "my downloads", as the user reaches it. */
    private MyVideoDownloadActivity2 openDownloads(MainActivity3 main) {
        ViewGroup bar = SignedIn.tabBar(main);
        // rbtn3 is taken as the Mine tab here, since the profile fragment is looked up by its tag
        // right after.
        bar.findViewById(R.id.rbtn3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the queue first means the next started activity read below comes from the
        // download item and not from sign-in or the tab switch.
        shadowOf(app).clearNextStartedActivities();
        Fragment profile = main.getSupportFragmentManager().findFragmentByTag("Profile5Fragment");
        profile.getView().findViewById(R.id.item_download).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The intent's target is checked before the activity is built by hand, because Robolectric
        // only records startActivity and never launches the screen.
        assertEquals(MyVideoDownloadActivity2.class.getName(), intent.getComponent().getClassName());
        MyVideoDownloadActivity2 downloads = Robolectric.buildActivity(MyVideoDownloadActivity2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return downloads;
    }

    // J62
    @Test
    public void downloadButtonQueuesTheVideoAndTheEngineFinishesIt() {
        MainActivity3 main = signIn();
        // Only id and title are set; the title is what the queued task must carry later.
        VideoInfo2 video = new Gson().fromJson("{\"id\":1,\"title\":\"湖边日出\"}", VideoInfo2.class);
        VideoDetailActivity.Companion.getLauncher().startDetail(main, video, false);
        // The launcher only records the intent, so the test builds the detail activity from it
        // itself.
        Intent intent = shadowOf(app).getNextStartedActivity();
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        // The intro page with the counts comes once the video's details have arrived.
        LocalServer.waitFor(() -> detail.findViewById(R.id.tv_collect) != null
                && "131".contentEquals(((TextView) detail.findViewById(R.id.tv_collect)).getText()));
        detail.findViewById(R.id.tv_download).performClick();
        // Polls until the click has written a task, then checks that exactly one task with the
        // video's title exists.
        LocalServer.waitFor(() -> !new DaoUtils<Task>().loadAllTasks().isEmpty());
        List<Task> tasks = new DaoUtils<Task>().loadAllTasks();
        assertEquals(1, tasks.size());
        assertEquals("湖边日出", tasks.get(0).title);
        long id = tasks.get(0).id;
        // A second poll follows the engine until it marks the task finished with 111.
        LocalServer.waitFor(() -> new DaoUtils<Task>().findTaskById(id).status == 111);
        assertTrue(new File(new DaoUtils<Task>().findTaskById(id).cachePath, "new.m3u8").exists());
        // The finished cache must hold the rewritten playlist new.m3u8 and exactly three .ts
        // segments fetched from the local server.
        assertEquals(3, new File(new DaoUtils<Task>().findTaskById(id).cachePath).list((dir, name) -> name.endsWith(".ts")).length);
    }

    // J63
    @Test
    public void editSelectAllAndDeleteEmptiesTheDownloads() throws Exception {
        MainActivity3 main = signIn();
        finishedTask("a");
        finishedTask("b");
        MyVideoDownloadActivity2 downloads = openDownloads(main);
        RecyclerView list = downloads.findViewById(R.id.recyclerView);
        // The two seeded tasks must both show before editing starts.
        assertEquals(2, list.getAdapter().getItemCount());
        ((TitleView) downloads.findViewById(R.id.titleView)).getRightText().performClick();
        downloads.findViewById(R.id.llAll).performClick();
        downloads.findViewById(R.id.llDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by the tag it was shown with; it only exists after the looper has
        // been idled.
        DialogFragment confirm = (DialogFragment) downloads.getSupportFragmentManager().findFragmentByTag("AlterDialogFragment");
        confirm.getDialog().findViewById(R.id.tvMakeSure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete must empty both the adapter's list and the task table.
        assertTrue(((com.priveria.baseadapter.RecyclerListAdapter<?>) list.getAdapter()).getData().isEmpty());
        assertTrue(new DaoUtils<Task>().loadAllTasks().isEmpty());
    }

    // J63: after a delete, the engine's progress lands on the row of its own task.
    @Test
    public void progressAfterADeleteUpdatesTheRightRow() throws Exception {
        MainActivity3 main = signIn();
        finishedTask("a");
        Task b = finishedTask("b");
        MyVideoDownloadActivity2 downloads = openDownloads(main);
        RecyclerView list = downloads.findViewById(R.id.recyclerView);
        ((TitleView) downloads.findViewById(R.id.titleView)).getRightText().performClick();
        // Deletes the first row, leaving task b alone at position 0.
        SignedIn.row(list, 0).performClick();
        downloads.findViewById(R.id.llDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) downloads.getSupportFragmentManager().findFragmentByTag("AlterDialogFragment");
        confirm.getDialog().findViewById(R.id.tvMakeSure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The event carries b's id as a string, with progress 50 and status 109, and is posted on
        // the bus under the tag "progress".
        CacheProgress state = new CacheProgress();
        state.taskId = String.valueOf(b.id);
        state.progress = 50;
        state.status = 109;
        com.priveria.framework.utils.EventBus.post(new TaggedValue("progress", state));
        shadowOf(Looper.getMainLooper()).idle();
        // b now sits at position 0, not 1, so the row shows "b" with progress 50 only if the event
        // was matched by task id and not by an old position.
        Task row = (Task) ((com.priveria.baseadapter.RecyclerListAdapter<?>) list.getAdapter()).getData().get(0);
        assertEquals("b", row.title);
        assertEquals(50, row.progress);
    }

    // J64
    @Test
    public void tappingAFinishedDownloadPlaysItsLocalCopy() throws Exception {
        MainActivity3 main = signIn();
        Task task = finishedTask("a");
        MyVideoDownloadActivity2 downloads = openDownloads(main);
        RecyclerView list = downloads.findViewById(R.id.recyclerView);
        // Tapping the only row of a finished task must start the play screen with that task.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DeskVideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        DeskVideoPlayActivity play = Robolectric.buildActivity(DeskVideoPlayActivity.class, intent).setup().get();
        // mUrl is a private field of the player base class; it is read by reflection to get the
        // address the player was given, e.g. cachePath + "new.m3u8".
        Field url = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertEquals(task.cachePath + "new.m3u8", url.get(play.findViewById(R.id.video_player)));
    }
}
