package net.duohuo.magappx.common.comp.share;

/**
 * 一次分享的内容, 服务器的 sharedata 也解析成它
 */
public class Share {
	// 分享到哪些平台, "ALL" 为全部
	public String platforms;
	public String pic;
	// 0: 链接, 1: 用户名片, 2: 图片
	public int type;
	public String url;
	public String description;
	public String title;
	// 分享到聊天时的类型
	public String shareType;
	// 服务器给的聊天分享类型
	public String shareChat;
	// 聊天里显示的类型文字
	public String typeText;
	// 分享到聊天时的链接
	public String toChatUrl;
}
