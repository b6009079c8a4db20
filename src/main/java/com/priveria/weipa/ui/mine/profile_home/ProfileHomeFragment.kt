/*
 * Shows a user's profile page: newInstance stores the user code, onViewCreated reads it and calls
 * loadUserProfile, which wires the follow and message buttons, fetches the profile through
 * ApiClient and nests a SearchTabsFragment for the same code. Each time the fragment becomes
 * visible it fetches and binds the header again. A follow toggle goes through doRelation, and the
 * new state is posted as a HomePageAttentionStatusBus event that onAttentionStatusChanged turns
 * back into button text. personInfo holds the last parsed profile and is read by the message and
 * follow actions.
 */
package com.priveria.weipa.ui.mine.profile_home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.EventBus
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.HomePageAttentionStatusBus
import com.priveria.weipa.model.PersonInfo
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.ui.edit_info.EditUphostActivity
import com.priveria.weipa.ui.feedback.ChatMessageActivity
import com.priveria.weipa.ui.search.fragment.SearchTabsFragment
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.utils.singleClick
import kotlinx.android.synthetic.main.fragment_personal_home_page5.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileHomeFragment : BaseFragment() {
    override fun getViewRes(): Int {
        return R.layout.fragment_personal_home_page5
    }
    override fun onClick(v: View) {
        // Clicks that ClickThrottle reports as too fast are dropped before any branch runs, so a
        // double tap cannot send two relation requests.
        if (ClickThrottle.getInstance().isFastClick()) return
        when (v.id) {
            R.id.tvFollow -> {
                // When userInfo2.code equals the shown userCode the page is the viewer's own, so
                // the button opens the editor instead of following.
                if (userInfo2.code == userCode) {
                    EditUphostActivity.start(attachedActivity, false)
                } else {
                    toggleFollow(userCode)
                }
            }
            // All three ids share the message path.
            R.id.back_button_img, R.id.ivBack, R.id.cvSendMessage -> {
                if (userInfo2.code == userCode) {
                    ToastUtils.showShort("不能私信自己呢")
                    return
                }
                if(userInfo2.is_vip=="y"){
                    // personInfo is only set after a successful fetch, so a tap before that passes
                    // null code, nick and avatar.
                    ChatMessageActivity.Starter.start(attachedActivity,personInfo?.code,personInfo?.nick,personInfo?.avatar)
                }else{
                    AppHelper.showVipDialog("会员用户才能发私信呢",attachedActivity,(context as FragmentActivity).supportFragmentManager)
                }
            }
        }
    }
    companion object{
        fun newInstance(userCode: String? = null, adjustTitle: Boolean = false): ProfileHomeFragment {
            val bundle = Bundle()
            // A null code is simply not stored; onViewCreated then reads null and loads nothing.
            userCode?.let { bundle.putString("userCode", it) }
            bundle.putBoolean("adjustTitle", adjustTitle)
            return ProfileHomeFragment().apply { arguments = bundle }
        }
    }
    var userCode: String? = null
    var adjustTitle: Boolean = false
    override fun init() {
        super.init()
        adjustTitle = arguments?.getBoolean("adjustTitle") ?: false
    }
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        adjustTitleMargin()
        // Loading happens only when userCode is still empty; if it was set beforehand, the click
        // listeners and the tab fragment are not attached here, and only onVisibilityChanged will
        // fetch.
        if (TextUtils.isEmpty(userCode)) {
            val uid = arguments?.getString("userCode")
            userCode = uid
            uid?.let { loadUserProfile(it) }
        }
    }
    override fun onVisibilityChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibilityChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) {
            // Nothing is fetched while no code is known.
            val uid = userCode ?: return
            refreshProfile(uid)
        }
    }
    var personInfo: PersonInfo? = null
    var userName: String = ""
    var avatarUrl: String = ""
    @JvmField var shareUrl: String = ""
    fun loadUserProfile(userCode: String) {
        this.userCode = userCode
        // Listeners are set here rather than in onViewCreated, so the buttons react only once a
        // code has been loaded.
        tvFollow.setOnClickListener(this)
        cvSendMessage.setOnClickListener(this)
        refreshProfile(userCode)
        FragmentUtils.add(
            childFragmentManager,
            SearchTabsFragment.newInstance(userCode),
            R.id.flContainer
        )
    }
    fun refreshProfile(userCode: String) {
        if (TextUtils.isEmpty(userCode)) return
        fetchUserInfo(userCode)
    }
    // Drops the title bar's top margin when the host asked for it via "adjustTitle"
    private fun adjustTitleMargin() {
        if (!adjustTitle) return
        // The cast requires titleView to sit in a Toolbar; reassigning the params makes the view
        // lay out again with the new margin.
        val titleParams = titleView.layoutParams as Toolbar.LayoutParams
        titleParams.topMargin = 0
        titleView.layoutParams = titleParams
    }
    private fun bindUserInfo(model: PersonInfo) {
        // The fetch callback can arrive after the fragment is detached, when context and views are
        // gone.
        if (!isAdded) return
        // An is_attention of 1 means followed; any other value shows the follow state.
        updateFollowButton(model.is_attention == 1)
        ImageLoadUtils.loadCircleImage(context, model.avatar, iv_user_avatar)
        titleView.setTitle(model.nick)
        tvSign?.text = model.intro
        tvLikesNum?.text = NumberFormatUtils.formatCount(model.like.toString())
        tvFansNum?.text = NumberFormatUtils.formatCount(model.fans.toString())
        tvVideoNum?.text = NumberFormatUtils.formatCount(model.video_count.toString())

        if (TextUtils.isEmpty(model.upload_auth)) {
            tvUploadAuth?.visibility = View.GONE
        } else {
            tvUploadAuth?.text = model.upload_auth
            tvUploadAuth?.visibility = View.VISIBLE
        }
        // The ID field shows the requested userCode, not a field of the parsed model.
        tvDonYinID?.text = userCode
        tvDonYinID?.let { view ->
            view.singleClick { copyUserCode() }
        }
        ivCopy?.let { view ->
            view.singleClick { copyUserCode() }
        }
    }
    private fun updateFollowButton(follow: Boolean) {
        if (follow) {
            tvFollow?.text = "取消关注"
            tvFollow?.setBackgroundResource(R.drawable.shape_30_31_49_r17)
        } else {
            tvFollow?.text = "关注"
            tvFollow?.setBackgroundResource(R.drawable.shape_button_r3)
        }
        // On the user's own page the button opens the profile editor instead
        if (userInfo2.code == userCode) {
            tvFollow?.text = "编辑资料"
            tvFollow?.setBackgroundResource(R.drawable.shape_30_31_49_r17)
        }
        tvFollow?.visibility = View.VISIBLE
    }
    private fun postFollowStatus(follow: Boolean) {
        // The event carries the page's userCode, so onAttentionStatusChanged in this fragment
        // matches it and updates the button, as would any other subscriber showing the same user.
        EventBus.post(HomePageAttentionStatusBus(userCode, follow))
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttentionStatusChanged(item: HomePageAttentionStatusBus) {
        // Events for other users are ignored.
        if (item.targetId == userCode) {
            updateFollowButton(item.followed)
        }
    }
    private fun copyUserCode() {
        // With no code there is nothing to copy and no toast.
        userCode?.let {
            AppHelper.copyToClipboard(attachedActivity, it)
            ToastUtils.showShort("已复制")
        }
    }
    /**
     * The root content and the error layout are toggled together, so exactly one of them is shown.
     */
    fun showErrorState(isShowError: Boolean) {
        if (isShowError) {
            clRootContainer?.visibility = View.GONE
            llDateError?.visibility = View.VISIBLE
        } else {
            clRootContainer?.visibility = View.VISIBLE
            llDateError?.visibility = View.GONE
        }
    }
    private fun fetchUserInfo(uid: String) {
        // The request is sent whatever the outcome; through refreshProfile the uid is never empty
        // here.
        if (TextUtils.isEmpty(uid)) {
            showErrorState(true)
        } else {
            showErrorState(false)
        }
        showDialog()
        ApiClient.getInstance().getUserData(uid, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk()) {
                    personInfo = JsonUtils2.fromJson(result.data, PersonInfo::class.java)
                    personInfo?.let { bindUserInfo(it) }
                } else {
                    showErrorState(true)
                    tvDateError?.text = result.message
                    ToastUtils.showShort(result.message)
                    tvBack?.visibility = View.VISIBLE
                    tvBack?.singleClick { attachedActivity.finish() }
                }
            }
            // onFinish dismisses the loading dialog whether the request succeeded or not.
            override fun onFinish() {
                super.onFinish()
                dismissDialog()
            }
        })
    }
    private fun toggleFollow(targetUid: String?) {
        showDialog()
        ApiClient.getInstance().doRelation(targetUid, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                // Here the dialog is closed only inside onSuccess.
                dismissDialog()
                if (result.isOk()) {
                    // The new state is derived locally by flipping the cached flag: 1 becomes 0
                    // and the event posts false, so the button returns to its follow text; 0
                    // becomes 1 and posts true.
                    val isAttention = personInfo?.is_attention == 1
                    personInfo?.is_attention = if (isAttention) 0 else 1
                    postFollowStatus(personInfo?.is_attention == 1)
                    EventBus.post(RefreshEvent(33))
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
