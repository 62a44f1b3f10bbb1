/*
 * Holds the data of one board or merchant page as plain fields with getters and setters, plus its
 * topic categories and pinned threads. Counts such as threads and fans are kept as strings with no
 * parsing or checks. Lists are stored and returned by reference, so a caller that edits a returned
 * list edits this model.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

/**
 * 版块 (或商家) 的信息
 */
public class ThreadInfoModel {
	private String fid;
	private String circleId;
	// 所属圈子的链接
	private String link;
	private String name;
	private String icon;
	private String des;
	// 主题数
	private String threads;
	// 成员数
	private String fans;
	/**
	 * Public and without a setter; isjoined reads it, and it stays false until assigned directly.
	 */
	public boolean joined;
	// 客户端设置: 作为商家显示
	private boolean business;
	// 主题分类
	private List<Type> types;
	// 置顶帖
	private List<ThreadContent> tops;

	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getCircleId() {
		return circleId;
	}

	public void setCircleId(String circleId) {
		this.circleId = circleId;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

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

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getThreads() {
		return threads;
	}

	public void setThreads(String threads) {
		this.threads = threads;
	}

	public String getFans() {
		return fans;
	}

	public void setFans(String fans) {
		this.fans = fans;
	}

	/**
	 * The getter name uses a lowercase j, so anything that maps getter names to properties sees
	 * "isjoined", not "joined".
	 */
	public boolean isjoined() {
		return joined;
	}

	public boolean isBusiness() {
		return business;
	}

	public void setBusiness(boolean business) {
		this.business = business;
	}

	/**
	 * Returns the held list itself, or null if setTypes was never called.
	 */
	public List<Type> getTypes() {
		return types;
	}

	public void setTypes(List<Type> types) {
		this.types = types;
	}

	public List<ThreadContent> getTops() {
		return tops;
	}

	public void setTops(List<ThreadContent> tops) {
		this.tops = tops;
	}

	/**
	 * 主题分类
	 */
	public static class Type {
		/**
		 * Category id kept as a string and paired with the name below; neither is checked.
		 */
		private String typeid;
		private String name;

		public String getTypeid() {
			return typeid;
		}

		public void setTypeid(String typeid) {
			this.typeid = typeid;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
