/*
 * Shows one circle category item with its icon, name and description, and opens the item's link
 * through UrlScheme when the row is tapped.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;

public class CircleSortView extends DataView<CircleSortItem> {

	@BindView(net.duohuo.core.R.id.icon)
	FrescoImageView iconV;
	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.des)
	TextView desV;

	@ClickAlpha
	@BindView(R.id.item_view)
	View itemV;

	public CircleSortView(Context context) {
		super(context);
		// Inflated with no parent and handed to DataView as this item's view.
		ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_sort_item, null);
		setView(view);
	}

	@Override
	public void bindView(CircleSortItem data) {

		// image_def is passed as the default color for the icon.
		iconV.loadView(data.getIcon(), R.color.image_def);
		nameV.setText(data.getName());
		desV.setText(data.getDes());

	}

	@OnClick(R.id.item_view)
	public void onClick() {
		// A tap before any item is bound is ignored.
		if (getData() == null) {
			return;
		}
		// The link is passed on unchanged, even when empty.
		UrlScheme.toUrl(context, getData().getLink());
	}

}
