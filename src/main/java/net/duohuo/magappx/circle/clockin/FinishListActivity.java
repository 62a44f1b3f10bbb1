/*
 * Shows a circle's completion ranking as a single-page list, topped by a header with the current
 * user's avatar, certification badge, name and progress. initView gives the adapter the circle id
 * from the intent extra and registers the activity for load callbacks, then asks for the first
 * page. onLoadSuccess parses that same response body a second time into the user summary that
 * fills the header.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.dataview.FinishListDataView;
import net.duohuo.magappx.circle.clockin.model.Finishlits;
import net.duohuo.magappx.circle.clockin.model.MyFinishList;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("finisList")
public class FinishListActivity extends MagBaseActivity implements  DataPage.OnLoadSuccessCallBack {


    DataPageAdapter adapter;

    @BindView(R.id.finish_listview)
    MagListView finishListview;
    @BindView(R.id.iv_avatar)
    FrescoImageView ivAvatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    UserNameDataView nameDataView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finishlist_activity);
        // Created before initView starts loading, so the name view already exists when the first
        // page's success callback fills it.
        nameDataView = new UserNameDataView(this, findViewById(R.id.name_box));
        initView();

    }

    private void initView() {

        adapter = new DataPageAdapter(this,"https://m.clockin-site.example/mag/circle/v1/PunchCard/taskRank",Finishlits.class,FinishListDataView.class);
        adapter.param("circle_id",circleId);
        adapter.addOnLoadSuccessCallBack(this);
        // The load callback was registered on the line above, before this request, so the header
        // is filled when this first page arrives.
        adapter.next();
        adapter.singlePage();
        finishListview.setAdapter(adapter);
        finishListview.hideMoreView();

        getNavigator().setTitle("完成榜");

    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        Result result = task.getResult();
        // Only a successful page 1 updates the header; a failed result leaves it as laid out.
        // Example: last time T, punch count 3 and task count 5 give "T  打卡完成3/5".
        if(result.success() && page == 1){
            MyFinishList myFinish = JSON.parseObject(result.plain(),MyFinishList.class);
            ivAvatar.loadView(myFinish.getUser_head(), R.drawable.default_avatar, true);
            // An empty certificate URL hides the badge view entirely instead of showing the
            // placeholder colour.
            if(TextUtils.isEmpty(myFinish.getCertPicUrl())){
                headTag.setVisibility(View.GONE);
            }else{
                headTag.setVisibility(View.VISIBLE);
                headTag.loadView(myFinish.getCertPicUrl(), R.color.image_def, true);
            }
            nameDataView.setData(myFinish);

            tvContent.setText(myFinish.getLast_punch_card_time()+"  打卡完成"+myFinish.getPunch_card_num()+"/"+myFinish.getTask_num());

        }
    }
}
