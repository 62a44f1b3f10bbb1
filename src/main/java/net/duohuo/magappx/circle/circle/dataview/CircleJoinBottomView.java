/*
 * Binds a JoinInfo to a join bar that stays hidden until bindView runs. A click, once
 * UserApi.afterLogin has a logged-in user, posts circle_id to one of two endpoints chosen by the
 * joined flag at that moment. On a successful reply the flag flips, the view is told to change,
 * and circle_join_change goes out, the event CircleFragmentTree reloads on. On failure the server
 * message is shown as a toast.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 底部的加入栏: 未加入时 "加入", 已加入时 "退出"; 点击后请求服务器, 成功后切换并发出 circle_join_change
 */
public class CircleJoinBottomView extends DataView<JoinInfo> {
	View joinBoxV;
	TextView joinTextV;

	/**
	 * 自己的布局, 由调用者加到页面上
	 */
	public CircleJoinBottomView(Context context) {
		super(context);
		init(View.inflate(context, R.layout.circle_join_bottom, null));
	}

	/**
	 * 使用 root 里已有的加入栏
	 */
	public CircleJoinBottomView(Context context, View root) {
		super(context);
		// The root must contain join_box and join_text views, or init fails on them.
		init(root);
	}

	private void init(View view) {
		setView(view);
		joinBoxV = view.findViewById(R.id.join_box);
		joinTextV = (TextView) view.findViewById(R.id.join_text);
		// 拿到数据前不显示
		joinBoxV.setVisibility(View.GONE);
		joinBoxV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks before any data is bound do nothing, since joinClick reads the circle id
				// from getData().
				if (getData() != null) {
					joinClick();
				}
			}
		});
	}

	@Override
	public void bindView(JoinInfo data) {
		joinBoxV.setVisibility(View.VISIBLE);
		joinTextV.setText(data.isJoined() ? "退出" : "加入");
	}

	public void joinClick() {
		// The context has to be an Activity; any other Context fails this cast.
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				final JoinInfo info = getData();
				// The endpoint follows the flag at callback time: joined true goes to
				// cancelAttention, false goes to circleAttention.
				Net net = Net.url(info.isJoined() ? API.Show.cancelAttention : API.Show.circleAttention);
				net.param("circle_id", info.getCircleId());
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {
							// The flag flips only after success, e.g. false becomes true and the
							// label can then read 退出; a failed reply leaves state and label
							// unchanged.
							info.setJoined(!info.isJoined());
							notifyChange();
							Ioc.get(EventBus.class).fireEvent(API.Event.circle_join_change);
						} else {
							Ioc.get(IDialog.class).showToastShort(context, result.msg());
						}
					}
				});
			}
		});
	}
}
