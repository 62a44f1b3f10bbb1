/*
 * Shows every row of a ListAdapter as plain children of a vertical LinearLayout, with no
 * recycling. Each data change reported by the adapter removes all rows and asks the adapter for
 * fresh views with no convertView.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 不滚动的列表: 把 adapter 的每一行依次放进自己 (可放在 ScrollView 里), 数据变化时重建
 */
public class LinearListView extends LinearLayout {
	ListAdapter adapter;

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			bindRows();
		}

		@Override
		public void onInvalidated() {
			bindRows();
		}
	};

	public LinearListView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public LinearListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			// Moves the observer off the old adapter so its changes no longer rebuild this view.
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		// Expects a non-null adapter, because it is registered and read without a check.
		adapter.registerDataSetObserver(observer);
		bindRows();
	}

	private void bindRows() {
		// Rows are rebuilt from scratch each time, so the cost grows with the row count.
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			addView(adapter.getView(i, null, this));
		}
	}
}
