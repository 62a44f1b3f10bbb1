/*
 * Shows one UserCollectItem row: title, type name, creation time and an optional picture. The
 * views and the click listener are set up once in the constructor. bindView only refreshes
 * contents, so a reused row always opens the link of its latest data.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.UserCollectItem;

/**
 * 我的收藏的一行: 标题, 来源, 时间, 有图时显示图; 点击打开收藏的内容
 */
public class UserCollectDataView extends DataView<UserCollectItem> {
	TextView titleV;
	TextView typeNameV;
	TextView timeV;
	FrescoImageView picV;

	public UserCollectDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.item_user_collect, null);
		setView(view);
		// title and time come from the core module's R, the other ids from the app's R.
		titleV = (TextView) view.findViewById(net.duohuo.core.R.id.title);
		typeNameV = (TextView) view.findViewById(R.id.type_name);
		timeV = (TextView) view.findViewById(net.duohuo.core.R.id.time);
		picV = (FrescoImageView) view.findViewById(R.id.pic);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No data or an empty link makes the click do nothing.
				if (getData() != null && !TextUtils.isEmpty(getData().getLink())) {
					UrlScheme.toUrl(getContext(), getData().getLink());
				}
			}
		});
	}

	@Override
	public void bindView(UserCollectItem item) {
		titleV.setText(item.getTitle());
		typeNameV.setText(item.getTypeName());
		timeV.setText(item.getCreateTimeStr());
		// An empty picture URL hides the image. Otherwise it is shown again, since a reused row
		// may have hidden it, and loaded with image_def as the placeholder.
		if (TextUtils.isEmpty(item.getPic())) {
			picV.setVisibility(View.GONE);
		} else {
			picV.setVisibility(View.VISIBLE);
			picV.loadView(item.getPic(), R.color.image_def);
		}
	}
}
