/*
 * Stand-in for the IM SDK (com.alibaba.mobileim), which no registry serves: the contact service, of
 * which the app uses the blacklist only. Removing answers onError while the blacklist is not
 * enabled, or for another appKey; a contact that was not on it is not on it afterwards: success.
 */
package com.alibaba.mobileim.contact;

import com.alibaba.mobileim.channel.event.IWxCallback;

public abstract class IYWContactService {
	protected static volatile boolean blackListEnabled;

	// 开启黑名单功能
	public static void enableBlackList() {
		blackListEnabled = true;
	}

	public abstract void removeBlackContact(String userId, String appKey, IWxCallback callback);
}
