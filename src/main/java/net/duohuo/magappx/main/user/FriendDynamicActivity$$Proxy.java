/*
 * Copies the launching Intent's title and userId string extras into a FriendDynamicActivity. Each
 * is read under its own name when present, otherwise under the key StrUtil.camel2Underline returns
 * for that name. The event hooks are empty.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FriendDynamicActivity$$Proxy implements IProxy<FriendDynamicActivity> {
	@Override
	public void inject(Context context,FriendDynamicActivity target){
		if(target.getIntent().hasExtra("title")){
			target.title = target.getIntent().getStringExtra("title");
		}else{
		    target.title = target.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
		}

		if(target.getIntent().hasExtra("userId")){
			target.userId = target.getIntent().getStringExtra("userId");
		}else{
		    target.userId = target.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
		}

	}

	@Override
	public void injectEvent(FriendDynamicActivity target){
	}

	@Override
	public void unInjectEvent(FriendDynamicActivity target){
	}
}
