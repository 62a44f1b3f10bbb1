/*
 * Shows one circle with its icon, name, short description, a new-message dot and an add button for
 * circles not yet joined. Tapping the row opens the link and clears the dot. Tapping add or exit,
 * after the login check, posts a follow or unfollow request chosen by the joined flag. The flag
 * then flips and the row redraws without waiting for the reply, and every reply fires
 * "circle_join_change" on the EventBus.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class JoinCircleDataView extends DataView<CircleItem> {

	@BindView(R.id.icon)
	FrescoImageView iconV;
	@BindView(net.duohuo.magapp.R.id.name)
	TextView nameV;
	@BindView(net.duohuo.magapp.R.id.msg_dot)
	View msgDotV;
	@BindView(net.duohuo.magapp.R.id.des)
	TextView desV;
	@BindView(R.id.add)
	ImageView addV;
	@BindView(net.duohuo.magapp.R.id.exit)
	ImageView exitV;

	@ClickAlpha
	@BindView(net.duohuo.magapp.R.id.item_view)
	View itemV;

	public JoinCircleDataView(Context context) {
		super(context);
		ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null);
		setView(view);
	}

	@Override
	public void bindView(CircleItem circleItem) {
		// A null item leaves the views showing whatever they held before.
		if (circleItem == null) {
			return;
		}
		iconV.loadView(circleItem.getIconSmall(), net.duohuo.magapp.R.color.image_def);
		iconV.asCircle(IUtil.dip2px(context, 5));
		nameV.setText(circleItem.getName());
		desV.setText(circleItem.getSimpledes());
		// Only the add button's visibility is set here. exitV is not changed in bindView.
		addV.setVisibility(circleItem.isjoined() ? View.GONE : View.VISIBLE);
		msgDotV.setVisibility(circleItem.isHasNewMsg() ? View.VISIBLE : View.GONE);
	}

	@OnClick(net.duohuo.magapp.R.id.item_view)
	public void onClick() {
		String link = getData().getLink();
		// A row with an empty link neither opens anything nor clears the dot.
		if (!TextUtils.isEmpty(link)) {
			UrlScheme.toUrl(context, getData().getLink());
			// notifyChange rebinds the row, so the dot hides after the flag is cleared.
			getData().setHasNewMsg(false);
			notifyChange();
		}
	}

	@OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
	public void addClick() {
		//根据登入判断是否引导至登入页
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// The endpoint is chosen from joined before the flag is flipped below.
				Net net = Net.url(getData().joined
						? "https://m.app.example/mag/circle/v1/show/circleCancleAttention"
						: "https://m.app.example/mag/circle/v1/show/circleAttention");
				net.param("circle_id", getData().getId());
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						// Fires on every reply, whether or not it succeeded.
						Ioc.get(EventBus.class).fireEvent("circle_join_change");
					}
				});
				// Flipped straight after posting. For example, an unjoined row's add button hides
				// on the redraw that follows.
				getData().joined=!getData().joined;
				notifyChange();
			}

		});

	}

}
