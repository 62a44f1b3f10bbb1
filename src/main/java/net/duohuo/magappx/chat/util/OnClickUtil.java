/*
 * Keeps one static timestamp shared by every caller, and updates it under the class lock, so taps
 * that follow each other too closely can be flagged from anywhere in the app.
 */
package net.duohuo.magappx.chat.util;

/**
 * 防止连续快速点击
 */
public class OnClickUtil {
	private static long lastClickTime;

	/**
	 * 距上一次点击不到 500 毫秒时为 true
	 */
	public static synchronized boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		boolean fast = time - lastClickTime < 500;
		// The timestamp is stored even when the tap counts as fast, so steady rapid tapping keeps
		// returning true until a 500 ms gap occurs.
		lastClickTime = time;
		return fast;
	}
}
