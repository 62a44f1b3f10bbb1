/*
 * Gives BrowseRecordsDataView its DhDB database from Ioc on injection. The event hooks do nothing.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

public class BrowseRecordsDataView$$Proxy implements IProxy<BrowseRecordsDataView> {
	@Override
	public void inject(Context context,BrowseRecordsDataView target){
		// Resolved with the passed context.
		target.db = Ioc.get(context,DhDB.class);
	}

	@Override
	public void injectEvent(BrowseRecordsDataView target){
	}

	@Override
	public void unInjectEvent(BrowseRecordsDataView target){
	}
}
