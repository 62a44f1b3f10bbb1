/*
 * Checks that Robolectric starts the app's own MagApplication with the app's resources loaded.
 */
package net.duohuo.magappx;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MagApplicationTest {
	@Test
	public void startsTheApplicationWithTheAppsResources() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof MagApplication);
		// app_code is read from the app's resources.
		assertEquals("magapp", app.getString(R.string.app_code));
	}
}
