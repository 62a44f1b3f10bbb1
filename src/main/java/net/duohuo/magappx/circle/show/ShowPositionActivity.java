/*
 * Lets the user pick a location and returns it to the caller as the activity result. The list
 * always has a fixed "hide location" entry in row 0, and the rows after it come from the places
 * array. loadPlaces replaces that array with the results of a nearby search around the last known
 * network location, and it also fills lng and lat. Choosing a place or confirming typed text goes
 * through choose, which returns type 1. Row 0 returns type 0 with no coordinates.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 选择所在位置: 第一项 "不显示位置", 其后是附近的地点, 也可以输入位置后点 "确定";
 * 返回 type (0 不显示位置, 1 选了位置), address, lng, lat
 */
public class ShowPositionActivity extends MagBaseActivity {
	@BindView(R.id.address)
	EditText addressV;
	@BindView(R.id.position_list)
	ListView listView;

	// 附近的地点: name, vicinity, geometry.location.lat/lng
	JSONArray places = new JSONArray();
	/**
	 * Device coordinates from loadPlaces. They stay 0 when there is no cached location, and typed
	 * addresses are returned with whatever these hold.
	 */
	double lng;
	double lat;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_position);
		setTitle("所在位置");
		getNavigator().setActionText("确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String address = addressV.getText().toString().trim();
				if (TextUtils.isEmpty(address)) {
					showToast("请输入所在位置");
					return;
				}
				// Typed text is returned with the device coordinates, not the coordinates of the
				// typed place.
				choose(address, lng, lat);
			}
		});
		final BaseAdapter adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				// The extra row is the fixed entry at position 0, so an empty places array still
				// shows one row. Every other position maps to places index position - 1; for
				// example, row 3 shows places[2].
				return places.size() + 1;
			}

			@Override
			public Object getItem(int position) {
				return position == 0 ? null : places.getJSONObject(position - 1);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Rows may be recycled, so the name, the des text and the des visibility are all
				// reset on every call.
				View view = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.show_position_item, parent, false);
				TextView nameV = (TextView) view.findViewById(R.id.name);
				TextView desV = (TextView) view.findViewById(R.id.des);
				JSONObject place = (JSONObject) getItem(position);
				nameV.setText(place == null ? "不显示位置" : place.getString("name"));
				String vicinity = place == null ? null : place.getString("vicinity");
				desV.setVisibility(TextUtils.isEmpty(vicinity) ? View.GONE : View.VISIBLE);
				desV.setText(vicinity);
				return view;
			}
		};
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
				if (position == 0) {
					Intent it = new Intent();
					it.putExtra("type", 0);
					setResult(Activity.RESULT_OK, it);
					finish();
					return;
				}
				JSONObject place = places.getJSONObject(position - 1);
				JSONObject location = place.getJSONObject("geometry") == null ? null : place.getJSONObject("geometry").getJSONObject("location");
				// A place without geometry.location falls back to the device lng/lat.
				choose(place.getString("name"), location == null ? lng : location.getDoubleValue("lng"), location == null ? lat : location.getDoubleValue("lat"));
			}
		});
		loadPlaces(adapter);
	}

	/**
	 * 按最近一次的定位查附近的地点; 没有定位时只有 "不显示位置" 和输入
	 */
	private void loadPlaces(final BaseAdapter adapter) {
		Location location = null;
		try {
			LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			// Only the cached network-provider fix is read and no new location request is started.
			// Without a cached fix the list keeps only row 0.
			location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		} catch (SecurityException e) {
			// 没有定位权限
		}
		if (location == null) {
			return;
		}
		lng = location.getLongitude();
		lat = location.getLatitude();
		Net request = Net.url(API.Circle.searchForGoogle);
		// Sent latitude first, as "lat,lng", together with a radius of 1000.
		request.param("location", lat + "," + lng);
		request.param("radius", 1000);
		request.showProgress(false);
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				JSONArray results = result.json().getJSONArray("results");
				// A response that has no results array keeps the list as it is.
				if (results != null) {
					places = results;
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	private void choose(String address, double lng, double lat) {
		Intent it = new Intent();
		it.putExtra("type", 1);
		it.putExtra("address", address);
		it.putExtra("lng", lng);
		it.putExtra("lat", lat);
		setResult(Activity.RESULT_OK, it);
		finish();
	}
}
