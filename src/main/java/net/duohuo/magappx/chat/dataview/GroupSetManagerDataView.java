/*
 * Renders one manager row in a group's manager list and lets the viewer revoke that member's
 * manager role from a swipe action. bindView fills the avatar, an optional certification badge and
 * the plain name; tapping the row opens the member's home page. cancelClick posts the group id
 * from the "group_id" extra together with the member's user id. Only when the server reports
 * success does it close the swipe menu and remove the row from the adapter.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView extends DataView<GroupMemberBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.cancel)
    TextView cancelV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public GroupSetManagerDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_set_manager
                ,null);
        setView(view);
    }

    @Override
    public void bindView(GroupMemberBean groupMemberBean) {
        headV.loadView(groupMemberBean.getHead(),R.color.image_def,true);
        if(TextUtils.isEmpty(groupMemberBean.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(groupMemberBean.getCertPicUrl(),R.color.image_def);
        }
        // The name is set as plain text, with no role suffix and no HTML parsing.
        nameV.setText(groupMemberBean.getName());
    }

    @OnClick(R.id.memberlayout)
    public void layoutClick(){
        UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
    }

    @OnClick(R.id.cancel)
    public void cancelClick(){
        // There is no confirmation dialog and no role check: the request goes out on the first
        // tap, and the menu stays open until the server reports success.
        Net net = Net.url("https://m.app.example/mag/easemob/ChatGroups/removeGroupsManager");
        // The value read from the "group_id" extra is sent under the parameter name "id".
        net.param("id",get("group_id"));
        net.param("user_id",getData().getUser_id());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result ret) {
                if (ret.success()){
                   swipeMenuLayoutV.quickClose();
                    // getPosition is read when the answer arrives; the row at that index is
                    // removed and the whole list redrawn.
                    getAdapter().remove(getPosition());
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
