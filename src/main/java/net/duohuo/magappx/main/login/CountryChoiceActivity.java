/*
 * Region picker. It reads SiteConfig.countryCode as a JSON array and turns each element's
 * "country" and "code" into a row map under the keys "country" and "region". A SimpleAdapter shows
 * these rows in the list. Tapping a row returns that row's two values as extras with RESULT_OK and
 * closes the page. When countryCode does not parse to an array, the list is empty and nothing can
 * be returned.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 国家和地区选择: 列出 SiteConfig.countryCode 中的地区, 点选后以 RESULT_OK 返回 "country" (名称) 和 "region" (区号)
 */
public class CountryChoiceActivity extends MagBaseActivity {

	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_country_choice);
		setTitle("选择国家和地区");
		// Final so the click listener can index it by the tapped position; its order is the config
		// array's order.
		final List<Map<String, String>> items = new ArrayList<>();
		JSONArray country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
		if (country != null) {
			for (int i = 0; i < country.size(); i++) {
				JSONObject item = country.getJSONObject(i);
				Map<String, String> map = new HashMap<>();
				map.put("country", item.getString("country"));
				map.put("region", item.getString("code"));
				items.add(map);
			}
		}
		listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(new SimpleAdapter(this, items, R.layout.country_choice_item,
				new String[]{"country", "region"}, new int[]{R.id.country, R.id.region}));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent it = new Intent();
				// The extra names match what ChangePasswordActivity.onActivityResult reads back.
				it.putExtra("country", items.get(position).get("country"));
				it.putExtra("region", items.get(position).get("region"));
				setResult(RESULT_OK, it);
				finish();
			}
		});
	}
}
