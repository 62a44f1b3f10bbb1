/*
 * Copies the launching extras into a Bundle, sets circleId in it from the injected field and adds
 * a ShowFragment with those arguments to fragment_box.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 圈子的动态列表页: 放一个 ShowFragment, 页面的 extra 作为它的参数
 */
@SchemeName("showList")
public class ShowListActivity extends MagBaseActivity {
	@Extra
	String circleId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_fragment);
		// Null extras give an empty Bundle, so circleId can still be put.
		Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
		// 链接里也可能是 circle_id
		args.putString("circleId", circleId);
		ShowFragment fragment = new ShowFragment();
		fragment.setArguments(args);
		getFragmentManager().beginTransaction().add(R.id.fragment_box, fragment).commit();
	}
}
