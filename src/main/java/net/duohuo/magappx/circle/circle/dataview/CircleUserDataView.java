/*
 * Shows one circle the user has joined: icon, name, a flipper cycling through recent post titles
 * and an unread count badge. A tap stores the circle's total count in its local CircleUpdateCount
 * record, clears the badge and opens the link. A long press offers pinning or leaving the circle.
 * Both post to the server and, on success, refresh the whole list, so getAdapter() must return a
 * DataPageAdapter.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;

public class CircleUserDataView extends DataView<CircleItem> {
	@BindView(net.duohuo.core.R.id.icon)
	FrescoImageView iconV;
	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.flipper)
	ViewFlipper fiipperV;
	@BindView(R.id.updatecount)
	TextView updatecountV;
	@BindView(R.id.item_view)
	View itemV;

	public CircleUserDataView(Context context) {
		super(context);
		ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_item_user, null);
		setView(view);
	}

	@Override
	public void bindView(CircleItem item) {
		// Corner radius of 5dp, converted to pixels for this screen.
		iconV.asCircle(IUtil.dip2px(context, 5));
		iconV.loadView(item.getIconSmall(), R.color.image_def);
		nameV.setText(item.getName());

		// Both animations are reloaded on every bind.
		fiipperV.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
		fiipperV.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
		List<CircleItem.NewContent> list = item.getList();
		// With recent posts, each flipper child up to the list size gets one title. For example, 3
		// children and 2 posts give children 0 and 1 a title while child 2 keeps its old text, and
		// flipping starts.
		if (list != null && list.size() > 0) {
			for (int i = 0; i < fiipperV.getChildCount(); i++) {
				TextView curView = ((TextView) fiipperV.getChildAt(i));
				if (i < list.size()) {
					CircleItem.NewContent newContent = list.get(i);
					curView.setText(TextFaceUtil.parseFaceLink(newContent.getTitle()));
				}
			}
			fiipperV.startFlipping();
		} else {
			// Without posts, only the child currently shown gets the short description, and
			// flipping stops so it stays in view.
			TextView curView = (TextView) fiipperV.getCurrentView();
			curView.setText(TextFaceUtil.parseFaceLink(item.getSimpledes()));
			fiipperV.stopFlipping();
		}

		// The badge shows only for a positive count, and its text is capped: 100 shows "99+" and 7
		// shows "7".
		updatecountV.setVisibility(item.getUpdateCount() > 0 ? View.VISIBLE : View.GONE);
		updatecountV.setText(item.getUpdateCount() > 99 ? "99+" : "" + item.getUpdateCount());
	}

	@OnClick(R.id.item_view)
	public void onClick() {
		// Taps are ignored while the root view is scrolled horizontally.
		if (this.getRootView().getScrollX() != 0) {
			return;
		}
		String link = getData().getLink();
		// A row with an empty link does nothing, including no database write.
		if (!TextUtils.isEmpty(link)) {
			DhDB dhDB = Ioc.get(DhDB.class);
			// The record is looked up by catid using the item's id. When none exists, a new one is
			// created with that id as a string.
			CircleUpdateCount updateCount = dhDB.queryFrist(CircleUpdateCount.class, "catid=?", getData().getId());
			if (updateCount == null) {
				updateCount = new CircleUpdateCount();
				updateCount.catid = getData().getId() + "";
			}
			// The current total is saved first. Then the badge count is zeroed, the link opens,
			// and notifyChange redraws the row without the badge.
			updateCount.count = getData().getTotalcount();
			dhDB.save(updateCount);
			getData().setUpdateCount(0);
			UrlScheme.toUrl(context, getData().getLink());
			notifyChange();
		}
	}

	@OnLongClick(R.id.item_view)
	public boolean onLongClick() {
		ActionSheet sheet = new ActionSheet(context);
		// Action index 0 pins the circle and index 1 leaves it, so this array's order must match
		// the switch below.
		sheet.setItems(new String[]{"置顶","退出圈子"});
		sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
			@Override
			public void onAction(Integer item) {
				switch (item){
					case 0:
						onTop();
						break;
					case 1:
						onQuit();
						break;
				}
			}
		});
		// context must be an Activity for this cast.
		sheet.show((Activity) context);
		// The long press is consumed, so no click follows when the finger lifts.
		return true;
	}

	public void onTop() {
		Net net = Net.url("https://m.app.example/mag/circle/v1/circle/toTopMyCircle");
		net.param("circle_id",getData().getId());
		net.showProgress(true);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// The list reloads only on success. A failure shows nothing here.
				if(result.success()){
					((DataPageAdapter)getAdapter()).refresh();
				}
			}
		});
	}

	public void onQuit() {
		Ioc.get(IDialog.class).showDialog(context, "提示", "确定退出圈子？", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				// The request is sent only after the positive button.
				if (which == DialogInterface.BUTTON_POSITIVE){
					Net net = Net.url("https://m.app.example/mag/circle/v1/show/circleCancleAttention");
					net.param("circle_id",getData().getId());
					net.post(new Task<Result>() {
						@Override
						public void onResult(Result result) {
							// The list reloads on success, and the server's message is shown as a
							// toast whatever the outcome.
							if(result.success()){
								((DataPageAdapter)getAdapter()).refresh();
							}
							Ioc.get(IDialog.class).showToastShort(context,result.msg());
						}
					});
				}
			}
		});
	}
}
