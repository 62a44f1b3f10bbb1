package net.duohuo.magappx.common.util;

/**
 * startActivityForResult 的请求码
 */
public class IntentUtils {
	// 单项编辑 (SimpleEditActivity)
	public static final int code_start_simple_edit = 0x2001;
	// 编辑个人资料
	public static final int code_start_userinfo = 0x2002;
}
