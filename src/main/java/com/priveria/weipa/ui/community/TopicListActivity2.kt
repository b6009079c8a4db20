/*
 * Lists video categories (PostsTypeInfoBean items loaded by VideoTagLoader) without
 * pull-to-refresh, and returns the tapped one to the caller as the "topic" extra with RESULT_OK.
 */
package com.priveria.weipa.ui.community

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priveria.weipa.adapter.TopicTitleAdapter
import com.priveria.weipa.base.DataListActivity
import com.priveria.weipa.model.CommunityBean

class TopicListActivity2 : DataListActivity<CommunityBean.PostsTypeInfoBean, VideoTagLoader>() {

    override fun getTitleText(): CharSequence = "选择视频分类"

    override val isRefreshEnabled: Boolean = false

    override val padding = arrayOf(13,0,13,0)

    override fun createAdapter() = TopicTitleAdapter()

    override fun getViewModelClass(): Class<VideoTagLoader> = VideoTagLoader::class.java

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item comes from this activity's own TopicTitleAdapter, looked up by position. The
        // BaseQuickAdapter parameter is not used.
        val bean = this.adapter.getItem(position)
        val intent = Intent()
        intent.putExtra("topic", bean)
        setResult(RESULT_OK, intent)
        finish()
    }

}
