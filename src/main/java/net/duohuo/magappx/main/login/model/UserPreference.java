/*
 * Holds the logged-in user's profile as public fields mirrored in the private SharedPreferences
 * file user_preference. The constructor loads every field once. Later edits, including clear(),
 * change only memory until commit() writes all fields back in one editor.
 */
package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 当前登录用户的信息, 由 Ioc.get(UserPreference.class) 取得; 改动后 commit() 才保存
 * userId 为 0 表示没有登录
 */
public class UserPreference {
	private final SharedPreferences sp;

	public int userId;
	public String name;
	public String phone;
	public String head;
	// 登录或注册时用的密码
	public String pswd;
	public boolean hasBindQQ;
	public boolean hasBindWX;
	public String qqname;
	public String wxname;
	// 商家
	public boolean isMerchant;
	// 管理员
	public boolean isManage;

	public UserPreference(Context context) {
		sp = context.getSharedPreferences("user_preference", Context.MODE_PRIVATE);
		// Missing keys give 0, null or false, so a first run reads as logged out.
		userId = sp.getInt("userId", 0);
		name = sp.getString("name", null);
		phone = sp.getString("phone", null);
		head = sp.getString("head", null);
		pswd = sp.getString("pswd", null);
		hasBindQQ = sp.getBoolean("hasBindQQ", false);
		hasBindWX = sp.getBoolean("hasBindWX", false);
		qqname = sp.getString("qqname", null);
		wxname = sp.getString("wxname", null);
		isMerchant = sp.getBoolean("isMerchant", false);
		isManage = sp.getBoolean("isManage", false);
	}

	public int getUserId() {
		return userId;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	/**
	 * 退出登录: 清空所有信息 (需要 commit)
	 */
	public void clear() {
		userId = 0;
		name = null;
		phone = null;
		head = null;
		pswd = null;
		hasBindQQ = false;
		hasBindWX = false;
		qqname = null;
		wxname = null;
		isMerchant = false;
		isManage = false;
	}

	public void commit() {
		// Writes every field, nulls included, and uses Editor.commit(), so the write is finished
		// when the method returns.
		sp.edit()
				.putInt("userId", userId)
				.putString("name", name)
				.putString("phone", phone)
				.putString("head", head)
				.putString("pswd", pswd)
				.putBoolean("hasBindQQ", hasBindQQ)
				.putBoolean("hasBindWX", hasBindWX)
				.putString("qqname", qqname)
				.putString("wxname", wxname)
				.putBoolean("isMerchant", isMerchant)
				.putBoolean("isManage", isManage)
				.commit();
	}
}
