package net.duohuo.core.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 对话框与提示, 由 Ioc.get(IDialog.class) 取得
 */
public interface IDialog {
	/**
	 * 显示对话框并返回它; 按钮为 "取消" / "确定"
	 */
	Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack);

	/**
	 * 显示对话框并返回它
	 */
	Dialog showDialog(Context context, String title, String msg, String cancelText, String okText, DialogCallBack callBack);

	void showToastShort(Context context, String msg);
}
