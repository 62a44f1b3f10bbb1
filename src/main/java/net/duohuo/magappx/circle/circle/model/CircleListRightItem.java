/*
 * Holds one entry of the circle-category right list: id, category, default flag, title, icon,
 * name, description, link and a joined flag.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * 圈子分类右侧列表的一项: title 不为空时是分组标题, 否则是一个圈子
 */
public class CircleListRightItem {
	private String id;
	// 所属分类, "-1" 为我的圈子
	private String catid;
	// 默认圈子
	private boolean isDefault;
	private String title;
	private String iconUrl;
	private String name;
	private String des;
	private String link;
	/**
	 * Public with no getter or setter, so other code reads and writes it directly.
	 */
	public boolean joined;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCatid() {
		return catid;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	/**
	 * The getter and setter for isDefault are named isDefault and setDefault rather than after the
	 * field name.
	 */
	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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
}
