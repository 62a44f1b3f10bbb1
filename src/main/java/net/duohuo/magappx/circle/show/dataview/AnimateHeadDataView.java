/*
 * Shows a user card with avatar, level icon, name and follow button, and handles taps on it.
 * bindView fills the card from an InitiatorItem and sets the follow button from the item's fan
 * flag. attentionClick sends a follow request after login for a user not yet followed, and opens
 * the home page of a user already followed. attentionToNet changes the fan flag only when the
 * request succeeds, then calls notifyChange so bindView redraws the button.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateHeadDataView extends DataView<InitiatorItem> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.user_name)
    TextView usernameV;


    @BindView(R.id.level)
    SimpleDraweeView levelV;


    @BindView(R.id.attention)
    Button attentionV;

    public AnimateHeadDataView(Context context) {
        super(context);
        // The show_animate_head_two layout must contain the head, user_name, level, attention and
        // item_view ids, because the binding requires all of them.
        View view = LayoutInflater.from(context).inflate(R.layout.show_animate_head_two, null);
        setView(view);
    }

    @Override
    public void bindView(InitiatorItem item) {
        // A null item leaves the views showing whatever they held before.
        if(item!=null){
            headV.loadView(item.getHead(),R.color.image_def,true);
            FrescoResizeUtil.loadPic(levelV,item.getGroupIcoSrc());
            usernameV.setText(item.getName());
            // The button is hidden only on the logged-in user's own card, and always shows when no
            // one is logged in.
            attentionV.setVisibility(UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == item.getUserId() ? View.GONE : View.VISIBLE);
            // A followed user gets the unattention shape with 已关注 (followed), and any other user
            // gets the attention shape with 关注 (follow).
            attentionV.setBackgroundResource(item.isIsFans()? R.drawable.shape_rectange_unattention:R.drawable.shape_rectange_attention);
            attentionV.setText(item.isIsFans()?"已关注":"关注");

        }
    }


    @OnClick(R.id.attention)
    public void attentionClick(View view) {
        if (getData() != null) {
            // The flag is read once at tap time and captured as final for the login callback.
            final   boolean isFans = getData().isIsFans();

            if (!isFans) {
                // The follow request is sent only from onLogin, so it waits until afterLogin
                // reports a logged-in user.
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        if (!isFans) {
                            attentionToNet("https://m.app.example/mag/user/v1/UserRelation/fansAdd",false,-1);
                        }  else {
                            ActionSheet sheet = new ActionSheet(context);
                            View topV = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, null);
                            TextView desV= (TextView) topV.findViewById(R.id.name);
                            desV.setTextColor(context.getResources().getColor(R.color.grey_light));
                            desV.setText("确定要取消关注吗");
                            sheet.addItemView(topV);
                            sheet.setItems(new String[]{"取消关注","取消关注并将我从对方关注列表中删除"});
                            sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                                @Override
                                public void onAction(Integer item) {
                                    if (1 == item) {
                                        attentionToNet("https://m.app.example/mag/user/v1/UserRelation/removeRelation", true, 0);
                                    } else if (2 == item) {
                                        attentionToNet("https://m.app.example/mag/user/v1/UserRelation/removeRelation", true, 1);
                                    }

                                }
                            });
                            sheet.show((Activity) context);
                        }
                    }
                });
            }else{
                // Tapping the button of a user already followed opens that user's profile instead
                // of sending a request.
                UrlSchemeProxy.userHome(context)
                        .userId(getData().getUserId())
                        .go();
            }
        }
    }

    /**
     * Sends user_id as a GET to url, and adds remove_his set to mark only when isRemove is true.
     * The follow path passes mark -1, which is never sent. For example, attentionToNet(followUrl,
     * false, -1) sets the fan flag to true on success.
     */
    public void attentionToNet(String url,boolean isRemove,int mark){
        Net request = Net.url(url);
        if(isRemove)
            request.param("remove_his",mark);
        // The flag is changed only on success, together with notifyChange, so after a failure
        // the flag and the button still agree.
        request.param("user_id", getData().getUserId());
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // getData is read again when the result arrives, so the flag change goes to
                    // whichever item is bound at that moment.
                    getData().setIsFans(!isRemove);
                    notifyChange();
                }
            }
        });

    }
    /**
     * A tap on the card opens the user's home page, and is ignored while no data is bound.
     */
    @OnClick(R.id.item_view)
    public void headClick() {
        if (getData() != null) {
            UrlSchemeProxy.userHome(context)
                    .userId(getData().getUserId())
                    .go();
        }
    }
}
