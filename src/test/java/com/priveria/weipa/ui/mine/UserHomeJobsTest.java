/*
 * Drives two profile flows against a local server in Robolectric: opening another user's homepage
 * and following them (J42), and reaching my fans list from the creation centre (J43). Both tests
 * sign in first, then read or seed collections in the server's store through the store helper. The
 * store is read again after each UI action, so the assertions check what the server recorded as
 * well as what the screen shows. hasFilledList searches a view tree for a list that has rows,
 * because the homepage's video list sits inside nested fragments.
 */
package com.priveria.weipa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hj.chen.lao0713.R;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.ui.mine.activity.CreationCenterActivity;
import com.priveria.weipa.ui.mine.activity.FocusOnActivity;
import com.priveria.weipa.ui.mine.profile_home.PersonalHomePageActivity;
import com.priveria.weipa.ui.search.fragment.SearchVideoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;

import localapi.StoreAccess;

/** A08 user homepages: J42 a user's homepage and follow, J43 my fans list. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeJobsTest {

    @Rule
    public LocalServer local = new LocalServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Unchecked generic read of a named store field; the caller's variable type picks T, so a
     * mismatch only fails with a ClassCastException at the assignment.
     */
    private <T> T store(String field) {
        return StoreAccess.field(local.server.getStore(), field);
    }

    private String myCode() {
        // The code of the last user in the store; the tests treat it as the signed-in user, and an
        // empty list would throw because get(-1) is out of range.
        List<JsonObject> users = store("users");
        return users.get(users.size() - 1).get("code").getAsString();
    }

    private static boolean hasFilledList(View v) {
        // A RecyclerView is also a ViewGroup, so an empty one still falls through to the child
        // search below.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
            return true;
        }
        if (v instanceof ViewGroup) {
            // Depth-first search that stops at the first non-empty list anywhere under v.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasFilledList(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    // J42
    @Test
    public void homepageShowsTheUserAndTheirVideosAndFollowIsSaved() {
        SignedIn.signIn();
        PersonalHomePageActivity.Launcher.startWithUserCode(app, "100001");
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup() runs create, start and resume, so the page starts loading the user with code
        // 100001 from the intent.
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        TextView follow = page.findViewById(R.id.tvFollow);
        // The follow label only settles to the not-followed text once the user's data has arrived,
        // so this also waits for the load.
        LocalServer.waitFor(() -> "关注".contentEquals(follow.getText()) && follow.getVisibility() == View.VISIBLE);
        assertEquals("每周更新原创短片", ((TextView) page.findViewById(R.id.tvSign)).getText().toString());
        Fragment profile = page.getSupportFragmentManager().findFragmentByTag("ProfileHomeFragment");
        // The video list is two fragment levels below the profile fragment, so grandchild
        // fragments are searched rather than direct children.
        LocalServer.waitFor(() -> profile.getChildFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .anyMatch(f -> f instanceof SearchVideoFragment && f.getView() != null && hasFilledList(f.getView())));
        follow.performClick();
        Set<String> follows = store("follows");
        LocalServer.waitFor(() -> "取消关注".contentEquals(follow.getText()));
        // Follow keys have the form follower|user|followed, so signed-in code X following 100001
        // is stored as X|user|100001.
        assertEquals(true, follows.contains(myCode() + "|user|100001"));
        // A list row with no video behind it opens the page too.
        PersonalHomePageActivity.Launcher.startWithVideo(app, null);
        PersonalHomePageActivity empty = Robolectric.buildActivity(PersonalHomePageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Passing no video must still attach the profile fragment instead of failing during setup.
        assertNotNull(empty.getSupportFragmentManager().findFragmentByTag("ProfileHomeFragment"));
    }

    // J43
    @Test
    public void creationCentreFansCountOpensMyFansList() {
        SignedIn.signIn();
        // Test setup: one seeded user follows the signed-in user.
        Set<String> follows = store("follows");
        // The reverse key form makes 100002 a follower of the signed-in user, so my fans list
        // should have exactly one row.
        follows.add("100002|user|" + myCode());
        CreationCenterActivity centre = Robolectric.buildActivity(CreationCenterActivity.class,
                new Intent(app, CreationCenterActivity.class)).setup().get();
        centre.findViewById(R.id.tvFansNum).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FocusOnActivity.class.getName(), intent.getComponent().getClassName());
        FocusOnActivity fans = Robolectric.buildActivity(FocusOnActivity.class, intent).setup().get();
        RecyclerView list = fans.findViewById(R.id.recyclerView);
        // A count of exactly 1 matches the single follow seeded above; any extra row would mean
        // other follows are being counted.
        LocalServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = SignedIn.row(list, 0);
        assertEquals("城市夜行", SignedIn.text(row, R.id.tvNickname));
        assertEquals("街头与夜景", SignedIn.text(row, R.id.tvIntro));
    }
}
