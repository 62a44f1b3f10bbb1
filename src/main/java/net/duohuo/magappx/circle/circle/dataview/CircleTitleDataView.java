/*
 * Row view that shows the text of a Title in the circle_title_item layout.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Title;

/**
 * 列表上方的一行标题, 如 "共12个话题"
 */
public class CircleTitleDataView extends DataView<Title> {
	TextView titleV;

	public CircleTitleDataView(Context context) {
		super(context);
		View view = View.inflate(context, R.layout.circle_title_item, null);
		setView(view);
		// The title id comes from the core library's R, not the app's R, so the layout has to use
		// that id.
		titleV = (TextView) view.findViewById(net.duohuo.core.R.id.title);
	}

	@Override
	public void bindView(Title data) {
		titleV.setText(data.getTitle());
	}
}
