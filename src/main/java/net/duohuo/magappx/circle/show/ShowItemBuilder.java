/*
 * Turns one page result into typed rows: a failed result or missing list gives null; otherwise
 * each item's _type is set from style_type before TypeBean.parseList builds ShowItem beans.
 */
package net.duohuo.magappx.circle.show;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.magappx.circle.show.model.ShowItem;

/**
 * 动态列表的项: style_type "pintu" 用拼图的行, "friends" 用推荐用户的行, 其余用列表默认的行
 */
class ShowItemBuilder implements DataPage.DataBuilder<TypeBean> {
	@Override
	public List<TypeBean> buildList(Result result, int page) {
		JSONArray list = result.success() ? result.getList() : null;
		if (list == null) {
			return null;
		}
		for (int i = 0; i < list.size(); i++) {
			JSONObject jo = list.getJSONObject(i);
			if ("pintu".equals(jo.getString("style_type"))) {
				// Items with any other style_type keep whatever _type they already carry.
				jo.put("_type", "pintu");
			} else if ("friends".equals(jo.getString("style_type"))) {
				jo.put("_type", "show_friends");
			}
		}
		return TypeBean.parseList(list.toJSONString(), ShowItem.class);
	}
}
