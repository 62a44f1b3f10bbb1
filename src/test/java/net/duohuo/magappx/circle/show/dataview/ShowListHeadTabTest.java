/*
 * Drives a two-label head tab under Robolectric. Clicks on its tab strip must reach the change
 * listener only when the selected tab moves. The strip must also move into an outside container
 * for a sticky header and then back to the tab's root. Both checks share one tab, so the sticky
 * part starts with tab 0 selected.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ShowListHeadTabTest {

	@Test
	public void switchesTabsAndSticks() {
		ShowListHeadTab tab = new ShowListHeadTab(RuntimeEnvironment.getApplication(), "最新", "热门");
		final List<Integer> changes = new ArrayList<>();
		tab.setOnTabChangeListener(new ShowListHeadTab.OnTabChangeListener() {
			@Override
			public void onTabChange(int index) {
				changes.add(index);
			}
		});
		ViewGroup tabsV = (ViewGroup) tab.getRootView().findViewById(R.id.tabs);
		tabsV.getChildAt(1).performClick();
		// 点当前的标签不回调
		tabsV.getChildAt(1).performClick();
		tabsV.getChildAt(0).performClick();
		// Clicks on 1, 1 and 0 give [1, 0], because the repeat click on tab 1 adds nothing.
		assertEquals(Arrays.asList(1, 0), changes);

		// 吸顶: 标签栏移到 box, 根视图留作占位; 移回后 box 为空
		LinearLayout box = new LinearLayout(RuntimeEnvironment.getApplication());
		tab.tabsAddTo(box);
		tab.tabsAddTo(box);
		// A second tabsAddTo into the same box must not add the strip twice.
		assertEquals(1, box.getChildCount());
		assertSame(box, tabsV.getParent());
		tab.resetTabs();
		assertSame(tab.getRootView(), tabsV.getParent());
		assertEquals(0, box.getChildCount());
	}
}
