/*
 * Keeps OkHttp cookies in memory. A stored cookie replaces any earlier one with the same name,
 * domain and path, and expired cookies are dropped when saving or loading. The methods are
 * synchronized because OkHttp calls them from its own threads.
 */
package net.duohuo.core.net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 内存中的 cookie, 退出登录时清空
 */
public class SimpleCookieJar implements CookieJar {
	private final List<Cookie> cookies = new ArrayList<>();

	@Override
	public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
		for (Cookie cookie : list) {
			// 同名同域同路径的替换
			Iterator<Cookie> it = cookies.iterator();
			while (it.hasNext()) {
				Cookie old = it.next();
				if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
					it.remove();
				}
			}
			// An already expired cookie is how a server deletes one: the old copy was removed
			// above, and nothing is added.
			if (cookie.expiresAt() > System.currentTimeMillis()) {
				cookies.add(cookie);
			}
		}
	}

	@Override
	public synchronized List<Cookie> loadForRequest(HttpUrl url) {
		List<Cookie> list = new ArrayList<>();
		Iterator<Cookie> it = cookies.iterator();
		while (it.hasNext()) {
			Cookie cookie = it.next();
			if (cookie.expiresAt() <= System.currentTimeMillis()) {
				it.remove();
			} else if (cookie.matches(url)) {
				list.add(cookie);
			}
		}
		return list;
	}

	public synchronized void clearCookie() {
		cookies.clear();
	}
}
