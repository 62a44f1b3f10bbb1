/*
 * Stand-in for the social sign-in SDK (com.umeng.socialize), which no registry serves: the platforms
 * the app signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	QQ,
	WEIXIN
}
