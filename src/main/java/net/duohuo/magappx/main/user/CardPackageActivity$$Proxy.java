/*
 * Copies the launching Intent's string extras into a CardPackageActivity's type and from fields.
 * Each field reads the extra under its own name when present, otherwise under the key
 * StrUtil.camel2Underline returns for that name. The event hooks are empty.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class CardPackageActivity$$Proxy implements IProxy<CardPackageActivity> {
	@Override
	public void inject(Context context,CardPackageActivity target){
		if(target.getIntent().hasExtra("type")){
			target.type = target.getIntent().getStringExtra("type");
		}else{
		    target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
		}

		if(target.getIntent().hasExtra("from")){
			target.from = target.getIntent().getStringExtra("from");
		}else{
		    target.from = target.getIntent().getStringExtra(StrUtil.camel2Underline("from"));
		}

	}

	@Override
	public void injectEvent(CardPackageActivity target){
	}

	@Override
	public void unInjectEvent(CardPackageActivity target){
	}
}
