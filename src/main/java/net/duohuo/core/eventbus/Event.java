/*
 * Holds the fireEvent varargs array; listeners read parameters by position.
 */
package net.duohuo.core.eventbus;

/**
 * 一次发出的事件: fireEvent 时带的参数
 */
public class Event {
	private final Object[] params;

	Event(Object[] params) {
		this.params = params;
	}

	public Object[] getParams() {
		return params;
	}
}
