/*
 * Fills the head of a post's detail page from one ShowDetail. It shows the text with topic links,
 * every picture stacked at full width, a video marker, the location, the time and the applaud
 * count. The constructor inflates the layout once. Each bindView call then sets every bound view
 * again and rebuilds the picture column from scratch.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 动态详情的正文: 内容, 全部图片, 位置, 时间和点赞数
 */
public class ShowDetailHeadDataView extends DataView<ShowDetail> {

	@BindView(R.id.content)
	TextView contentV;
	@BindView(R.id.pics_box)
	LinearLayout picsBoxV;
	@BindView(R.id.video_tip)
	View videoTipV;
	@BindView(R.id.location_name)
	TextView locationV;
	@BindView(net.duohuo.core.R.id.time)
	TextView timeV;
	@BindView(R.id.applauds_count)
	TextView applaudsCountV;

	public ShowDetailHeadDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.show_detail_head, null));
	}

	@Override
	public void bindView(ShowDetail detail) {
		if (detail == null) {
			return;
		}
		// An empty text only hides the view; setText still runs, so text from an earlier bind is
		// replaced.
		contentV.setVisibility(TextUtils.isEmpty(detail.getContent()) ? View.GONE : View.VISIBLE);
		contentV.setText(TextFaceUtil.parseTopicLink(detail.getContent()));
		// 图片按屏宽依次排下来
		picsBoxV.removeAllViews();
		// The picture box was just cleared, so a null list leaves it empty instead of keeping old
		// pictures.
		List<TopicApplaudItem.FlowItemBean.PicsArrBean> pics = detail.getPicsArr();
		if (pics != null) {
			// Each picture takes the screen width less 24dp, and its height is three quarters of
			// that, using integer division. For example, a 1080px screen at density 3 gives 1080 -
			// 72 = 1008 wide and 1008 * 3 / 4 = 756 high.
			int width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 24);
			for (TopicApplaudItem.FlowItemBean.PicsArrBean pic : pics) {
				FrescoImageView picV = new FrescoImageView(context);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width * 3 / 4);
				// The 8dp top margin is applied to every picture, including the first.
				params.topMargin = IUtil.dip2px(context, 8);
				picsBoxV.addView(picV, params);
				picV.loadView(pic.getUrl(), R.color.image_def);
			}
		}
		videoTipV.setVisibility(TextUtils.isEmpty(detail.getVideoUrl()) ? View.GONE : View.VISIBLE);
		locationV.setVisibility(TextUtils.isEmpty(detail.getLocation()) ? View.GONE : View.VISIBLE);
		locationV.setText(detail.getLocation());
		timeV.setText(detail.getCreateTimeStr());
		// A count of zero gives empty text rather than "0人赞过"; 5 gives "5人赞过".
		applaudsCountV.setText(detail.getApplaudCount() == 0 ? "" : detail.getApplaudCount() + "人赞过");
	}
}
