/*
 * Fills UserHomeActivity's launch fields from its Intent. Each of userId, username and
 * openBusinessHome is read under its own name first, then under the StrUtil.camel2Underline form
 * of that name. A field is null when neither key is present. The event hooks are empty.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class UserHomeActivity$$Proxy implements IProxy<UserHomeActivity> {
	@Override
	public void inject(Context context,UserHomeActivity target){
		// hasExtra decides which key is read. A present but null "userId" extra still wins over
		// the fallback key.
		if(target.getIntent().hasExtra("userId")){
			target.userId = target.getIntent().getStringExtra("userId");
		}else{
		    target.userId = target.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
		}

		if(target.getIntent().hasExtra("username")){
			target.username = target.getIntent().getStringExtra("username");
		}else{
		    target.username = target.getIntent().getStringExtra(StrUtil.camel2Underline("username"));
		}

		if(target.getIntent().hasExtra("openBusinessHome")){
			target.openBusinessHome = target.getIntent().getStringExtra("openBusinessHome");
		}else{
		    // openBusinessHome is kept as a string. The activity only tests it for emptiness.
		    target.openBusinessHome = target.getIntent().getStringExtra(StrUtil.camel2Underline("openBusinessHome"));
		}

	}

	@Override
	public void injectEvent(UserHomeActivity target){
	}

	@Override
	public void unInjectEvent(UserHomeActivity target){
	}
}
