/*
 * Only joined can change after construction; circleId is set once in the constructor and has no
 * setter.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * 加入栏的数据: 是否已加入和圈子 id
 */
public class JoinInfo {
	private boolean joined;
	private String circleId;

	public JoinInfo(boolean joined, String circleId) {
		this.joined = joined;
		this.circleId = circleId;
	}

	public boolean isJoined() {
		return joined;
	}

	public void setJoined(boolean joined) {
		this.joined = joined;
	}

	public String getCircleId() {
		return circleId;
	}
}
