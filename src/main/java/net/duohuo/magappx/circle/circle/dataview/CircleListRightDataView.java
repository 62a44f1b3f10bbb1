/*
 * Renders one row of a right-hand circle list and handles taps on it. bindView shows either a
 * section title or a circle row. It also hides the add and exit buttons when the "catObj" object
 * attached to this view marks the list as a picker. A row tap either returns the circle's
 * circleId, fid and name to the calling Activity or opens the item's link. An add or exit tap
 * passes the login check and, for leaving, a confirmation dialog before isAdd posts the follow or
 * unfollow request and flips the local joined flag.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.main.login.UserApi;

public class CircleListRightDataView extends DataView<CircleListRightItem> {
    @BindView(R.id.title)
    TextView title;

    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemView;

    @BindView(R.id.icon)
    FrescoImageView head;

    @BindView(net.duohuo.magapp.R.id.name)
    TextView name;

    @BindView(net.duohuo.magapp.R.id.des)
    TextView des;

    @BindView(net.duohuo.magapp.R.id.list_line)
    View listLine;

    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDot;

    @BindView(R.id.add)
    ImageView addView;

    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitView;

    @BindView(net.duohuo.magapp.R.id.default_view)
    View defaultView;

    @BindView(net.duohuo.magapp.R.id.default_text)
    TextView defaultText;

    public CircleListRightDataView(Context context) {
        super(context);
        View view = View.inflate(context, net.duohuo.magapp.R.layout.listview_right_item, null);
        setView(view);
    }

    @Override
    public void bindView(CircleListRightItem item) {
        // Resetting to GONE first means a view that showed the placeholder for an earlier item
        // hides it again for any item that isn't catid "-1" with isDefault true.
        defaultView.setVisibility(View.GONE);
        // getCatid() must not be null, since equals is called on it.
        if (item.getCatid().equals("-1")) {
            defaultView.setVisibility(item.isDefault() ? View.VISIBLE : View.GONE);
        }

        // An item with no title is a circle row, so the row and its divider show. An item with a
        // title is a section header, and only the title text shows.
        if (TextUtils.isEmpty(item.getTitle())) {
            title.setVisibility(View.GONE);
            itemView.setVisibility(View.VISIBLE);
            listLine.setVisibility(View.VISIBLE);

        } else {
            title.setVisibility(View.VISIBLE);
            itemView.setVisibility(View.GONE);
            listLine.setVisibility(View.GONE);
            title.setText(item.getTitle());

        }
        // The message dot is hidden for every item in this list.
        msgDot.setVisibility(View.GONE);
        head.loadView(item.getIconUrl(), net.duohuo.magapp.R.color.image_def);
        name.setText(item.getName());
        des.setText(item.getDes());
        // "isChoose" switches picker mode. The key must be present, because the Boolean is unboxed
        // in the if below.
        Boolean isChoose = ((JSONObject) get("catObj")).getBoolean("isChoose");
        if(!isChoose){
            // Outside picker mode exactly one button shows: exit for a joined circle and add
            // otherwise. In picker mode both are hidden, so the row can only be selected.
            addView.setVisibility(item.joined ? View.GONE : View.VISIBLE);
            exitView.setVisibility(item.joined ? View.VISIBLE : View.GONE);
        }else{
            addView.setVisibility(View.GONE);
            exitView.setVisibility(View.GONE);
        }

    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void itemViewClick() {
        Boolean isChoose = ((JSONObject) get("catObj")).getBoolean("isChoose");
        if(isChoose){
            // In picker mode, circleId and fid come from the parameters UrlScheme.getParamMap
            // reads from the item's link, and each defaults to "" when absent.
            Bundle bundle = UrlScheme.getParamMap(getData().getLink());
            Intent it = new Intent();
            it.putExtra("circleId", bundle.getString("circleId", ""));
            it.putExtra("fid", bundle.getString("fid", ""));
            // The caller receives circleId, fid and title with RESULT_OK, and then this screen
            // closes. getContext() must be that Activity for the casts.
            it.putExtra("title", getData().getName());
            ((Activity) getContext()).setResult(Activity.RESULT_OK, it);
            ((Activity) getContext()).finish();
        }else{
            // Outside picker mode, a row with an empty link does nothing.
            if (!TextUtils.isEmpty(getData().getLink())) {
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        }

    }

    /**
     * The add and exit buttons both land here, and the item's joined flag decides which action
     * runs.
     */
    @OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
    public void addClick() {
        //根据登入判断是否引导至登入页
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
              // Leaving runs isAdd only on the positive button of the confirmation. Joining runs
              // it at once.
              if(getData().joined){
                  IocContainer.getShare().get(IDialog.class).showDialog(getContext(), "", "确定要退出？", "取消", "确定", new DialogCallBack() {
                      @Override
                      public void onClick(int which) {
                          if (which == DialogInterface.BUTTON_POSITIVE) {
                              isAdd();
                          }
                      }
                  });
              }else{
                  isAdd();
              }

            }

        });

    }

    /**
     * The endpoint is chosen from the current joined flag, so this choice must happen before the
     * flag is flipped below.
     */
    public void isAdd() {
        Net request = Net.url(getData().joined
                ? "https://m.app.example/mag/circle/v1/show/circleCancleAttention"
                : "https://m.app.example/mag/circle/v1/show/circleAttention");
        request.param("circle_id", getData().getId());
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The event fires on any result, success or failure, so whatever listens for
                // "circle_tree_change" is notified either way.
                Ioc.get(EventBus.class).fireEvent("circle_tree_change");

            }
        });
        // The flag flips and the row redraws straight after posting, without waiting for the
        // reply. For example, tapping add on an unjoined row shows exit at once.
        getData().joined = !getData().joined;
        notifyChange();


    }
}
