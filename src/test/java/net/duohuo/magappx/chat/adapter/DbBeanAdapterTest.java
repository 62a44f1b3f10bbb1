/*
 * Saves drafts through the DhDB from Ioc and builds a DbBeanAdapter whose accept keeps only user
 * "1"'s rows. It then checks, after each refresh, that the count, the order and the bound row
 * views follow the table: the draft saved last is listed first.
 */
package net.duohuo.magappx.chat.adapter;

import android.content.Context;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.user.model.DraftBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DbBeanAdapterTest {
	/**
	 * Row view for the adapter: its root is a bare TextView showing the draft's title, so the
	 * output of getView can be read back as plain text.
	 */
	public static class TitleView extends DataView<DraftBean> {
		public TitleView(Context context) {
			super(context);
			setView(new TextView(context));
		}

		@Override
		public void bindView(DraftBean bean) {
			((TextView) getRootView()).setText(bean.title);
		}
	}

	/**
	 * Saves a draft at once, so each call adds one row to the table; the calls' order is the save
	 * order the adapter's listing is checked against.
	 */
	private static DraftBean draft(String userid, String title) {
		DraftBean bean = new DraftBean();
		bean.userid = userid;
		bean.title = title;
		bean.draft = "{}";
		Ioc.get(DhDB.class).save(bean);
		return bean;
	}

	@Test
	public void listsAcceptedRowsNewestFirstAndRereadsAfterDelete() {
		DraftBean first = draft("1", "a");
		draft("2", "other user");
		draft("1", "b");
		// Of the three saved drafts, accept keeps the two of user "1" and leaves out the one of
		// user "2".
		DbBeanAdapter adapter = new DbBeanAdapter(RuntimeEnvironment.getApplication(), DraftBean.class, TitleView.class) {
			@Override
			public boolean accept(Object bean) {
				return "1".equals(((DraftBean) bean).userid);
			}
		};
		adapter.refresh();
		assertEquals(2, adapter.getCount());
		// "b" was saved after "a", so it comes first at position 0 and "a" is at position 1.
		assertEquals("b", ((TextView) adapter.getView(0, null, null)).getText().toString());
		assertEquals("a", ((DraftBean) adapter.getItem(1)).title);

		// Deleting the row alone does not change the adapter; the following refresh re-reads the
		// table, leaving only "b".
		Ioc.get(DhDB.class).delete(first);
		adapter.refresh();
		assertEquals(1, adapter.getCount());
		assertEquals("b", ((DraftBean) adapter.getItem(0)).title);
	}
}
