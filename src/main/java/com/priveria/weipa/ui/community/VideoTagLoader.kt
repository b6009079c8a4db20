/*
 * Loads every video tag by posting the given params to the video tag endpoint, then publishes the
 * result to the inherited items holder as topic-info beans. Only responses that report success
 * change items; any other reply leaves the previous value in place.
 */
package com.priveria.weipa.ui.community

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.priveria.framework.net.Result
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.posts.ListViewModel

class VideoTagLoader : ListViewModel<CommunityBean.PostsTypeInfoBean>() {

    override fun loadData(params: HttpParams) {
        val url = "/video/tags/all"
        OkGo.post<String?>(ApiClient.buildApiUrl(url))
            .params(params)
            .execute(object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk()) {
                        val requestType = VideoTagListToken().type
                        if (String::class.java.isInstance(requestType)) {
                            items.setValue(result.data as MutableList<CommunityBean.PostsTypeInfoBean>)
                        } else {
                            // Gson parses the raw data as JSON using the reflected list type from
                            // VideoTagListToken, which keeps the element type that a plain class
                            // literal would lose.
                            val beanList = Gson().fromJson<MutableList<CommunityBean.PostsTypeInfoBean>>(
                                result.data,
                                requestType
                            )
                            items.setValue(beanList)
                        }
                    }
                }
            })
    }

}
