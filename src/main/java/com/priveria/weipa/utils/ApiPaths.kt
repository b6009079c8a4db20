/*
 * Holds compile-time constant request paths, each starting with a slash. Most sit under /posts,
 * with one under /log and two under /video. Because they are const val, their values are inlined
 * into callers when compiled, so changing one means rebuilding the code that uses it.
 */
package com.priveria.weipa.utils

object ApiPaths {
    const val postsModuleListPath = "/posts/moduleList"
    const val postsInfoPath = "/posts/info"
    const val postsListPath = "/posts/list"

    const val postsTypeListPath = "/posts/postsTypeList"
    const val postsLikePath = "/posts/like"
    const val postsFollowPath = "/posts/follow"
    const val postsCollectPath = "/posts/collect"
    const val postsBuyCommentPath = "/posts/buyComment"

    //视频列表
    const val logPostsVideoListPath = "/log/postsVideoList"

    //收藏列表
    const val myCollectListPath = "/posts/myCollectList"

    //标签 列表
    const val tabByModuleListPath = "/posts/tabByModuleList"

    //标签 类型
    const val postsTagTypePath = "/posts/tag/type"

    //标签列表
    const val allVideoTagsPath = "/video/tags/all"

    //评论
    const val postsCommentPath = "/posts/comment"

    const val postsUserCodeListPath = "/posts/postsUserCodeList"

    //我的上传
    const val myPostsPath = "/posts/myPosts"

    //post content
    const val publishPath = "/posts/publish"

    /**
     * One of the two /video paths; unlike publishPath, it does not sit under /posts.
     */
    const val userUploadPath = "/video/user/upload"

    //搜索
    const val searchPath = "/posts/search"
    const val myFollowPath = "/posts/myFollow"
}
