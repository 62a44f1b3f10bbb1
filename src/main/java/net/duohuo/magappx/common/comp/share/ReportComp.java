/*
 * Reporting flow for one user: report shows the fixed reasons in an ActionSheet, then posts the
 * user, content type, content id and chosen reason text. Clokin fixes the type to punchCard. The
 * outcome is shown as a toast.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.text.TextUtils;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.ActionSheet;

/**
 * 举报: 选一个原因后提交 (API.Common.report)
 */
public class ReportComp {
	/**
	 * The sheet items and the posted text share this array, so the index the sheet hands back
	 * picks the text that is sent.
	 */
	static final String[] reasons = {"广告垃圾", "色情低俗", "违法信息", "人身攻击", "其他"};

	Activity activity;
	// 被举报的用户
	String userId;

	public ReportComp(Activity activity, String userId) {
		this.activity = activity;
		this.userId = userId;
	}

	/**
	 * 举报一条打卡动态
	 */
	public void Clokin(String contentId) {
		report("punchCard", contentId);
	}

	private void report(final String type, final String contentId) {
		ActionSheet sheet = new ActionSheet(activity);
		sheet.setItems(reasons);
		sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
			@Override
			public void onAction(Integer item) {
				Net net = Net.url(API.Common.report);
				net.param("user_id", userId);
				net.param("type", type);
				net.param("content_id", contentId);
				// Example: tapping the third item sends reasons[2].
				net.param("reason", reasons[item]);
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						// Success always shows the fixed success text. Failure shows the server
						// message, or nothing when it is empty.
						String msg = result.success() ? "举报成功" : result.msg();
						if (!TextUtils.isEmpty(msg)) {
							Ioc.get(IDialog.class).showToastShort(activity, msg);
						}
					}
				});
			}
		});
		sheet.show(activity);
	}
}
