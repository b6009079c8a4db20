/*
 * Shows the user's profile page. It wires debounced taps on its rows and buttons to the matching
 * screens, and reloads account data from the API each time the page becomes visible. fetchUserInfo
 * parses the reply into UserInfo2, stores it in KeyValueStore, fills the views through
 * bindUserInfo and then posts a RefreshEvent, while loadMessageIcon sets the message icon from the
 * server's reply flag. Main-thread EventBus subscribers start the same refresh, or a rebind from
 * userInfo2, for certain event codes. userCode and avatarUrl are shared between binding and the
 * click handlers, so the posts entry does nothing until a fetch has bound a user.
 */
package com.priveria.weipa.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.priveria.framework.utils.EventBus as EventBusUtils
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.Result
import com.priveria.framework.widget.ItemView
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.NoticeEvent
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.share.ShareAct
import com.priveria.weipa.ui.community.MyPostsActivity
import com.priveria.weipa.ui.download.MyVideoDownloadActivity2
import com.priveria.weipa.ui.edit_info.EditPersonActivity
import com.priveria.weipa.ui.exchange.ExchangeCentreAct
import com.priveria.weipa.ui.feedback.FeedbackReplyActivity
import com.priveria.weipa.ui.login.MyLoginActivity
import com.priveria.weipa.ui.mediaLibrary.HistoryActivity
import com.priveria.weipa.ui.mediaLibrary.WorkManagerActivity
import com.priveria.weipa.ui.mine.activity.AddGroupActivity
import com.priveria.weipa.ui.mine.activity.MyCollectActivity
import com.priveria.weipa.ui.mine.activity.MyMessageActivity2
import com.priveria.weipa.ui.mine.activity.RecruitActivity
import com.priveria.weipa.ui.vip.DiamondDetailActivity
import com.priveria.weipa.ui.vip.VipDetailActivity4
import com.priveria.weipa.ui.welfare_cards.InputInviteCodeActivity
import com.priveria.weipa.utils.ViewUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileFragment : BaseFragment() {
    /**
     * Set from the last bound user. The posts click handler reads it and ignores taps while it is
     * still empty.
     */
    private var userCode = ""
    /**
     * URL last handed to the avatar loader, compared in bindUserInfo so that binding the same user
     * again does not reload the image.
     */
    var avatarUrl = ""

    companion object {
        /**
         * Builds the fragment with an empty argument Bundle; nothing in this class reads from it.
         */
        fun newInstance(): ProfileFragment {
            val args = Bundle()
            val fragment = ProfileFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun getViewRes(): Int {
        return R.layout.fragment_profile_4
    }

    /**
     * Left empty: each tap on this screen is handled by a clickDebounce lambda attached in
     * onViewCreated.
     */
    override fun onClick(view: View?) {
    }

    /**
     * Views are looked up by id through requireView(), which throws if the layout is not inflated,
     * so this wiring depends on running once the fragment's view exists.
     */
    override fun onViewCreated(rootView: View) {
        super.onViewCreated(rootView)
        ViewUtils.clickDebounce(requireView().findViewById<ItemView>(R.id.item_my_video)) {
            WorkManagerActivity.start(requireContext())
        }
        ViewUtils.clickDebounce(requireView().findViewById<ItemView>(R.id.item_my_history)) {
            HistoryActivity.start(requireContext())
        }
        ViewUtils.clickDebounce(requireView().findViewById<ImageView>(R.id.ivMessage)) {
            //消息
            MyMessageActivity2.start(requireActivity())
        }
        ViewUtils.clickDebounce(requireView().findViewById<ImageView>(R.id.ivSetting)) {
            //设置
            EditPersonActivity.startActivity(requireActivity(), false)
        }
        ViewUtils.clickDebounce(requireView().findViewById<TextView>(R.id.tv_login)) {
            //登录
            MyLoginActivity.start(requireActivity())
        }
        ViewUtils.clickDebounce(requireView().findViewById<LinearLayout>(R.id.ll_vip)) {
            //vip
            VipDetailActivity4.start(requireActivity())
        }
        ViewUtils.clickDebounce(requireView().findViewById<LinearLayout>(R.id.ll_recharge)) {
            //充值
            DiamondDetailActivity.start(requireActivity())
        }
        ViewUtils.clickDebounce(requireView().findViewById<LinearLayout>(R.id.ll_share)) {
            //分享
            ShareAct.start(requireActivity())
        }
        ViewUtils.clickDebounce(requireView().findViewById<ItemView>(R.id.item_date_center)) {
            //兑换中心
            ExchangeCentreAct.start(activity)
        }
        ViewUtils.clickDebounce(requireView().findViewById<ItemView>(R.id.item_business_center)) {
            //商务中心
            FeedbackReplyActivity.start(requireActivity())
        }
        ViewUtils.clickDebounce(requireView().findViewById<ItemView>(R.id.item_communication_group)) {
            //交流群
            AddGroupActivity.launch(requireActivity())
        }
        ViewUtils.clickDebounce(requireView().findViewById<ItemView>(R.id.item_download)) {
            //我的下载
            MyVideoDownloadActivity2.start(requireActivity())
        }
        ViewUtils.clickDebounce(requireView().findViewById<ItemView>(R.id.item_bind_invite_code)) {
            //绑定邀请码
            InputInviteCodeActivity.start(requireActivity())
        }
        // MyCollectActivity is opened three ways from this screen: collections with no extra
        // argument, follows with 1 and purchases with 2.
        ViewUtils.clickDebounce(requireView().findViewById<TextView>(R.id.tv_collect)) {
            //我的收藏
            MyCollectActivity.launch(requireActivity())
        }
        ViewUtils.clickDebounce(requireView().findViewById<TextView>(R.id.followView)) {
            //我的关注
            MyCollectActivity.launch(requireActivity(), 1)
        }
        ViewUtils.clickDebounce(requireView().findViewById<TextView>(R.id.tv_recruit)) {
            //我的招聘
            RecruitActivity.launch(requireActivity())
        }
        ViewUtils.clickDebounce(requireView().findViewById<ItemView>(R.id.item_my_purchase)) {
            //我的购买
            MyCollectActivity.launch(requireActivity(), 2)
        }
        ViewUtils.clickDebounce(requireView().findViewById<TextView>(R.id.postsView)) {
            //我的帖子
            if (userCode.isNotEmpty()) {
                // Skipped until fetchUserInfo has bound a user code, so a tap before the first
                // successful fetch opens nothing.
                MyPostsActivity.start(requireActivity(), userCode)
            }
        }
    }

    /**
     * Refreshes only when the page becomes visible; hiding it sends no request. The profile and
     * the message icon are requested separately each time the page is shown.
     */
    override fun onVisibilityChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibilityChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) {
            //显示
            fetchUserInfo()
            loadMessageIcon()
        }
    }

    private fun loadMessageIcon() {
            // Only a successful result changes the icon; a failed reply leaves the current icon in
            // place.
            ApiClient.getInstance().getMessageIsReply(object :CacheLoadingCallback(){
                override fun onSuccess(result: Result) {
                    if (result.isOk){
                        // A data value of "1" selects the new-message icon; any other value,
                        // including null, selects the no-message icon.
                        if (result.data == "1"){
                            // If the view is gone when the reply arrives, view?.findViewById
                            // passes null as the target.
                            ImageLoadUtils.loadResCropped(activity,R.drawable.ic_got_message, view?.findViewById<ImageView>(R.id.ivMessage))
                        }else{
                            ImageLoadUtils.loadResCropped(activity,R.drawable.ic_no_msg, view?.findViewById<ImageView>(R.id.ivMessage))
                        }
                    }
                }

            })
    }

    /**
     * Returns early when the fragment's view is gone, because every field is looked up through
     * requireView().
     */
    private fun bindUserInfo(user: UserInfo2){
        if (view == null) return
        // Set only after the view check, so a reply that arrives while the view is gone leaves
        // userCode at its previous value.
        userCode = user.code
        LogUtils.dTag(TAG,user.toString())
        if (avatarUrl != user.avatar) {
            ImageLoadUtils.loadCircleImage(
                context,
                user.avatar,
                requireView().findViewById<ImageView>(R.id.iv_user_avatar)
            )
            // Recorded once the load has started, so the next bind with the same URL skips it.
            avatarUrl = user.avatar
        }
        requireView().findViewById<TextView>(R.id.tv_user_title).text = user.nick
        // For example, an _id of 1024 is shown as "ID: 1024".
        requireView().findViewById<TextView>(R.id.tv_id).text = "ID: ${user._id}"
        // The login label changes only when the account flag is set and user_account is non-empty.
        // Otherwise it keeps whatever text it already has, since nothing here resets it.
        if (user.isIsset_account) {
            if (!TextUtils.isEmpty(user.user_account)) {
                requireView().findViewById<TextView>(R.id.tv_login).text = "切换账号>"
            }
        }
        // Only the exact string "y" counts as VIP. With download_num 5, a VIP sees the expiry text
        // followed by "剩余可下载次数5", while anyone else sees the open-VIP prompt with the same count.
        if (user.is_vip == "y") {
            requireView().findViewById<TextView>(R.id.tv_vip_content).text =
                "${user.vip_expired_text} 剩余可下载次数${user.download_num}"
        } else {
            requireView().findViewById<TextView>(R.id.tv_vip_content).text =
                "开通VIP全场畅看 剩余可下载次数${user.download_num}"
        }
        requireView().findViewById<TextView>(R.id.tv_balance).text = "当前余额 ${user.coins}"
    }
    private fun fetchUserInfo() {
        ApiClient.getInstance().getUserInfo(object :CacheLoadingCallback(){
            override fun onSuccess(result: Result) {
                if (result.isOk){
                    val model = JsonUtils2.parse(result.data,UserInfo2::class.java)
                    // Stored under "user_info2" before binding, so readers of that key get the
                    // fresh model even when bindUserInfo returns early because the view is gone.
                    KeyValueStore.getInstance().put("user_info2",model)
                    bindUserInfo(model)
                    // Posted after binding on every successful fetch. Code 27 is not one of the
                    // codes onRefreshEvent handles, so this post does not start another fetch
                    // here.
                    EventBusUtils.post(RefreshEvent(27))
                }
            }
        })
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the view updates in bindUserInfo
     * need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        // Codes 8, 28, 17 and 9, and separately 11, all refetch from the server. Code 233 rebinds
        // without a network call, and any other code is ignored.
        if (event.isCode(8) || event.isCode(28) || event.isCode(
                17
            ) || event.isCode(9)
        ) {
            fetchUserInfo()
        } else if (event.isCode(11)) {
            fetchUserInfo()
        } else if (event.isCode(233)) {
            // Binds from userInfo2 instead of a fresh API reply.
            val userInfo: UserInfo2 = userInfo2
            bindUserInfo(userInfo)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeEvent(notice: NoticeEvent) {
        if (notice.isCode(1)) {
            // The cast requires a code-1 notice to carry an Int in data; any other type throws
            // ClassCastException here.
            var count = notice.data as Int
            // Only a count of exactly 3 refreshes both the profile and the message icon; a count
            // of 2, for example, does nothing.
            if (count == 3) {
                fetchUserInfo()
                loadMessageIcon()
            }
        }
    }
}
