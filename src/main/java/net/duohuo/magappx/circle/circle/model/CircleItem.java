/*
 * Holds one circle: id, name, small icon, short description, link, a list of latest contents,
 * content counters and the joined and new-message flags. Everything but joined is private with a
 * getter and setter.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * 圈子
 */
public class CircleItem {
	private String id;
	private String name;
	private String iconSmall;
	private String simpledes;
	private String link;
	// 最新的几条内容
	private List<NewContent> list;
	// 内容总数, 打开圈子时记下, 用来算新内容数
	private int totalcount;
	// 未看的新内容数
	private int updateCount;
	/**
	 * Public with only the getter isjoined and no setter, so other code writes the field directly.
	 */
	public boolean joined;
	/**
	 * Read by isHasNewMsg; only setHasNewMsg changes it.
	 */
	private boolean hasNewMsg;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIconSmall() {
		return iconSmall;
	}

	public void setIconSmall(String iconSmall) {
		this.iconSmall = iconSmall;
	}

	public String getSimpledes() {
		return simpledes;
	}

	public void setSimpledes(String simpledes) {
		this.simpledes = simpledes;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public List<NewContent> getList() {
		return list;
	}

	public void setList(List<NewContent> list) {
		this.list = list;
	}

	public int getTotalcount() {
		return totalcount;
	}

	public void setTotalcount(int totalcount) {
		this.totalcount = totalcount;
	}

	public int getUpdateCount() {
		return updateCount;
	}

	public void setUpdateCount(int updateCount) {
		this.updateCount = updateCount;
	}

	public boolean isjoined() {
		return joined;
	}

	public boolean isHasNewMsg() {
		return hasNewMsg;
	}

	public void setHasNewMsg(boolean hasNewMsg) {
		this.hasNewMsg = hasNewMsg;
	}

	/**
	 * Holds just the title of one of the latest contents in list.
	 */
	public static class NewContent {
		private String title;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}
}
