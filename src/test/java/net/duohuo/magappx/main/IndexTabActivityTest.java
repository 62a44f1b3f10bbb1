/*
 * Checks that the launcher entry is IndexTabActivity and that a toUrl extra on the launch intent
 * makes it start the link's screen. The link's query parameter arrives as a string extra:
 * group_id=1 reaches GroupAnnouncementActivity as "1".
 */
package net.duohuo.magappx.main;

import android.app.Application;
import android.content.Intent;

import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexTabActivityTest {
	@Test
	public void theLauncherOpensTheLinkItIsGivenWithItsParams() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(IndexTabActivity.class.getName(), launch.getComponent().getClassName());
		launch.putExtra("toUrl", "magapp://groupAnnouncement?group_id=1");
		// setup runs the lifecycle, which starts the link; no click is needed.
		Robolectric.buildActivity(IndexTabActivity.class, launch).setup();

		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(GroupAnnouncementActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("1", opened.getStringExtra("group_id"));
	}
}
