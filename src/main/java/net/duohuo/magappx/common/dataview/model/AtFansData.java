/*
 * Data holder for a person who can be mentioned with @, with plain getters and setters.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 可以 @ 的人
 */
public class AtFansData {
	private String userId;
	private String name;
	private String head;
	// 等级图标
	@JSONField(name = "group_ico_src")
	private String level;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	/**
	 * The group_ico_src JSON name applies to this property, so fastjson reads and writes the level
	 * icon under that key.
	 */
	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}
}
