/*
 * Bean holding one user's profile as Strings, from head and name through sex, birth, badge
 * pictures, group, coin name and score, each with a plain getter and setter. The three public int
 * fields beside them have no accessors, so they are set and read directly. No code here ties them
 * to birth.
 */
package net.duohuo.magappx.main.user.model;

/**
 * 用户资料 (个人中心 myCenter 与个人资料 myInfo 共用)
 */
public class UserInfo {
	private String head;
	private String name;
	private String sign;
	// "0" 保密, "1" 男, 其它 女
	private String sex;
	// yyyy-M-d
	private String birth;
	private String certPicUrl;
	private String medalPicUrl;
	private String groupIconSrc;
	private String groupName;
	private String coinName;
	/**
	 * Held as a String, so any arithmetic on it needs parsing by the caller.
	 */
	private String score;

	// 生日选择框的年月日 (month 从 0 开始), 不来自服务器
	public int year;
	/**
	 * Zero-based, as the comment above says, so July is 6; add 1 when turning these back into a
	 * yyyy-M-d birth string.
	 */
	public int month;
	public int day;

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBirth() {
		return birth;
	}

	public void setBirth(String birth) {
		this.birth = birth;
	}

	public String getCertPicUrl() {
		return certPicUrl;
	}

	public void setCertPicUrl(String certPicUrl) {
		this.certPicUrl = certPicUrl;
	}

	public String getMedalPicUrl() {
		return medalPicUrl;
	}

	public void setMedalPicUrl(String medalPicUrl) {
		this.medalPicUrl = medalPicUrl;
	}

	public String getGroupIconSrc() {
		return groupIconSrc;
	}

	public void setGroupIconSrc(String groupIconSrc) {
		this.groupIconSrc = groupIconSrc;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getCoinName() {
		return coinName;
	}

	public void setCoinName(String coinName) {
		this.coinName = coinName;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}
}
