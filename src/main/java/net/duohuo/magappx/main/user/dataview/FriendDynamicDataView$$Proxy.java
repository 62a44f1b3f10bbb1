/*
 * On injection, passes FriendDynamicDataView's friendDynamicBoxV to IUtil.touchAlpha. The event
 * hooks do nothing. friendDynamicBoxV must already be set when inject runs.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class FriendDynamicDataView$$Proxy implements IProxy<FriendDynamicDataView> {
	@Override
	public void inject(Context context,FriendDynamicDataView target){
		IUtil.touchAlpha(target.friendDynamicBoxV);
	}

	@Override
	public void injectEvent(FriendDynamicDataView target){
	}

	@Override
	public void unInjectEvent(FriendDynamicDataView target){
	}
}
