package com.priveria.weipa.ui.tantan.model;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.z.d.b_2;

import org.jetbrains.annotations.Nullable;

/**
 * Tree node wrapping one comment. Its children are exposed through a().
 */
public class CommentNode extends BaseExpandNode {
	private Comment2 comment;
	private List<b_2> childNodes = new ArrayList<>();

	public CommentNode() {
	}

	public CommentNode(Comment2 commentListModel) {
		this.comment = commentListModel;
	}

	public CommentNode(List<b_2> childNode, Comment2 commentListModel) {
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
	public List<b_2> a() {
		return childNodes;
	}

	public void setChildNodes(List<b_2> childNode) {
		this.childNodes = childNode;
	}
}
