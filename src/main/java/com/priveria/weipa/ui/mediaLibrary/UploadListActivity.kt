/*
 * Shows the local upload queue as a list that updates itself whenever the stored uploads change.
 * setupRecyclerView attaches the adapter, the spacing and a binder for WordManagerModel, then
 * subscribes listObserver to the LiveData from PostWorkUtil. onDestroy removes that same observer
 * instance. Each emitted list of PostWork is wrapped into WordManagerModel items tagged with check
 * 3. Rows with status 2 are deleted from the store, and the adapter gets the whole wrapped list.
 */
package com.priveria.weipa.ui.mediaLibrary

import com.priveria.weipa.utils.arrayListOf
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.adapters.work.binder.WordManagerItemBinder
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.db.PostWorkUtil
import com.priveria.weipa.model.PostWork
import com.priveria.weipa.model.WordManagerModel
import com.priveria.weipa.widget.OnlyOneTextEmptyView
import com.priveria.weipa.widget.SpaceItemDecoration

class UploadListActivity : BaseActivity() {

    var adapter: BaseBinderAdapter = BaseBinderAdapter()
    /**
     * Kept in a field so onDestroy can remove the exact instance registered in setupRecyclerView.
     */
    var listObserver: Observer<List<PostWork>> = Observer { t -> onPostWorksChanged(t) }

    override fun getViewRes(): Int = R.layout.activity_upload_list

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val titleView: TitleView = findViewById(R.id.titleView)
        initTitle(titleView, "上传列表")

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(adapter)
        findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(LinearLayoutManager(activity))
        val space: SpaceItemDecoration = SpaceItemDecoration(SizeUtils.dp2px( 12f))
        space.setShowFirstSpace(true)
        space.setShowLastSpace(true)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(space)
        // Registers the binder the adapter uses to render each WordManagerModel row.
        adapter.addItemBinder(WordManagerModel::class.java, WordManagerItemBinder(), null)

        // Observed against the activity's lifecycle, so a list the LiveData already holds is
        // delivered once the activity is started.
        PostWorkUtil.getAllByLiveData().observe(this, listObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        PostWorkUtil.getAllByLiveData().removeObserver(listObserver)
    }

    private fun onPostWorksChanged(t: List<PostWork>) {
        val list = arrayListOf<WordManagerModel>()
        for (w in t) {
            val model: WordManagerModel = WordManagerModel()
            // Items built here carry check 3, and refreshList deletes only items with this tag.
            model.check = 3
            model.postWork = w
            list.add(model)
        }
        LogUtils.d("list size = ${list.size} t.size = ${t.size}")
        // Guard keeps the log from reading index -1 when the emitted list is empty.
        if (list.size > 0) {
            LogUtils.d("上传进度 = ${list.get(list.size -1).postWork.progress}")
        }
        refreshList(list)
    }


    private fun refreshList(list: ArrayList<WordManagerModel>) {
        val it = list.iterator()
        while (it.hasNext()) {
            val e: WordManagerModel = it.next()
            // The deletion goes through PostWorkUtil only, so the item stays in this list and is
            // shown until the store emits a new list.
            if (e.check == 3 && e.postWork.status == 2) {
                PostWorkUtil.deleteWork(e.postWork)
            }
        }
        // For an empty list, an empty view with one line of text is set before setList, so the
        // adapter shows it instead of rows.
        if (list.isEmpty()) {
            //有内容避免添加空布局
            val emptyView: OnlyOneTextEmptyView = OnlyOneTextEmptyView(this.activity)
            emptyView.setContent("空空如也～")
            adapter.setEmptyView(emptyView)
        }
        adapter.setList(list)

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, UploadListActivity::class.java)
            context.startActivity(starter)
        }
    }
}
