/*
 * Plain data for a list header: name, icon, background, description, a join link and a list of
 * tabs, each with a name and a link. The header view hides the tab strip when tabs is null or
 * empty and ignores empty links on tap.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

/**
 * 圈子或话题列表的头部
 */
public class ForumFragmentHeadBean {
	private String name;
	private String icon;
	// 头部背景图
	private String bg;
	private String des;
	// 立即参与 / 进入 的链接
	private String link;
	// 头部的标签, 滚动时吸顶
	private List<Tab> tabs;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getBg() {
		return bg;
	}

	public void setBg(String bg) {
		this.bg = bg;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public List<Tab> getTabs() {
		return tabs;
	}

	public void setTabs(List<Tab> tabs) {
		this.tabs = tabs;
	}

	/**
	 * One tab of the strip; its link is opened on tap only when non-empty.
	 */
	public static class Tab {
		private String name;
		private String link;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getLink() {
			return link;
		}

		public void setLink(String link) {
			this.link = link;
		}
	}
}
