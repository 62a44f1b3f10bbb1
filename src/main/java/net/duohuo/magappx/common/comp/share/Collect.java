/*
 * Plain holder for a collected item's picture, user id, title, key, category name and link. It has
 * only setters, so code in the same package reads the fields directly.
 */
package net.duohuo.magappx.common.comp.share;

/**
 * 收藏的内容
 */
public class Collect {
	String pic;
	String userId;
	String title;
	String key;
	String catName;
	String link;

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setCatName(String catName) {
		this.catName = catName;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
