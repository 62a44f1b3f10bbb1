/*
 * On injection, passes DraftDataView's layoutV to IUtil.touchAlpha. The event hooks do nothing.
 * layoutV must already be set when inject runs.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class DraftDataView$$Proxy implements IProxy<DraftDataView> {
	@Override
	public void inject(Context context,DraftDataView target){
		IUtil.touchAlpha(target.layoutV);
	}

	@Override
	public void injectEvent(DraftDataView target){
	}

	@Override
	public void unInjectEvent(DraftDataView target){
	}
}
