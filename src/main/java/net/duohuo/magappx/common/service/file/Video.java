package net.duohuo.magappx.common.service.file;

/**
 * 一个要发布的视频: 本地文件, 封面, 和上传后的附件 id (没上传完时为 null)
 */
public class Video {
	public String path;
	public String thumbPath;
	public String videoAid;
	public String thumbAid;
}
