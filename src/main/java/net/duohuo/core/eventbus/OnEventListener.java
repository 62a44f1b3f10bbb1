package net.duohuo.core.eventbus;

/**
 * 事件监听: doInUI 在主线程执行, 子类覆盖它
 */
public class OnEventListener {
	/**
	 * 返回值不影响别的监听者收到事件
	 */
	public boolean doInUI(Event event) {
		return false;
	}
}
