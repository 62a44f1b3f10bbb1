package net.duohuo.core.dialog;

/**
 * 对话框按钮回调: which 为 DialogInterface.BUTTON_POSITIVE (-1) 或 BUTTON_NEGATIVE (-2)
 */
public interface DialogCallBack {
	void onClick(int which);
}
