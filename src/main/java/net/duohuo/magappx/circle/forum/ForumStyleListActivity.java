/*
 * Hosts a ForumStyleListFragment in fragment_box and hands it the intent extras as its arguments.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 版块的帖子列表页: 放一个 ForumStyleListFragment, 页面的 extra (fid, circleId) 作为它的参数
 */
@SchemeName("forumThreadList")
public class ForumStyleListActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_fragment);
		ForumStyleListFragment fragment = new ForumStyleListFragment();
		// With no extras, an empty Bundle is passed so that getArguments() in the fragment is not
		// null. fid and circleId then read as null.
		fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
		getFragmentManager().beginTransaction().add(R.id.fragment_box, fragment).commit();
	}
}
