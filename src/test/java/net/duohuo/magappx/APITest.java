/*
 * Checks API.fixUrl, which prefixes only bare paths with basePre, and the pipe-separated user
 * agent, whose token field is added only when a real token is given.
 */
package net.duohuo.magappx;

import android.os.Build;

import com.ta.utdid2.device.UTDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class APITest {
	static String md5(String s) throws Exception {
		// BigInteger drops leading zeros; %032x pads the digest back to 32 hex digits.
		return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
	}

	@Test
	public void fixUrlPutsTheHostBeforeAPathOnly() {
		// Both null and empty input give an empty string.
		assertEquals("", API.fixUrl(null));
		assertEquals("", API.fixUrl(""));
		assertEquals(API.basePre + "/mag/page", API.fixUrl("/mag/page"));
		assertEquals("https://m.site.example/a", API.fixUrl("https://m.site.example/a"));
		// Full http links and app-scheme links come back unchanged.
		assertEquals("magapp://login", API.fixUrl("magapp://login"));
	}

	@Test
	public void userAgentFieldsAndTheTokenFieldOnlyWhenThereIsOne() throws Exception {
		String utdid = UTDevice.getUtdid(RuntimeEnvironment.getApplication());
		// Expected fields in order, joined by |; the two md5 fields hash the app code together
		// with the utdid and a fixed suffix.
		String[] fields = {"MAGAPPX", "5.0-4.3-68", "Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL, "magapp", utdid,
				md5("magappmagapp" + utdid + "magapp-sign-secret"), md5("magappmagapp" + utdid + "SIGN_SALT_PLACEHOLDER")};
		// null, the empty string and the text null all count as no token, so the user agent has
		// the same fields.
		for (String none : new String[]{null, "", "null"}) {
			assertArrayEquals(none, fields, API.getUserAgent(none).split("\\|"));
		}
		// A real token is appended as one more field.
		assertEquals(String.join("|", fields) + "|tok123", API.getUserAgent("tok123"));
	}
}
