/*
 * Runs each background task on a pooled thread. Afterwards it asks the main thread for a final
 * doInUI call with what set to FINISH.
 */
package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 执行 thread.Task 的线程池
 */
public class ThreadWorker {
	private static final ExecutorService executor = Executors.newCachedThreadPool();

	public static void execute(final Task task) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				task.doInBackground();
				task.transfer(null, Task.FINISH);
			}
		});
	}
}
