package net.duohuo.magappx.main.user.model;

/**
 * 草稿 (存在 DhDB 的 DraftBean 表), 由发帖页保存, 草稿箱列出
 */
public class DraftBean {
	public long pkId;
	// 所属用户
	public String userid;
	// 保存时间 (毫秒)
	public long timestamp;
	// 版块或圈子名
	public String title;
	// 草稿内容 JSON: {title, richContent:[{content, pic:[{isPic, url, thumbFilePath}]}]}
	public String draft;
	// 0 帖子, 1 秀, 2 长文
	public int forumType;
	public String circleId;
	public String fid;

	public DraftBean() {
	}
}
