package com.priveria.weipa.ui.community

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priveria.weipa.adapter.TopicCardAdapter
import com.priveria.weipa.base.DataListActivity
import com.priveria.weipa.model.CommunityBean

class TopicListActivity : DataListActivity<CommunityBean.PostsTypeInfoBean, PostsTypeTagLoader>() {

    override fun getTitleText(): CharSequence = "选择帖子板块"

    override val isRefreshEnabled: Boolean = false

    override val padding = arrayOf(13,0,13,0)

    override fun createAdapter() = TopicCardAdapter()

    override fun getViewModelClass(): Class<PostsTypeTagLoader> = PostsTypeTagLoader::class.java

    /**
     * Returns the tapped topic as the "topic" extra with RESULT_OK. The item is read from
     * adapter, not from the adapter parameter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.getItem(position)
        val intent = Intent()
        intent.putExtra("topic", bean)
        setResult(RESULT_OK, intent)
        finish()
    }

}
