/*
 * Renders one request to join a group chat and lets the viewer approve or delete it. bindView
 * shows the avatar, an optional certification badge, the requester's name and reason, and styles
 * the approve button by status. Status 0 shows an active 同意 (agree) button; any other value shows
 * a grey, non-clickable 已同意 (agreed) label. agreeClick and deleteClick each post the request id.
 * Approval sets the status to 2 and redraws the row; deletion closes the swipe menu and removes
 * the row from the adapter.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView extends DataView<GroupApplyBean> {

    @BindView(R.id.avatar)
    FrescoImageView avatarV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.tv_agree)
    Button agreeV;
    @BindView(R.id.tvDelete)
    TextView deleteV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public JoinGroupApplyDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.dataview_join_group_apply, null);
        setView(view);
    }

    @Override

    public void bindView(GroupApplyBean data) {
        // The avatar falls back to the default avatar drawable, while the badge falls back to a
        // plain color.
        avatarV.loadView(data.getHead(), R.drawable.default_avatar,true);
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(data.getName());
        contentV.setText(data.getReason());
        // Only status 0 counts as pending; for example, 1 and 2 both render as agreed.
        if (data.getStatus() == 0) {
            agreeV.setBackgroundResource(R.drawable.btn_round_link_n);
            agreeV.setTextColor(getContext().getResources().getColor(R.color.white));
            agreeV.setGravity(Gravity.CENTER);
            agreeV.setText("同意");
            agreeV.setClickable(true);
        } else {
            agreeV.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            agreeV.setTextColor(getContext().getResources().getColor(R.color.grey_light));
            // On the transparent background, the agreed text sits at the right edge, vertically
            // centered.
            agreeV.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            agreeV.setText("已同意");
            // Turning clicks off keeps an agreed request from being sent again, because agreeClick
            // itself does not check the status.
            agreeV.setClickable(false);
        }
    }

    @OnClick(R.id.tv_agree)
    public void agreeClick(View v) {
        Net net = Net.url("https://m.app.example/mag/easemob/ChatGroups/agreedApplyJoinMember");
        net.param("id", getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result ret) {
                if (ret.success()){
                    // The local bean is updated instead of reloaded. Since 2 is non-zero, the
                    // redraw shows the agreed state.
                    getData().setStatus(2);
                    notifyChange();
                }
            }
        });
    }

    @OnClick(R.id.tvDelete)
    public void deleteClick(View v) {
        Net net = Net.url("https://m.app.example/mag/easemob/ChatGroups/deleteApplyJoinMember");
        net.param("id", getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result ret) {
                if (ret.success()){
                    // Deletion has no confirmation; the row goes away only after the server
                    // reports success.
                    swipeMenuLayoutV.quickClose();
                    getAdapter().remove(getPosition());
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
