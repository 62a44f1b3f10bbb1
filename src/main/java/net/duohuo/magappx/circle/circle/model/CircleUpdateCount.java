package net.duohuo.magappx.circle.circle.model;

/**
 * 本地记录: 上次打开圈子时它的内容总数 (DhDB 实体)
 */
public class CircleUpdateCount {
	long pkId;
	public String catid;
	public int count;

	public CircleUpdateCount() {
	}
}
