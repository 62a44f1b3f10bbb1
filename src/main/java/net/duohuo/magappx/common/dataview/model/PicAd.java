/*
 * Data holder for a picture advertisement: one or more pictures that share a single link.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * 图片广告
 */
public class PicAd {
	private List<Pic> pics;
	private String link;

	public List<Pic> getPics() {
		return pics;
	}

	public void setPics(List<Pic> pics) {
		this.pics = pics;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
