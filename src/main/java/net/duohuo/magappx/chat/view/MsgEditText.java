/*
 * Plain EditText subclass that offers the three standard view constructors, so it can be built in
 * code or inflated from layout XML, with or without a default style attribute.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 聊天的输入框
 */
public class MsgEditText extends EditText {
	public MsgEditText(Context context) {
		super(context);
	}

	public MsgEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MsgEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
