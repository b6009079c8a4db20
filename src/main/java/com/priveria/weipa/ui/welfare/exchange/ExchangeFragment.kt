/*
 * Shows a welfare screen: the user's avatar, nickname, remaining watch count, invite count, points
 * and a task list, all filled from a reward-index request. That request runs each time the
 * fragment becomes visible, and a pull-to-refresh runs it again together with a user-info request.
 * Tapping a task's action view either starts the task or claims its reward. Each of these paths
 * goes through a nested callback that changes the tapped task object in place and redraws only
 * that row of the shared adapter.
 */
package com.priveria.weipa.ui.welfare.exchange

import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.utils.JsonUtils2 as JsonUtils
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.model.WelfareModel
import com.priveria.weipa.share.ShareAct
import com.priveria.weipa.ui.community.PostingsActivity
import com.priveria.weipa.ui.vip.VipDetailActivity4
import com.priveria.weipa.ui.welfare.adapter.TaskListAdapter
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.ViewUtils
import kotlinx.android.synthetic.main.fragment_exchange.*

class ExchangeFragment : BaseFragment() {
    // A single adapter instance lives for the whole fragment, so both nested callbacks can reach
    // it through the fragment and refresh one row.
    private val taskAdapter = TaskListAdapter()

    override fun getViewRes(): Int {
        return R.layout.fragment_exchange
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setupRefresh()
    }

    override fun onClick(v: View?) {
    }

    // Only the welfare data reloads when the fragment is shown; user info reloads only on
    // pull-to-refresh.
    override fun onVisibilityChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibilityChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) {
            loadWelfare()
        }
    }

    private fun setupRefresh() {
        // Both requests start together, but only the welfare callback's onFinish ends the refresh
        // and load-more states.
        refresh_layout.setOnRefreshListener { loadWelfare(); loadUserInfo() }
    }

    private fun loadWelfare() {
        ApiClient.getInstance().getRewardIndex(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val model = JsonUtils.fromJson(result.data, WelfareModel::class.java)
                    // The response can arrive after the view is gone, and showWelfare reads the
                    // synthetic views without null checks, so it runs only while a view exists.
                    if (model != null && this@ExchangeFragment.view != null) showWelfare(model)
                } else {
                    ToastUtils.showShort(result.message)
                }
            }

            override fun onFinish() {
                super.onFinish()
                setStatusComplete()
                // The safe calls skip these when the layout is no longer there.
                refresh_layout?.finishRefresh()
                refresh_layout?.finishLoadMore()
            }
        })
    }

    private fun loadUserInfo() {
        ApiClient.getInstance().getUserInfo(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val model = JsonUtils2.fromJson(result.data, UserInfo2::class.java)
                    // The parsed model is stored under this key before the points text is updated
                    // from getUserInfo2().
                    KeyValueStore.getInstance().put("user_info2", model)
                    tv_coin?.text = "我的积分" + getUserInfo2().score
                }
            }
        })
    }

    private fun showWelfare(model: WelfareModel) {
        ImageLoadUtils.loadCircleImage(context, model.avatar, iv_user_avatar)
        tv_role.text = model.nick
        tv_watch_num.text = "剩余观看次数：" + model.watch
        // Click listeners and the item-child listener are set again on every showWelfare call, so
        // each reload replaces them.
        ViewUtils.setClickListener(iv_watch_limit) { VipDetailActivity4.start(attachedActivity) }
        tv_invited_count.text = "邀请人数" + model.invite + "人"
        tv_coin.text = "我的积分" + getUserInfo2().score
        ViewUtils.setClickListener(tv_change_vip) { VipDetailActivity4.start(attachedActivity) }

        // Replaces the whole task list with the list from the latest response.
        taskAdapter.setNewInstance(model.list)
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            val taskList = adapter.data[position] as WelfareModel.TaskList
            when (view.id) {
                R.id.tv_task_action_state -> {
                    //操作还是已领取
                    if (taskList.taskStatus == 0) {
                        when (taskList.type) {
                            4 -> {
                                downloadTask(taskList, position)
                            }
                            5 -> {
                                ShareAct.start(attachedActivity)
                            }
                            3 -> {
                                PostingsActivity.start(attachedActivity, 1)
                            }
                            2 -> {

                            }
                        }
                    } else {
                        //领取奖励
                        if (taskList.taskReceiveStatus == 0) {
                            receiveTask(taskList, position)
                        } else {
                            ToastUtils.showShort("已领取")
                        }

                    }
                }
            }
        }
        rv_task.adapter = taskAdapter
    }

    //领取任务奖励
    private fun receiveTask(taskList: WelfareModel.TaskList, position: Int) {
        // The callback keeps the same task object and its position, so on success it can mark that
        // object claimed and redraw just that row.
        ApiClient.getInstance().receiveReward(taskList.id.toString(), ReceiveTaskCallback(taskList, this, position))
    }

    //下载任务
    private fun downloadTask(taskList: WelfareModel.TaskList, position: Int) {
        // Only a null link stops the report; the link is opened after the server accepts the
        // report.
        if (taskList.androidLink != null) {
            ApiClient.getInstance().reportTask(taskList.id.toString(), DownloadTaskCallback(taskList, this, position))
        } else {
            ToastUtils.showShort("下载连结为空")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // A nested class that is not inner, so it reaches the adapter through the fragment passed in.
    class ReceiveTaskCallback(private val taskList: WelfareModel.TaskList, private val fragment: ExchangeFragment, private val position: Int) : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                taskList.taskReceiveStatus = 1
                fragment.taskAdapter.notifyItemChanged(position)
            } else {
                ToastUtils.showShort(result.message)
            }
        }
    }

    class DownloadTaskCallback(private val taskList: WelfareModel.TaskList, private val fragment: ExchangeFragment, private val position: Int) : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                // The task is marked as started before the row is redrawn, so the tapped view
                // moves to the claim branch.
                taskList.taskStatus = 1
                fragment.taskAdapter.notifyItemChanged(position)
                // The link opens only if the fragment is still attached to an activity.
                fragment.activity?.let { UrlNavigator.handleUrl(it, taskList.androidLink, position = "1") }
            } else {
                ToastUtils.showShort(result.message)
            }
        }
    }
}
