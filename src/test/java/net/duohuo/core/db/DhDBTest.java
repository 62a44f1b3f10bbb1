/*
 * Saves, updates, queries and deletes a plain Record through DhDB. The test expects save to set
 * pkId and, on a record that already has one, to update the row rather than insert it.
 */
package net.duohuo.core.db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DhDBTest {
	static class Record {
		long pkId;
		String userid;
		int count;
		boolean read;
	}

	private static Record record(String userid, int count) {
		Record r = new Record();
		r.userid = userid;
		r.count = count;
		return r;
	}

	@Test
	public void savesUpdatesQueriesAndDeletes() {
		DhDB db = new DhDB(RuntimeEnvironment.getApplication());
		Record mine = record("u1", 1);
		db.save(mine);
		db.save(record("u2", 2));
		// After the first save, pkId holds the new row's key.
		assertNotEquals(0, mine.pkId);

		Record found = db.queryFrist(Record.class, "userid=?", "u1");
		assertEquals(mine.pkId, found.pkId);
		assertEquals(1, found.count);

		found.count = 5;
		found.read = true;
		db.save(found);
		List<Record> list = db.queryList(Record.class, "userid='u1'");
		// Saving the found record again updated its row, so u1 still has one row.
		assertEquals(1, list.size());
		assertEquals(5, list.get(0).count);
		assertTrue(list.get(0).read);

		db.delete(found);
		assertNull(db.queryFrist(Record.class, "userid=?", "u1"));
		// A null condition lists every row; only u2's row is left.
		assertEquals(1, db.queryList(Record.class, null).size());
	}
}
