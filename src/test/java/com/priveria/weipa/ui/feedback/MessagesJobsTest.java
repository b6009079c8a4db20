/*
 * Drives the message jobs in Robolectric against the local server: the message list, VIP chat,
 * customer service and platform notices. Each test seeds the server's store through StoreAccess,
 * opens a screen through the SignedIn helpers and polls with LocalServer.waitFor until the
 * server's data is shown. It then checks both the views and what the store recorded. In the
 * message list, rows 0 and 1 are the notice and service rows, and conversations start at row 2.
 */
package com.priveria.weipa.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hj.chen.lao0713.R;
import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.model.ChatMessageBean;
import com.priveria.weipa.model.FeedBackModel;
import com.priveria.weipa.ui.feedback.widget.ChatReceiveItemView;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.ui.mine.activity.MyMessageActivity2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import localapi.Store;
import localapi.StoreAccess;

/** A09 messages: J44 message list, J45 private chat (VIP), J46 customer service, J47 platform notices. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {

    /**
     * Each test gets a running local server, whose store is both the seeding point and the place
     * where sent data is checked.
     */
    @Rule
    public LocalServer local = new LocalServer();

    /**
     * Tests seed and read through this store directly, so data shows up in the app without any
     * screen having to create it.
     */
    private Store store() {
        return local.server.getStore();
    }

    /** Mine → message icon → the message list, once its rows have arrived. */
    private RecyclerView messageList(MainActivity3 main) {
        // tapOnMine yields the intent started by the Mine tab's message icon, which the overload
        // below opens.
        return messageList(SignedIn.tapOnMine(main, R.id.ivMessage));
    }

    private RecyclerView messageList(Intent intent) {
        MyMessageActivity2 messages = SignedIn.open(intent, MyMessageActivity2.class);
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // Waits for at least two rows, the notice and service rows; the adapter may still be null
        // at first, hence the null check.
        LocalServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        return list;
    }

    /**
     * Reads the nickname shown on a row of the message list.
     */
    private static String nick(RecyclerView list, int position) {
        return ((TextView) SignedIn.row(list, position).findViewById(R.id.tvNickname)).getText().toString();
    }

    // J44
    @Test
    public void messageListShowsNoticeServiceAndConversations() {
        MainActivity3 main = SignedIn.main();
        // A message from user 100001 to this account gives the list a third, conversation row.
        StoreAccess.messageFrom(store(), "100001", StoreAccess.myCode(store()), "新片什么时候上？");
        RecyclerView list = messageList(main);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("系统消息", nick(list, 0));
        assertEquals("官方客服", nick(list, 1));
        assertEquals("小鹿映画", nick(list, 2));
        // The unread mark shows on the notice and conversation rows and is hidden on the service
        // row.
        assertEquals(List.of(View.VISIBLE, View.GONE, View.VISIBLE), IntStream.range(0, 3)
                .mapToObj(i -> SignedIn.row(list, i).findViewById(R.id.tvUnRead).getVisibility()).collect(Collectors.toList()));
        SignedIn.tap(SignedIn.row(list, 1));
        Intent service = SignedIn.started();
        assertEquals(FeedbackReplyActivity.class.getName(), service.getComponent().getClassName());
        // The service row opens the reply screen with feedbackType set to TYPE_NORMAL.
        assertEquals(FeedbackReplyActivity.TYPE_NORMAL, service.getStringExtra("feedbackType"));
    }

    // J45: VIP set in the store as the server does after a paid order (payment itself is not available).
    @Test
    public void vipUserChatsWithTextFromTheMessageList() {
        MainActivity3 main = SignedIn.main();
        String me = StoreAccess.myCode(store());
        // Gives the signed-in account 30 VIP days, so the conversation row may open the chat.
        StoreAccess.vipDays(StoreAccess.me(store()), 30);
        StoreAccess.messageFrom(store(), "100001", me, "新片什么时候上？");
        RecyclerView list = messageList(main);
        SignedIn.tap(SignedIn.row(list, 2));
        ChatMessageActivity chat = SignedIn.open(SignedIn.started(), ChatMessageActivity.class);
        RecyclerView messages = chat.findViewById(R.id.recycler_view);
        // The chat first shows only the seeded message, laid out as a received item.
        LocalServer.waitFor(() -> messages.getAdapter().getItemCount() == 1);
        assertTrue(SignedIn.row(messages, 0) instanceof ChatReceiveItemView);
        ((EditText) chat.findViewById(R.id.et_content)).setText("下周就上");
        SignedIn.tap(chat.findViewById(R.id.iv_send));
        // Sending adds a second item, and the store's newest message must go from this account to
        // 100001; the input is then cleared.
        LocalServer.waitFor(() -> messages.getAdapter().getItemCount() == 2);
        List<ChatMessageBean> shown = ((RecyclerListAdapter<ChatMessageBean>) messages.getAdapter()).getData();
        assertEquals("下周就上", shown.get(1).msg_content);
        JsonObject sent = StoreAccess.messages(store()).get(StoreAccess.messages(store()).size() - 1);
        assertEquals("100001", StoreAccess.str(sent, "_to"));
        assertEquals(me, StoreAccess.str(sent, "_from"));
        assertEquals("", ((EditText) chat.findViewById(R.id.et_content)).getText().toString());
    }

    // J45 rule: without VIP a conversation row does not open the chat.
    @Test
    public void conversationRowAsksNonVipToBuyVip() {
        MainActivity3 main = SignedIn.main();
        StoreAccess.messageFrom(store(), "100001", StoreAccess.myCode(store()), "新片什么时候上？");
        RecyclerView list = messageList(main);
        // Clears the queue so the null check below sees only what the row tap started.
        SignedIn.clearStarted();
        SignedIn.tap(SignedIn.row(list, 2));
        // Without VIP the tap starts no activity at all.
        assertEquals(null, org.robolectric.Shadows.shadowOf(SignedIn.app()).getNextStartedActivity());
    }

    // J46
    @Test
    public void customerServiceShowsBotAnswersAndSendsText() {
        MainActivity3 main = SignedIn.main();
        FeedbackReplyActivity service = SignedIn.open(SignedIn.tapOnMine(main, R.id.item_business_center), FeedbackReplyActivity.class);
        RecyclerView list = service.findViewById(R.id.recycler_view);
        RecyclerListAdapter<FeedBackModel.DataBean> adapter = (RecyclerListAdapter<FeedBackModel.DataBean>) list.getAdapter();
        // Waits until a type 3 item has arrived; the list's last item is then read for its first
        // bootModel title.
        LocalServer.waitFor(() -> adapter.getData().stream().anyMatch(d -> d.type == 3));
        FeedBackModel.DataBean bot = adapter.getData().get(adapter.getData().size() - 1);
        assertEquals("如何开通会员", bot.bootModel.get(0).title);
        // The reply bar's send button is shown here, unlike on the notice screen.
        assertTrue(service.findViewById(R.id.iv_send).isShown());
        ((EditText) service.findViewById(R.id.et_content)).setText("充值没到账");
        SignedIn.tap(service.findViewById(R.id.iv_send));
        // Waits until the sent text is the list's last item, then checks that the store's feedback
        // holds it as content.
        LocalServer.waitFor(() -> "充值没到账".equals(adapter.getData().get(adapter.getData().size() - 1).content));
        assertTrue(StoreAccess.feedback(store()).stream().anyMatch(f -> "充值没到账".equals(StoreAccess.str(f, "content"))));
        assertEquals("", ((EditText) service.findViewById(R.id.et_content)).getText().toString());
    }

    // J47
    @Test
    public void noticeRowOpensPlatformNotices() {
        // The intent is kept so that the list can be reopened at the end; a copy is used for the
        // first open.
        Intent open = SignedIn.tapOnMine(SignedIn.main(), R.id.ivMessage);
        RecyclerView list = messageList(new Intent(open));
        SignedIn.tap(SignedIn.row(list, 0));
        Intent intent = SignedIn.started();
        assertEquals(FeedbackReplyActivity.TYPE_NOTICE, intent.getStringExtra("feedbackType"));
        FeedbackReplyActivity notices = SignedIn.open(intent, FeedbackReplyActivity.class);
        RecyclerListAdapter<FeedBackModel.DataBean> adapter =
                (RecyclerListAdapter<FeedBackModel.DataBean>) ((RecyclerView) notices.findViewById(R.id.recycler_view)).getAdapter();
        // Exactly one notice, the one seeded on the server, is expected.
        LocalServer.waitFor(() -> adapter.getCount() == 1);
        assertEquals("系统维护通知：本地服务器数据每次启动都会重置。", adapter.getData().get(0).content);
        // The same reply screen is titled for notices when opened with TYPE_NOTICE.
        assertEquals("平台通知", ((com.priveria.framework.widget.TitleView) notices.findViewById(R.id.title_view)).getTitleView().getText().toString());
        // Notices take no reply: the reply bar is not shown.
        assertFalse(notices.findViewById(R.id.et_content).isShown());
        // The notices are read now: the message list opened again no longer marks the notice row.
        assertEquals(View.GONE, SignedIn.row(messageList(open), 0).findViewById(R.id.tvUnRead).getVisibility());
    }
}
