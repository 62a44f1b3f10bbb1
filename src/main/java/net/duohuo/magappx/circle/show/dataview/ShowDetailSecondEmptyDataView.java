/*
 * Shows the placeholder for a detail page that has no comments, driven by a single string flag.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * 详情页没有评论时的占位; 数据为 "yes" 时显示
 */
public class ShowDetailSecondEmptyDataView extends DataView<String> {

	@BindView(R.id.empty_comment)
	View emptyCommentV;

	public ShowDetailSecondEmptyDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.show_detail_second_empty, null));
	}

	@Override
	public void bindView(String data) {
		// Only the exact string "yes" shows the placeholder; null, "no" or any other value hides
		// it.
		emptyCommentV.setVisibility("yes".equals(data) ? View.VISIBLE : View.GONE);
	}
}
