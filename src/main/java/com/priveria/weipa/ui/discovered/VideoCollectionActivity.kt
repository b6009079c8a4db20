/*
 * Opens a screen for one category id, reusing the classify detail layout. `start` stores the id
 * under "cid", and `initView` reads it. That id builds the embedded cid tab fragment and is sent
 * with the video collection request. From the reply, only the title and intro are used, filling
 * the header and toolbar texts.
 */
package com.priveria.weipa.ui.discovered

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.VideoList
import com.priveria.weipa.ui.search.SearchAct
import com.priveria.weipa.ui.search.fragment.SearchCidTabsFragment
import com.priveria.weipa.utils.Click

class VideoCollectionActivity : BaseActivity() {

    var categoryId: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context, cid: String) {
            val intent = Intent(context, VideoCollectionActivity::class.java).apply {
                putExtra("cid", cid)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewRes(): Int {
        // Shares the classify detail layout, so the same view ids hold the title, tips, toolbar
        // title and fragment container.
        return R.layout.activity_classify_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTranslucentBar()
        
        // A missing "cid" extra becomes "", and the fragment and request still run with it.
        categoryId = intent.getStringExtra("cid") ?: ""
        
        // `categoryId` must be set before these calls, since both use it.
        setupViews()
        loadVideoList()
    }

    private fun setupViews() {
        FragmentUtils.add(supportFragmentManager, SearchCidTabsFragment.newInstance(categoryId), R.id.flContainer)
        findViewById<ImageView>(R.id.tvBack).Click {
            finish()
        }
        findViewById<ImageView>(R.id.ivSearch).Click {
            SearchAct.launch(activity)
        }
    }

    private fun loadVideoList() {
        // `currentPage` is inherited from `BaseActivity`; the other arguments besides the id are
        // fixed literals.
        ApiClient.getInstance().getVideoCollection(categoryId, "", currentPage, "1", object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val videoListModel = JsonUtils2.parseObject(result.data, VideoList::class.java)
                    // The reply is parsed as a `VideoList`, but only its title and intro are read
                    // here.
                    findViewById<TextView>(R.id.tvTitle).text = videoListModel.title
                    findViewById<TextView>(R.id.tvTips).text = videoListModel.intro
                    findViewById<TextView>(R.id.tvToolbarTitle).text = videoListModel.title
                } else {
                    // On a failed result the server message is shown as a short toast, and the
                    // header is left unchanged.
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }
}
