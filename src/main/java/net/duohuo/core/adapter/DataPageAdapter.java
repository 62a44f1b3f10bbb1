/*
 * Extends BeanAdapter with paged loading over Net. next() asks for the page after the last loaded
 * one and refresh() reloads page 1. Each result replaces the list (page 1) or extends it, then
 * notifyDataSetChanged and the callbacks run. A static registry maps type names to bean and
 * DataView classes; the name-based constructor and BeanAdapter's TypeBean rows both use it.
 * Params, cache, progress and url are read at each load, so set them before calling next or
 * refresh.
 */
package net.duohuo.core.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * 分页加载的列表: 请求带 p (页码, 从 1 开始) 和 step (每页条数);
 * 默认把结果顶层的 list 解析为 beanClass, 设置了 DataBuilder 时用它
 */
public class DataPageAdapter extends BeanAdapter {
	// 类型名 -> 数据类和 DataView, 由应用启动时注册
	private static final Map<String, Class<?>> beanTypes = new HashMap<>();
	private static final Map<String, Class<? extends DataView>> viewTypes = new HashMap<>();

	private String url;
	private final Class<?> beanClass;
	private final Map<String, Object> params = new LinkedHashMap<>();
	private final int step = 20;
	// 已加载到的页
	private int page;
	private boolean hasMore = true;
	private boolean loading;
	/**
	 * Counter of started loads; a response whose id is no longer current is ignored.
	 */
	private int loadId;
	private boolean singlePage;
	private boolean cache;
	private boolean showProgress = true;
	private DataPage.DataBuilder dataBuilder;
	private final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<>();

	public DataPageAdapter(Context context, String url, Class<?> beanClass, Class<? extends DataView> viewClass) {
		super(context, viewClass);
		this.url = url;
		this.beanClass = beanClass;
	}

	/**
	 * 用注册过的类型名
	 */
	public DataPageAdapter(Context context, String url, String viewTypeName) {
		// An unregistered name yields null for both classes.
		this(context, url, beanTypes.get(viewTypeName), viewTypes.get(viewTypeName));
	}

	/**
	 * 注册类型名: 用于 (context, url, typeName) 构造和 TypeBean 项的 "_type"
	 */
	public static void registerType(String typeName, Class<?> beanClass, Class<? extends DataView> viewClass) {
		beanTypes.put(typeName, beanClass);
		viewTypes.put(typeName, viewClass);
	}

	static Class<? extends DataView> viewClassOf(String typeName) {
		return typeName == null ? null : viewTypes.get(typeName);
	}

	/**
	 * 请求参数, null 删除
	 */
	public void param(String key, Object value) {
		if (value == null) {
			params.remove(key);
		} else {
			params.put(key, value);
		}
	}

	public void cache() {
		cache = true;
	}

	/**
	 * 只有一页
	 */
	public void singlePage() {
		singlePage = true;
	}

	/**
	 * 之后的请求不显示进度框
	 */
	public void hideProgress() {
		showProgress = false;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
		this.dataBuilder = dataBuilder;
	}

	public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
		callBacks.add(callBack);
	}

	/**
	 * 每一行放进 layoutRes 的 containerId 里; (0, 0) 取消
	 */
	public void setWrapLayout(int layoutRes, int containerId) {
		wrapLayout = layoutRes;
		wrapContainer = containerId;
	}

	/**
	 * 加载下一页, 第一次调用加载第 1 页; 正在加载或没有更多时不做什么
	 */
	public void next() {
		// Only an empty page sets hasMore false, so with 20 per page a list of exactly 40 items
		// needs a third, empty request before next stops.
		if (loading || !hasMore) {
			return;
		}
		load(page + 1);
	}

	/**
	 * 从第 1 页重新加载
	 */
	public void refresh() {
		load(1);
	}

	private void load(final int p) {
		// 只处理最后一次请求的结果
		final int id = ++loadId;
		loading = true;
		Net net = Net.url(url);
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			net.param(entry.getKey(), entry.getValue());
		}
		net.param("p", p);
		net.param("step", step);
		if (cache) {
			net.cache();
		}
		// 进度框只在加载第 1 页时显示
		net.showProgress(showProgress && p == 1);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// E.g. next() starts page 3 with id 4, then refresh() starts id 5: page 3's result
				// arrives with 4 != 5 and is dropped instead of appending to the refreshed list.
				if (id != loadId) {
					return;
				}
				loading = false;
				List list;
				if (dataBuilder != null) {
					list = dataBuilder.buildList(result, p);
				} else {
					JSONArray array = result.getList();
					list = array == null ? null : array.toJavaList(beanClass);
				}
				if (list == null) {
					list = new ArrayList();
				}
				if (p == 1) {
					values.clear();
				}
				values.addAll(list);
				page = p;
				// A single-page adapter never loads more.
				hasMore = !singlePage && !list.isEmpty();
				notifyDataSetChanged();
				// Callbacks run over a copy, so one may add another callback while being called.
				for (DataPage.OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
					callBack.onLoadSuccess(this, p);
				}
			}

			@Override
			public void onError() {
				// A failed load keeps page and hasMore, so the next next() asks for the same page
				// again.
				if (id == loadId) {
					loading = false;
				}
			}
		});
	}
}
