package com.priveria.weipa.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.hj.chen.lao0713.R;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.model.CommunityBean;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.ui.mine.activity.RecruitActivity;
import com.priveria.weipa.ui.vip.DiamondDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Set;

import localapi.StoreAccess;

/** A05 community: J20 boards, J21 post detail, J22 post video, J23 topic, J24 publish, J25 UP home, J26 my posts. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    @Rule
    public LocalServer local = new LocalServer();

    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity3 openMain() {
        return SignedIn.main();
    }

    /** Taps the tab bar's button (the home feed holds buttons of the same ids, so the bar is looked up). */
    private void tapTab(MainActivity3 main, int button) {
        ViewGroup bar = SignedIn.tabBar(main);
        bar.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T> T store(String field) {
        return StoreAccess.field(local.server.getStore(), field);
    }

    /** The user the launcher's device login created (the newest one). */
    private JsonObject me() {
        List<JsonObject> users = store("users");
        return users.get(users.size() - 1);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type, java.util.function.Predicate<T> ok) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && ok.test(type.cast(f))) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type, ok);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private static BaseQuickAdapter<?, ?> listOf(Fragment f) {
        return f == null || f.getView() == null ? null
                : (BaseQuickAdapter<?, ?>) ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter();
    }

    private static String title(Fragment board, int i) {
        return ((CommunityBean) listOf(board).getData().get(i)).title;
    }

    /** Taps the row whose title is `title` on the first board and opens the post detail it starts. */
    private PostsDetailsActivity openPost(String title) {
        MainActivity3 main = openMain();
        tapTab(main, R.id.rbtn1);
        PostsListFragment board = board(main, 1);
        List<?> data = listOf(board).getData();
        int i = 0;
        while (!title.equals(((CommunityBean) data.get(i)).title)) {
            i++;
        }
        RecyclerView list = board.getView().findViewById(R.id.recyclerView);
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        PostsDetailsActivity detail = Robolectric.buildActivity(PostsDetailsActivity.class, intent).setup().get();
        LocalServer.waitFor(() -> ((TextView) head(detail, R.id.contentView)).length() > 0);
        return detail;
    }

    /** Taps as a user does: the screen drops a second tap within a second of the last one. */
    private static void tap(View v) {
        try {
            Thread.sleep(1001);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    /** The text of the latest toast (the app's toasts carry their own message view). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** A view of the detail's header, which the comment list holds. */
    private static View head(PostsDetailsActivity detail, int id) {
        RecyclerView comments = detail.findViewById(R.id.commentListView);
        return ((BaseQuickAdapter<?, ?>) comments.getAdapter()).getHeaderLayout().findViewById(id);
    }

    /** The video cover the image grid shows below the pictures. */
    private static View cover(PostsDetailsActivity detail) {
        RecyclerView images = (RecyclerView) head(detail, R.id.imageListView);
        return ((BaseQuickAdapter<?, ?>) images.getAdapter()).getFooterLayout().findViewById(R.id.coverView);
    }

    /** The first list under `root` whose adapter is of the given type. */
    private static RecyclerView listWith(View root, Class<?> adapterType) {
        if (root instanceof RecyclerView && adapterType.isInstance(((RecyclerView) root).getAdapter())) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = listWith(((ViewGroup) root).getChildAt(i), adapterType);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // J20
    @Test
    public void boardShowsModuleTabsAndEachSortTabOrdersThePosts() {
        MainActivity3 main = openMain();
        tapTab(main, R.id.rbtn1);
        PostsListFragment newest = board(main, 1);
        ViewGroup modules = main.getSupportFragmentManager().findFragmentByTag("FilmLibraryFrg").getView().findViewById(R.id.tabLayout);
        assertEquals(2, modules.getChildCount());
        assertEquals("广场", ((TextView) modules.getChildAt(0)).getText().toString());
        assertEquals("今天的晚霞", title(newest, 0));
        ViewGroup sorts = (ViewGroup) newest.getParentFragment().getView().findViewById(R.id.sortTabLayout);
        sorts.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sort 2 is "most liked": the module's posts with the most likes first.
        assertEquals("胶片扫描分享", title(board(main, 2), 0));
        sorts.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 精华: the module's essence posts of either kind, newest first; the last one is an image post.
        assertEquals(3, listOf(board(main, 5)).getData().size());
        assertEquals("胶片扫描分享", title(board(main, 5), 2));
    }

    // J21
    @Test
    public void postDetailShowsCommentsAndLikeCollectFollowReachTheServer() {
        PostsDetailsActivity detail = openPost("今天的晚霞");
        RecyclerView comments = detail.findViewById(R.id.commentListView);
        assertEquals("好美！", ((com.priveria.weipa.model.CommentBean) ((BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().get(0)).commentMsg);
        tap(head(detail, R.id.praiseView));
        tap(head(detail, R.id.collectView));
        tap(detail.findViewById(R.id.followView));
        String code = me().get("code").getAsString();
        Set<String> likes = store("likes"), collects = store("collects"), follows = store("follows");
        LocalServer.waitFor(() -> likes.contains(code + "|posts|1") && collects.contains(code + "|posts|1")
                && follows.contains(code + "|user|100002"));
    }

    // J21: commenting is for VIP members only; others are told so and nothing is sent.
    @Test
    public void nonVipCommentIsRefused() {
        PostsDetailsActivity detail = openPost("今天的晚霞");
        ((TextView) detail.findViewById(R.id.commentView)).setText("不错");
        tap(detail.findViewById(R.id.sendView));
        LocalServer.waitFor(() -> "亲亲 非vip用户禁止发布评论".equals(toast()));
    }

    // J22
    @Test
    public void buyingAPostVideoChargesCoinsThenTheCoverPlaysIt() {
        PostsDetailsActivity detail = openPost("夜景延时教程");
        // Test setup: the user holds coins, as after a paid top-up order.
        me().addProperty("coins", 10);
        cover(detail).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmView).performClick();
        LocalServer.waitFor(() -> "购买成功".equals(toast()));
        assertEquals(5, me().get("coins").getAsInt());
        tap(cover(detail));
        assertEquals(PostsVideoActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    // J22: too few coins leads to the top-up page.
    @Test
    public void buyingWithTooFewCoinsOffersTopUp() {
        PostsDetailsActivity detail = openPost("夜景延时教程");
        cover(detail).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmView).performClick();
        LocalServer.waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.confirmView)).getText().toString().equals("立即充值"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmView).performClick();
        assertEquals(DiamondDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    // J23
    @Test
    public void topicChipOpensTheTopicBoardAndFollowIsSaved() {
        MainActivity3 main = openMain();
        tapTab(main, R.id.rbtn1);
        PostsListFragment board = board(main, 1);
        RecyclerView chips = listWith(board.getParentFragment().getView(), com.priveria.weipa.adapter.TopicSimpleAdapter.class);
        LocalServer.waitFor(() -> chips.findViewHolderForAdapterPosition(0) != null);
        chips.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        TopicDetailsActivity topic = Robolectric.buildActivity(TopicDetailsActivity.class, intent).setup().get();
        PostsListFragment posts = board(topic, 1);
        for (Object p : listOf(posts).getData()) {
            assertEquals(1, ((CommunityBean) p).postsTypeId);
        }
        topic.findViewById(R.id.followView).performClick();
        Set<String> follows = store("follows");
        String code = me().get("code").getAsString();
        LocalServer.waitFor(() -> follows.contains(code + "|topic|1"));
    }

    private PostsListFragment board(androidx.fragment.app.FragmentActivity activity, int sort) {
        LocalServer.waitFor(() -> {
            BaseQuickAdapter<?, ?> a = listOf(find(activity.getSupportFragmentManager(), PostsListFragment.class,
                    f -> f.requireArguments().getInt("sort") == sort));
            return a != null && !a.getData().isEmpty();
        });
        return find(activity.getSupportFragmentManager(), PostsListFragment.class, f -> f.requireArguments().getInt("sort") == sort);
    }

    /** As an UP creator, taps the community's publish button and returns the post-type dialog it shows. */
    private android.app.Dialog postTypeDialog() {
        MainActivity3 main = openMain();
        // Test setup: the user is an UP creator.
        me().addProperty("is_up", "1");
        tapTab(main, R.id.rbtn1);
        board(main, 1).getParentFragment().getView().findViewById(R.id.releaseView).performClick();
        LocalServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens an image post from the post-type dialog, picks the second board, fills title and
     * content, and answers the album with the picture at the given path.
     */
    private PostingsActivity imagePostWithPicture(java.io.File picture) {
        Dialog picker = postTypeDialog();
        picker.findViewById(R.id.mixView).performClick();
        assertFalse(picker.isShowing());
        Intent start = shadowOf(app).getNextStartedActivity();
        PostingsActivity posting = Robolectric.buildActivity(PostingsActivity.class, start).setup().get();
        tap(posting.findViewById(R.id.topicView));
        Intent pick = shadowOf(posting).getNextStartedActivityForResult().intent;
        TopicListActivity topics = Robolectric.buildActivity(TopicListActivity.class, pick).setup().get();
        RecyclerView topicList = topics.findViewById(R.id.recyclerView);
        LocalServer.waitFor(() -> topicList.findViewHolderForAdapterPosition(1) != null);
        topicList.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(posting).receiveResult(pick, Activity.RESULT_OK, shadowOf(topics).getResultIntent());
        ((TextView) posting.findViewById(R.id.titleView)).setText("新帖");
        ((TextView) posting.findViewById(R.id.contentView)).setText("内容");
        RecyclerView medias = posting.findViewById(R.id.recyclerView);
        LocalServer.waitFor(() -> medias.findViewHolderForAdapterPosition(0) != null);
        medias.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent album = shadowOf(posting).getNextStartedActivityForResult().intent;
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getPath());
        shadowOf(posting).receiveResult(album, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        return posting;
    }

    // J24
    @Test
    public void upMemberPublishesAnImagePostIntoTheChosenBoard() throws Exception {
        // The album's answer: one picture on the device.
        java.io.File png = new java.io.File(app.getCacheDir(), "p.png");
        java.nio.file.Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        PostingsActivity posting = imagePostWithPicture(png);
        tap(posting.findViewById(R.id.toolbarOther));
        List<JsonObject> posts = store("posts");
        LocalServer.waitFor(() -> posts.size() == 7);
        assertEquals("新帖", posts.get(6).get("title").getAsString());
        assertEquals(2, posts.get(6).get("posts_type_id").getAsInt());
        assertEquals(1, posts.get(6).getAsJsonArray("images").size());
    }

    // J24: a picture that can't be uploaded ends the publishing with the message, so the user may try again.
    @Test
    public void aFailedUploadEndsThePublishingWithItsMessage() {
        // The album's answer: a picture whose file is gone from the device.
        PostingsActivity posting = imagePostWithPicture(new java.io.File(app.getCacheDir(), "gone.png"));
        tap(posting.findViewById(R.id.toolbarOther));
        FragmentManager fm = posting.getSupportFragmentManager();
        LocalServer.waitFor(() -> "网络连接失败，请稍后重试".equals(SignedIn.toastText()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, fm.findFragmentByTag("LoadingDialog"));
    }

    // J24: a video post's empty video cell opens the album, as there is no chosen video to preview.
    @Test
    public void videoPostEmptyVideoCellOpensTheAlbum() {
        postTypeDialog().findViewById(R.id.videoView).performClick();
        PostingsActivity posting = Robolectric.buildActivity(PostingsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        tap(posting.findViewById(R.id.videoView));
        assertEquals(6562, shadowOf(posting).getNextStartedActivityForResult().requestCode);
    }

    // J24: only UP members may post; others are sent to recruiting.
    @Test
    public void releaseButtonSendsNonUpToRecruiting() {
        MainActivity3 main = openMain();
        tapTab(main, R.id.rbtn1);
        PostsListFragment board = board(main, 1);
        board.getParentFragment().getView().findViewById(R.id.releaseView).performClick();
        LocalServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(RecruitActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // J25
    @Test
    public void upHomeShowsTheCreatorAndTheirPosts() {
        openMain();
        // Test setup: the signed-in user follows the creator, who follows no one.
        StoreAccess.relation(local.server.getStore(), "follows").add(me().get("code").getAsString() + "|user|100001");
        Intent intent = new Intent(app, UpHomeActivity.class).putExtra("userCode", "100001");
        UpHomeActivity home = Robolectric.buildActivity(UpHomeActivity.class, intent).setup().get();
        LocalServer.waitFor(() -> ((TextView) home.findViewById(R.id.nameView)).length() > 0);
        assertEquals("小鹿映画", ((TextView) home.findViewById(R.id.nameView)).getText().toString());
        assertEquals("帖子(2)", ((TextView) home.findViewById(R.id.countView)).getText().toString());
        assertEquals("1粉丝", ((TextView) home.findViewById(R.id.fansView)).getText().toString());
        Fragment posts = home.getSupportFragmentManager().findFragmentByTag("UserPostsFragment");
        LocalServer.waitFor(() -> listOf(posts) != null && !listOf(posts).getData().isEmpty());
        assertEquals(2, listOf(posts).getData().size());
        // A tap on the posts tab that is showing keeps the posts on screen.
        home.findViewById(R.id.countView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(posts.isVisible());
    }

    // J25: the videos tab, restored when the system recreates the screen, still lists the creator's videos.
    @Test
    public void upHomeVideosTabComesBackAfterRecreation() {
        openMain();
        Intent intent = new Intent(app, UpHomeActivity.class).putExtra("userCode", "100001");
        org.robolectric.android.controller.ActivityController<UpHomeActivity> home = Robolectric.buildActivity(UpHomeActivity.class, intent).setup();
        home.get().findViewById(R.id.video_count).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.recreate();
        Fragment videos = home.get().getSupportFragmentManager().findFragmentByTag("UserVideosFragment");
        LocalServer.waitFor(() -> videos.getView() != null && ((RecyclerView) videos.getView().findViewById(R.id.rv_video)).getAdapter().getItemCount() > 0);
    }

    // J26
    @Test
    public void myPostsListsTheUsersOwnPosts() {
        MainActivity3 main = openMain();
        // Test setup: the signed-in user owns post 6.
        List<JsonObject> posts = store("posts");
        posts.get(5).addProperty("user", me().get("code").getAsString());
        tapTab(main, R.id.rbtn3);
        Fragment profile = main.getSupportFragmentManager().findFragmentByTag("Profile5Fragment");
        LocalServer.waitFor(() -> {
            profile.getView().findViewById(R.id.postsView).performClick();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MyPostsActivity.class.getName(), intent.getComponent().getClassName());
        Activity mine = Robolectric.buildActivity(MyPostsActivity.class, intent).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        LocalServer.waitFor(() -> list.getAdapter().getItemCount() > 0
                && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(1, data.size());
        assertEquals("胶片扫描分享", ((CommunityBean) data.get(0)).title);
        assertTrue(data.get(0) instanceof CommunityBean);
    }
}
