/*
 * Image view acting as a checkbox: each click flips the state, swaps between the checked and
 * unchecked images, and notifies the listener only when the state really changes.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import net.duohuo.magapp.R;

/**
 * 点击切换选中的勾选框; 状态改变时才通知监听者
 */
public class DhCheckBox extends ImageView {
	public interface OnCheckChangeListener {
		void onChange(View v, boolean checked);
	}

	/**
	 * Starts false, matching the unchecked image set in init.
	 */
	boolean checked;
	OnCheckChangeListener onCheckChangeListener;

	public DhCheckBox(Context context) {
		super(context);
		init();
	}

	public DhCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setImageResource(R.drawable.checkbox_n);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setChecked(!checked);
			}
		});
	}

	public void setChecked(boolean checked) {
		// Setting the current value again does nothing, so no callback fires for it.
		if (this.checked == checked) {
			return;
		}
		this.checked = checked;
		setImageResource(checked ? R.drawable.checkbox_f : R.drawable.checkbox_n);
		if (onCheckChangeListener != null) {
			// Runs for programmatic setChecked calls as well as taps.
			onCheckChangeListener.onChange(this, checked);
		}
	}

	public boolean isChecked() {
		return checked;
	}

	public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
		this.onCheckChangeListener = onCheckChangeListener;
	}
}
