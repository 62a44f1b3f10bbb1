/*
 * Base for a piece of UI bound to one data item. setView stores the root, binds ButterKnife and
 * runs the ProxyTool proxy for this instance, so it must run before data arrives. setData stores
 * the item and calls bindView, which notifyChange calls again with the stored item. BeanAdapter
 * sets adapter and position before each setData, which lets rows read the adapter's shared values
 * through get.
 */
package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;

/**
 * 一块界面和它显示的数据; 子类在构造方法里 setView(..), 在 bindView 里显示数据
 */
public abstract class DataView<T> {
	protected Context context;
	private View rootView;
	private T data;
	private int position;
	private BeanAdapter adapter;
	private boolean addWrapLayoutAble = true;

	public DataView(Context context) {
		this.context = context;
	}

	/**
	 * setView runs inside the superclass constructor, before a subclass's own field initializers.
	 */
	public DataView(Context context, View view) {
		this(context);
		setView(view);
	}

	/**
	 * 绑定 ButterKnife 和注入代理
	 */
	public void setView(View view) {
		this.rootView = view;
		ButterKnife.bind(this, view);
		ProxyTool.inject(context, this);
	}

	public abstract void bindView(T data);

	public void setData(T data) {
		this.data = data;
		bindView(data);
	}

	public T getData() {
		return data;
	}

	/**
	 * 用当前数据重新显示
	 */
	public void notifyChange() {
		bindView(data);
	}

	public View getRootView() {
		return rootView;
	}

	public Context getContext() {
		return context;
	}

	/**
	 * 在列表中的位置
	 */
	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public BeanAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(BeanAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * 列表的 adapter 用 set(key, value) 共享给每一行的值
	 */
	public Object get(String key) {
		return adapter == null ? null : adapter.get(key);
	}

	/**
	 * false: 不放进 adapter 的外层布局
	 */
	public void setAddWrapLayoutAble(boolean addWrapLayoutAble) {
		this.addWrapLayoutAble = addWrapLayoutAble;
	}

	public boolean isAddWrapLayoutAble() {
		return addWrapLayoutAble;
	}
}
