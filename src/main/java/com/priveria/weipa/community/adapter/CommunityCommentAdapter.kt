/*
 * Renders a comment tree in one list by registering two node providers and picking one for each
 * node by its class.
 */
package com.priveria.weipa.community.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.priveria.weipa.ui.tantan.model.CommentNode

class CommunityCommentAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(FirstLevelCommentProvider())
        addNodeProvider(SecondLevelCommentProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        
        val node= data[position]
        // CommentNode maps to 1, matching FirstLevelCommentProvider. Every other node gets 2, and
        // that provider casts it to MoreCommentsNode.
        val typeNum=if (node is CommentNode){
            1
        }else{
            2
        }
        
        return typeNum
    }

    

}
