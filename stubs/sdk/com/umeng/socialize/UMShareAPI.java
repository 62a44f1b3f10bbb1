/*
 * Stand-in for the social sign-in SDK (com.umeng.socialize), which no registry serves: only the
 * members the app calls. There is no QQ or WeChat here, so every authorisation succeeds: onStart,
 * then onComplete(platform, 0, data) on the main thread, with "uid", "openid" and "access_token"
 * made from the platform and the device id (UTDevice), so they stay the same for that platform
 * on that device.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ta.utdid2.device.UTDevice;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
	// 授权
	private static final int ACTION_AUTHORIZE = 0;

	private final Context context;
	private final Handler main = new Handler(Looper.getMainLooper());

	private UMShareAPI(Context context) {
		this.context = context;
	}

	public static UMShareAPI get(Context context) {
		return new UMShareAPI(context.getApplicationContext());
	}

	public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
		String device = UTDevice.getUtdid(context);
		final Map<String, String> data = new HashMap<>();
		data.put("uid", hash("uid", platform, device));
		data.put("openid", hash("openid", platform, device));
		data.put("access_token", hash("access_token", platform, device));
		main.post(new Runnable() {
			@Override
			public void run() {
				listener.onStart(platform);
				listener.onComplete(platform, ACTION_AUTHORIZE, data);
			}
		});
	}

	private static String hash(String key, SHARE_MEDIA platform, String device) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256")
					.digest((key + "|" + platform.name() + "|" + device).getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < 16; i++) {
				sb.append(String.format("%02X", digest[i]));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
