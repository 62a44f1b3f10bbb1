/*
 * Header for a forum's post list. It shows the forum's icon, counts and join state, builds a row
 * of category buttons, lists pinned posts, and holds the list's filter state: category id, order,
 * digest filter and hot flag. Each control changes one of these fields and calls changed. changed
 * recolours the controls through showConditions and then notifies the listener, which receives
 * this header and can read the state back through the getters. Joining waits for login, toggles
 * membership on the server and fires a join-change event.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ThreadContent;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 版块帖子列表的头部: 版块信息和加入, 主题分类, 排序 (最新回复/最新发布), 筛选 (全部/精华), 热门, 置顶帖;
 * 条件改变时通知 OnChangeListener, 列表用 getTypeId/getOrder/getFilter/isHot 取条件重新加载
 */
public class ThreadListHeadDataView extends DataView<ThreadInfoModel> {
	/**
	 * Order and filter values handed out by the getters. ORDER_REPLY is the starting order.
	 */
	public static final String ORDER_REPLY = "lastpost";
	public static final String ORDER_POST = "dateline";
	public static final String FILTER_DIGEST = "digest";

	FrescoImageView iconV;
	TextView nameV;
	TextView infoV;
	ImageView joinV;
	LinearLayout typeBox;
	LinearLayout sortBox;
	TextView orderTextV;
	LinearLayout orderBox;
	TextView filterTextV;
	LinearLayout filterBox;
	ImageView filterIconV;
	TextView filterHotV;
	LinearLayout topsBox;
	LinearLayout circleBox;
	HorizontalScrollView typeScrollView;
	View rightIconV;
	int grey_dark;
	int link;
	int greyLight;
	int text_content;

	/**
	 * An empty typeId selects the "全部" category, and an empty filter means all posts. typeId is
	 * dereferenced in showConditions.
	 */
	String typeId = "";
	String order = ORDER_REPLY;
	String filter = "";
	boolean hot;
	/**
	 * Category buttons in display order, kept so showConditions can recolour them. They are
	 * cleared together with typeBox on each bind.
	 */
	List<TextView> typeVs = new ArrayList<>();
	OnChangeListener onChangeListener;

	public interface OnChangeListener {
		void onChange(ThreadListHeadDataView head);
	}

	public ThreadListHeadDataView(Context context) {
		super(context);
		View view = View.inflate(context, R.layout.forum_thread_list_head, null);
		setView(view);
		infoV.setTextColor(greyLight);
		// Draws the starting state (newest reply, all, hot off) before any data arrives. At this
		// point no category buttons exist yet.
		showConditions();
	}

	public void setOnChangeListener(OnChangeListener onChangeListener) {
		this.onChangeListener = onChangeListener;
	}

	@Override
	public void bindView(ThreadInfoModel data) {
		iconV.loadView(data.getIcon(), R.color.image_def);
		nameV.setText(data.getName());
		infoV.setText("主题 " + (data.getThreads() == null ? "0" : data.getThreads())
				+ "  成员 " + (data.getFans() == null ? "0" : data.getFans()));
		joinV.setImageResource(data.isjoined() ? R.drawable.forum_joined : R.drawable.forum_join);
		rightIconV.setVisibility(TextUtils.isEmpty(data.getLink()) ? View.GONE : View.VISIBLE);

		// 分类: 第一个是 "全部"
		typeBox.removeAllViews();
		typeVs.clear();
		List<ThreadInfoModel.Type> types = data.getTypes();
		typeScrollView.setVisibility(types == null || types.isEmpty() ? View.GONE : View.VISIBLE);
		if (types != null && !types.isEmpty()) {
			// The "全部" button carries an empty id, matching the initial typeId, so it is
			// highlighted first.
			addType("", "全部");
			for (ThreadInfoModel.Type type : types) {
				addType(type.getTypeid(), type.getName());
			}
		}
		// typeId survives a rebind, so a chosen category stays highlighted if a button with that
		// id is built again.
		showConditions();

		// 置顶帖
		topsBox.removeAllViews();
		List<ThreadContent> tops = data.getTops();
		topsBox.setVisibility(tops == null || tops.isEmpty() ? View.GONE : View.VISIBLE);
		if (tops != null) {
			for (ThreadContent top : tops) {
				// Each pinned post gets its own data view whose root is added to the box. The box
				// is emptied first, so a rebind does not duplicate them.
				ThreadTopDataView topView = new ThreadTopDataView(context);
				topView.setData(top);
				topsBox.addView(topView.getRootView());
			}
		}
	}

	private void addType(final String id, String name) {
		TextView typeV = new TextView(context);
		// The id is stored as the tag so showConditions can match the button against typeId.
		typeV.setTag(id);
		typeV.setText(name);
		// text_content holds a pixel size, hence COMPLEX_UNIT_PX.
		typeV.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_content);
		int padding = IUtil.dip2px(context, 10);
		typeV.setPadding(padding, padding, padding, padding);
		typeV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the category that is already selected does nothing, so the listener is
				// not notified.
				if (!id.equals(typeId)) {
					typeId = id;
					changed();
				}
			}
		});
		typeVs.add(typeV);
		typeBox.addView(typeV);
	}

	/**
	 * 按当前条件显示分类, 排序, 筛选和热门
	 */
	private void showConditions() {
		for (TextView typeV : typeVs) {
			// Example: with typeId "3", the button tagged "3" gets the link colour, and all
			// others, including "全部", get grey_dark.
			typeV.setTextColor(typeId.equals(typeV.getTag()) ? link : grey_dark);
		}
		orderTextV.setText(ORDER_POST.equals(order) ? "最新发布" : "最新回复");
		filterTextV.setText(FILTER_DIGEST.equals(filter) ? "精华" : "全部");
		filterTextV.setTextColor(FILTER_DIGEST.equals(filter) ? link : grey_dark);
		filterHotV.setTextColor(hot ? link : grey_dark);
	}

	/**
	 * Recolouring happens before the listener is told, so the header already shows the new state
	 * when the listener runs.
	 */
	private void changed() {
		showConditions();
		if (onChangeListener != null) {
			onChangeListener.onChange(this);
		}
	}

	public String getTypeId() {
		return typeId;
	}

	public String getOrder() {
		return order;
	}

	public String getFilter() {
		return filter;
	}

	public boolean isHot() {
		return hot;
	}

	public void joinClick(View view) {
		if (getData() == null) {
			return;
		}
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// The model is read after login, so it is whatever is bound when login completes.
				final ThreadInfoModel model = getData();
				Net net = Net.url(model.isjoined() ? API.Show.cancelAttention : API.Show.circleAttention);
				net.param("circle_id", model.getCircleId());
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {
							// The local flag flips only after a successful response. The icon is
							// set directly instead of through a rebind, so category buttons and
							// pinned posts are not rebuilt.
							model.joined = !model.joined;
							joinV.setImageResource(model.isjoined() ? R.drawable.forum_joined : R.drawable.forum_join);
							// The change is announced on the event bus after the local update.
							Ioc.get(EventBus.class).fireEvent(API.Event.circle_join_change);
						} else {
							Ioc.get(IDialog.class).showToastShort(context, result.msg());
						}
					}
				});
			}
		});
	}

	/**
	 * 最新回复和最新发布之间切换
	 */
	public void orderClick(View view) {
		// Toggles the order: dateline becomes lastpost, and anything else becomes dateline.
		order = ORDER_POST.equals(order) ? ORDER_REPLY : ORDER_POST;
		changed();
	}

	public void onFilterClick(View view) {
		ActionSheet sheet = new ActionSheet(context);
		sheet.setItems(new String[]{"全部", "精华"});
		sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
			@Override
			public void onAction(Integer item) {
				// Item 1, "精华", maps to the digest filter; item 0, "全部", maps to the empty filter.
				// Choosing the current one does nothing.
				String chosen = item == 1 ? FILTER_DIGEST : "";
				if (!chosen.equals(filter)) {
					filter = chosen;
					changed();
				}
			}
		});
		sheet.show((Activity) context);
	}

	public void hotClick(View view) {
		// Hot has no equality check, so every tap flips it and notifies the listener.
		hot = !hot;
		changed();
	}

	public void circleBoxClick(View view) {
		// Ignored when there is no data or no link; bindView hides rightIconV in the same case.
		if (getData() != null && !TextUtils.isEmpty(getData().getLink())) {
			UrlScheme.toUrl(context, getData().getLink());
		}
	}
}
