/*
 * Binds a RankInfo to a ranking row. The highlight comes from the item's showbg flag, not from the
 * rank number, so whoever builds the list decides which rows stand out. Tapping the row opens the
 * member's home page, but only when user_id is non-empty.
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
import net.duohuo.magappx.circle.clockin.model.RankInfo;

/**
 * 习惯排行榜的一行: 名次, 头像, 名字, 打卡次数和金币; 前三名 (showbg) 高亮; 点击打开用户主页
 */
public class RankListDataView extends DataView<RankInfo> {
	View itemV;
	TextView rankingV;
	FrescoImageView headV;
	FrescoImageView headTagV;
	TextView nameV;
	TextView contentV;

	public RankListDataView(Context context) {
		super(context);
		View view = View.inflate(context, R.layout.rank_list_item, null);
		setView(view);
		itemV = view.findViewById(R.id.item_view);
		rankingV = (TextView) view.findViewById(R.id.ranking);
		headV = (FrescoImageView) view.findViewById(R.id.head);
		headTagV = (FrescoImageView) view.findViewById(R.id.head_tag);
		nameV = (TextView) view.findViewById(R.id.user_name);
		contentV = (TextView) view.findViewById(R.id.tv_content);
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
	public void bindView(RankInfo data) {
		// The background is set in both branches, so a row that was highlighted loses the
		// highlight when rebound to a plain item.
		itemV.setBackgroundResource(data.isShowbg() ? R.color.rank_top_bg : R.color.white);
		// The int is turned into text by concatenation, so a rank of 2 shows "2".
		rankingV.setText(data.getRanking() + "");
		headV.loadView(data.getUser_head(), R.drawable.default_avatar, true);
		if (TextUtils.isEmpty(data.getCertPicUrl())) {
			headTagV.setVisibility(View.GONE);
		} else {
			headTagV.setVisibility(View.VISIBLE);
			headTagV.loadView(data.getCertPicUrl(), R.color.image_def, true);
		}
		nameV.setText(data.getUser_name());
		// For example, 12 clock-ins and 30 coins give "打卡12次，获得30".
		contentV.setText("打卡" + data.getPunch_card_num() + "次，获得" + data.getGold_coins_num());
	}
}
