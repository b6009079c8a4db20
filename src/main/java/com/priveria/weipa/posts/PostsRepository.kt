/*
 * Sends the community's post requests through OkGo and turns each JSON reply into models with
 * Gson, using useTypeToken to build the target Type and safeModel to decide whether Gson is needed
 * at all. List loading goes through loadData, which fixes its endpoint from the first call's
 * params and pushes results into items. Post detail goes into detailLiveData, and the other
 * actions hand results to caller lambdas through small CacheLoadingCallback subclasses. Every
 * callback acts only when result.isOk(). Otherwise a few toast result.message, BuyCommentCallback
 * passes the code to the caller, and the rest do nothing.
 */
package com.priveria.weipa.posts

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.priveria.framework.net.Result
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.model.Ad2
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.model.PostsDetailBean
import com.priveria.weipa.model.PostsTabBean
import com.priveria.weipa.model.UserPostsBean
import java.lang.reflect.Type

class PostsRepository: ListViewModel<CommunityBean>() {

    /**
     * Endpoint path for loadData. It stays empty until the first call takes it from the url param,
     * and after that it never changes for this instance.
     */
    private var requestUrl = ""
    /**
     * Created on first access without synchronization, so it is only meant to be touched from one
     * thread.
     */
    private val detailLiveData by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<PostsDetailBean>() }

    fun getPostsDetailLiveData(): MutableLiveData<PostsDetailBean> {
        return detailLiveData
    }

    /**
     * The endpoint decides the reply shape: a postsTypeList path returns an object wrapping
     * postsList, and any other path returns a bare array. Both branches end by replacing items
     * with the parsed list.
     */
    override fun loadData(params: HttpParams) {
        if (requestUrl.isEmpty()) {
            // The first call must carry a url param, or !! throws. Only the first entry of that
            // key is used, and removing it keeps it out of the request body.
            val urlList = params.urlParamsMap.remove("url")!!
            requestUrl = urlList[0]
        }
        // Example: a path ending in postsTypeList takes this branch, while a path such as
        // "/posts/list" falls to the else branch.
        if (requestUrl.endsWith("postsTypeList")) {
            OkGo.post<String>(ApiClient.buildApiUrl(requestUrl))
                .params(params)
                .execute(object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        if (result.isOk()) {
                            val type = useTypeToken<CommunityBean>()
                            val model = safeModel<CommunityBean>(type, result) {
                                Gson().fromJson(result.data, it)
                            }
                            model.postsList.forEach { posts ->
                                // 有视频的帖子把视频地址也加入图片列表
                                if (!posts.video.isNullOrEmpty()) {
                                    // Each reply is parsed into fresh beans, so the video is
                                    // appended once and becomes the last entry in images.
                                    posts.images.add(posts.video)
                                }
                            }
                            // setValue, not postValue, so this relies on the callback running on
                            // the main thread.
                            items.setValue(model.postsList)
                        }
                    }
                })
        } else {
            OkGo.post<String>(ApiClient.buildApiUrl(requestUrl))
                .params(params)
                .execute(object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        if (result.isOk()) {
                            // A list type is a ParameterizedType, never String::class.java, so
                            // safeModel always passes it to Gson.
                            val type = useTypeToken<MutableList<CommunityBean>>()
                            val list = safeModel<MutableList<CommunityBean>>(type, result) {
                                Gson().fromJson(result.data, it)
                            }
                            list.forEach { posts ->
                                if (!posts.video.isNullOrEmpty()) {
                                    posts.images.add(posts.video)
                                }
                            }
                            items.setValue(list)
                        }
                    }
                })
        }
    }

    /**
     * The page comes from the caller, but the page size is fixed at 20. The parsed detail is
     * published through detailLiveData rather than a lambda.
     */
    fun loadPostsDetail(postsId: Int, page: Int) {
        val params = HttpParams()
        params.put("posts_id", postsId)
        params.put("page", page.toString())
        params.put("page_size", "20")
        OkGo.post<String>(ApiClient.buildApiUrl("/posts/info"))
            .params(params)
            .execute(object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk()) {
                        val type = useTypeToken<PostsDetailBean>()
                        val model = safeModel<PostsDetailBean>(type ,result){
                            Gson().fromJson(result.data, it)
                        }
                        detailLiveData.setValue(model)
                    }else{
                        ToastUtils.showShort(result.message)
                    }
                }
            })
    }

    /**
     * commentId is sent as partition_id. result runs only when the server reports success.
     */
    fun sendComment(postsId: Int, commentId: String, content: String, result: () -> Unit) {
        val params = HttpParams()
        params.put("posts_id", postsId)
        params.put("content", content)
        params.put("partition_id", commentId)
        OkGo.post<String>(ApiClient.buildApiUrl("/posts/comment"))
            .params(params)
            .execute(VoidCallback(result))
    }

    fun loadModuleList(success: (List<PostsTabBean>)->Unit) {
        OkGo.post<String>(ApiClient.buildApiUrl("/posts/moduleList"))
            .params(null as HttpParams?)
            .execute(ModuleListCallback(success))
    }

    fun loadTopicList(
        moduleId: Int,
        adData: (List<Ad2>) -> Unit,
        topicData: (List<CommunityBean.PostsTypeInfoBean>) -> Unit
    ) {
        val params = HttpParams()
        params.put("module_id", moduleId)
        OkGo.post<String>(ApiClient.buildApiUrl("/posts/tabByModuleList"))
            .params(params)
            .execute(TopicAdCallback(adData, topicData))
    }

    fun like(postsId: Int) {
        val params = HttpParams()
        params.put("posts_id", postsId)
        OkGo.post<String>(ApiClient.buildApiUrl("/posts/like"))
            .params(params)
            .execute(LikeCallback())
    }

    fun collect(postsId: Int) {
        val params = HttpParams()
        params.put("posts_id", postsId)
        OkGo.post<String>(ApiClient.buildApiUrl("/posts/collect"))
            .params(params)
            .execute(CollectCallback())
    }

    /**
     * Only non-default arguments are sent. For example, follow(userCode = "abc") sends just
     * follow_code, while follow(5) sends just posts_type_id = 5. If both are given, both keys go
     * out.
     */
    fun follow(postsId: Int = 0, userCode: String = "") {
        val params = HttpParams()
        if (postsId != 0) params.put("posts_type_id", postsId)
        if (userCode.isNotEmpty()) params.put("follow_code", userCode)
        OkGo.post<String>(ApiClient.buildApiUrl("/posts/follow"))
            .params(params)
            .execute(FollowCallback())
    }

    /**
     * Requests page 1 with a page size of 1, and hands the parsed UserPostsBean to result.
     */
    fun loadUserPosts(userCode: String?, result: (UserPostsBean) -> Unit) {
        val params = HttpParams()
        params.put("page", 1)
        params.put("page_size", 1)
        params.put("code", userCode)
        OkGo.post<String>(ApiClient.buildApiUrl("/posts/postsUserCodeList"))
            .params(params)
            .execute(UserPostsCallback(result))
    }

    /**
     * One lambda receives both outcomes: "200" on success, or the server's result.code as text on
     * failure.
     */
    fun buyComment(postsId: Int, result: (String) -> Unit) {
        val params = HttpParams()
        params.put("posts_id", postsId)
        OkGo.post<String>(ApiClient.buildApiUrl("/posts/buyComment"))
            .params(params)
            .execute(BuyCommentCallback(
                successCallback = result,
                errorCallback = result
            ))
    }

    /**
     * The caller builds the whole request body, and it is forwarded unchanged.
     */
    fun uploadVideo(params: HttpParams, result: () -> Unit) {
        OkGo.post<String>(ApiClient.buildApiUrl("/video/user/upload"))
            .params(params)
            .execute(UploadCallback(result))
    }

    /**
     * As with uploadVideo, params are forwarded untouched, and result runs only on an ok reply.
     */
    fun publish(params: HttpParams, result: () -> Unit) {
        OkGo.post<String>(ApiClient.buildApiUrl("/posts/publish"))
            .params(params)
            .execute(PublishCallback(result))
    }

    /**
     * Parses the module tabs as a list and passes them to the caller. A failed reply shows
     * result.message instead.
     */
    private class ModuleListCallback(
        private val successCallback: (List<PostsTabBean>) -> Unit
    ) : CacheLoadingCallback() {

        override fun onSuccess(result: Result) {
            if (result.isOk()) {
                val type = useTypeToken<MutableList<PostsTabBean>>()
                val tabs = safeModel<MutableList<PostsTabBean>>(type, result) {
                    Gson().fromJson(result.data, it)
                }
                successCallback.invoke(tabs)
            } else {
                ToastUtils.showShort(result.message)
            }
        }
    }

    /**
     * Success and failure are reported through separate lambdas, which buyComment wires to the
     * same function.
     */
    private class BuyCommentCallback(
        private val successCallback: (String) -> Unit,
        private val errorCallback: (String) -> Unit
    ) : CacheLoadingCallback() {

        override fun onSuccess(result: Result) {
            if (result.isOk()) {
                val type = useTypeToken<String>()
                val commentId = safeModel<String>(type, result) {
                    Gson().fromJson(result.data, it)
                }
                // The caller gets the fixed text "200" here, so it can tell this path apart from
                // the numeric code sent on failure.
                successCallback.invoke("200")
            } else {
                errorCallback.invoke(result.code.toString())
            }
        }
    }

    private class UploadCallback(
        private val onDone: () -> Unit
    ) : CacheLoadingCallback() {

        override fun onSuccess(result: Result) {
            if (result.isOk()) {
                // The reply is decoded as a Boolean. onDone is invoked for every ok reply,
                // whatever that value is.
                val type = useTypeToken<Boolean>()
                val uploaded = safeModel<Boolean>(type, result) {
                    Gson().fromJson(result.data, it)
                }
                onDone.invoke()
            }
        }
    }

    private class PublishCallback(
        private val onDone: () -> Unit
    ) : CacheLoadingCallback() {

        override fun onSuccess(result: Result) {
            if (result.isOk()) {
                // The reply is decoded as a CommunityBean, and onDone then runs with no arguments.
                val type = useTypeToken<CommunityBean>()
                val newCommunity = safeModel<CommunityBean>(type, result) {
                    Gson().fromJson(result.data, it)
                }
                onDone.invoke()
            }
        }
    }

    /**
     * Shared by sendComment. The type is String, so safeModel returns result.data directly and
     * Gson is never called here.
     */
    private class VoidCallback(
        private val onDone: () -> Unit
    ) : CacheLoadingCallback() {

        override fun onSuccess(result: Result) {
            if (result.isOk()) {
                val type = useTypeToken<String>()
                safeModel<String>(type, result) {
                    Gson().fromJson(result.data, it)
                }
                onDone.invoke()
            }
        }
    }

    /**
     * A single tabByModuleList reply carries both the ad list and the topic list, so one request
     * feeds both caller lambdas.
     */
    private class TopicAdCallback(
        private val adData: (List<Ad2>) -> Unit,
        private val topicData: (List<CommunityBean.PostsTypeInfoBean>) -> Unit
    ) : CacheLoadingCallback() {

        override fun onSuccess(result: Result) {
            if (result.isOk()) {
                val type = useTypeToken<CommunityBean>()
                val communityBean = safeModel<CommunityBean>(type, result) {
                    Gson().fromJson(result.data, it)
                }
                // Ads are delivered before topics. Both come from the same parsed bean.
                adData.invoke(communityBean.adList)
                topicData.invoke(communityBean.topicList)
            } else {
                ToastUtils.showShort(result.message)
            }
        }
    }

    /**
     * Decodes the reply as an Int and does nothing further, so like gives its caller no feedback.
     */
    private class LikeCallback : CacheLoadingCallback() {

        override fun onSuccess(result: Result) {
            if (result.isOk()) {
                val type = useTypeToken<Int>()
                val count = safeModel<Int>(type, result) {
                    Gson().fromJson(result.data, it)
                }
                // 点赞完成
            }
        }
    }

    /**
     * Same pattern as LikeCallback for collect: the ok reply is decoded as an Int and nothing
     * reaches the caller.
     */
    private class CollectCallback : CacheLoadingCallback() {

        override fun onSuccess(result: Result) {
            if (result.isOk()) {
                val type = useTypeToken<Int>()
                val collectId = safeModel<Int>(type, result) {
                    Gson().fromJson(result.data, it)
                }
                // 收藏完成
            }
        }
    }

    /**
     * Same pattern for follow: the Int reply is decoded and no caller lambda exists to receive it.
     */
    private class FollowCallback : CacheLoadingCallback() {

        override fun onSuccess(result: Result) {
            if (result.isOk()) {
                val followType = useTypeToken<Int>()
                val followId = safeModel<Int>(followType, result) {
                    Gson().fromJson(result.data, it)
                }
                // 关注完成
            }
        }
    }

    /**
     * Hands the decoded UserPostsBean to the caller only on an ok reply. On failure onResult is
     * never called.
     */
    private class UserPostsCallback(
        private val onResult: (UserPostsBean) -> Unit
    ) : CacheLoadingCallback() {

        override fun onSuccess(result: Result) {
            if (result.isOk()) {
                val type = useTypeToken<UserPostsBean>()
                val userPostsBean = safeModel<UserPostsBean>(type, result) {
                    Gson().fromJson(result.data, it)
                }
                onResult.invoke(userPostsBean)
            }
        }
    }

}

/**
 * The anonymous TypeToken subclass keeps the reified T at runtime. For a plain class the result is
 * the Class itself (String gives String::class.java, Int gives java.lang.Integer), and for
 * MutableList<X> it is a ParameterizedType.
 */
private inline fun <reified T> useTypeToken(): Type = object : TypeToken<T>() {}.type

// 取出 Result 中的数据：按类型对象判断是直接转换还是交给 parse 解析
private inline fun <reified T> safeModel(type: Type, result: Result, parse: (Type) -> T): T {
    // Worked example: useTypeToken<String>() equals String::class.java, so result.data is returned
    // with only a cast. useTypeToken<Int>() is java.lang.Integer, which is not equal, so parse
    // runs Gson. The check compares the type object, not T.
    return if (type == String::class.java) result.data as T else parse(type)
}
