/*
 * Tests the place picker ShowPositionActivity against a local TestServer that answers every
 * request with one nearby place. The magapp.server system property points the activity at that
 * server. In one case no location is set: the first row returns type 0, and the action button
 * returns type 1 with the typed address, but only once text is entered. In the other, a last known
 * network location makes the activity request nearby places, and picking the returned row gives
 * its name and coordinates.
 */
package net.duohuo.magappx.circle.show;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Map;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowPositionActivityTest {
	TestServer server;

	@Before
	public void setUp() throws Exception {
		server = new TestServer(new TestServer.Reply() {
			@Override
			public String body(TestServer.Request request, Map<String, String> headers) {
				return "{\"results\":[{\"name\":\"西湖\",\"vicinity\":\"杭州\",\"geometry\":{\"location\":{\"lat\":30.25,\"lng\":120.15}}}]}";
			}
		});
		// The property is set before any activity is built so that its requests reach this server;
		// tearDown clears it so later tests do not inherit the address.
		System.setProperty("magapp.server", server.base());
	}

	@After
	public void tearDown() {
		System.clearProperty("magapp.server");
		server.stop();
	}

	@Test
	public void noPlaceOrTypedPlace() {
		ShowPositionActivity activity = Robolectric.buildActivity(ShowPositionActivity.class).setup().get();
		// The first row means no place and returns type 0.
		shadowOf(activity.listView).performItemClick(0);
		assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("type", -1));

		activity = Robolectric.buildActivity(ShowPositionActivity.class).setup().get();
		// 没输入时不返回
		activity.findViewById(R.id.navi_action_text).performClick();
		assertFalse(activity.isFinishing());
		activity.addressV.setText("公司楼下");
		activity.findViewById(R.id.navi_action_text).performClick();
		assertTrue(activity.isFinishing());
		Intent result = shadowOf(activity).getResultIntent();
		assertEquals(1, result.getIntExtra("type", -1));
		assertEquals("公司楼下", result.getStringExtra("address"));
	}

	@Test
	public void nearbyPlaceFromTheLastLocation() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		Location location = new Location(LocationManager.NETWORK_PROVIDER);
		location.setLatitude(30.2);
		location.setLongitude(120.1);
		shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);

		ShowPositionActivity activity = Robolectric.buildActivity(ShowPositionActivity.class).setup().get();
		// The reply arrives asynchronously, so this polls up to 40 times at 50 ms, about 2
		// seconds, idling the main looper so the reply reaches the adapter. It stops at two rows:
		// the no-place row plus the one returned place.
		for (int i = 0; i < 40 && activity.listView.getAdapter().getCount() < 2; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The query carries the last known location as "lat,lng", 30.2 and 120.1 here.
		assertEquals("30.2,120.1", server.requests.get(0).query.get("location"));
		shadowOf(activity.listView).performItemClick(1);
		Intent result = shadowOf(activity).getResultIntent();
		assertEquals(1, result.getIntExtra("type", -1));
		assertEquals("西湖", result.getStringExtra("address"));
		// The coordinates come from the reply's geometry (120.15, 30.25), not from the device
		// location (120.1, 30.2).
		assertEquals(120.15, result.getDoubleExtra("lng", 0), 0.0001);
		assertEquals(30.25, result.getDoubleExtra("lat", 0), 0.0001);
	}
}
