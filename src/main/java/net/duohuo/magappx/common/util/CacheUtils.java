/*
 * Static helpers that store small strings and ints in one private SharedPreferences file, plus the
 * key names used for recent mentions and comment drafts.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地缓存的小数据 (草稿, 最近@的人等)
 */
public class CacheUtils {
	// 最近@过的人, JSON 数组: [{name,user_id,head,group_ico_src},..]
	public static final String addAtUsers = "add_at_users";
	// 未发出的评论内容
	public static final String commentKey = "comment_key";
	// 评论里@的人, JSON 数组
	public static final String commentAtUsers = "comment_at_users";

	private static SharedPreferences sp(Context context) {
		// Every key lives in the same preferences file named cache_utils, so key names must not
		// collide.
		return context.getSharedPreferences("cache_utils", Context.MODE_PRIVATE);
	}

	/**
	 * 没有时为 ""
	 */
	public static String getString(Context context, String key) {
		return sp(context).getString(key, "");
	}

	public static void putString(Context context, String key, String value) {
		// commit writes synchronously on the calling thread, and its boolean result is ignored.
		sp(context).edit().putString(key, value).commit();
	}

	public static void putInt(Context context, String key, int value) {
		sp(context).edit().putInt(key, value).commit();
	}
}
