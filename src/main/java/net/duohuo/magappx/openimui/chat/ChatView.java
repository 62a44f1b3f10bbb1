/*
 * Runs one IM conversation screen: onCreate reads chatterid, title and goods from the intent,
 * picks the group conversation (type "2", numeric id) or the one-to-one conversation for the other
 * user's IM account, and lists its messages through MessageAdapter. Each outgoing message goes
 * through send, which hands a CustomMessageBody to SendMsgByType and, on success, refetches
 * messages from the conversation and scrolls to the end. Results from the group detail, picture
 * picker and red packet screens are told apart by request code in onActivityResult. Group chats
 * also fetch the announcement over the network and close on the dissolveGroup event, whose
 * listener onDestroy removes.
 */
package net.duohuo.magappx.openimui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.audio.AudioRecorderButton;
import net.duohuo.magappx.chat.view.MsgEditText;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.tool.RedPackOpenActivity;
import net.duohuo.magappx.openimui.AlichatHelper;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

/**
 * 聊天: type 为 "2" 时是群聊 (chatterid 为数字形式的群号), 否则和 chatterid 这个用户单聊.
 * 群聊显示群公告, 标题栏的按钮打开群聊详情; 可以发文字和图片, 切换语音, 表情和更多面板; 点红包消息打开红包
 */
@SchemeName("chat")
public class ChatView extends MagBaseActivity {
	/**
	 * isTribe compares with TYPE_TRIBE.equals(type), so a null type counts as one-to-one.
	 */
	public static final String TYPE_TRIBE = "2";
	/**
	 * Request codes for the three screens started for a result; onActivityResult routes on them.
	 */
	static final int code_group_detail = 0x2001;
	static final int code_pick_pic = 0x2002;
	static final int code_red_pack = 0x2003;
	// 更多面板
	static final String[] MENUS = {"图片"};

	/**
	 * None of these view fields is assigned in this class; onCreate and onClick dereference them
	 * directly, so they must be set before those run.
	 */
	ImageView chatBottomVoice;
	MsgEditText chatInputFrame;
	ImageView chatMore;
	TextView chatBottomSend;
	RecyclerView chatMainRecyclerView;
	ImageView chatFace;
	AudioRecorderButton chatBtnRecorder;
	ImageView chatBottomType;
	GridView menuGv;
	View gvLl;
	SwipeRefreshLayout chatMainRefresh;
	LinearLayout activityChat;
	LinearLayout chatLlBottom;
	LinearLayout rootLayout;
	FaceLayout facelayout;
	ImageView groupAnnouncementClose;
	TextView groupAnnouncementContent;
	LinearLayout groupAnnouncementLayout;
	TextView chatMessageTv;
	LinearLayout chatMessage;
	View titleMore;
	View atMsgView;
	TextView atUser;
	View sendGoodsLayut;
	View sendGoodsV;

	/**
	 * Set by ChatView$$Proxy.inject, not in this class.
	 */
	@Extra
	String type;

	/**
	 * The raw id (numeric group id, or the other user's id), not the IM account;
	 * AlichatHelper.account adds the app code when needed.
	 */
	String chatterid;
	YWConversation conversation;
	/**
	 * MessageAdapter reads this field directly; send's success callback replaces it with a fresh
	 * getMessages() before notifying.
	 */
	List<YWMessage> messages;
	MessageAdapter adapter;
	// 要发送的商品 (extra "goods")
	JSONObject goods;
	/**
	 * Set only for group chats; onDestroy checks it for null before unregistering.
	 */
	EventBus bus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		chatterid = getIntent().getStringExtra("chatterid");
		String title = getIntent().getStringExtra("title");
		// A missing or empty title falls back to 群聊 for groups and 聊天 otherwise.
		setTitle(TextUtils.isEmpty(title) ? (isTribe() ? "群聊" : "聊天") : title);

		// For groups chatterid must parse as a long, e.g. "1024" gives 1024L; a non-numeric or
		// null id throws here. For one-to-one a null id makes an account ending in "null".
		conversation = isTribe() ? SendMsgByType.conversations().getTribeConversation(Long.parseLong(chatterid))
				: SendMsgByType.conversations().getConversationByUserId(AlichatHelper.account(chatterid));
		// Must run before the adapter is attached, since getItemCount reads messages.
		messages = conversation.getMessages();
		adapter = new MessageAdapter();
		chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		chatMainRecyclerView.setAdapter(adapter);
		// Runs after setAdapter so the count is known; an empty conversation does not scroll.
		scrollToBottom();
		// 会话里的消息都已显示, 没有更早的
		chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Only clears the spinner straight away; nothing is fetched.
				chatMainRefresh.setRefreshing(false);
			}
		});
		// onItemClick matches the label text, not the index, so reordering MENUS keeps the picture
		// entry working.
		menuGv.setAdapter(new ArrayAdapter<>(this, R.layout.item_chat_menu, MENUS));
		facelayout.bindContentView(chatInputFrame);

		// Groups open GroupDetailActivity for a result, which can return a new announcement;
		// one-to-one chats open the other user's home page.
		getNavigator().setSecondAction(R.drawable.chat_navi_more, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isTribe()) {
					Intent it = new Intent(getActivity(), GroupDetailActivity.class);
					it.putExtra("chatterid", chatterid);
					startActivityForResult(it, code_group_detail);
				} else {
					UrlSchemeProxy.userHome(getActivity()).userId(chatterid).go();
				}
			}
		});

		// The goods extra is a JSON string; when non-empty its title fills send_goods_title and
		// the send bar appears. Malformed JSON makes parseObject throw in onCreate.
		String goodsStr = getIntent().getStringExtra("goods");
		if (!TextUtils.isEmpty(goodsStr)) {
			goods = JSON.parseObject(goodsStr);
			((TextView) findViewById(R.id.send_goods_title)).setText(goods.getString("title"));
			sendGoodsLayut.setVisibility(View.VISIBLE);
		}

		if (isTribe()) {
			loadAnnouncement();
			// 在群聊详情里解散或退出了这个群
			bus = Ioc.get(EventBus.class);
			bus.clearEvents(API.Event.dissolveGroup);
			// Keyed by the class name; onDestroy unregisters with the same key, so both must stay
			// equal.
			bus.registerListener(API.Event.dissolveGroup, getClass().getName(), new OnEventListener() {
				@Override
				public boolean doInUI(Event event) {
					// Closes the chat whatever the event carries.
					finish();
					return super.doInUI(event);
				}
			});
		}
	}

	boolean isTribe() {
		return TYPE_TRIBE.equals(type);
	}

	/**
	 * Posts groupid to the group detail API with no progress dialog; only a successful result with
	 * data touches the banner, so a failure leaves it as laid out.
	 */
	private void loadAnnouncement() {
		Net net = Net.url(API.Chat.groupDetail);
		net.param("groupid", chatterid);
		net.showProgress(false);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success() && result.getData() != null) {
					showAnnouncement(result.getData().getString("announcement"));
				}
			}
		});
	}

	private void showAnnouncement(String announcement) {
		groupAnnouncementContent.setText(announcement);
		// A null or empty announcement hides the banner, so clearing it in group detail hides it
		// here too.
		groupAnnouncementLayout.setVisibility(TextUtils.isEmpty(announcement) ? View.GONE : View.VISIBLE);
	}

	/**
	 * 底部的按钮: 语音, 键盘, 表情, 更多, 发送
	 */
	void onClick(View view) {
		// Voice hides the text box, face panel and menu grid and shows the recorder; typing
		// restores the box and leaves both panels as they were.
		switch (view.getId()) {
			case R.id.chat_bottom_voice:
				chatBottomVoice.setVisibility(View.GONE);
				chatBottomType.setVisibility(View.VISIBLE);
				chatInputFrame.setVisibility(View.GONE);
				chatBtnRecorder.setVisibility(View.VISIBLE);
				facelayout.hide();
				gvLl.setVisibility(View.GONE);
				break;
			case R.id.chat_bottom_type:
				chatBottomType.setVisibility(View.GONE);
				chatBottomVoice.setVisibility(View.VISIBLE);
				chatBtnRecorder.setVisibility(View.GONE);
				chatInputFrame.setVisibility(View.VISIBLE);
				break;
			case R.id.chat_face:
				if (facelayout.isShow()) {
					facelayout.hide();
				} else {
					facelayout.show();
				}
				// The face panel and the menu grid are not left open together: each toggle hides
				// the other.
				gvLl.setVisibility(View.GONE);
				break;
			case R.id.chat_more:
				gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
				facelayout.hide();
				break;
			case R.id.chat_bottom_send:
				String text = chatInputFrame.getText().toString();
				// Whitespace-only input is neither sent nor cleared; otherwise the untrimmed text
				// is sent, e.g. " hi " keeps its spaces.
				if (TextUtils.isEmpty(text.trim())) {
					return;
				}
				send(YWMessageUtil.YWMessageText(text));
				// Cleared at once, not in the send callback.
				chatInputFrame.setText("");
				break;
		}
	}

	void onItemClick(int position) {
		// Only the picture entry starts a single-image pick; the grid closes after any item.
		if ("图片".equals(MENUS[position])) {
			Intent it = new Intent(getActivity(), PicPickAlbumActivity.class);
			it.putExtra("single", true);
			startActivityForResult(it, code_pick_pic);
		}
		gvLl.setVisibility(View.GONE);
	}

	void onCloseClick() {
		groupAnnouncementLayout.setVisibility(View.GONE);
	}

	void onLayoutClick() {
		UrlSchemeProxy.groupAnnouncement(getActivity()).group_id(chatterid).go();
	}

	void unReadMsgClick(View view) {
		chatMessage.setVisibility(View.GONE);
		// Jumps to position 0 and hides the unread notice.
		chatMainRecyclerView.scrollToPosition(0);
	}

	void atMsgClick() {
		atMsgView.setVisibility(View.GONE);
		scrollToBottom();
	}

	void sendGoods(View view) {
		// goods is set only when the goods extra was non-empty; the body carries the whole goods
		// object as content and, e.g., title "Tea" as the summary "[商品] Tea".
		CustomMessageBody body = YWMessageUtil.YWMessage();
		body.setType("goods");
		body.setSummary("[商品] " + goods.getString("title"));
		body.setContent(goods);
		send(body);
		sendGoodsLayut.setVisibility(View.GONE);
	}

	/**
	 * Shared by text, goods and picture sends: success refetches messages, redraws and scrolls to
	 * the end; failure only shows a toast; progress is ignored.
	 */
	private void send(CustomMessageBody body) {
		IWxCallback callback = new IWxCallback() {
			@Override
			public void onSuccess(Object... result) {
				messages = conversation.getMessages();
				adapter.notifyDataSetChanged();
				scrollToBottom();
			}

			@Override
			public void onError(int code, String info) {
				showToast("发送失败");
			}

			@Override
			public void onProgress(int progress) {
			}
		};
		SendMsgByType.send(conversation, body, callback);
	}

	/**
	 * 红包消息: 领过的直接看详情, 否则打开红包, 领到后这条消息显示已领取
	 */
	void openRedPacket(String msgId, JSONObject packet) {
		// receiveState is keyed by message id; a packet already received opens the red packet page
		// with the packet's id as the id parameter.
		if (Ioc.get(SharedPreferencesUtil.class).receiveState(msgId)) {
			UrlScheme.toUrl(getActivity(), API.Common.redPacketPage + "?id=" + packet.getString("id"));
			return;
		}
		Intent it = new Intent(getActivity(), RedPackOpenActivity.class);
		// fastjson's fluentPut adds msgId to the packet object itself and returns it, so the
		// opened screen gets the packet fields plus msgId in one JSON string.
		it.putExtra("infos", packet.fluentPut("msgId", msgId).toJSONString());
		startActivityForResult(it, code_red_pack);
	}

	private void scrollToBottom() {
		// Skips empty lists, where the last index would be -1.
		if (adapter.getItemCount() > 0) {
			chatMainRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results and results without data are dropped for all three codes, so a red
		// packet result needs a non-null intent to redraw.
		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		if (requestCode == code_red_pack) {
			// Redraws so the packet message picks up its received mark from receiveState.
			adapter.notifyDataSetChanged();
		} else if (requestCode == code_group_detail) {
			// 在群聊详情里发布了新公告
			showAnnouncement(data.getStringExtra("announcement"));
		} else if (requestCode == code_pick_pic) {
			try {
				// The picker returns a JSON array of paths; only the first is sent. A missing
				// extra or an empty array throws, and the catch drops it without sending.
				String path = JSON.parseArray(data.getStringExtra("result")).getString(0);
				CustomMessageBody body = YWMessageUtil.YWMessage();
				body.setType("pic");
				body.setSummary("[图片]");
				body.getContent().put("path", path);
				send(body);
			} catch (Exception e) {
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null for one-to-one chats, which never registered a listener.
		if (bus != null) {
			bus.unregisterListener(API.Event.dissolveGroup, getClass().getName());
		}
	}

	class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Every message uses this one layout, since getItemViewType is not overridden, so
			// onBindViewHolder resets each field it sets on every bind.
			return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false)) {
			};
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// Message id as text, the key for the red packet received state.
			final String msgId = "" + messages.get(position).getMsgId();
			// The content is the JSON that send produced, parsed again on every bind.
			final CustomMessageBody body = JSON.parseObject(messages.get(position).getContent(), CustomMessageBody.class);
			boolean redPacket = "redpacket".equals(body.getType());
			// Only red packets look up received state; a received one shows its summary S as "S
			// 已领取".
			boolean received = redPacket && Ioc.get(SharedPreferencesUtil.class).receiveState(msgId);
			((TextView) holder.itemView.findViewById(R.id.chat_msg_text)).setText(body.getSummary() + (received ? " 已领取" : ""));
			// 自己发的在右边, 别人发的在左边, 上面是发送者的名字
			boolean mine = AlichatHelper.account(Ioc.get(UserPreference.class).getUserId()).equals(messages.get(position).getAuthorUserId());
			((LinearLayout) holder.itemView).setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
			TextView name = (TextView) holder.itemView.findViewById(R.id.chat_msg_name);
			name.setText(body.getName());
			name.setVisibility(mine ? View.GONE : View.VISIBLE);
			ViewGroup.MarginLayoutParams bubble = (ViewGroup.MarginLayoutParams) holder.itemView.findViewById(R.id.chat_msg_text).getLayoutParams();
			// The layout's left and right margins are summed and put on one side, e.g. 8 and 8
			// become 16 on the left for mine; top and bottom go to 0. The sum stays the same when
			// a recycled view is bound again.
			int margin = bubble.leftMargin + bubble.rightMargin;
			bubble.setMargins(mine ? margin : 0, 0, mine ? 0 : margin, 0);
			// Set to null for other types so a recycled view drops an old red packet click.
			holder.itemView.setOnClickListener(!redPacket ? null : new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openRedPacket(msgId, body.getContent());
				}
			});
		}

		@Override
		public int getItemCount() {
			// Reads the field, so after send replaces messages the count follows the new list.
			return messages.size();
		}
	}
}
