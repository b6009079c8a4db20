/*
 * Lists posts from the /posts/myPosts endpoint on top of the generic data list screen.
 * DataListActivity works with MyPostsLoader, whose loadData posts the paging parameters, turns the
 * response into CommunityBean objects and publishes them through items. Tapping a row opens
 * PostsDetailsActivity with the whole bean under "info". Tapping a row's topic view opens
 * TopicDetailsActivity with that post's topic info instead.
 */
package com.priveria.weipa.ui.community

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.priveria.framework.net.Result
import com.priveria.weipa.adapter.PostsAdapter
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.DataListActivity
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.posts.ListViewModel
import java.lang.reflect.Type

/**
 * 帖子
 */
class MyPostsActivity : DataListActivity<CommunityBean, MyPostsActivity.MyPostsLoader>() {

    override fun getViewModelClass(): Class<MyPostsLoader> {
        return MyPostsLoader::class.java
    }
    override fun getTitleText(): CharSequence {
        return "我的帖子"
    }

    override fun createAdapter(): PostsAdapter {
        return PostsAdapter(false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The bean is read from this screen's own adapter, not from the generic adapter passed in.
        val postsBean = this.adapter.getItem(position) as CommunityBean
        openPageWithExtra("info", postsBean, PostsDetailsActivity::class.java)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val postsBean = this.adapter.getItem(position) as CommunityBean
        // Only the topic child view is handled; clicks on other child views do nothing.
        if (view.id == com.priveria.weipa.R.id.topicView){
            openPageWithExtra("info", postsBean.postsTypeInfo, TopicDetailsActivity::class.java)
        }
    }

    /**
     * 显示数据
     */
    class MyPostsLoader : ListViewModel<CommunityBean>() {
        override fun loadData(params: HttpParams) {
            val url = "/posts/myPosts"
            // The callback acts only when the result is OK; on any other outcome items is left
            // unchanged.
            OkGo.post<String>(ApiClient.buildApiUrl(url)).params(params).execute(object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk()) {
                        val type: Type = MyPostsTypeToken().type
                        if (String::class.java.isInstance(type)) {
                            val communityBeans = result.data as MutableList<CommunityBean>
                            communityBeans.forEach{
                                // A non-empty video URL is added after the pictures, e.g. images
                                // [a.jpg, b.jpg] with video v.mp4 becomes [a.jpg, b.jpg, v.mp4].
                                if (!it.video.isNullOrEmpty()) {
                                    it.images.add(it.video)
                                }
                            }
                            items.setValue(communityBeans)
                        } else {
                            // Gson reads the raw data with the MyPostsTypeToken type, giving a
                            // list of CommunityBean.
                            val beans = Gson().fromJson<Any>(result.data, type) as List<CommunityBean>
                            beans.forEach{
                                if (!it.video.isNullOrEmpty()){
                                    it.images.add(it.video)
                                }
                            }
                            items.setValue(beans)
                        }
                    }
                }
            })
        }
    }

    companion object {
        /**
         * 我的帖子
         */
        @JvmStatic
        fun start(context: Context, userCode:String) {
            val starter = Intent(context, MyPostsActivity::class.java)
            // The user code travels as the "userCode" extra.
            starter.putExtra("userCode", userCode)
            context.startActivity(starter)
        }
    }
}
