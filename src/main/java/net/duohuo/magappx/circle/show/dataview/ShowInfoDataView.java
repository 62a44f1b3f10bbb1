/*
 * Builds the upper part of a detail page for a shared card. The card preview is filled once in the
 * constructor from the Share passed in. bindView fills only the circle's icon, name, business tag,
 * counts and description. So the card does not change on rebinding, and the circle data does.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * 分享卡片详情的上部: 分享来的卡片 (有 share 时) 和圈子的信息
 */
public class ShowInfoDataView extends DataView<ShowInfo> {

	@BindView(R.id.card_box)
	View cardBoxV;
	@BindView(R.id.card_pic)
	FrescoImageView cardPicV;
	@BindView(R.id.card_title)
	TextView cardTitleV;
	@BindView(R.id.card_des)
	TextView cardDesV;
	@BindView(R.id.circle_icon)
	FrescoImageView circleIconV;
	@BindView(R.id.circle_name)
	TextView circleNameV;
	@BindView(R.id.circle_business)
	View circleBusinessV;
	@BindView(R.id.circle_count)
	TextView circleCountV;
	@BindView(R.id.circle_des)
	TextView circleDesV;

	// 卡片类型 (typeShare)
	int type;

	/**
	 * Card views are set here, not in bindView, so a new ShowInfo never changes the card. When
	 * share is null, the card box keeps whatever visibility the layout gives it.
	 */
	public ShowInfoDataView(Context context, int type, Share share) {
		super(context);
		this.type = type;
		setView(LayoutInflater.from(context).inflate(R.layout.show_info_dataview, null));
		if (share != null) {
			cardBoxV.setVisibility(View.VISIBLE);
			cardPicV.loadView(share.pic, R.color.image_def);
			cardTitleV.setText(share.title);
			cardDesV.setText(share.description);
		}
	}

	@Override
	public void bindView(ShowInfo info) {
		if (info == null) {
			return;
		}
		// A null info returns early, so the circle views keep their previous content.
		circleIconV.loadView(info.getIcon(), R.color.image_def);
		circleNameV.setText(info.getName());
		circleBusinessV.setVisibility(info.isBusiness() ? View.VISIBLE : View.GONE);
		// The member and post counts are joined into one line; 12 members and 30 posts give "成员 12
		// · 动态 30".
		circleCountV.setText("成员 " + info.getUserCount() + " · 动态 " + info.getContentCount());
		circleDesV.setText(info.getDes());
	}
}
