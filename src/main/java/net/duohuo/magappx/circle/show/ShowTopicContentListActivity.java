/*
 * Hosts a ShowTopicContentFragment for one topic and gives it a copy of the intent extras plus
 * topic_id. The publish action reads the topic title, circle id and circle title from the fragment
 * and opens the post screen with "#title#" already filled in.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 话题的动态列表页: 放一个 ShowTopicContentFragment, 页面的 extra 作为它的参数;
 * 右上角 "发布" 在这个话题里发动态
 */
@SchemeName("topicContentList")
public class ShowTopicContentListActivity extends MagBaseActivity {
	@Extra
	String topicId;

	ShowTopicContentFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_fragment);
		setTitle("话题");
		// The extras are copied, so adding topic_id leaves the activity's own intent untouched.
		Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
		// builder 写 "topicId", fragment 读 "topic_id"
		args.putString("topic_id", topicId);
		fragment = new ShowTopicContentFragment();
		fragment.setArguments(args);
		getFragmentManager().beginTransaction().add(R.id.fragment_box, fragment).commit();
		getNavigator().setActionText("发布", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 话题信息加载后才能发布
				if (fragment.topicTitle == null || fragment.circleId == null || fragment.circleTitle == null) {
					showToast("数据加载中，请稍后再试...");
					return;
				}
				// Passing topicContentStr makes ShowPostActivity fill the text with it instead of
				// building the text from topicTitle.
				UrlSchemeProxy.showPost(getActivity())
						.circle_id(fragment.circleId)
						.circleTitle(fragment.circleTitle)
						.topicTitle(fragment.topicTitle)
						.topicContentStr("#" + fragment.topicTitle + "#")
						.go();
			}
		});
	}
}
