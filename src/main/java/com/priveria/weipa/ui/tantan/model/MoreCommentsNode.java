/*
 * Tree node that can carry a Comment2, the haveMoreView flag, a list of hidden comments and its
 * own child nodes. Which of these are set depends on the constructor: the flag-and-list
 * constructor leaves comment and children null. The comment constructors leave hideCommentList
 * null and the flag false. Expansion starts true through BaseExpandNode.
 */
package com.priveria.weipa.ui.tantan.model;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

public class MoreCommentsNode extends BaseExpandNode {
	private Comment2 comment;
	/**
	 * False unless set by the two-argument flag constructor or by setHaveMoreView.
	 */
	private boolean haveMoreView = false;
	/**
	 * Unlike CommentNode, this has no default, so getChildNode() returns null until child nodes are given.
	 */
	private List<BaseNode> childNodes;
	private List<Comment2> hideCommentList;

	public MoreCommentsNode() {
	}

	public MoreCommentsNode(boolean isHaveMoreView, List<Comment2> hideCommentList) {
		this.haveMoreView = isHaveMoreView;
		// The hidden comments are stored as given, not copied, and they are not turned into child
		// nodes.
		this.hideCommentList = hideCommentList;
	}

	public MoreCommentsNode(Comment2 commentListModel) {
		this.comment = commentListModel;
	}

	public MoreCommentsNode(List<BaseNode> childNode, Comment2 commentListModel) {
		// The list is kept as given, so later changes the caller makes to it show up in
		// getChildNode.
		this.childNodes = childNode;
		this.comment = commentListModel;
	}

	public List<Comment2> getHideCommentList() {
		return hideCommentList;
	}

	public void setHideCommentList(List<Comment2> hideCommentList) {
		this.hideCommentList = hideCommentList;
	}

	public boolean isHaveMoreView() {
		return haveMoreView;
	}

	public void setHaveMoreView(boolean haveMoreView) {
		this.haveMoreView = haveMoreView;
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
