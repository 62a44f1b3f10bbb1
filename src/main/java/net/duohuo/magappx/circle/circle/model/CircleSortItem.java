/*
 * Holds one category under a circle: icon, name, description and link, each with a getter and
 * setter.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * 圈子下的分类 (版块)
 */
public class CircleSortItem {
	private String icon;
	private String name;
	private String des;
	private String link;

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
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
