package net.duohuo.core.thread;

import android.app.Activity;

/**
 * 后台任务: doInBackground 在工作线程执行, transfer 把结果交给主线程的 doInUI.
 * doInBackground 结束后 doInUI 会再被调用一次, 参数为 (null, FINISH)
 */
public class Task {
	// doInBackground 结束时 doInUI 收到的 what
	static final int FINISH = 0;

	private final Activity activity;

	public Task(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 工作线程
	 */
	public void doInBackground() {
	}

	/**
	 * 主线程
	 */
	public void doInUI(Object obj, Integer what) {
	}

	/**
	 * 在工作线程里调用: 让主线程执行 doInUI(obj, what)
	 */
	public void transfer(final Object obj, final int what) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				doInUI(obj, what);
			}
		});
	}
}
