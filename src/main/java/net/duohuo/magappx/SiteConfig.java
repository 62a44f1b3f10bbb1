/*
 * Holds site options in public fields. The constructor fills them from preferences at once, so
 * they are usable immediately. It then replaces them, and the stored copy, with the server's data,
 * but only when the reply succeeds and carries data.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.dataview.model.PicAd;

import java.util.List;

/**
 * 站点配置, 由 Ioc.get(SiteConfig.class) 取得
 * 创建时先用上次保存的配置, 再向 API.Common.config 请求最新的 (结果的 data), 取回后发出事件 LOADED
 */
public class SiteConfig {
	public static final String LOADED = "site_config";
	private final SharedPreferences sp;

	// 可选的国家和区号, JSON 数组的文本: [{"country":"中国","code":"86"},..]
	public String countryCode;
	// 1: 注册后填写更多资料
	public int isOpenMoreData;
	// 签到, 任务, 商城, 邀请的地址, 空时用默认的
	public String signin;
	public String usertask;
	public String mall;
	public String invite;
	// 首页打开时弹出的广告
	public List<PicAd> popAds;

	public SiteConfig(Context context) {
		sp = context.getSharedPreferences("site_config", Context.MODE_PRIVATE);
		String saved = sp.getString("config", null);
		if (saved != null) {
			fill(JSON.parseObject(saved));
		}
		Net net = Net.url(API.Common.config);
		// No progress dialog: the request runs quietly while the app uses the saved values, and a
		// failed request leaves those values as they are.
		net.showProgress(false);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				JSONObject data = result.getData();
				if (result.success() && data != null) {
					fill(data);
					// Stored after filling so the next launch starts from these values. The event
					// fires last, when listeners can already read the new fields.
					sp.edit().putString("config", data.toJSONString()).commit();
					Ioc.get(EventBus.class).fireEvent(LOADED);
				}
			}
		});
	}

	void fill(JSONObject data) {
		countryCode = data.getString("countryCode");
		// Missing keys give null strings, or 0 here.
		isOpenMoreData = data.getIntValue("isOpenMoreData");
		signin = data.getString("signin");
		usertask = data.getString("usertask");
		mall = data.getString("mall");
		invite = data.getString("invite");
		popAds = JSON.parseArray(data.getString("popAds"), PicAd.class);
	}
}
