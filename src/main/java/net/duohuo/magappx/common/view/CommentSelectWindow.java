/*
 * Bottom popup listing page buttons from 1 to totalPage with currentPage highlighted; a tap closes
 * it and then passes the chosen page to the callback.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * 选页: 列出第 1 到 totalPage 页, 当前页用主题色, 点一页时回调并关闭
 */
public class CommentSelectWindow extends PopupWindow {
	public interface OnSelectCallback {
		void select(int page);
	}

	public CommentSelectWindow(Activity activity, int currentPage, int totalPage, final OnSelectCallback callback) {
		super(LayoutInflater.from(activity).inflate(R.layout.comment_select_window, null), IUtil.getDisplayWidth(),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// A non-null background plus focusable lets outside taps and the back key dismiss the
		// popup.
		setBackgroundDrawable(new BitmapDrawable());
		LinearLayout pagesV = (LinearLayout) getContentView().findViewById(R.id.items);
		// Zero or negative totalPage gives an empty list with only the cancel button; a
		// currentPage outside the range highlights nothing.
		for (int page = 1; page <= totalPage; page++) {
			TextView pageV = (TextView) LayoutInflater.from(activity).inflate(R.layout.comment_select_item, pagesV, false);
			pageV.setText("第" + page + "页");
			pageV.setTextColor(activity.getResources().getColor(page == currentPage ? R.color.link : R.color.grey_dark));
			// Copied into a final local so each click listener keeps its own page number.
			final int selected = page;
			pageV.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
					callback.select(selected);
				}
			});
			pagesV.addView(pageV);
		}
		getContentView().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void show(Activity activity) {
		// Skipped for a finishing activity, whose window cannot host the popup.
		if (!activity.isFinishing()) {
			showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		}
	}
}
