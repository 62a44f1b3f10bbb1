/*
 * Saves a title and link, with the current time in milliseconds, as a browse record in the local
 * database.
 */
package net.duohuo.magappx;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

/**
 * 浏览记录: 打开过的内容存进本地数据库, 在 "浏览记录" 页列出
 */
public class BrowseRecords {
	public static void browseRecords(String title, String url) {
		BrowseRecordsDbBean bean = new BrowseRecordsDbBean();
		bean.title = title;
		bean.url = url;
		bean.time = System.currentTimeMillis();
		Ioc.get(DhDB.class).save(bean);
	}
}
