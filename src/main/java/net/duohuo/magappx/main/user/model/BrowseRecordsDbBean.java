package net.duohuo.magappx.main.user.model;

import android.text.SpannableString;
import android.text.TextUtils;

/**
 * 一条浏览记录 (存在 DhDB 的 BrowseRecordsDbBean 表)
 */
public class BrowseRecordsDbBean {
	public long pkId;
	public String title;
	public String url;
	// 浏览时间 (毫秒)
	public long time;

	public BrowseRecordsDbBean() {
	}

	/**
	 * 列表显示的文字: 标题, 没有标题时为地址
	 */
	public CharSequence getTitleSpannable() {
		String text = TextUtils.isEmpty(title) ? url : title;
		return new SpannableString(text == null ? "" : text);
	}
}
