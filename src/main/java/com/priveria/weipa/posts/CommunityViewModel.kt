/*
 * Loads community posts through OkGo and publishes them on the inherited items LiveData. The first
 * loadData call takes the endpoint path out of the params and keeps it in url, so later calls
 * reuse it and send only the remaining params.
 */
package com.priveria.weipa.posts

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.priveria.framework.net.Result
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.model.UserPostsBean
import kotlin.LazyThreadSafetyMode

class CommunityViewModel : ListViewModel<CommunityBean>() {
    val titleLiveData by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<String>() }
    /**
     * loadData only overwrites this while it is still empty.
     */
    var url = ""

    override fun loadData(params: HttpParams) {
        // The request url is taken from the params only on the first load
        if (url.isEmpty()) url =
            params.urlParamsMap.remove("url")!![0]
        OkGo.post<String>(ApiClient.buildApiUrl(url)).params(params).execute(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                // A response that is not ok leaves items unchanged.
                if (result.isOk()) {
                    val type = object : TypeToken<UserPostsBean>() {}.type
                    if (String::class.java.isInstance(type)) {
                        val data =
                            result.data as UserPostsBean
                        items.setValue(data.postsList)
                    } else {
                        val data = Gson().fromJson<UserPostsBean>(result.data, type)
                        items.setValue(data.postsList)
                    }
                }
            }
        })
    }
}
