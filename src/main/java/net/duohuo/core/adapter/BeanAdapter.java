/*
 * List adapter whose rows are DataViews built by reflection and bound through setData. For
 * TypeBean items, getView looks up the view class in DataPageAdapter's registry and falls back to
 * the adapter's own class; the item is then unwrapped to its data. Rows are reused when the
 * recycled DataView matches. An optional wrap layout places each DataView in a container, and
 * values stored with set reach every row through DataView.get.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

/**
 * 每一项用一个 DataView 显示的列表; TypeBean 项按它的类型选择 DataView (见 DataPageAdapter.registerType)
 */
public class BeanAdapter extends BaseAdapter {
	protected Context context;
	protected Class<? extends DataView> viewClass;
	protected List values = new ArrayList();
	private final Map<String, Object> vars = new HashMap<>();
	private OnItemClickListener onItemClickListener;
	// 外层布局和放 DataView 的容器, 0 为不用
	int wrapLayout;
	int wrapContainer;

	public interface OnItemClickListener {
		void onItemClick(Object item, int position);
	}

	/**
	 * One listener serves all rows. It reads the DataView from the row's tag, set when getView
	 * builds the row, so a click reports that row's current data and position.
	 */
	private final View.OnClickListener itemClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			DataView dataView = (DataView) v.getTag();
			if (onItemClickListener != null) {
				onItemClickListener.onItemClick(dataView.getData(), dataView.getPosition());
			}
		}
	};

	public BeanAdapter(Context context, Class<? extends DataView> viewClass) {
		this.context = context;
		this.viewClass = viewClass;
	}

	public List getValues() {
		return values;
	}

	public void remove(int position) {
		values.remove(position);
	}

	@Override
	public int getCount() {
		return values.size();
	}

	@Override
	public Object getItem(int position) {
		return values.get(position);
	}

	@SuppressWarnings("unchecked")
	public <T> T getTItem(int position) {
		return (T) values.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 共享给每一行 DataView.get(key) 的值
	 */
	public void set(String key, Object value) {
		vars.put(key, value);
	}

	public Object get(String key) {
		return vars.get(key);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = values.get(position);
		Class<? extends DataView> cls = viewClass;
		// A TypeBean whose type is null or unregistered still uses viewClass, but its wrapped data
		// is passed, not the TypeBean itself.
		if (item instanceof TypeBean) {
			Class<? extends DataView> typeClass = DataPageAdapter.viewClassOf(((TypeBean) item).getType());
			if (typeClass != null) {
				cls = typeClass;
			}
			item = ((TypeBean) item).getData();
		}
		View row = convertView;
		DataView dataView = row == null ? null : (DataView) row.getTag();
		// 类型相同且外层布局一致时复用
		if (dataView == null || dataView.getClass() != cls || (row != dataView.getRootView()) != wraps(dataView)) {
			dataView = newDataView(cls);
			row = dataView.getRootView();
			if (wraps(dataView)) {
				row = LayoutInflater.from(context).inflate(wrapLayout, parent, false);
				((ViewGroup) row.findViewById(wrapContainer)).addView(dataView.getRootView());
			}
			row.setTag(dataView);
		}
		dataView.setAdapter(this);
		dataView.setPosition(position);
		dataView.setData(item);
		// Once attached, the listener stays on reused rows; with no listener set it does nothing
		// there.
		if (onItemClickListener != null) {
			row.setOnClickListener(itemClick);
		}
		return row;
	}

	private boolean wraps(DataView dataView) {
		return wrapLayout != 0 && dataView.isAddWrapLayoutAble();
	}

	/**
	 * Each DataView class needs a constructor taking only a Context; it need not be public.
	 */
	private DataView newDataView(Class<? extends DataView> cls) {
		try {
			Constructor<? extends DataView> constructor = cls.getDeclaredConstructor(Context.class);
			constructor.setAccessible(true);
			return constructor.newInstance(context);
		} catch (Exception e) {
			throw new RuntimeException("can't create " + cls.getName(), e);
		}
	}
}
