/*
 * A tab fragment registered under the same scheme name as AllFindActivity. It builds a ListView in
 * code whose DataPageAdapter pages CombPicItem records from API.Find.find_index and draws each
 * with CombPicDataView.
 */
package net.duohuo.magappx.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.CombPicDataView;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 发现 (首页的标签页): 组合图片块的列表, 点图片打开它的链接
 */
@FragmentSchemeName("activitylist")
public class AllFindActivityFragment extends TabFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView list = new ListView(getActivity());
		DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Find.find_index, CombPicItem.class, CombPicDataView.class);
		list.setAdapter(adapter);
		// Requests the first page right away; nothing in this fragment calls next() again.
		adapter.next();
		return list;
	}
}
