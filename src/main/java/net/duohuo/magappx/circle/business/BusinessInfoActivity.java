/*
 * Shows a detail page for a business circle in one of two modes, chosen by whether a fid extra is
 * present. With a fid it loads a forum detail through a single-page DataPageAdapter, whose one
 * response supplies both the child list and the header model. Without one it fetches a show view
 * for the circle id and fills a ShowInfoDataView and a join bar. In both modes the Share card
 * parsed from the Intent goes into the header view, and the join bar gets the circle's joined
 * state only once a successful response arrives.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

    @Nullable
    @BindView(R.id.childs)
    LinearListView childsV;

    @BindView(R.id.show_box)
    View showBoxV;
    @BindView(R.id.thread_box)
    View threadBoxV;

    @Nullable
    @BindView(R.id.child_title)
    TextView childTitle;
    /**
     * circleId and fid come from the launching Intent in onCreate; fid decides which mode the page
     * uses.
     */
    String circleId;

    ShowInfoDataView showInfoDataView;

    String fid;

    @Nullable
    @BindView(R.id.show_top)
    LinearLayout showTopV;

    /**
     * Parsed from the JSON string extra shareCardData and passed into whichever header view the
     * mode builds.
     */
    Share share;

    DataPageAdapter adapter;
    /**
     * Built in either mode, attached differently in each, and filled with the joined state when
     * that mode's request succeeds.
     */
    CircleJoinBottomView joinBottomView;
    ThreadInfoTopView circleInfoTopView;
    @Extra
    String typeShare;

    /**
     * Overwritten in onCreate from typeShare (extra "typeShare" or "type_share"). It must be a
     * decimal integer string, or parseInt throws.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        Intent it = getIntent();
        String data = it.getStringExtra("shareCardData");
        share = JSON.parseObject(data,Share.class);
        circleId = it.getStringExtra("circle_id");
        fid = it.getStringExtra("fid");
        type = Integer.parseInt(typeShare);
        setDataNavi();
        // A null fid and an empty fid both count as having no fid.
        hasFid = !TextUtils.isEmpty(fid);
        // Thread mode hides the show box; show mode leaves both boxes as the layout defines them.
        if (hasFid){//帖子
            threadBoxV.setVisibility(View.VISIBLE);
            showBoxV.setVisibility(View.GONE);
            setDataList();
        }else{
            setDataTop();
        }
    }
    private boolean hasFid;
    private void setDataNavi(){
        getNavigator().setTitle("详情");
    }

    private void setDataTop(){
        // In show mode the header and the join bar are added to showTopV in that order, so the
        // join bar comes after the header.
        showInfoDataView = new ShowInfoDataView(this,type,share);
        showTopV.addView(showInfoDataView.getRootView());
        joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());
        Net request= Net.url("https://m.site.example/mag/circle/v1/show/circleView");
        request.param("circle_id", circleId);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result is ignored, which leaves the header and join bar without data.
                if(result.success()){
                    ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                    // The business flag is set before the model reaches the views, so both see it
                    // when they are filled.
                    showInfo.setBusiness(true);
                    joinBottomView.setData(new JoinInfo(showInfo.isjoined(),circleId));
                    showInfoDataView.setData(showInfo);
                }
            }
        });
    }

    private void setDataList(){
        // In thread mode the header and the join bar attach to the activity's root view rather
        // than to showTopV.
        circleInfoTopView = new ThreadInfoTopView(this, getRootView(), 2,share);
        joinBottomView = new CircleJoinBottomView(this,getRootView());
        adapter = new DataPageAdapter(getActivity(), "https://m.site.example/mag/circle/v1/forum/forumDetail",
                "circle_sort_item");
        adapter.param("fid", fid);
        adapter.param("circle_id",circleId);
        adapter.setDataBuilder(this);
        // The single-page mode, data builder and success callback are all set before next() starts
        // the request, so the first load is parsed by buildList and reported to onLoadSuccess.
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        childsV.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int page) {
        // Only the children array of the response data becomes list items; the page number is not
        // used.
        return JSON.parseArray(result.getData().getJSONArray("children").toJSONString(), CircleSortItem.class);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // The header is built from the same response as the list, so this runs only for page 1;
        // the child title is shown only when the adapter holds at least one item after buildList.
        if (page == 1) {
            childTitle.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);

            ThreadInfoModel circleInfoModel = JSON.parseObject(
                    task.getResult().getData().toJSONString(), ThreadInfoModel.class);
            circleInfoModel.setBusiness(true);
            joinBottomView.setData(new JoinInfo(circleInfoModel.isjoined(), circleId));
            circleInfoTopView.setData(circleInfoModel);
        }
    }
}
