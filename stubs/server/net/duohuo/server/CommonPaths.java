/*
 * Common paths of the stand-in backend: the site config (the data file's "config").
 */
package net.duohuo.server;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.API;

class CommonPaths {
	static void register(StubServer s) {
		s.on(API.Common.config, CommonPaths::config);
	}

	static JSONObject config(Req req) {
		return Reply.ok(req.store.config());
	}
}
