/*
 * Stand-in for the IM SDK (com.alibaba.mobileim), which no registry serves: the IM's file cache
 * (chat pictures and voice). getCacheSize answers onSuccess(Double bytes).
 */
package com.alibaba.mobileim.utils;

import com.alibaba.mobileim.channel.event.IWxCallback;

public interface IYWCacheService {
	void getCacheSize(IWxCallback callback);

	void clearCache(IWxCallback callback);
}
