/*
 * Turns off the activity's own navigator bar and adds a ShowListFragment to fragment_box, passing
 * the Intent's extras unchanged as its arguments.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 一个圈子的最新/热门动态 (参数 circleId): 放一个 ShowListFragment, 它有自己的标题栏
 */
@SchemeName("groupContentRank")
public class ShowHotListActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasNavigatorBar(false);
		setContentView(R.layout.activity_show_fragment);
		ShowListFragment fragment = new ShowListFragment();
		// getExtras can be null, in which case the fragment gets no arguments.
		fragment.setArguments(getIntent().getExtras());
		getFragmentManager().beginTransaction().add(R.id.fragment_box, fragment).commit();
	}
}
