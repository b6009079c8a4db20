/*
 * Holds one Comment2 and a child list that starts empty. getChildNode therefore returns a non-null
 * list unless a constructor or setChildNodes supplies null. It starts expanded through
 * BaseExpandNode.
 */
package com.priveria.weipa.ui.tantan.model;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

/**
 * Tree node wrapping one comment. Its children are exposed through getChildNode().
 */
public class CommentNode extends BaseExpandNode {
	private Comment2 comment;
	private List<BaseNode> childNodes = new ArrayList<>();

	public CommentNode() {
	}

	public CommentNode(Comment2 commentListModel) {
		this.comment = commentListModel;
	}

	public CommentNode(List<BaseNode> childNode, Comment2 commentListModel) {
		// The list is stored as given, not copied, so later changes the caller makes to it show up
		// in this node's children.
		this.childNodes = childNode;
		this.comment = commentListModel;
	}

	public Comment2 getComment() {
		return comment;
	}

	public void setComment(Comment2 commentListModel) {
		this.comment = commentListModel;
	}

	@Nullable
	@Override
	public List<BaseNode> getChildNode() {
		return childNodes;
	}

	public void setChildNodes(List<BaseNode> childNode) {
		this.childNodes = childNode;
	}
}
