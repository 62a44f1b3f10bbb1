/*
 * Shows a paged list of topics with a count header, for a circle when circleId is given or for a
 * given user's joined topics when only userId is given. onCreate calls setDataList, which picks
 * the endpoint and title, adds a CircleTitleDataView header, and builds an adapter that maps each
 * item to IconName and renders it with ShowAllTopicDataView. It also wires the empty view.
 * onLoadSuccess writes the topic count into the header on page 1, when isMyTopic or isAllTopic is
 * "true".
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.show.dataview.ShowAllTopicDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("showAllTopics")
public class ShowAllTopicsActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{
    @Extra
    String userId;
    @Extra
    String circleId;
    @BindView(R.id.listview)
    MagListView listView;
    CircleTitleDataView titleDataView;
    @Extra(def = "false")
    String isMyTopic;
    @Extra(def = "false")
    String isAllTopic;
    private Title title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setDataList();
    }
    private void setDataList() {
        DataPageAdapter adapter;
        // url stays empty when circleId and userId are both null; unlike the user branch
        // elsewhere, there is no fallback to the logged-in user here.
        String url = "";
        boolean isJoin = false;
        // circleId takes priority over userId when both are present.
        if (circleId != null) {
            url = "https://m.sample-site.example/mag/circle/v1/show/topicPage";
            getNavigator().setTitle("话题");
        } else if (userId != null) {
            url = "https://m.sample-site.example/mag/user/v1/user/userShowTopic";
            getNavigator().setTitle("参与的话题");
            isJoin = true;
        }
        listView.setBackgroundResource(R.color.white);
        titleDataView = new CircleTitleDataView(this);
        title = new Title();
        listView.addHeaderView(titleDataView.getRootView());

        // Items are parsed as IconName and shown with ShowAllTopicDataView; the header view is
        // added before the adapter is set.
        adapter = new DataPageAdapter(this, url, IconName.class, ShowAllTopicDataView.class);
        adapter.param("circle_id", circleId);
        adapter.param("user_id", userId);
        adapter.next();
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAutoLoad();
        listView.setAdapter(adapter);

        // Inflating the stub creates listview_empty and its child views, so these lookups must
        // come after it.
        ViewStub stub = (ViewStub)findViewById(R.id.empty_box);
        stub.inflate();
        View emptyV = findViewById(R.id.listview_empty);
        ImageView emptyImage = (ImageView)findViewById(R.id.list_empty_image);
        TextView emptytext = (TextView)findViewById(R.id.list_empty_text);
        emptyImage.setImageResource(R.drawable.topic_empty);
        // Only user mode overrides the empty-state text.
        if(isJoin){
            emptytext.setText("暂无加入的话题 ");
        }
        listView.setEmptyView(emptyV);

    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            if (page == 1) {
                // The count field is a string parsed by fastjson and cast to Integer; "5" with
                // isAllTopic set gives "共5个话题". isMyTopic is checked first.
                if("true".equals(isMyTopic)) {
                    int showTopicNumber = (Integer) JSON.parse(task.getResult().json().getString("showTopicNumber"));
                    title.setTitle("共参与了" + showTopicNumber + "个话题");
                } else if("true".equals(isAllTopic)){
                    int topic_count = (Integer) JSON.parse(task.getResult().json().getString("topic_count"));
                    title.setTitle("共" + topic_count + "个话题");
                }else{
                    // With neither flag "true", nothing is written to the header.
                    return;
                }
                titleDataView.setData(title);
            }
        }
    }
}
