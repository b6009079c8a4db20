/*
 * Shows a label's detail page for a `DataBean` passed in as a serializable extra. The bean's
 * `key_id` drives two things: the tag info request and the tag tabs fragment. When the info
 * arrives, it is stored in `labelTagInfoModel` and bound to the title, cover icons, counts, intro
 * and collect button. Tapping collect sends a like request with the model's own id. The returned
 * state then updates both the button and the stored model.
 */
package com.priveria.weipa.ui.discovered

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.LabelTagInfoModel
import com.priveria.weipa.ui.discovered.model.DiscoverRecommendModel
import com.priveria.weipa.ui.search.SearchAct
import com.priveria.weipa.ui.search.fragment.TagTabsFragment
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.utils.Click
import com.priveria.weipa.widget.LabelHeaderLayout

class LabelDetailAct : BaseActivity() {
    var labelTextView: TextView? = null
    /**
     * Assigned in `init()` from the "dataBean" extra; the non-null cast throws if that extra is
     * missing.
     */
    lateinit var dataBean: DiscoverRecommendModel.DataBean
    /**
     * Assigned only by a successful response in `loadLabelDetail`. The collect click handler reads
     * it, so it holds only after that response.
     */
    lateinit var labelTagInfoModel: LabelTagInfoModel
    var labelTitle: String = ""
    var subtitle: String = ""

    companion object {
        fun start(context: Context, item: DiscoverRecommendModel.DataBean) {
            val intent = Intent(context, LabelDetailAct::class.java).apply {
                // Stored under "dataBean", which `init()` reads back with `getSerializableExtra`.
                putExtra("dataBean", item)
            }
            context.startActivity(intent)
        }
    }

    override fun init() {
        super.init()
        // `initView` reads `dataBean.key_id`, so this assignment has to happen before it.
        dataBean = intent.getSerializableExtra("dataBean") as DiscoverRecommendModel.DataBean
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTranslucentBar()
        loadLabelDetail(dataBean.key_id)
        FragmentUtils.add(supportFragmentManager, TagTabsFragment.newInstance(dataBean.key_id), R.id.flContainer)
        initListener()
    }

    private fun initListener() {
        findViewById<LinearLayout>(R.id.ll_collect).Click {
            labelTagInfoModel.is_like
            // Sends the server-side tag id, not `key_id`. The reply, not the current `is_like`,
            // decides the new button state.
            requestLike(labelTagInfoModel.id)
        }

        findViewById<ImageView>(R.id.ivSearch).Click {
            SearchAct.launch(activity)
        }

        findViewById<ImageView>(R.id.tvBack).Click {
            super.onBackPressed()
        }
    }

    override fun getViewRes(): Int  = R.layout.activity_discovered_detail2

    private fun bindLabelDetail(data: LabelTagInfoModel) {
        findViewById<TextView>(R.id.tv_label).text = "#${labelTagInfoModel.title}"
        
        // Header icons are set only when cover is non-null and non-empty; otherwise the header
        // view is left unchanged.
        data.cover?.let { cover ->
            if (cover.size > 0) {
                findViewById<LabelHeaderLayout>(R.id.ivImage).setHeaderIcons(cover)
            }
        }

        // `join` and `play` are turned into strings and passed through `formatCount`. The line
        // reads "<join>人参与 · <play>次播放", with each count formatted.
        findViewById<TextView>(R.id.tvDescribe)?.text = "${NumberFormatUtils.formatCount(data.join.toString())}人参与 · ${NumberFormatUtils.formatCount(data.play.toString())}次播放"
        // An empty intro is replaced by a fixed placeholder text.
        if(data.intro.isEmpty()){
            findViewById<TextView>(R.id.tvTips)?.text="该标签暂未添加详细介绍～"
        }  else{
            findViewById<TextView>(R.id.tvTips)?.text=data.intro
        }
        // Only `is_like` equal to 1 counts as collected; any other value shows the uncollected
        // state.
        updateLikeButton(data.is_like == 1)
    }

    private fun updateLikeButton(isLike: Boolean) {
        // The collect row is made visible whenever the state is drawn. This happens both after the
        // detail loads and after each like reply.
        findViewById<LinearLayout>(R.id.ll_collect)?.visibility = View.VISIBLE
        if (isLike) {
            findViewById<android.widget.ImageView>(R.id.iv_collect).setImageResource(R.drawable.ic_collected)
            findViewById<TextView>(R.id.tv_collect_text)?.text = "已收藏"
        } else {
            findViewById<android.widget.ImageView>(R.id.iv_collect).setImageResource(R.drawable.ic_un_collected)
            findViewById<TextView>(R.id.tv_collect_text)?.text = "收藏"
        }
    }

    private fun loadLabelDetail(typeId: Int) {
        ApiClient.getInstance().getSearchTagInfo(typeId, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    // Assigning here is what makes the collect click handler usable.
                    labelTagInfoModel = JsonUtils2.parseObject(result.data, LabelTagInfoModel::class.java)
                    findViewById<TextView>(R.id.tvToolbarTitle).text= labelTagInfoModel.title
                    bindLabelDetail(labelTagInfoModel)
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    private fun requestLike(typeId: Int) {
        ApiClient.getInstance().getVideoLikeType(typeId, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    // The reply data is parsed with `toInt`, so a non-numeric body throws
                    // `NumberFormatException`. A value of 1 means collected.
                    val isLike = result.data.toInt()
                    updateLikeButton(isLike == 1)
                    // Writes the new state back so the stored model matches the button shown.
                    labelTagInfoModel.is_like = isLike
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }
}
