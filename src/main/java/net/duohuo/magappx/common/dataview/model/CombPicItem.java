/*
 * Data for a combined-picture block: a layout style number, an optional top spacer height and a
 * list of pictures, each paired with its own link.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * 组合图片块: style 1 四张小图, 2 左两张右一张大图, 3 左一张大图右两张
 */
public class CombPicItem {
	private int style;
	// 上方空白的高度 (dp), 0 为没有
	private int topBlank;
	/**
	 * Pictures in display order; the style decides how they are laid out.
	 */
	private List<ItemsBean> items;

	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public int getTopBlank() {
		return topBlank;
	}

	public void setTopBlank(int topBlank) {
		this.topBlank = topBlank;
	}

	public List<ItemsBean> getItems() {
		return items;
	}

	public void setItems(List<ItemsBean> items) {
		this.items = items;
	}

	/**
	 * One picture of the block and the link it belongs to.
	 */
	public static class ItemsBean {
		private String pic;
		private String link;

		public String getPic() {
			return pic;
		}

		public void setPic(String pic) {
			this.pic = pic;
		}

		public String getLink() {
			return link;
		}

		public void setLink(String link) {
			this.link = link;
		}
	}
}
