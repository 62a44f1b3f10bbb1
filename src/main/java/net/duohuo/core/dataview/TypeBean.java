/*
 * Pairs a type name with a data object; parseList builds these from a JSON array so BeanAdapter
 * can pick a DataView per item.
 */
package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 带类型的数据: 列表按类型选择 DataView
 */
public class TypeBean {
	private final String type;
	private final Object data;

	public TypeBean(String type, Object data) {
		this.type = type;
		this.data = data;
	}

	/**
	 * 每一项的类型取自它的 "_type", 数据解析为 dataClass
	 */
	public static List<TypeBean> parseList(String jsonArray, Class<?> dataClass) {
		// Every item is parsed to the same dataClass; an item without "_type" gets a null type.
		JSONArray array = JSON.parseArray(jsonArray);
		List<TypeBean> list = new ArrayList<>();
		for (int i = 0; i < array.size(); i++) {
			JSONObject jo = array.getJSONObject(i);
			list.add(new TypeBean(jo.getString("_type"), jo.toJavaObject(dataClass)));
		}
		return list;
	}

	public String getType() {
		return type;
	}

	public Object getData() {
		return data;
	}
}
