/*
 * Checks that every given input field has text; with no fields passed it returns true.
 */
package net.duohuo.magappx.common.util;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * 表单检查
 */
public class FormUtil {
	/**
	 * 每个输入框都有内容时为 true
	 */
	public static boolean isNotEmpyt(EditText... editTexts) {
		for (EditText editText : editTexts) {
			if (TextUtils.isEmpty(editText.getText())) {
				return false;
			}
		}
		return true;
	}
}
