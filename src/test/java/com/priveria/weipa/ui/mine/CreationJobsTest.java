/*
 * Tests the creation screens against the local server, whose store is edited so that seeded
 * content belongs to the signed-in user. centreWithTwoUploads signs in and gives videos 1 and 3
 * that user's code before it builds the creation centre. As a result the covers list and the works
 * manager each see two uploads. The works test switches the filter row to long videos and expects
 * one row. The draft test starts the post screen with a draft object and checks that its coin
 * price is shown back.
 */
package com.priveria.weipa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hj.chen.lao0713.R;
import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.model.PostWork;
import com.priveria.weipa.model.VideoInfo2;
import com.priveria.weipa.model.WordManagerModel;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.ui.mediaLibrary.WorkListFragment;
import com.priveria.weipa.ui.mediaLibrary.WorkManagerActivity;
import com.priveria.weipa.ui.mine.activity.CreationCenterActivity;
import com.priveria.weipa.ui.record_video.activity.PostVideoActivityBackUp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import localapi.StoreAccess;

/** A14 creation: J67 creation centre, J69 a resumed draft, J70 my works. */
@RunWith(RobolectricTestRunner.class)
public class CreationJobsTest {

    @Rule
    public LocalServer local = new LocalServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in, makes two seeded videos (1 short, 3 long) the user's own uploads and opens the creation centre. */
    private CreationCenterActivity centreWithTwoUploads() {
        SignedIn.signIn();
        // The user's code is read after sign-in and written into the chosen videos' user field, so
        // the server lists them as this user's.
        String me = StoreAccess.myCode(local.server.getStore());
        List<JsonObject> videos = StoreAccess.field(local.server.getStore(), "videos");
        // Only ids 1 and 3 change; the other seeded videos keep their owners.
        videos.stream().filter(v -> v.get("id").getAsInt() == 1 || v.get("id").getAsInt() == 3).forEach(v -> v.addProperty("user", me));
        return Robolectric.buildActivity(CreationCenterActivity.class, new Intent(app, CreationCenterActivity.class)).setup().get();
    }

    // J67: the covers of my uploads; a tap opens that video
    @Test
    public void creationCentreShowsTheCoversOfMyUploads() {
        CreationCenterActivity centre = centreWithTwoUploads();
        RecyclerView covers = centre.findViewById(R.id.recyclerView);
        // Covers arrive asynchronously, and two rows match the two videos assigned above.
        LocalServer.waitFor(() -> covers.getAdapter().getItemCount() == 2);
        // Row 1 is the second upload, id 3, which the videoInfo2 extra of the started intent
        // confirms.
        SignedIn.row(covers, 1).performClick();
        LocalServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(3, ((VideoInfo2) SignedIn.started().getSerializableExtra("videoInfo2")).id);
    }

    // J70
    @Test
    public void worksFilterRowShowsOnlyTheLongVideos() {
        CreationCenterActivity centre = centreWithTwoUploads();
        // The my-video item opens the works manager; SignedIn.open builds the started intent into
        // that activity.
        SignedIn.tap(centre.findViewById(R.id.item_my_video));
        WorkManagerActivity works = SignedIn.open(SignedIn.started(), WorkManagerActivity.class);
        // The work lists sit inside the manager's fragments, so the search flattens their child
        // managers and picks the list whose position argument is 0.
        WorkListFragment all = works.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof WorkListFragment && f.requireArguments().getInt("position") == 0)
                .map(f -> (WorkListFragment) f).findFirst().get();
        RecyclerView rows = all.requireView().findViewById(R.id.videoRecyclerView);
        RecyclerListAdapter<?> list = (RecyclerListAdapter<?>) rows.getAdapter();
        // Both uploads must show in the all list before the filter is used.
        LocalServer.waitFor(() -> list.getData().size() == 2);
        // A row's delete control shows its image.
        assertNotNull(((android.widget.ImageView) SignedIn.row(rows, 0).findViewById(R.id.ivMenu)).getDrawable());
        ViewGroup filters = all.requireView().findViewById(R.id.checkVideoTypeMenu);
        // The filter row's second child is the long-video filter; after it is tapped, only one of
        // the two uploads remains.
        assertEquals("长视频", ((TextView) filters.getChildAt(1)).getText().toString());
        SignedIn.tap(filters.getChildAt(1));
        LocalServer.waitFor(() -> list.getData().size() == 1);
        assertEquals("雪山徒步", ((WordManagerModel) list.getData().get(0)).title);
    }

    // J69: a draft saved with a price of 30 coins is resumed with that price.
    @Test
    public void resumedDraftKeepsItsPrice() {
        MainActivity3 main = SignedIn.main();
        // A draft with id 7 and a price of 30 coins, built in memory and not read from the server.
        PostWork draft = new PostWork();
        draft.setId(7);
        draft.setContent("草稿");
        draft.setTopic_id("0");
        draft.setCoins(30);
        // What the upload queue's draft row does when tapped.
        PostVideoActivityBackUp.Launcher.startPostWork(main, draft, 100);
        PostVideoActivityBackUp post = SignedIn.open(SignedIn.started(), PostVideoActivityBackUp.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The coin field shows the draft's price as the text 30.
        assertEquals("30", ((TextView) post.findViewById(R.id.etCoinsNum)).getText().toString());
    }
}
