/*
 * Shows a circle's habit ranking under two tabs, one DataPageAdapter serving a single page from
 * one endpoint. The activity is the adapter's data builder: it turns each page into RankInfo rows
 * and flags the top three for a highlighted background. It is also the load callback: it fills the
 * header with the user's avatar, badge, name, counts, rank, level icon and medal. Switching tabs
 * changes only the "type" parameter (1 for the first tab, 2 for the second) and refreshes. So both
 * tabs share the same adapter, list and header views.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.dataview.RankListDataView;
import net.duohuo.magappx.circle.clockin.model.MyRankList;
import net.duohuo.magappx.circle.clockin.model.RankInfo;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("rankList")
public class RankListActivtiy extends MagBaseActivity implements ShowListHeadTab.OnTabChangeListener, DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder {


    @Extra(def = "")
    String pushCardNum;
    @Extra(def = "")
    String circleId;
    @BindView(R.id.level)
    SimpleDraweeView level;
    @BindView(R.id.medal)
    SimpleDraweeView medal;
    @BindView(R.id.rank_listview)
    MagListView rankListview;
    @BindView(R.id.tabs_box)
    LinearLayout tabsLayout;
    ShowListHeadTab tabs;
    DataPageAdapter adapter;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.iv_avatar)
    FrescoImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_rankNum)
    TextView tvRankNum;
    private ArrayList<RankInfo> rankinfos;
    private List<RankInfo> lists;
    private RankInfo rankInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ranklist_activity);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        getNavigator().setTitle("排行榜");
        // The first label is tab 0 and the second is tab 1; onTabChange relies on this order.
        tabs = new ShowListHeadTab(this, "总榜", "周榜");
        tabs.setOnTabChangeListener(this);
        tabs.tabsAddTo(tabsLayout);

        // The tabs are added as a list header, so they scroll together with the ranking rows.
        rankListview.addHeaderView(tabs.getRootView());


      adapter = new DataPageAdapter(this,"https://m.clockin-site.example/mag/circle/v1/PunchCard/habitAllRank",RankInfo.class,RankListDataView.class);
        adapter.param("circle_id",circleId);
        adapter.param("type",1);
        // The data builder is set before next, so the first page already passes through buildList.
        adapter.setDataBuilder(this);
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();

        rankListview.setAdapter(adapter);
       rankListview.hideMoreView();
       rankListview.hideTopBottom();

    }

    @Override
    public void onTabChange(int tab) {
        // Both branches set the same URL and circle id, so only the type value and the rank
        // number's visibility differ. The second tab hides the number and the first tab shows it
        // again.
        if(tab ==1){
            tvRankNum.setVisibility(View.GONE);
            adapter.setUrl("https://m.clockin-site.example/mag/circle/v1/PunchCard/habitAllRank");
            adapter.param("type",2);
            adapter.param("circle_id",circleId);
            rankListview.setAdapter(adapter);
            adapter.refresh();
        }else if(tab == 0){
            tvRankNum.setVisibility(View.VISIBLE);
            adapter.setUrl("https://m.clockin-site.example/mag/circle/v1/PunchCard/habitAllRank");
            adapter.param("type",1);
            adapter.param("circle_id",circleId);
            rankListview.setAdapter(adapter);
            adapter.refresh();
        }
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        Result result = task.getResult();
        // The body is parsed here a second time as the user's own summary, separate from the rows
        // that buildList takes from the result's list.
        MyRankList myRank = JSON.parseObject(result.plain(),MyRankList.class);
        ivAvatar.loadView(myRank.getUser_head(), R.drawable.default_avatar, true);
        if(TextUtils.isEmpty(myRank.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(myRank.getCertPicUrl(), R.color.image_def, true);
        }
        tvName.setText(myRank.getUser_name());
        tvContent.setText("打卡"+myRank.getPunch_card_num()+"次，获得"+myRank.getGold_coins_num());
        // A rank of 0 shows the no-ranking text instead of a number. For example, rank 0 gives
        // "暂无排名" while rank 7 gives "7".
        if(myRank.getRank_num() == 0){
            tvRankNum.setText("暂无排名");
        }else{
            tvRankNum.setText(myRank.getRank_num()+"");
        }
        FrescoResizeUtil.loadPic(level,myRank.getGroup_ico_src());
        // The medal is loaded only for a non-empty URL; otherwise the medal view is left untouched
        // by this call.
        if(!TextUtils.isEmpty(myRank.getMedalPicUrl())){
            FrescoResizeUtil.loadPic(medal,myRank.getMedalPicUrl());
        }


    }


    @Override
    public List buildList(Result result, int page) {
        // Only a successful first page is rebuilt; any other call returns the list kept from the
        // last build.
        if(result.success() && page == 1) {
            rankinfos = new ArrayList<>();
            lists = JSON.parseArray(result.getList().toJSONString(),RankInfo.class);
            // the top three ranks get a highlighted background
            for (int i = 0; i < lists.size(); i++) {
                rankInfo = lists.get(i);
                // The test uses the row's ranking value, not its index. For rows ranked 1, 2, 3, 4
                // at indexes 0 to 3, the first three get showbg true with positions 0, 1, 2. The
                // fourth gets no background and no position set.
                if(lists.get(i).getRanking()<=3){

                    rankInfo.setShowbg(true);
                    rankInfo.setPosition(i);
                    }else {
                        rankInfo.setShowbg(false);
                    }
                }
                return lists;
            }

            return lists;
        }
    }
