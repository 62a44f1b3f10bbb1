/*
 * Implements IDialog with a platform AlertDialog that has a negative and a positive button, plus a
 * short Toast; the four-argument showDialog supplies the button texts.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * IDialog 的实现: 系统 AlertDialog 和 Toast
 */
public class DhDialog implements IDialog {
	@Override
	public Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack) {
		return showDialog(context, title, msg, "取消", "确定", callBack);
	}

	@Override
	public Dialog showDialog(Context context, String title, String msg, String cancelText, String okText, final DialogCallBack callBack) {
		// One listener serves both buttons and forwards which unchanged, so the callback gets -1
		// for OK and -2 for cancel; callBack must be non-null when a button is pressed.
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				callBack.onClick(which);
			}
		};
		AlertDialog dialog = new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(msg)
				.setNegativeButton(cancelText, listener)
				.setPositiveButton(okText, listener)
				.create();
		// 已经显示; 调用方再 show() 也没关系
		dialog.show();
		return dialog;
	}

	@Override
	public void showToastShort(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
