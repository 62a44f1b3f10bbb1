/*
 * Shows one ReplyModel row. bindView copies the reply info, replied text, content, time and source
 * name into ButterKnife-bound views. The replied text view is hidden when empty. A click on the
 * row opens the item's link through UrlScheme.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * 我的回复的一行: 我回复的内容, 被回复的内容, 时间和来源; 点击打开所回复的内容
 */
public class ReplyDataView extends DataView<ReplyModel> {
	@BindView(R.id.reply_info) TextView replyInfoV;
	@BindView(R.id.reply_content) TextView replyContentV;
	@BindView(R.id.content) TextView contentV;
	@BindView(R.id.timeTips) TextView timeTipsV;
	@BindView(R.id.fromName) TextView fromNameV;

	public ReplyDataView(Context context) {
		super(context);
		// Inflated without a parent; setView makes it this row's view.
		View view = LayoutInflater.from(context).inflate(R.layout.item_user_reply, null);
		setView(view);
	}

	@Override
	public void bindView(ReplyModel item) {
		replyInfoV.setText(item.getReplyInfo());
		replyContentV.setText(item.getReplyContent());
		// Hides the replied text when it is null or empty, so no blank line shows.
		replyContentV.setVisibility(TextUtils.isEmpty(item.getReplyContent()) ? View.GONE : View.VISIBLE);
		contentV.setText(item.getContent());
		timeTipsV.setText(item.getTimeTips());
		fromNameV.setText(item.getFromName());
	}

	@OnClick(R.id.reply_layout)
	public void replyLayoutClick() {
		// Reads the current data at click time. Nothing happens before the first bind or when the
		// link is empty.
		if (getData() != null && !TextUtils.isEmpty(getData().getLink())) {
			UrlScheme.toUrl(context, getData().getLink());
		}
	}
}
