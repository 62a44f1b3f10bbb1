/*
 * Row view for an IconName: it loads the icon, sets the name and gives the item_view the
 * touch-alpha effect. A click opens the item's link through UrlScheme.toUrl.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * 图标, 名字, 下面一条线的一行 (类型名 "icon_name_line", 如话题列表); 点击打开 link
 */
public class IconNameLineDataView extends DataView<IconName> {
	FrescoImageView iconV;
	TextView nameV;

	public IconNameLineDataView(Context context) {
		super(context);
		View view = View.inflate(context, R.layout.icon_name_line_item, null);
		setView(view);
		iconV = (FrescoImageView) view.findViewById(net.duohuo.core.R.id.icon);
		nameV = (TextView) view.findViewById(R.id.name);
		View itemV = view.findViewById(R.id.item_view);
		// The listener is set once in the constructor and reads getData() on each click, so it
		// follows whatever item is bound last.
		IUtil.touchAlpha(itemV);
		itemV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A click does nothing with no bound item or with a null or empty link.
				if (getData() != null && !TextUtils.isEmpty(getData().getLink())) {
					UrlScheme.toUrl(context, getData().getLink());
				}
			}
		});
	}

	@Override
	public void bindView(IconName data) {
		iconV.loadView(data.getIcon(), R.color.image_def);
		nameV.setText(data.getName());
	}
}
