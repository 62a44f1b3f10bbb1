/*
 * Binds a user's name, level icon and medal icon into whichever of the three views the given
 * layout contains. Any user object is converted to JSON, so only its name, groupIconSrc and
 * medalPicUrl properties are read. A view missing from the layout is skipped, and an empty icon
 * URL hides that icon.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

/**
 * 用户名和它后面的等级, 勋章图标; 数据可以是任何有 name, groupIconSrc, medalPicUrl 属性的用户对象
 * 在给定的 View 里找 user_name, level, medal (没有的不显示)
 */
public class UserNameDataView extends DataView<Object> {
	/**
	 * Each of these is null when the layout lacks that id, so bindView and show check before using
	 * them.
	 */
	TextView nameV;
	SimpleDraweeView levelV;
	SimpleDraweeView medalV;

	public UserNameDataView(Context context, View view) {
		super(context, view);
		nameV = (TextView) view.findViewById(R.id.user_name);
		levelV = (SimpleDraweeView) view.findViewById(R.id.level);
		medalV = (SimpleDraweeView) view.findViewById(R.id.medal);
	}

	@Override
	public void bindView(Object user) {
		// A null user becomes an empty object, so the name reads as null and both icons hide.
		JSONObject jo = user == null ? new JSONObject() : (JSONObject) JSON.toJSON(user);
		if (nameV != null) {
			nameV.setText(jo.getString("name"));
		}
		show(levelV, jo.getString("groupIconSrc"));
		show(medalV, jo.getString("medalPicUrl"));
	}

	private void show(SimpleDraweeView view, String url) {
		if (view == null) {
			return;
		}
		// The view is hidden for null or empty URLs and is only given a new image when a URL is
		// present.
		view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
		if (!TextUtils.isEmpty(url)) {
			FrescoResizeUtil.loadPic(view, url);
		}
	}
}
