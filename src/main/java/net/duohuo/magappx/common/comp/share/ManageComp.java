/*
 * Chains three asynchronous steps for a manager acting on content: an ActionSheet, a confirm
 * dialog from the IDialog service, and a POST through Net. Each step starts only from the previous
 * step's callback.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.ActionSheet;

/**
 * 管理员对内容的操作
 */
public class ManageComp {
	/**
	 * 打卡动态: 确认后删除 (API.Clock.contentDel), 成功后关闭页面
	 */
	public static void managePunchCard(final Activity activity, final String id) {
		ActionSheet sheet = new ActionSheet(activity);
		sheet.setItems(new String[]{"删除"});
		// The tapped index is ignored because the sheet holds only one item.
		sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
			@Override
			public void onAction(Integer item) {
				Ioc.get(IDialog.class).showDialog(activity, "提示", "确定删除这条动态吗?", new DialogCallBack() {
					@Override
					public void onClick(int which) {
						// Any button other than the positive one ends here without a request.
						if (which != DialogInterface.BUTTON_POSITIVE) {
							return;
						}
						Net net = Net.url(API.Clock.contentDel);
						net.param("content_id", id);
						net.post(new Task<Result>() {
							@Override
							public void onResult(Result result) {
								// The server message is shown whether the delete worked or not.
								if (!TextUtils.isEmpty(result.msg())) {
									Ioc.get(IDialog.class).showToastShort(activity, result.msg());
								}
								if (result.success()) {
									// Closes the page that showed the deleted content; activity
									// stays referenced by the callbacks until the request returns.
									activity.finish();
								}
							}
						});
					}
				});
			}
		});
		sheet.show(activity);
	}
}
