/*
 * Shows one share text in a list with a single row. newInstance wraps the text in a ShareViewModel
 * and sends it as a Serializable extra. initView reads it back, builds an adapter whose rows are
 * ShareTextViewItem, and fills that adapter with the one model.
 */
package com.priveria.weipa.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.share.widget.ShareTextViewItem

/**
 * 分享页：展示分享文案，点击复制分享链接
 */
class ShareActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun newInstance(context: Context, shareText: ShareViewModel.ShareText) {
            val starter = Intent(context, ShareActivity::class.java)
            // The extra key must match the one initView reads, and putExtra accepts the model here
            // because ShareViewModel is Serializable.
            starter.putExtra("shareViewModel", ShareViewModel(shareText))
            context.startActivity(starter)
        }
    }

    override fun getViewRes(): Int {
        return R.layout.activity_share
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitle(findViewById<TitleView>(R.id.titleView), "分享")
        // When the extra is missing, the screen keeps only its title and the list never gets an
        // adapter.
        val shareViewModel = intent.getSerializableExtra("shareViewModel") as ShareViewModel? ?: return
        val adapter = object : RecyclerListAdapter<ShareViewModel>(this) {
            override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
                return ShareTextViewItem(context)
            }

            // Every row is created as a ShareTextViewItem, so this cast always holds.
            override fun onBindView(itemView: View, position: Int, itemData: ShareViewModel) {
                (itemView as ShareTextViewItem).setData(itemData)
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewShare)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The list has exactly one item, so the screen shows a single share row.
        adapter.replaceAll(listOf(shareViewModel))
    }
}
