/*
 * An adapter whose rows are all stored beans of one class, read from DhDB. refresh reloads them,
 * reverses their order, keeps those that accept allows and redraws. Subclasses narrow the rows by
 * overriding accept.
 */
package net.duohuo.magappx.chat.adapter;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

/**
 * 显示 DhDB 中一张表的列表, 后存的在前; 只显示 accept 为 true 的行
 */
public class DbBeanAdapter extends BeanAdapter {
	private final Class<?> beanClass;

	public DbBeanAdapter(Context context, Class<?> beanClass, Class<? extends DataView> viewClass) {
		super(context, viewClass);
		this.beanClass = beanClass;
	}

	/**
	 * 重新从数据库读取
	 */
	@SuppressWarnings("unchecked")
	public void refresh() {
		// queryList is called with a null condition. The returned list is then reversed in place,
		// so stored rows A, B, C become C, B, A.
		List list = Ioc.get(DhDB.class).queryList(beanClass, null);
		Collections.reverse(list);
		// values is cleared only after the query, so a query that throws leaves the old rows on
		// screen. If accept rejects B in the example, the list shows C, A.
		values.clear();
		for (Object bean : list) {
			if (accept(bean)) {
				values.add(bean);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * 子类按条件过滤
	 */
	public boolean accept(Object bean) {
		return true;
	}
}
