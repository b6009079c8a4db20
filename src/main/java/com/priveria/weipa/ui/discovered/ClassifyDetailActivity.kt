/*
 * Opens a detail screen for one type id and fills its header from the server. `start` puts the id
 * in the intent under "type_id", and `initView` reads it back. The id is then used twice: once to
 * build the embedded tab fragment and once to request the type info. The reply's title goes to
 * both the header and the toolbar, and its intro goes to the tips text.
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
import com.priveria.weipa.model.LabelTypeInfoModel
import com.priveria.weipa.ui.search.SearchAct
import com.priveria.weipa.ui.search.fragment.SearchTypeTabsFragment
import com.priveria.weipa.utils.Click

class ClassifyDetailActivity : BaseActivity() {

    var typeId: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context, type_id: String) {
            val intent = Intent(context, ClassifyDetailActivity::class.java).apply {
                // The key "type_id" must match the one read in `initView`, or the screen opens
                // with an empty id.
                putExtra("type_id", type_id)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewRes(): Int {
        return R.layout.activity_classify_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTranslucentBar()
        
        // A missing extra becomes "" rather than null, so the fragment and the request still run,
        // with an empty id.
        typeId = intent.getStringExtra("type_id") ?: ""
        
        // `typeId` must be assigned before these two calls, because both pass it on.
        setupViews()
        loadTypeInfo()
    }

    private fun setupViews() {
        FragmentUtils.add(supportFragmentManager, SearchTypeTabsFragment.newInstance(typeId), R.id.flContainer)
        findViewById<ImageView>(R.id.tvBack).Click {
            finish()
        }
        findViewById<ImageView>(R.id.ivSearch).Click {
            SearchAct.launch(activity)
        }
    }

    private fun loadTypeInfo() {
        ApiClient.getInstance().getSearchTypeInfo(typeId, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    // `bindLabelInfo` takes a nullable model and reads every field with ?., so a
                    // null parse result sets the three texts to null instead of throwing.
                    val info = JsonUtils2.parseObject(result.data, LabelTypeInfoModel::class.java)
                    bindLabelInfo(info)
                } else {
                    // On a failed result the server message is shown as a short toast, and the
                    // header keeps its layout text.
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    private fun bindLabelInfo(labelTagInfoModel: LabelTypeInfoModel?) {
        findViewById<TextView>(R.id.tvTitle).text = labelTagInfoModel?.title
        findViewById<TextView>(R.id.tvTips).text = labelTagInfoModel?.intro
        findViewById<TextView>(R.id.tvToolbarTitle).text = labelTagInfoModel?.title
    }
}
