/*
 * Runs the dating home screen around one shared list, items, shown as stacked cards through
 * SayHelloCardAdapter and OverLayCardLayoutManager. loadIndex fills the background, own avatar and
 * profile hints. loadList replaces items while the radar animation plays. Liking or skipping, by
 * swipe or button, goes through saveLike, which drops the top card, posts the choice and may open
 * the pair panel. hiClick remembers the top person for paid chat; a paySuccess event then removes
 * that person. showCards re-syncs the card and empty views after each change to items.
 */
package net.duohuo.magappx.makefriends;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.makefriends.LayoutManager.OverLayCardLayoutManager;
import net.duohuo.magappx.makefriends.adapter.SayHelloCardAdapter;
import net.duohuo.magappx.makefriends.model.MakeFriendsIndexBean;
import net.duohuo.magappx.makefriends.model.MakeFriendsListItem;

/**
 * 交友首页: 雷达找人, 叠起来的卡片 (右滑或点喜欢, 左滑或点跳过), 互相喜欢时显示配对成功;
 * 打招呼走付费的 datingChatPay
 */
@SchemeName("datingIndex")
public class MakeFriendsActivity extends MagBaseActivity {
	RecyclerView recyclerV;
	ImageView radarImageView;
	ImageView leiboImg;
	View loadingPager;
	View titleView;
	View titleView1;
	View bottom;
	View bottom1;
	RoundImageView head;
	View perfectInfo;
	View perfectInfo1;
	View defaultPage;
	View pairSuccess;
	RoundImageView leftHead;
	RoundImageView rightHead;
	TextView pairSuccessText;
	ImageView pairSuccessImg;
	ImageView pairSuccessLike;
	TextView startChat;
	TextView continueChat;
	FrescoImageView makefriendbgV;
	ViewStub viewStub;
	ViewGroup leidaV;
	TextView naviTitleV;

	/**
	 * Null until loadIndex succeeds; the handlers that read it check for null, and toUrl then
	 * ignores the null URL.
	 */
	MakeFriendsIndexBean indexBean;
	/**
	 * The same list object the adapter reads, so each add or remove here is followed by
	 * notifyDataSetChanged and showCards.
	 */
	List<MakeFriendsListItem> items = new ArrayList<>();
	SayHelloCardAdapter adapter;
	// 点了打招呼的人, 付费成功后从卡片里拿掉
	MakeFriendsListItem hiItem;
	// 配对成功后聊天的链接
	String chatUrl;
	/**
	 * Both animators are created together in startLoading, so stopLoading checks only
	 * radarAnimator before cancelling both.
	 */
	ObjectAnimator radarAnimator;
	ObjectAnimator leiboAnimator;
	EventBus bus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_make_friends);
		naviTitleV.setText("交友");
		pairSuccess.setVisibility(View.GONE);
		recyclerV.setLayoutManager(new OverLayCardLayoutManager());
		adapter = new SayHelloCardAdapter(getActivity(), items);
		recyclerV.setAdapter(adapter);
		// 最上面的卡片: 右滑喜欢, 左滑跳过
		new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
			// Returning false means dragging never reorders the cards.
			@Override
			public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
				return false;
			}

			@Override
			public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
				// Any position other than 0 gets no swipe directions, so only the top card can be
				// swiped away.
				return viewHolder.getAdapterPosition() == 0 ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
			}

			@Override
			public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
				// With only LEFT and RIGHT allowed, anything that is not RIGHT is a left swipe and
				// counts as a skip.
				saveLike(direction == ItemTouchHelper.RIGHT);
			}
		}).attachToRecyclerView(recyclerV);

		bus = Ioc.get(EventBus.class);
		bus.clearEvents(API.Event.paySuccess);
		// Registered under this class's name, the key onDestroy uses to unregister.
		bus.registerListener(API.Event.paySuccess, getClass().getName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				// 已经付费打过招呼
				if (hiItem != null && items.remove(hiItem)) {
					adapter.notifyDataSetChanged();
					showCards();
				}
				// Cleared even when that person was already swiped away, so a later payment cannot
				// remove a card for them.
				hiItem = null;
				return super.doInUI(event);
			}
		});
		// The two requests run independently, so cards can appear before indexBean is set.
		loadIndex();
		loadList();
	}

	private void loadIndex() {
		Net net = Net.url(API.MakeFriends.makeFriendsIndex);
		net.showProgress(false);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					indexBean = JSON.parseObject(result.getData().toJSONString(), MakeFriendsIndexBean.class);
					makefriendbgV.loadView(indexBean.getIndexBg(), R.color.make_friend_bg);
					head.loadView(indexBean.getAuthHead(), R.drawable.default_user, true);
					perfectInfo.setVisibility(indexBean.isInfoPerfect() ? View.GONE : View.VISIBLE);
					perfectInfo1.setVisibility(indexBean.isInfoPerfect() ? View.GONE : View.VISIBLE);
				}
			}
		});
	}

	/**
	 * 找一批附近的人
	 */
	private void loadList() {
		startLoading();
		Net net = Net.url(API.MakeFriends.makeFriendsList);
		net.showProgress(false);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				stopLoading();
				if (result.success()) {
					// Cleared only on success, so a failed request keeps the cards already shown.
					items.clear();
					JSONArray list = result.getList();
					if (list != null) {
						items.addAll(list.toJavaList(MakeFriendsListItem.class));
					}
					adapter.notifyDataSetChanged();
				} else {
					showToast(result.msg());
				}
				// Runs on both success and failure so the visible page matches items.
				showCards();
			}

			@Override
			public void onError() {
				// A network error shows no message; it only stops the radar and shows whatever
				// cards remain.
				stopLoading();
				showCards();
			}
		});
	}

	/**
	 * 有卡片时显示卡片, 没有时显示 "都看完了"
	 */
	private void showCards() {
		boolean empty = items.isEmpty();
		titleView.setVisibility(empty ? View.GONE : View.VISIBLE);
		recyclerV.setVisibility(empty ? View.GONE : View.VISIBLE);
		bottom.setVisibility(empty ? View.GONE : View.VISIBLE);
		defaultPage.setVisibility(empty ? View.VISIBLE : View.GONE);
		titleView1.setVisibility(empty ? View.VISIBLE : View.GONE);
		bottom1.setVisibility(empty ? View.VISIBLE : View.GONE);
	}

	// 雷达转动, 波纹扩散
	private void startLoading() {
		loadingPager.setVisibility(View.VISIBLE);
		// One full turn every 1500 ms, repeated until cancelled.
		radarAnimator = ObjectAnimator.ofFloat(radarImageView, "rotation", 0f, 360f);
		radarAnimator.setDuration(1500);
		radarAnimator.setRepeatCount(ValueAnimator.INFINITE);
		radarAnimator.start();
		leiboAnimator = ObjectAnimator.ofFloat(leiboImg, "alpha", 1f, 0f);
		leiboAnimator.setDuration(1500);
		leiboAnimator.setRepeatCount(ValueAnimator.INFINITE);
		leiboAnimator.start();
	}

	private void stopLoading() {
		if (radarAnimator != null) {
			radarAnimator.cancel();
			leiboAnimator.cancel();
		}
		loadingPager.setVisibility(View.GONE);
	}

	/**
	 * 对最上面的人表态: 卡片立即拿掉, 服务器回答互相喜欢时显示配对成功
	 */
	private void saveLike(final boolean like) {
		// A button tap with no cards left would otherwise make remove(0) throw.
		if (items.isEmpty()) {
			return;
		}
		// Removed before the request so the next card shows at once; it stays removed whatever the
		// server answers.
		final MakeFriendsListItem item = items.remove(0);
		adapter.notifyDataSetChanged();
		showCards();
		Net net = Net.url(API.MakeFriends.makeFriendsSaveLike);
		net.showProgress(false);
		net.param("user_id", item.getUserId());
		net.param("like", like ? 1 : 0);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (!result.success()) {
					showToast(result.msg());
					return;
				}
				JSONObject data = result.getData();
				// Only a like can open the pair panel; a missing is_pair reads as 0 and does
				// nothing.
				if (like && data != null && data.getIntValue("is_pair") == 1) {
					// The server's chatUrl wins; an empty one falls back to the person's own
					// chatUrl.
					showPair(item, TextUtils.isEmpty(data.getString("chatUrl")) ? item.getChatUrl() : data.getString("chatUrl"));
				}
			}
		});
	}

	private void showPair(MakeFriendsListItem item, String chatUrl) {
		this.chatUrl = chatUrl;
		leftHead.loadView(indexBean == null ? null : indexBean.getAuthHead(), R.drawable.default_user, true);
		String pic = null;
		if (item.getSlideImageArr() != null && !item.getSlideImageArr().isEmpty()) {
			pic = item.getSlideImageArr().get(0).getUrl();
		}
		rightHead.loadView(pic, R.drawable.default_user, true);
		pairSuccessText.setText("你和" + item.getNickname() + "互相喜欢");
		pairSuccess.setVisibility(View.VISIBLE);
		ObjectAnimator.ofFloat(pairSuccessLike, "scaleX", 0f, 1f).setDuration(200).start();
		ObjectAnimator.ofFloat(pairSuccessLike, "scaleY", 0f, 1f).setDuration(200).start();
	}

	void perfectInfoClick(View view) {
		toUrl(indexBean == null ? null : indexBean.getPerfectUrl());
	}

	void startChatClick() {
		pairSuccess.setVisibility(View.GONE);
		toUrl(chatUrl);
	}

	void continueClick(View view) {
		pairSuccess.setVisibility(View.GONE);
	}

	void beckoningClick(View view) {
		toUrl(indexBean == null ? null : indexBean.getBeckoningUrl());
	}

	void wodeClick() {
		toUrl(indexBean == null ? null : indexBean.getMyUrl());
	}

	void dislikeClick() {
		saveLike(false);
	}

	void likeClick() {
		saveLike(true);
	}

	/**
	 * 付费打招呼
	 */
	void hiClick(View view) {
		if (items.isEmpty()) {
			return;
		}
		// Not removed here; the paySuccess listener removes this exact object once payment
		// succeeds.
		hiItem = items.get(0);
		UrlSchemeProxy.datingChatPay(getActivity()).userId(hiItem.getUserId()).go();
	}

	void lookBeckoningClick(View view) {
		beckoningClick(view);
	}

	void lookAgainClick(View view) {
		loadList();
	}

	private void toUrl(String url) {
		if (!TextUtils.isEmpty(url)) {
			UrlScheme.toUrl(getActivity(), url);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the radar animations in case the list request is still running.
		stopLoading();
		bus.unregisterListener(API.Event.paySuccess, getClass().getName());
	}
}
