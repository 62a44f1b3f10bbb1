/*
 * Shows a paged list of topics with a count header, loading either a circle's topic page (when
 * circleId is given) or the topics a user has joined. onCreate sets the layout and calls
 * setDataList, which picks the endpoint and navigation title, adds a CircleTitleDataView header,
 * builds the adapter with circle_id and user_id params, and sets up an empty-state view. After
 * each successful load the adapter calls onLoadSuccess, which fills the header text only on page 1
 * and only when isMyTopic or isAllTopic is "true".
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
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
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("topiclist")
public class ShowAllTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{
    @Extra
    String userId;
    @Extra
    String circleId;
    @BindView(R.id.listview)
    MagListView listView;
    CircleTitleDataView titleDataView;
    /**
     * These flags are strings compared against "true"; both default to "false", so the header
     * stays blank unless the caller sets one of them.
     */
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
        boolean isJoin = false;
        String url;
        // A non-null circleId wins even when userId is also given; otherwise the list falls back
        // to user mode, using the logged-in user's id (turned into a string) when no userId was
        // passed.
        if (circleId != null) {
            url = "https://m.sample-site.example/mag/circle/v1/show/topicPage";
            getNavigator().setTitle("全部话题");
        } else {
            if (TextUtils.isEmpty(userId)) {
                userId = Ioc.get(UserPreference.class).getUserId() + "";
            }
            url = "https://m.sample-site.example/mag/user/v1/user/userShowTopic";
            getNavigator().setTitle("参与的话题");
            isJoin = true;
        }
        listView.setBackgroundResource(R.color.white);
        titleDataView = new CircleTitleDataView(this);
        title = new Title();
        listView.addHeaderView(titleDataView.getRootView());

        adapter = new DataPageAdapter(this, url, "icon_name_line");
        adapter.param("circle_id", circleId);
        adapter.param("user_id", userId);
        adapter.next();
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAutoLoad();
        listView.setAdapter(adapter);

        // The stub must be inflated first, because listview_empty and its image and text only
        // exist after inflation.
        ViewStub stub = (ViewStub)findViewById(R.id.empty_box);
        stub.inflate();
        View emptyV = findViewById(R.id.listview_empty);
        ImageView emptyImage = (ImageView)findViewById(R.id.list_empty_image);
        TextView emptytext = (TextView)findViewById(R.id.list_empty_text);
        emptyImage.setImageResource(R.drawable.topic_empty);
        // Only joined-topic mode replaces the empty text; circle mode keeps whatever text the
        // layout provides.
        if(isJoin){
            emptytext.setText("暂无加入的话题 ");
        }
        listView.setEmptyView(emptyV);

    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            // Only page 1 updates the header, so loading later pages does not overwrite the count.
            if (page == 1) {
                // isMyTopic is checked before isAllTopic. The count comes as a string, is parsed
                // by fastjson, and is cast to Integer; for example "12" gives "共参与了12个话题".
                if("true".equals(isMyTopic)) {
                    int showTopicNumber = (Integer) JSON.parse(task.getResult().json().getString("showTopicNumber"));
                    title.setTitle("共参与了" + showTopicNumber + "个话题");
                } else if("true".equals(isAllTopic)){
                    int topic_count = (Integer) JSON.parse(task.getResult().json().getString("topic_count"));
                    title.setTitle("共" + topic_count + "个话题");
                }else{
                    // With neither flag set, this returns before setData, so the header keeps its
                    // empty Title.
                    return;
                }
                titleDataView.setData(title);
            }
        }
    }
}
