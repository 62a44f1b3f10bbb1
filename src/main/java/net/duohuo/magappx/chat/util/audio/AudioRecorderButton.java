/*
 * Shows a different label while the button is held down and restores it when the finger lifts. The
 * press itself still goes through Button's normal handling, so click listeners set on the button
 * keep working.
 */
package net.duohuo.magappx.chat.util.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

/**
 * 按住说话的按钮: 按下时显示 "松开 结束", 松开后恢复
 */
public class AudioRecorderButton extends Button {
	public static final String TEXT_NORMAL = "按住 说话";
	public static final String TEXT_RECORDING = "松开 结束";

	public AudioRecorderButton(Context context) {
		this(context, null);
	}

	public AudioRecorderButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText(TEXT_NORMAL);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				setText(TEXT_RECORDING);
				break;
			case MotionEvent.ACTION_UP:
			// Cancel is handled like a release, so the label does not stay on the recording text
			// when the parent takes the gesture away.
			case MotionEvent.ACTION_CANCEL:
				setText(TEXT_NORMAL);
				break;
		}
		// Returning the superclass result keeps Button's own press state and click dispatch
		// unchanged.
		return super.onTouchEvent(event);
	}
}
