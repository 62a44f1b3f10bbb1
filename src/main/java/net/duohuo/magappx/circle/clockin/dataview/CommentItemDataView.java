/*
 * Binds a CommentItem to one comment row and lets the user toggle their applaud on it. The item
 * does not carry the applaud URLs. Instead applaud() fetches a CommentInfo with get("commenttag")
 * and runs the request only after UserApi.afterLogin succeeds. On success it flips the item's
 * flag, moves its count by one and calls notifyChange. On failure it shows the server's message as
 * a toast.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.CommentItem;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 评论列表的一行 (类型名 "comment"): 头像, 名字, 时间, 内容, 点赞;
 * 点赞的地址取自列表共享的 "commenttag" (CommentInfo)
 */
public class CommentItemDataView extends DataView<CommentItem> {
	FrescoImageView headV;
	FrescoImageView headTagV;
	TextView nameV;
	TextView timeV;
	TextView contentV;
	ImageView applaudIconV;
	TextView applaudCountV;

	public CommentItemDataView(Context context) {
		super(context);
		View view = View.inflate(context, R.layout.comment_list_item, null);
		setView(view);
		headV = (FrescoImageView) view.findViewById(R.id.head);
		headTagV = (FrescoImageView) view.findViewById(R.id.head_tag);
		nameV = (TextView) view.findViewById(R.id.user_name);
		timeV = (TextView) view.findViewById(net.duohuo.core.R.id.time);
		contentV = (TextView) view.findViewById(R.id.content);
		applaudIconV = (ImageView) view.findViewById(R.id.applaudicon);
		applaudCountV = (TextView) view.findViewById(R.id.applauds_count);
		headV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getData() != null) {
					UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
				}
			}
		});
		view.findViewById(R.id.applaudbox).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps that come before any binding are ignored.
				if (getData() != null) {
					applaud();
				}
			}
		});
	}

	@Override
	public void bindView(CommentItem data) {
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
		applaudIconV.setImageResource(data.isIsApplaud() ? R.drawable.forum_zan_f : R.drawable.forum_zan_n);
		// A count of zero or less shows an empty label. For example, 0 gives "" and 4 gives "4".
		applaudCountV.setText(data.getApplaudCount() > 0 ? data.getApplaudCount() + "" : "");
	}

	/**
	 * 点赞或取消点赞这条评论
	 */
	public void applaud() {
		// Without a CommentInfo no URL is known, so the tap does nothing.
		final CommentInfo info = (CommentInfo) get("commenttag");
		if (info == null) {
			return;
		}
		// The cast requires this view to have been created with an Activity context.
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// The item is read when login completes, not at tap time.
				final CommentItem item = getData();
				// An item that is already applauded goes to the cancel URL, and any other item
				// goes to the add URL.
				Net net = Net.url(item.isIsApplaud() ? info.getCommentApplaudCancelUrl() : info.getCommentApplaudAddUrl());
				net.param("comment_id", item.getId());
				net.showProgress(false);
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {
							// The flag is flipped first and the count then follows the new state.
							// For example, not applauded with 4 becomes applauded with 5, and
							// toggling again gives 4.
							item.setIsApplaud(!item.isIsApplaud());
							item.setApplaudCount(item.getApplaudCount() + (item.isIsApplaud() ? 1 : -1));
							notifyChange();
						} else {
							Ioc.get(IDialog.class).showToastShort(context, result.msg());
						}
					}
				});
			}
		});
	}
}
