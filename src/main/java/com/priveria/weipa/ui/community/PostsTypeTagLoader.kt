/*
 * Loads the list of post topic types by posting the given params to the tag-type endpoint, then
 * publishes the parsed list to the inherited items holder. Only responses that report success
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

class PostsTypeTagLoader : ListViewModel<CommunityBean.PostsTypeInfoBean>() {

    override fun loadData(params: HttpParams) {
        val url = "/posts/tag/type"
        OkGo.post<String?>(ApiClient.buildApiUrl(url))
            .params(params)
            .execute(object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk()) {
                        val requestType = PostsTypeListToken().type
                        if (String::class.java.isInstance(requestType)) {
                            items.setValue(result.data as MutableList<CommunityBean.PostsTypeInfoBean>)
                        } else {
                            // Gson reads the raw data as JSON using the reflected list type from
                            // PostsTypeListToken, since a plain class literal would lose the
                            // element type.
                            val beanList = Gson().fromJson<List<CommunityBean.PostsTypeInfoBean>>(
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
