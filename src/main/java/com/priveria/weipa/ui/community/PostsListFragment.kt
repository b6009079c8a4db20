/*
 * A PostsFragment whose request parameters come from its arguments. newInstance stores every
 * option in a Bundle, and createParams reads them back for each load. It adds the optional filters
 * and then picks the endpoint in a fixed order: a keyword search first, then the collected list,
 * then the module's list.
 */
package com.priveria.weipa.ui.community

import android.os.Bundle
import com.lzy.okgo.model.HttpParams

/**
 * One sorted page of community posts: a module's board, a topic's board, a search result or my
 * collected posts, chosen by the arguments of newInstance. Taps on a row are PostsFragment's.
 */
class PostsListFragment : PostsFragment() {

    init {
        readyToLoad = true
    }

    // Each sort page loads its own list, so it keeps its own repository rather than the activity's.
    override fun useActivityViewModel(): Boolean = false

    override fun createParams(): HttpParams {
        val params = HttpParams()
        val args = requireArguments()
        // moduleId is copied into the inherited field as well as being sent with module list
        // requests.
        moduleId = args.getInt("moduleId")
        val keyWord = args.getString("keyWord")
        // sort 0, the default, sends no posts_type, while type and topic_id use -1 to mean "not
        // given", so a value of 0 is still sent for them.
        if (args.getInt("sort") > 0) {
            params.put("posts_type", args.getInt("sort"))
        }
        if (args.getInt("type", -1) != -1) {
            params.put("type", args.getInt("type", -1))
        }
        if (args.getInt("topic_id", -1) != -1) {
            params.put("posts_type_id", args.getInt("topic_id", -1))
        }
        // Example: keyWord "cat" with isMyCollect true still searches, and neither a search nor a
        // collected list sends module_id, even when moduleId is set.
        if (!keyWord.isNullOrEmpty()) {
            params.put("url", "/posts/search")
            params.put("title", keyWord)
        } else if (args.getBoolean("isMyCollect")) {
            params.put("url", "/posts/myCollectList")
        } else {
            params.put("url", "/posts/list")
            params.put("module_id", moduleId)
        }
        return params
    }

    companion object factory {
        fun newInstance(
            moduleId: Int = 0,
            sort: Int = 0,
            type: Int = -1,
            topic_id: Int = -1,
            isTopicView: Boolean = false,
            keyWord: String? = null,
            isMyCollect: Boolean = false
        ): PostsListFragment {
            val fragment = PostsListFragment()
            val bundle = Bundle()
            bundle.putInt("moduleId", moduleId)
            bundle.putInt("sort", sort)
            bundle.putInt("type", type)
            bundle.putInt("topic_id", topic_id)
            bundle.putBoolean("isTopicView", isTopicView)
            bundle.putString("keyWord", keyWord)
            bundle.putBoolean("isMyCollect", isMyCollect)
            fragment.arguments = bundle
            return fragment
        }
    }
}
