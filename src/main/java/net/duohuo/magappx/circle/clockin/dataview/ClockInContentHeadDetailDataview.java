/*
 * Binds a ShowDetail to the clock-in detail header. The constructor inflates the layout, caches
 * the views and wires two click handlers. Those handlers read getData() at click time, so they
 * always act on the detail bound last. bindView fills each part from the data and hides any part
 * that has nothing to show. It rebuilds the picture column on every call.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 打卡详情的头部: 作者, 时间, 内容, 图片 (每张占一行), 所属圈子; 头像打开用户主页, 圈子打开圈子
 */
public class ClockInContentHeadDetailDataview extends DataView<ShowDetail> {
	FrescoImageView headV;
	FrescoImageView headTagV;
	TextView nameV;
	TextView timeV;
	TextView contentV;
	LinearLayout picsV;
	TextView circleNameV;

	public ClockInContentHeadDetailDataview(Activity activity) {
		super(activity);
		View view = View.inflate(activity, R.layout.clockin_detail_head, null);
		setView(view);
		headV = (FrescoImageView) view.findViewById(R.id.head);
		headTagV = (FrescoImageView) view.findViewById(R.id.head_tag);
		nameV = (TextView) view.findViewById(R.id.user_name);
		// The time view id comes from the core library's R, not the app's R.
		timeV = (TextView) view.findViewById(net.duohuo.core.R.id.time);
		contentV = (TextView) view.findViewById(R.id.content);
		picsV = (LinearLayout) view.findViewById(R.id.pics);
		circleNameV = (TextView) view.findViewById(R.id.circle_name);
		headV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps that come before any binding, or on a detail with no user, do nothing.
				if (getData() != null && getData().getUser() != null) {
					UrlSchemeProxy.userHome(context).userId(getData().getUser().getId()).go();
				}
			}
		});
		circleNameV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty circle link means the tap does not navigate.
				if (getData() != null && getData().getCircle() != null && !TextUtils.isEmpty(getData().getCircle().getLink())) {
					UrlScheme.toUrl(context, getData().getCircle().getLink());
				}
			}
		});
	}

	@Override
	public void bindView(ShowDetail data) {
		if (data.getUser() != null) {
			headV.loadView(data.getUser().getHead(), R.color.image_def, true);
			nameV.setText(data.getUser().getName());
			if (TextUtils.isEmpty(data.getUser().getCertPicUrl())) {
				headTagV.setVisibility(View.GONE);
			} else {
				headTagV.setVisibility(View.VISIBLE);
				headTagV.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
			}
		}
		timeV.setText(data.getCreateTimeStr());
		contentV.setText(TextFaceUtil.parseFaceLink(data.getContent()));
		contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
		// Each bind adds fresh image views, so clearing first keeps pictures from an earlier
		// binding from piling up.
		picsV.removeAllViews();
		if (data.getPicsArr() != null) {
			// Every picture is a square as wide as the screen minus IUtil.dip2px(context, 30). For
			// example, if dip2px gives 90 on a 1080 px wide screen, each picture is 990 by 990.
			int width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 30);
			for (int i = 0; i < data.getPicsArr().size(); i++) {
				FrescoImageView picV = new FrescoImageView(context);
				picV.setWidthAndHeight(width, width);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
				// The 5dp gap sits above every picture, including the first.
				params.topMargin = IUtil.dip2px(context, 5);
				picsV.addView(picV, params);
				picV.loadView(data.getPicsArr().get(i).getUrl(), R.color.image_def);
			}
		}
		// Visibility is set in both cases, so a header rebound with no circle does not keep
		// showing an old circle name.
		circleNameV.setVisibility(data.getCircle() == null ? View.GONE : View.VISIBLE);
		if (data.getCircle() != null) {
			circleNameV.setText(data.getCircle().getName());
		}
	}
}
