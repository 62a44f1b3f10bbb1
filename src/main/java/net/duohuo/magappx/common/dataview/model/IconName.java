/*
 * Data holder for one icon-and-name entry: an icon, a display name and the link opened when it is
 * tapped.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * 图标加名字的一项, 点击打开 link
 */
public class IconName {
	private String icon;
	private String name;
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

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
