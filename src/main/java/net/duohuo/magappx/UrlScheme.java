package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.CommonWebActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 打开链接: "<appcode>://<key>?a=b" 打开 key 对应的页面 (参数作为 String extra),
 * http(s) 链接用网页打开, "/" 开头的先补全为完整地址
 */
public class UrlScheme {
	public static String appcode = Ioc.getApplicationContext().getString(R.string.app_code);

	public static void toUrl(Context context, String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		if (url.startsWith("/")) {
			url = API.fixUrl(url);
		}
		String scheme = appcode + "://";
		if (url.startsWith(scheme)) {
			String key = url.substring(scheme.length());
			int end = key.indexOf('?');
			if (end >= 0) {
				key = key.substring(0, end);
			}
			// 只注册为 fragment 的 key 没有页面可以打开
			Class target = UrlSchemeProxy.urlToActivity(key);
			if (target == null) {
				return;
			}
			Intent it = new Intent(context, target);
			it.putExtras(getParamMap(url));
			start(context, it);
		} else if (url.startsWith("http://") || url.startsWith("https://")) {
			Intent it = new Intent(context, CommonWebActivity.class);
			it.putExtra("url", url);
			start(context, it);
		}
	}

	// 不是从页面打开 (如 Application) 时要开新任务, 否则 startActivity 报错
	private static void start(Context context, Intent it) {
		if (!(context instanceof Activity)) {
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(it);
	}

	/**
	 * 链接 "?" 后的参数, 解码后作为 String 放进 Bundle; 没有参数时为空的 Bundle
	 */
	public static Bundle getParamMap(String url) {
		Bundle bundle = new Bundle();
		if (url == null) {
			return bundle;
		}
		int start = url.indexOf('?');
		if (start < 0) {
			return bundle;
		}
		String query = url.substring(start + 1);
		int hash = query.indexOf('#');
		if (hash >= 0) {
			query = query.substring(0, hash);
		}
		for (String pair : query.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			bundle.putString(decode(key), decode(value));
		}
		return bundle;
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return s;
		}
	}
}
