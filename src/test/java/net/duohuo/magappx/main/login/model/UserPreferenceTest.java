/*
 * Checks that UserPreference values reach a new instance only after commit: userId, head and
 * isManage are committed and read back, while a phone set after commit reads back as null.
 */
package net.duohuo.magappx.main.login.model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserPreferenceTest {
	@Test
	public void onlyCommittedValuesAreThereNextTime() {
		UserPreference preference = new UserPreference(RuntimeEnvironment.getApplication());
		preference.userId = 3;
		preference.setHead("http://h/1.png");
		preference.isManage = true;
		preference.commit();
		// Set after commit, so the second instance built from the same context does not see it.
		preference.setPhone("13800000000");

		UserPreference next = new UserPreference(RuntimeEnvironment.getApplication());
		assertEquals(3, next.getUserId());
		assertEquals("http://h/1.png", next.getHead());
		assertTrue(next.isManage);
		assertNull(next.getPhone());
	}
}
