/*
 * Shows the download tasks loaded from the database and lets the user switch into an edit mode to
 * select and delete them. It also updates rows live from event-bus messages. The tasks are held in
 * `tasks`, and the adapter gets a list of the same Task objects. `taskPositions` maps each id
 * string to its row index and is rebuilt after the load and after each delete, so event handlers
 * can find a row without searching. A delete goes from the confirm dialog to deleteSelected, then
 * processSelectedTasks, then stopTask or deleteTask.
 */
package com.priveria.weipa.ui.download

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ConvertUtils
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.priveria.framework.utils.EventBus as EventHelper
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.Task
import com.priveria.weipa.notice.CallbackAlterDialogFragment
import com.priveria.weipa.ui.download.adapter.VideoDownloadAdapter
import com.priveria.weipa.ui.download.db.CacheProgress
import com.priveria.weipa.ui.download.queue.DownloadManager2
import com.priveria.weipa.ui.download.model.TaggedValue
import com.priveria.weipa.utils.dao.DaoUtils
import com.priveria.weipa.utils.Click
import com.priveria.weipa.widget.SpaceItemDecoration
import java.io.File
import kotlinx.android.synthetic.main.activity_my_download.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyVideoDownloadActivity2 : BaseActivity() {

    companion object {
        /**
         * Sends no extras; the screen reads everything it shows from the database itself.
         */
        fun start(context: Context) {
            val starter = Intent(context, MyVideoDownloadActivity2::class.java)
            context.startActivity(starter)
        }
    }


    private var adapter: VideoDownloadAdapter? = null

    /**
     * Only 1 and 2 are used: toggleEditMode flips between them and passes 2 or 0 to the adapter's
     * setChoiceMode.
     */
    private var pageMode: Int = 1
    /**
     * Set both by the select-all click and by the adapter's selection listener, which makes it
     * true when every row is checked.
     */
    private var allSelected: Boolean = false
    private val tasks = ArrayList<Task>()
    /**
     * Must be rebuilt whenever `tasks` changes order or size, or event lookups would point at the
     * wrong row.
     */
    private val taskPositions = HashMap<String, Int>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitle(titleView)
        titleView?.setRightAction("编辑") {
            toggleEditMode()
        }
        initRecyclerView()
        updateEditModeUi()
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setEnableRefresh(false)

        // With an empty result the adapter is never given data and the list stays empty.
        val list = DaoUtils<Task>().loadAllTasks()
        if (list.isNotEmpty()) {
            tasks.addAll(list)
            indexTaskPositions()
            // Only the list is copied; the Task objects are shared, so later field changes on a
            // task show in the adapter row.
            adapter?.replaceAll(ArrayList<Task?>(tasks))
        }

        // Flips the flag first, then updates the icon and checks or unchecks every row to match.
        llAll.Click {
            allSelected = !allSelected
            if (allSelected) {
                ivChooseState?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.download_selected))
            } else {
                ivChooseState?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.download_unselected))
            }
            adapter?.checkAll(allSelected)
        }

        // Nothing is removed until the dialog's confirm callback runs deleteSelected.
        llDelete.Click {
            val dialog = CallbackAlterDialogFragment.newInstance("确认要删除吗", "删除", "取消")
                .setMakeSureCallback { deleteSelected() }
            dialog.show((activity as FragmentActivity).supportFragmentManager, "AlterDialogFragment")
        }
    }

    private fun indexTaskPositions() {
        taskPositions.clear()
        for (i in tasks.indices) {
            // Keys are the id as a string so they match the string taskId carried by
            // CacheProgress. Index i is also the adapter position, because the same list is
            // handed to replaceAll in the same order and a delete removes from both.
            taskPositions[tasks[i].id.toString() + ""] = i
        }
    }

    fun initRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        adapter = VideoDownloadAdapter(activity)
        // Example: with 3 of 5 checked the title reads 已选3个, delete is enabled and the icon is
        // unselected; with 5 of 5 the icon switches to selected. With num and max both 0,
        // allSelected becomes true.
        adapter?.setSelectNumListener { num, max ->
            val checkSize = num
            titleView?.setTitle("已选" + checkSize + "个")
            if (num != 0) {
                tvDelete?.setTextColor(resources.getColor(R.color.color_text_white))
                llDelete?.setEnabled(true)
            } else {
                tvDelete?.setTextColor(resources.getColor(R.color.color_text_gray))
                llDelete?.setEnabled(false)
            }
            allSelected = num == max
            ivChooseState?.setImageResource(
                if (allSelected) R.drawable.download_selected else R.drawable.download_unselected
            )
        }
        recyclerView?.adapter = adapter
        val decor = SpaceItemDecoration(ConvertUtils.dp2px(20f))
        // Puts space after the last row but not before the first.
        decor.setIncludeFirst(false)
        decor.setIncludeLast(true)
        recyclerView?.addItemDecoration(decor)
    }


    override fun onErrorClick(v: View) {
        currentPage = 1
        setStatusLoading(refreshLayout)
        reload()
    }

    private fun reload() {

    }

    private fun toggleEditMode() {
        //1：普通模式，2：编辑模式
        if (pageMode == 1) {
            pageMode = 2
            updateEditModeUi()
            adapter?.setChoiceMode(2)
        } else {
            pageMode = 1
            updateEditModeUi()
            adapter?.setChoiceMode(0)
        }
    }

    private fun updateEditModeUi() {
        if (pageMode == 1) {
            titleView?.setTitle("我的下载")
            titleView?.rightText?.text = "编辑"
            viewBottomBg!!.setVisibility(View.GONE)
            llAll?.setVisibility(View.GONE)
            llDelete?.setVisibility(View.GONE)
        } else {
            // Entering edit mode starts the title at a zero count; the selection listener updates
            // it as rows are checked.
            titleView?.setTitle("已选0个")
            titleView?.rightText?.text = "取消"
            viewBottomBg!!.setVisibility(View.VISIBLE)
            llAll?.setVisibility(View.VISIBLE)
            llDelete?.setVisibility(View.VISIBLE)
        }
    }

    override fun getViewRes(): Int = R.layout.activity_my_download


    private fun deleteSelected() {
        val selectedItem: List<Task>? = adapter?.getCheckedItems() as List<Task>?
        if (ObjectUtils.isNotEmpty(selectedItem)) {
            val temps = ArrayList<String>()
            for (i in selectedItem!!.indices) {
                temps.add(selectedItem[i].videoId)
            }
            processSelectedTasks(selectedItem, temps)
        }
    }


    private fun processSelectedTasks(selectedItem: List<Task>, temps: List<String>) {
        for (task in selectedItem) {
            //按任务状态停止下载并删除本地缓存
            if (task.status == 111) {
                deleteTask(task)
            } else if (task.status == 109) {
                DownloadManager2.getInstance().clearTask(task.originDownloadUrl)
                stopTask(task)
            } else {
                stopTask(task)
            }
        }
    }


    private fun stopTask(task: Task) {
        DownloadManager2.getInstance().stopDownload(task.originDownloadUrl)
        deleteTask(task)
    }


    private fun deleteTask(task: Task) {
        // The task's cache directory is named by its id under the FileDownloader default root.
        // Only its direct children are deleted before the directory itself, and the results of the
        // delete calls are not checked.
        val taskCachePath =
            FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "videoCache" + File.separator + task.id
        val file = File(taskCachePath)
        if (file.exists()) {
            for (subFile in file.listFiles()) {
                subFile.delete()
            }
            file.delete()
        }
        // Removes the task from the database, then from both lists, and only then reindexes.
        // Example: removing index 1 of 3 moves the old index 2 down to 1, and the rebuilt map
        // reflects that.
        DaoUtils<Task>().deleteTask(task)
        tasks.remove(task)
        adapter!!.remove(task)
        indexTaskPositions()
        // Tells other subscribers that the cache contents changed.
        EventHelper.post(TaggedValue("update_cache", null))
    }


    /**
     * Delivered on the main thread, where adapter notifications have to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TaggedValue) {
        when (event.mark) {

            "update_speed" -> {
                // This message changes only the speed; the progress and status read here are not
                // applied.
                val state = event.value as CacheProgress
                val taskId = state.taskId
                val progress = state.progress
                val status = state.status
                val speed = state.speed
                // An id that is not a key in taskPositions belongs to a removed task and is ignored
                // here.
                val position = taskPositions[taskId] ?: return
                val task = tasks[position]
                task.speed = speed
                adapter!!.notifyItemChanged(position, "payload")
            }
            "update_see_position" -> {
                val taskTemp = event.value as Task
                // Builds the key the same way indexTaskPositions does, so an id from a removed
                // task returns early.
                val position = taskPositions[taskTemp.id.toString() + ""] ?: return
                val task = tasks[position]
                task.seeDuration = taskTemp.seeDuration
                adapter!!.notifyItemChanged(position, "payload")
            }

            "progress", "pause", "start", "completed", "idle" -> {
                val state = event.value as CacheProgress
                val taskId = state.taskId
                val progress = state.progress
                val status = state.status
                val speed = state.speed
                val position = taskPositions[taskId] ?: return
                // Reads the task from the adapter rather than from `tasks`. Both lists hold the
                // same objects in the same order, so the index matches either one.
                val task = adapter!!.data[position] as Task
                task.status = status
                task.progress = progress
                task.speed = speed
                // Passing a payload asks for a partial rebind of the row rather than a full
                // redraw.
                adapter!!.notifyItemChanged(position, "payload")
            }
        }
    }
}
