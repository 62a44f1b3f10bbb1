/*
 * Bottom popup on a PopupWindow inflated from share_pop_layout at full display width. The
 * constructor wires every button once. Platform buttons go to shareTo, which opens the system
 * chooser with the title and url. The other buttons close the popup first, then call the matching
 * callback, start GroupListActivity with the Share as JSON, or copy the url. setShare must run
 * before any button is tapped, since the handlers read share. chatShareUrl and share.toChatUrl
 * stay in step whichever of setShare and setChatShareUrl runs first.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.openimui.group.GroupListActivity;

/**
 * 底部弹出的分享面板: 各平台, 分享到群聊, 分享卡片, 复制链接; 另有刷新, 举报, 管理等操作
 */
public class SharePopWindow extends PopupWindow {
	public interface CallBack {
		void onShareSuccess(String share_media);

		void onRefresh();

		void onReport();

		void onCard();
	}

	public interface ManageCallBack {
		void onManage();
	}

	// 平台的 id 和名字, 位置一一对应; platforms 里用名字, 如 "wx,qq"
	private static final int[] platformIds = {R.id.share_wx, R.id.share_wxcircle, R.id.share_qq, R.id.share_qzone, R.id.share_sina};
	private static final String[] platformNames = {"wx", "wxcircle", "qq", "qzone", "sina"};

	Activity activity;
	Share share;
	String chatShareUrl;
	CallBack callBack;
	ManageCallBack manageCallBack;
	TextView titleV;

	public SharePopWindow(Activity activity) {
		// Defaults to showing the copy-link button.
		this(activity, true);
	}

	/**
	 * showCopyLink: 是否有 "复制链接"
	 */
	public SharePopWindow(Activity activity, boolean showCopyLink) {
		super(LayoutInflater.from(activity).inflate(R.layout.share_pop_layout, null), IUtil.getDisplayWidth(),
				LayoutParams.WRAP_CONTENT);
		this.activity = activity;
		// Being focusable with a non-null background lets an outside touch or the back key close
		// the popup.
		setFocusable(true);
		setBackgroundDrawable(new BitmapDrawable());
		View root = getContentView();
		titleV = (TextView) root.findViewById(R.id.title);
		root.findViewById(R.id.copy_link).setVisibility(showCopyLink ? View.VISIBLE : View.GONE);
		for (int i = 0; i < platformIds.length; i++) {
			// Copied into a final local so each listener keeps its own platform name.
			final String name = platformNames[i];
			root.findViewById(platformIds[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					shareTo(name);
				}
			});
		}
		// share is read at tap time, so it is the one from the latest setShare.
		click(R.id.share_chat, new Runnable() {
			@Override
			public void run() {
				Intent it = new Intent(SharePopWindow.this.activity, GroupListActivity.class);
				it.putExtra("shareInfo", JSON.toJSONString(share));
				SharePopWindow.this.activity.startActivity(it);
			}
		});
		click(R.id.share_card, new Runnable() {
			@Override
			public void run() {
				if (callBack != null) {
					callBack.onCard();
				}
			}
		});
		click(R.id.copy_link, new Runnable() {
			@Override
			public void run() {
				ClipboardManager cm = (ClipboardManager) SharePopWindow.this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
				cm.setPrimaryClip(ClipData.newPlainText("link", share.url));
				Ioc.get(IDialog.class).showToastShort(SharePopWindow.this.activity, "复制成功");
			}
		});
		click(R.id.refresh, new Runnable() {
			@Override
			public void run() {
				if (callBack != null) {
					callBack.onRefresh();
				}
			}
		});
		click(R.id.report, new Runnable() {
			@Override
			public void run() {
				if (callBack != null) {
					callBack.onReport();
				}
			}
		});
		click(R.id.manage, new Runnable() {
			@Override
			public void run() {
				if (manageCallBack != null) {
					manageCallBack.onManage();
				}
			}
		});
		// Needs no action, because click already closes the popup.
		click(R.id.cancel, new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	/**
	 * 点击后先关闭面板, 再执行 action
	 */
	private void click(int id, final Runnable action) {
		getContentView().findViewById(id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing first means the popup is gone before any page or dialog the action
				// opens.
				dismiss();
				action.run();
			}
		});
	}

	/**
	 * 用系统的分享发出标题和链接
	 */
	private void shareTo(String platform) {
		dismiss();
		Intent it = new Intent(Intent.ACTION_SEND);
		it.setType("text/plain");
		it.putExtra(Intent.EXTRA_SUBJECT, share.title);
		it.putExtra(Intent.EXTRA_TEXT, share.title + " " + share.url);
		activity.startActivity(Intent.createChooser(it, share.title));
		if (callBack != null) {
			// Runs right after the chooser starts, before the user picks an app or sends anything,
			// so it marks an attempt and not a finished share.
			callBack.onShareSuccess(platform);
		}
	}

	/**
	 * 只显示 share.platforms 里的平台 ("ALL" 为全部)
	 */
	public void setShare(Share share) {
		this.share = share;
		if (chatShareUrl != null) {
			// A url from an earlier setChatShareUrl overrides the one in the given Share, and the
			// Share object itself is changed.
			share.toChatUrl = chatShareUrl;
		}
		for (int i = 0; i < platformIds.length; i++) {
			// Null platforms hides every platform button. "qq,sina" shows only the qq and sina
			// buttons.
			boolean show = "ALL".equals(share.platforms) || (share.platforms != null && share.platforms.contains(platformNames[i]));
			getContentView().findViewById(platformIds[i]).setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * 分享到聊天时用的链接
	 */
	public void setChatShareUrl(String url) {
		chatShareUrl = url;
		if (share != null) {
			share.toChatUrl = url;
		}
	}

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * 有管理权限时显示 "管理"
	 */
	public void setManageCallBack(ManageCallBack manageCallBack) {
		this.manageCallBack = manageCallBack;
		// Also reveals the row that holds the manage button; setClockinStyle shows the same row.
		getContentView().findViewById(R.id.more_layout).setVisibility(View.VISIBLE);
		getContentView().findViewById(R.id.manage).setVisibility(View.VISIBLE);
	}

	/**
	 * 打卡的样式: 显示刷新和举报
	 */
	public void setClockinStyle() {
		getContentView().findViewById(R.id.more_layout).setVisibility(View.VISIBLE);
	}

	public void hideShareCard() {
		getContentView().findViewById(R.id.share_card).setVisibility(View.GONE);
	}

	public void hideCopyLink() {
		getContentView().findViewById(R.id.copy_link).setVisibility(View.GONE);
	}

	public void showTitle() {
		titleV.setVisibility(View.VISIBLE);
	}

	public void setTitle(String title) {
		titleV.setText(title);
	}

	public void show(Activity activity) {
		if (!activity.isFinishing()) {
			// Nothing is shown over a finishing activity.
			showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		}
	}
}
