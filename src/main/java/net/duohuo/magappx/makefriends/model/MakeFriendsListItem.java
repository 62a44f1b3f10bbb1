/*
 * One person on a make-friends card: id, nickname, age, description, the chat link for after a
 * match, and the photos shown on the card. All values are plain accessors with no checks.
 */
package net.duohuo.magappx.makefriends.model;

import java.util.List;

/**
 * 交友卡片上的一个人
 */
public class MakeFriendsListItem {
	private String userId;
	private String nickname;
	/**
	 * Age is kept as text, so no numeric range is enforced here.
	 */
	private String age;
	private String des;
	// 配对以后和 TA 聊天的链接
	private String chatUrl;
	private List<SlideImage> slideImageArr;

	/**
	 * 卡片上的一张照片
	 */
	public static class SlideImage {
		private String url;

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getChatUrl() {
		return chatUrl;
	}

	public void setChatUrl(String chatUrl) {
		this.chatUrl = chatUrl;
	}

	/**
	 * Returns the list itself, null until set; each SlideImage holds only a picture url.
	 */
	public List<SlideImage> getSlideImageArr() {
		return slideImageArr;
	}

	public void setSlideImageArr(List<SlideImage> slideImageArr) {
		this.slideImageArr = slideImageArr;
	}
}
