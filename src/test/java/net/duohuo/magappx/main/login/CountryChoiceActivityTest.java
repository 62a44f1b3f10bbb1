/*
 * Checks that CountryChoiceActivity lists the countries from SiteConfig's countryCode JSON and
 * returns the one that is tapped, finishing with RESULT_OK.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CountryChoiceActivityTest {
	@Test
	public void listsTheConfiguredCountriesAndReturnsTheTappedOne() {
		// Set on the shared config before the activity is built, so the list reads these two
		// entries.
		Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国\",\"code\":\"86\"},{\"country\":\"美国\",\"code\":\"1\"}]";
		Activity activity = Robolectric.buildActivity(CountryChoiceActivity.class).setup().get();
		ListView listView = (ListView) activity.findViewById(R.id.listview);
		assertEquals(2, listView.getAdapter().getCount());

		shadowOf(listView).performItemClick(1);
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Intent result = shadowOf(activity).getResultIntent();
		assertEquals("美国", result.getStringExtra("country"));
		// The tapped row's name comes back as country and its code as region: row 1 gives 美国 and
		// 1.
		assertEquals("1", result.getStringExtra("region"));
	}
}
