/*
 * Comment list view model, exposing comments through the inherited items LiveData.
 */
package com.priveria.weipa.posts

import com.lzy.okgo.model.HttpParams
import com.priveria.weipa.model.CommentBean

class CommentViewModel : ListViewModel<CommentBean>() {

    override fun loadData(params: HttpParams) {
        TODO("Not yet implemented")
    }

}
