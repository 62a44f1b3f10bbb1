/*
 * Data holder for one picture with a full-size URL and a small URL; a non-empty videoThumbnail
 * marks the picture as a video cover.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * 一张图片; videoThumbnail 不为空时它是视频的封面, 值为视频地址
 */
public class Pic {
	private String url;
	private String urlSmall;
	private String videoThumbnail;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrlSmall() {
		return urlSmall;
	}

	public void setUrlSmall(String urlSmall) {
		this.urlSmall = urlSmall;
	}

	public String getVideoThumbnail() {
		return videoThumbnail;
	}

	public void setVideoThumbnail(String videoThumbnail) {
		this.videoThumbnail = videoThumbnail;
	}
}
