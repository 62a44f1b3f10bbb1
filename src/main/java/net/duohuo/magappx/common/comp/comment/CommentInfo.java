/*
 * Mutable model for a comment and applaud bar: applaud state and counts, comment text, and the
 * request addresses and parameters for applauding, commenting, sharing and applauding comments.
 * Views that display it register through addDataView. After fields change, notifyChange asks each
 * registered view that is still bound to this same object to redraw.
 */
package net.duohuo.magappx.common.comp.comment;

import net.duohuo.core.dataview.DataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评论栏 (CommentApplaudView) 的数据: 点赞状态和数量, 评论数, 以及评论, 点赞用的地址和参数
 * 改了字段后 notifyChange() 让显示它的 DataView 重新显示
 */
public class CommentInfo {
	public boolean isApplaud;
	public String commentText;
	public boolean showPage;
	/**
	 * Defaults to true, so the applaud control shows unless a caller turns it off.
	 */
	public boolean showApplaud = true;
	public int applaudCount;
	public int commentCount;

	// 点赞 / 取消点赞: 地址和参数 applaudKey=applaudValue
	public String applaudAddUrl;
	public String applaudCancelUrl;
	public String applaudKey;
	public String applaudValue;

	// 发评论的地址和附加参数
	public String commentUrl;
	/**
	 * Final and created up front, so addCommentExtra never meets a null map; a repeated key
	 * replaces the earlier value.
	 */
	public final Map<String, String> commentExtra = new HashMap<>();
	public String shareUrl;
	// 给评论点赞 / 取消
	public String commentApplaudAddUrl;
	public String commentApplaudCancelUrl;

	private final List<DataView> dataViews = new ArrayList<>();

	/**
	 * 显示这份数据的 DataView, notifyChange 时重新显示
	 */
	public void addDataView(DataView dataView) {
		// contains compares with equals, so registering the same view twice keeps one entry and
		// notifyChange redraws it once.
		if (!dataViews.contains(dataView)) {
			dataViews.add(dataView);
		}
	}

	public void notifyChange() {
		for (DataView dataView : dataViews) {
			// Identity check: a registered view that has since been bound to another object stays
			// in the list but is skipped.
			if (dataView.getData() == this) {
				dataView.notifyChange();
			}
		}
	}

	public boolean isApplaud() {
		return isApplaud;
	}

	public String getCommentText() {
		return commentText;
	}

	public boolean isShowApplaud() {
		return showApplaud;
	}

	public int getApplaudCount() {
		return applaudCount;
	}

	public void setApplaudCount(int applaudCount) {
		this.applaudCount = applaudCount;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setApplaudAddUrl(String applaudAddUrl) {
		this.applaudAddUrl = applaudAddUrl;
	}

	public void setApplaudCancelUrl(String applaudCancelUrl) {
		this.applaudCancelUrl = applaudCancelUrl;
	}

	public void setApplaudKey(String applaudKey) {
		this.applaudKey = applaudKey;
	}

	public void setApplaudValue(String applaudValue) {
		this.applaudValue = applaudValue;
	}

	public void setCommentUrl(String commentUrl) {
		this.commentUrl = commentUrl;
	}

	public void addCommentExtra(String key, String value) {
		commentExtra.put(key, value);
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getCommentApplaudAddUrl() {
		return commentApplaudAddUrl;
	}

	public String getCommentApplaudCancelUrl() {
		return commentApplaudCancelUrl;
	}

	public void setCommentApplaudAddUrl(String commentApplaudAddUrl) {
		this.commentApplaudAddUrl = commentApplaudAddUrl;
	}

	public void setCommentApplaudCancelUrl(String commentApplaudCancelUrl) {
		this.commentApplaudCancelUrl = commentApplaudCancelUrl;
	}
}
