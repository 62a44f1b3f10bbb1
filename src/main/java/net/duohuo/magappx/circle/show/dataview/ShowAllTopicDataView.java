/*
 * Row view that shows an IconName's icon and name and opens the item's link when tapped.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * 话题列表的一行 (也是 "icon_name_line"): 图标和名字, 点击打开它的链接
 */
public class ShowAllTopicDataView extends DataView<IconName> {

	@BindView(net.duohuo.core.R.id.icon)
	FrescoImageView iconV;
	@BindView(R.id.name)
	TextView nameV;

	public ShowAllTopicDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.show_all_topic_item, null));
	}

	@Override
	public void bindView(IconName item) {
		// A null item leaves the views showing whatever they showed before.
		if (item == null) {
			return;
		}
		iconV.loadView(item.getIcon(), R.color.image_def);
		nameV.setText(item.getName());
	}

	@OnClick(R.id.item_view)
	public void itemClick() {
		// A tap while getData() returns null is ignored.
		if (getData() != null) {
			UrlScheme.toUrl(context, getData().getLink());
		}
	}
}
