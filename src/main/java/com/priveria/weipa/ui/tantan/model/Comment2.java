/*
 * Plain data holder for one comment: ids, author code, table name, message, creation time, a
 * display time string, the author profile and a nested reply list of the same type.
 */
package com.priveria.weipa.ui.tantan.model;

import java.util.List;

public class Comment2 {

	private String commentId;
	private String userCode;
	private String commentTable;
	private int contentId;
	private String commentMsg;
	private String createdAt;
	private CommentUser user;
	/**
	 * Kept apart from createdAt; nothing here derives one from the other.
	 */
	private String timeString;
	/**
	 * Replies are Comment2 objects too, so replies can nest to any depth; the list is null until
	 * set.
	 */
	private List<Comment2> replyList;

	/**
	 * Author profile attached to a comment; getNick and getNickname both return the same nick
	 * field.
	 */
	public static class CommentUser {
		private String nick;
		private String avatar;
		private String code;

		public String getNick() {
			return nick;
		}

		public String getNickname() {
			return nick;
		}

		public void setNick(String nick) {
			this.nick = nick;
		}

		public String getAvatar() {
			return avatar;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}
	}


	public String getCommentId() {
		return commentId;
	}

	/**
	 * Setter parameters use snake_case names, while the fields use camelCase.
	 */
	public void setCommentId(String _id) {
		this.commentId = _id;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String user_code) {
		this.userCode = user_code;
	}

	public String getCommentTable() {
		return commentTable;
	}

	public void setCommentTable(String comment_table) {
		this.commentTable = comment_table;
	}

	public int getContentId() {
		return contentId;
	}

	public void setContentId(int content_id) {
		this.contentId = content_id;
	}

	public String getCommentMsg() {
		return commentMsg;
	}

	public void setCommentMsg(String comment_msg) {
		this.commentMsg = comment_msg;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String created_at) {
		this.createdAt = created_at;
	}

	public CommentUser getUser() {
		return user;
	}

	public void setUser(CommentUser user_info) {
		this.user = user_info;
	}

	public String getTimeString() {
		return timeString;
	}

	public void setTimeString(String time_string) {
		this.timeString = time_string;
	}

	public List<Comment2> getReplyList() {
		return replyList;
	}

	public void setReplyList(List<Comment2> reply_list) {
		this.replyList = reply_list;
	}
}
