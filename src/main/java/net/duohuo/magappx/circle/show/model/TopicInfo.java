/*
 * A plain bean for a topic: its id and name, plus the id and name of the circle it belongs to,
 * with a getter and setter per field and no logic.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * 话题信息 (topicInfov2 的 data)
 */
public class TopicInfo {
	private String id;
	// 话题名
	private String name;
	/**
	 * Circle ids are Strings here, as ShowInfo's id is.
	 */
	private String circleId;
	private String circleName;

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

	public String getCircleId() {
		return circleId;
	}

	public void setCircleId(String circleId) {
		this.circleId = circleId;
	}

	public String getCircleName() {
		return circleName;
	}

	public void setCircleName(String circleName) {
		this.circleName = circleName;
	}
}
