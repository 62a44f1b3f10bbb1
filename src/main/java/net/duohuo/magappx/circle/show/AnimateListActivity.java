/*
 * Lists the users returned for a topic, reached through the "animateList" scheme. A
 * DataPageAdapter fetches pages from the topic user list endpoint, sending topicId as topic_id,
 * and renders each AnimateItem with AnimateDataView. After each load it calls back into
 * onLoadSuccess. From the first page's response the activity also reads the initiator object and
 * shows it in a header view above the list.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.AnimateDataView;
import net.duohuo.magappx.circle.show.dataview.AnimateHeadDataView;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("animateList")
public class AnimateListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.listview)
    MagListView listview;
    private DataPageAdapter adapter;
    AnimateHeadDataView headDataView;

    @Extra String topicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("话题活跃榜");
        adapter = new DataPageAdapter(getActivity(),"https://app.example/mag/circle/v1/Show/pageTopicUserList", AnimateItem.class, AnimateDataView.class);
        adapter.cache();
        adapter.param("topic_id",topicId);
        listview.setBackgroundResource(R.color.white);
        adapter.addOnLoadSuccessCallBack(this);
        listview.setAdapter(adapter);
        adapter.next();
        headDataView = new AnimateHeadDataView(this);
        listview.addHeaderView(headDataView.getRootView());
    }
    @Override
    public void onLoadSuccess(Task task, int page) {

        // Only page 1 carries the header data; later pages leave the header as it was set, and a
        // failed or empty result leaves it unchanged.
        if(page == 1 && task.getResult() != null && task.getResult().success()){
            // The initiator object is turned back into JSON text and then parsed with fastjson
            // into an InitiatorItem.
            String initiatorStr = task.getResult().json().getJSONObject("initiator").toJSONString();
            InitiatorItem headItem = JSON.parseObject(initiatorStr,InitiatorItem.class);
            headDataView.setData(headItem);
        }
    }

}
