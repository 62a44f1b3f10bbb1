/*
 * Shows the details of a shared circle post. The intent supplies share card JSON, a circle id and
 * a numeric type string, from which a details view and a join bar are built inside showTopV. Both
 * views are added first. A GET to circleView with circle_id then fills them from the parsed
 * ShowInfo once the reply succeeds. On destroy the activity fires a "showInfo" event on the
 * EventBus taken from Ioc.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;

@SchemeName("showInfodetail")
public class ShowInfoActivity extends MagBaseActivity {
    @BindView(R.id.show_top)
    LinearLayout showTopV;
    CircleJoinBottomView joinBottomView;
    ShowInfoDataView showInfoDataView;

    Share share;
    String circle_id;
    @Extra
    String typeShare;
    /**
     * The default of 0 never shows, because onCreate always overwrites it from typeShare.
     */
    int type=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_info);
        Intent it = getIntent();
        String data = it.getStringExtra("shareCardData");
        // The parsed card is passed unchanged to ShowInfoDataView, which renders the shared
        // content.
        share = JSON.parseObject(data, Share.class);
        circle_id = it.getStringExtra("circle_id");
        // typeShare is filled by the proxy from "typeShare" (the builder's key) or "type_share".
        type = Integer.parseInt(typeShare);
        // Both setup steps come after share, circle_id and type are read, because setDataTop uses
        // all three.
        setDataNavi();
        setDataTop();
    }


    private void setDataNavi() {
        getNavigator().setTitle("详情");

    }

    private void setDataTop() {
        showInfoDataView = new ShowInfoDataView(this,type,share);
        // The details view is added before the join bar, so it comes first among showTopV's
        // children.
        showTopV.addView(showInfoDataView.getRootView());
        joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());
        Net net = Net.url("https://m.site.example/mag/circle/v1/show/circleView");
        net.param("circle_id", circle_id);
        // The callback runs after the request returns, and both views already exist by then, so it
        // can fill them directly.
        net.get(new Task<Result>() {

            @Override
            public void onResult(Result result) {
                // On failure nothing is set, so both views keep the state they had when
                // constructed.
                if (result.success()) {
                    ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                    // The join bar only needs the joined flag and the circle id, for example
                    // (true, "12").
                    joinBottomView.setData(new JoinInfo(showInfo.isjoined(),circle_id));
                    showInfoDataView.setData(showInfo);


                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ioc.get(EventBus.class).fireEvent("showInfo");
    }
}
