/*
 * Data holder for a single title line in a list.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * 列表里的一行标题
 */
public class Title {
	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
