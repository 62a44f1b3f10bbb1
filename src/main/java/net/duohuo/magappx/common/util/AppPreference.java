package net.duohuo.magappx.common.util;

/**
 * 应用的设置 (与登录用户无关), 由 Ioc.get(AppPreference.class) 取得
 */
public class AppPreference {
}
