package net.duohuo.magappx.circle.forum.model;

import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 置顶的帖子
 */
public class ThreadContent {
	private String tid;
	private String title;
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

	/**
	 * 标题, 表情显示为图
	 */
	public CharSequence getTitleSpannable() {
		return TextFaceUtil.parseFaceLink(title);
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
