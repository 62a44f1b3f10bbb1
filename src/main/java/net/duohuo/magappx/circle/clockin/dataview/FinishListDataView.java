/*
 * Binds a Finishlits to a completion-board row. The whole row, not only the avatar, opens the
 * member's home page, and it does so only when user_id is non-empty. The text line joins the last
 * clock-in time with done and total counts.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.Finishlits;

/**
 * 完成榜的一行: 头像, 名字, 最后打卡时间和完成数; 点击打开用户主页
 */
public class FinishListDataView extends DataView<Finishlits> {
	FrescoImageView headV;
	FrescoImageView headTagV;
	TextView nameV;
	TextView contentV;

	public FinishListDataView(Context context) {
		super(context);
		View view = View.inflate(context, R.layout.finish_list_item, null);
		setView(view);
		headV = (FrescoImageView) view.findViewById(R.id.head);
		headTagV = (FrescoImageView) view.findViewById(R.id.head_tag);
		nameV = (TextView) view.findViewById(R.id.user_name);
		contentV = (TextView) view.findViewById(R.id.tv_content);
		View itemV = view.findViewById(R.id.item_view);
		IUtil.touchAlpha(itemV);
		itemV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getData() != null && !TextUtils.isEmpty(getData().getUser_id())) {
					UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
				}
			}
		});
	}

	@Override
	public void bindView(Finishlits data) {
		// The placeholder here is the default_avatar drawable rather than a colour.
		headV.loadView(data.getUser_head(), R.drawable.default_avatar, true);
		if (TextUtils.isEmpty(data.getCertPicUrl())) {
			headTagV.setVisibility(View.GONE);
		} else {
			headTagV.setVisibility(View.VISIBLE);
			headTagV.loadView(data.getCertPicUrl(), R.color.image_def, true);
		}
		nameV.setText(data.getUser_name());
		// The fields are joined as text. For example, time t, 3 done and 7 tasks give "t
		// 打卡完成3/7". A null field prints as "null".
		contentV.setText(data.getLast_punch_card_time() + "  打卡完成" + data.getPunch_card_num() + "/" + data.getTask_num());
	}
}
