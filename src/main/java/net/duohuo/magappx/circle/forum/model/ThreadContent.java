/*
 * Holds one pinned post shown in a forum list header: id, title, link, and the digest and top
 * flags. The styled title is rebuilt from those flags on each call.
 */
package net.duohuo.magappx.circle.forum.model;

import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 置顶的帖子
 */
public class ThreadContent {
	private String tid;
	private String title;
	// 精华, 置顶: 1 为是
	private int digest;
	private int top;
	private String link;

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getDigest() {
		return digest;
	}

	public void setDigest(int digest) {
		this.digest = digest;
	}

	public int getTop() {
		return top;
	}

	public void setTop(int top) {
		this.top = top;
	}

	/**
	 * 标题, 精华和置顶的帖子前面加图标, 表情显示为图
	 */
	public CharSequence getTitleSpannable() {
		// Uses the same call and arguments as the list item's title, so pinned and listed posts
		// render titles alike.
		return TextFaceUtil.parseTopicDigestAndTop(title, null, digest, top);
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
