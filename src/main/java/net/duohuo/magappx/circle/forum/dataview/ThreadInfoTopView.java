/*
 * Fills header views that already exist in the given root layout with a forum's icon, name,
 * description, topic and member counts, and a business badge. The share button shows only when a
 * Share object was passed in. Tapping it stamps the constructor's type onto that Share and opens a
 * share popup.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * 版块 (商家) 详情的头部, 显示在页面已有的布局里: 图标, 名称, 简介, 主题和成员数;
 * 有分享数据时可分享, type 是分享的内容类型
 */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {
	Activity activity;
	int type;
	Share share;

	FrescoImageView iconV;
	TextView nameV;
	TextView desV;
	TextView countV;
	View businessV;
	View shareV;

	public ThreadInfoTopView(Activity activity, View root, int type, Share share) {
		super(activity, root);
		this.activity = activity;
		this.type = type;
		this.share = share;
		iconV = (FrescoImageView) root.findViewById(R.id.forum_icon);
		nameV = (TextView) root.findViewById(R.id.forum_name);
		desV = (TextView) root.findViewById(R.id.forum_des);
		countV = (TextView) root.findViewById(R.id.forum_count);
		businessV = root.findViewById(R.id.forum_business);
		shareV = root.findViewById(R.id.forum_share);
		// Share visibility is decided once here; later binds do not change it.
		shareV.setVisibility(share == null ? View.GONE : View.VISIBLE);
		shareV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareClick();
			}
		});
	}

	@Override
	public void bindView(ThreadInfoModel data) {
		iconV.loadView(data.getIcon(), R.color.image_def);
		nameV.setText(data.getName());
		desV.setText(data.getDes());
		// An empty description hides its line instead of leaving a blank one.
		desV.setVisibility(TextUtils.isEmpty(data.getDes()) ? View.GONE : View.VISIBLE);
		// Null counts show as 0; for example, threads "12" and fans null give "主题 12  成员 0".
		countV.setText("主题 " + (data.getThreads() == null ? "0" : data.getThreads())
				+ "  成员 " + (data.getFans() == null ? "0" : data.getFans()));
		businessV.setVisibility(data.isBusiness() ? View.VISIBLE : View.GONE);
	}

	public void shareClick() {
		if (share == null) {
			return;
		}
		// The passed-in Share object itself is modified before each popup, so the caller's
		// instance keeps this type afterwards.
		share.type = type;
		SharePopWindow popWindow = new SharePopWindow(activity);
		popWindow.setShare(share);
		popWindow.show(activity);
	}
}
