/*
 * Stand-in for the IM SDK (com.alibaba.mobileim), which no registry serves: the callback the app
 * passes to its services. The stand-in's services call it on the main thread.
 */
package com.alibaba.mobileim.channel.event;

public interface IWxCallback {
	void onSuccess(Object... result);

	void onError(int code, String info);

	void onProgress(int progress);
}
