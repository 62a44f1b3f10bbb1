/*
 * Renders a row of recommended users inside the post list. It shows an optional title, then one
 * avatar-and-name cell per user; tapping a cell opens that user's home page. The row is rebuilt
 * from scratch on every bind.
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

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;

/**
 * 动态列表中推荐用户的一行 ("show_friends"): 一排头像和名字, 点击进入用户主页
 */
public class ShowFriendsDataView extends DataView<ShowItem> {

	@BindView(R.id.friends_title)
	TextView titleV;
	@BindView(R.id.users_box)
	LinearLayout usersBoxV;

	public ShowFriendsDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.show_friends_item, null));
	}

	@Override
	public void bindView(ShowItem item) {
		if (item == null) {
			return;
		}
		// The title hides when empty, but its text is still overwritten.
		titleV.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
		titleV.setText(item.getContent());
		// Old cells are cleared before the null check, so a null user list leaves an empty row
		// rather than the previous users.
		usersBoxV.removeAllViews();
		List<TopicApplaudItem.FlowItemBean.UserBean> users = item.getUsers();
		if (users == null) {
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(context);
		for (final TopicApplaudItem.FlowItemBean.UserBean user : users) {
			// Passing the box with attach set to false keeps the cell's XML layout params; the
			// cell is attached later, after its listener is set.
			View userV = inflater.inflate(R.layout.show_friends_user, usersBoxV, false);
			((FrescoImageView) userV.findViewById(R.id.head)).loadView(user.getHead(), R.drawable.default_avatar, true);
			((TextView) userV.findViewById(R.id.user_name)).setText(user.getName());
			userV.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each listener holds its own final user, so every cell opens the user it
					// shows, not the last one in the loop.
					UrlSchemeProxy.userHome(context).userId(user.getId()).go();
				}
			});
			usersBoxV.addView(userV);
		}
	}
}
