/*
 * Shows a list screen of downloaded items with an edit mode toggled from the title bar's right
 * button. Toggling flips editMode, shows or hides the bottom bar, sets isShowChoose on every
 * SelectState in the adapter and forces a full rebind, so DownloadAdapter.convert shows or hides
 * each row's choose icon from that flag. initView hides the bar first, then wires the refresh
 * layout and the list.
 */
package com.priveria.weipa.ui.download

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.framework.widget.TitleView
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.ui.download.model.SelectState
import com.priveria.weipa.utils.Click
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyDownloadActivity : BaseActivity() {

    /**
     * Starts false so the first tap on the right button enters edit mode; each tap inverts it.
     */
    var editMode = false
    /**
     * Built lazily on first access, so the title-button lambda and initRecyclerView share the same
     * instance.
     */
    val adapter: BaseQuickAdapter<SelectState, BaseViewHolder> by lazy { DownloadAdapter() }

    override fun getViewRes(): Int {
        return R.layout.activity_my_download
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initTitle(findViewById(R.id.titleView), "我的下载")

        // The button label swaps between the edit text and the cancel text, so it always names the
        // action the next tap takes.
        findViewById<TitleView>(R.id.titleView).setRightButton("编辑") {
            editMode = !editMode
            if (editMode) {
                findViewById<TitleView>(R.id.titleView).rightText.text = "取消"
                setBottomBarVisible(true)
                // Only items already in adapter.data are flagged here; rows added later keep
                // whatever isShowChoose they came with until the next toggle.
                adapter.data.forEach {
                    it.isShowChoose = true
                }
                // A full rebind is needed because every visible row's choose icon may change, not
                // a single position.
                adapter.notifyDataSetChanged()
            } else {
                findViewById<TitleView>(R.id.titleView).rightText.text = "编辑"
                setBottomBarVisible(false)
                adapter.data.forEach {
                    it.isShowChoose = false
                }
                adapter.notifyDataSetChanged()
            }
        }

        // Hides the bar at startup so the screen opens matching editMode being false.
        setBottomBarVisible(false)
        initRefresh()
        initRecyclerView()
    }

    private fun initRefresh() {
        findViewById<XRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this::onRefresh)
        findViewById<XRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this::onLoadMore)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {}

    private fun onLoadMore(refreshLayout: RefreshLayout) {}

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Uses the inherited activity reference as the Context for a vertical linear list.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
    }

    // Shows or hides the bottom bar used in edit mode
    private fun setBottomBarVisible(b: Boolean) {
        // All five bottom-bar views switch together, so their visibility always matches.
        if (b) {
            findViewById<View>(R.id.viewBottomBg).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivChooseState).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvChooseAll).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivDelete).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvDelete).visibility = View.VISIBLE
            // Click handlers are attached again each time the bar is shown, not only once.
            findViewById<ImageView>(R.id.ivChooseState).Click {
            }
            findViewById<TextView>(R.id.tvChooseAll).Click {
            }
            findViewById<ImageView>(R.id.ivDelete).Click {
            }
            findViewById<TextView>(R.id.tvDelete).Click {
            }
        } else {
            findViewById<View>(R.id.viewBottomBg).visibility = View.GONE
            findViewById<ImageView>(R.id.ivChooseState).visibility = View.GONE
            findViewById<TextView>(R.id.tvChooseAll).visibility = View.GONE
            findViewById<ImageView>(R.id.ivDelete).visibility = View.GONE
            findViewById<TextView>(R.id.tvDelete).visibility = View.GONE
        }
    }

    companion object {

        /**
         * JvmStatic lets Java callers use MyDownloadActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MyDownloadActivity::class.java)
            context.startActivity(starter)
        }
    }

    private class DownloadAdapter :
        BaseQuickAdapter<SelectState, BaseViewHolder>(R.layout.item_view_my_download) {
        override fun convert(holder: BaseViewHolder, item: SelectState) {
            val ivChooseState = holder.getView<ImageView>(com.hj.chen.lao0713.R.id.ivChooseState)
            // Reads the flag set by the edit toggle; GONE rather than INVISIBLE lets the row
            // reflow when the icon is hidden.
            if (item.isShowChoose) {
                ivChooseState.visibility = View.VISIBLE
            } else {
                ivChooseState.visibility = View.GONE
            }
        }
    }
}
