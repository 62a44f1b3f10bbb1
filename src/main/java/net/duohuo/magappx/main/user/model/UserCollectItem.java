/*
 * Plain bean for one row of the user's favourites: title, typeName, pic, createTimeStr and link,
 * all Strings with plain getters and setters and no checks.
 */
package net.duohuo.magappx.main.user.model;

/**
 * 我的收藏的一行
 */
public class UserCollectItem {
	private String title;
	// 来源, 如版块名
	private String typeName;
	private String pic;
	/**
	 * Already a display string; nothing here parses it.
	 */
	private String createTimeStr;
	private String link;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getCreateTimeStr() {
		return createTimeStr;
	}

	public void setCreateTimeStr(String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
