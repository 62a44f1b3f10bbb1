/*
 * Binds a ClockInItem to one row of the clock-in list. Three fixed image slots show the thumbnail
 * URLs of the first three pictures, and any further pictures are ignored. The row and avatar click
 * handlers read getData() when tapped, so they act on the item bound last.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.ClockInItem;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 打卡列表的一条动态: 头像, 名字, 时间, 内容, 最多三张图, 赞和评论数; 点击打开详情, 头像打开用户主页
 */
public class ClockInItemDataView extends DataView<ClockInItem> {
	FrescoImageView headV;
	FrescoImageView headTagV;
	TextView nameV;
	TextView timeV;
	TextView contentV;
	View picsBoxV;
	FrescoImageView[] picVs;
	TextView countV;

	public ClockInItemDataView(Context context) {
		super(context);
		View view = View.inflate(context, R.layout.clockin_list_item, null);
		setView(view);
		headV = (FrescoImageView) view.findViewById(R.id.head);
		headTagV = (FrescoImageView) view.findViewById(R.id.head_tag);
		nameV = (TextView) view.findViewById(R.id.user_name);
		// The time view id comes from the core library's R.
		timeV = (TextView) view.findViewById(net.duohuo.core.R.id.time);
		contentV = (TextView) view.findViewById(R.id.content);
		picsBoxV = view.findViewById(R.id.pic_box);
		picVs = new FrescoImageView[]{(FrescoImageView) view.findViewById(R.id.pic1),
				(FrescoImageView) view.findViewById(R.id.pic2), (FrescoImageView) view.findViewById(R.id.pic3)};
		countV = (TextView) view.findViewById(R.id.click);
		View itemV = view.findViewById(R.id.item_view);
		IUtil.touchAlpha(itemV);
		itemV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getData() != null) {
					// Opens the punchCardContentView page for this item's id.
					UrlSchemeProxy.punchCardContentView(context).id(getData().getId()).go();
				}
			}
		});
		headV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getData() != null) {
					UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
				}
			}
		});
	}

	@Override
	public void bindView(ClockInItem data) {
		headV.loadView(data.getUserHead(), R.color.image_def, true);
		if (TextUtils.isEmpty(data.getCertPicUrl())) {
			headTagV.setVisibility(View.GONE);
		} else {
			headTagV.setVisibility(View.VISIBLE);
			headTagV.loadView(data.getCertPicUrl(), R.color.image_def);
		}
		nameV.setText(data.getUserName());
		timeV.setText(data.getCreateTime());
		contentV.setText(TextFaceUtil.parseFaceLink(data.getContent()));
		contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
		List<ClockInItem.Pic> pics = data.getPics();
		// The picture box is hidden when the list is null or empty. With 5 pictures the box shows
		// and slots 0 to 2 are filled. With 2 pictures the third slot is left empty.
		picsBoxV.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
		for (int i = 0; i < picVs.length; i++) {
			if (pics != null && i < pics.size()) {
				picVs[i].setVisibility(View.VISIBLE);
				picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
			} else {
				// INVISIBLE rather than GONE keeps the empty slot's space, so the filled slots
				// stay at the same size and position.
				picVs[i].setVisibility(View.INVISIBLE);
			}
		}
		// The applaud and comment counts are joined into one line. For example, 3 and 0 give "3赞
		// 0评论".
		countV.setText(data.getApplaudCount() + "赞  " + data.getCommentCount() + "评论");
	}
}
