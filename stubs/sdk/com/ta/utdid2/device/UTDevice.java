/*
 * Stand-in for the device-id SDK (com.ta.utdid2), which no registry serves: only the member the app
 * calls. The id is made once, from random bytes, and kept in the app's SharedPreferences; its
 * URL-safe base64 alphabet has no "|", which separates the User-Agent's fields.
 */
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public class UTDevice {
	private static final String PREFS = "utdid";

	public static synchronized String getUtdid(Context context) {
		SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String id = sp.getString("utdid", null);
		if (id == null) {
			byte[] bytes = new byte[18];
			new SecureRandom().nextBytes(bytes);
			id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
			sp.edit().putString("utdid", id).apply();
		}
		return id;
	}
}
