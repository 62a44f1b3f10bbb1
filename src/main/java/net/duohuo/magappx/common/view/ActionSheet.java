/*
 * Bottom-anchored dialog listing tappable text rows and optional custom rows; tapping a row closes
 * it and reports the row's child index to the listener. Rows are added to the items container
 * before show, which wraps the same root view in a new Dialog each time, and both the cancel
 * button and row taps go through dismiss.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;

import java.util.List;

/**
 * 底部弹出的选项列表; 点击一项时回调它在列表中的位置 (addItemView 加的行也计入, 从 0 开始)
 */
public class ActionSheet {
	public interface OnActionClickListener<T> {
		void onAction(T item);
	}

	Context context;
	View rootView;
	LinearLayout itemsV;
	Dialog dialog;
	/**
	 * Receives the tapped row's child index; taps are ignored for reporting while it is null.
	 */
	OnActionClickListener<Integer> onActionClickListener;

	public ActionSheet(Context context) {
		this.context = context;
		rootView = LayoutInflater.from(context).inflate(R.layout.action_sheet, null);
		itemsV = (LinearLayout) rootView.findViewById(R.id.items);
		rootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * 加一行自己的内容 (如说明文字), 不可点击
	 */
	public void addItemView(View view) {
		itemsV.addView(view);
	}

	public void setItems(String[] items) {
		for (String item : items) {
			View itemV = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, itemsV, false);
			((TextView) itemV.findViewById(R.id.name)).setText(item);
			// The index is the child count before adding, so custom rows added earlier shift it:
			// after one addItemView call, the first text item reports 1.
			final int index = itemsV.getChildCount();
			itemV.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The sheet closes before the listener runs.
					dismiss();
					if (onActionClickListener != null) {
						onActionClickListener.onAction(index);
					}
				}
			});
			itemsV.addView(itemV);
		}
	}

	public void setItems(List<String> items) {
		// Converts to an array and adds the rows the same way; an empty list adds none.
		setItems(items.toArray(new String[0]));
	}

	public void setOnActionClickListener(OnActionClickListener<Integer> onActionClickListener) {
		this.onActionClickListener = onActionClickListener;
	}

	public void show(Activity activity) {
		// A finishing activity cannot host a new dialog window, so showing is skipped.
		if (activity.isFinishing()) {
			return;
		}
		dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(rootView);
		Window window = dialog.getWindow();
		// Transparent background, bottom gravity and full width make the dialog sit as a sheet at
		// the bottom of the screen.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.show();
	}

	public void dismiss() {
		// Does nothing before show or once the dialog has closed.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
