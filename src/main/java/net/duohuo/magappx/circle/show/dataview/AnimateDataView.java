/*
 * Renders one row of a ranked user list and handles taps on its follow button and on the row
 * itself. bindView fills the row from an AnimateItem and uses the list position for the rank
 * number and for the badge and color of the top three places. Tapping the follow button of a user
 * not yet followed waits for a login and then calls attentionToNet. On success attentionToNet
 * flips the item's fan flag and calls notifyChange, so bindView redraws the button. Tapping the
 * button of a user already followed, or tapping anywhere on the row, opens that user's home page.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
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
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateDataView extends DataView<AnimateItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tagv)
    FrescoImageView headTag;

    @BindView(R.id.user_name)
    TextView usernameV;


    @BindView(R.id.level)
    SimpleDraweeView levelV;

    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.ranking)
    TextView randkingV;

    @BindView(R.id.head_tag)
    ImageView headTagV;

    @BindView(R.id.attention)
    Button attentionV;

    /**
     * The three rank colors are set by AnimateDataView_ViewBinding from color resources, not by
     * bindView.
     */
    @BindColor(R.color.rank_first)
    int rankFirst;

    @BindColor(R.color.rank_second)
    int rankSecond;

    @BindColor(R.color.rank_third)
    int rankThird;

    public AnimateDataView(Context context) {
        super(context);
        // The layout is inflated without a parent, so root layout attributes that need a parent
        // are not applied at this point.
        View view = LayoutInflater.from(context).inflate(R.layout.animate_item, null);
        setView(view);
    }

    @Override
    public void bindView(AnimateItem item) {
        if(item!=null){
            // getPosition is zero-based, so the shown rank is one higher: position 0 shows "1" and
            // position 9 shows "10".
            randkingV.setText(""+(getPosition()+1));
            // Only ranks 1 to 3 get a badge image and a rank color. Every other rank hides the
            // badge and takes the plain grey.
            switch (getPosition() + 1) {
                case 1:
                    headTagV.setVisibility(View.VISIBLE);
                    headTagV.setImageResource(R.drawable.topic_activelist_first);
                    randkingV.setTextColor(rankFirst);
                    break;
                case 2:
                    headTagV.setVisibility(View.VISIBLE);
                    headTagV.setImageResource(R.drawable.topic_activelist_second);
                    randkingV.setTextColor(rankSecond);
                    break;
                case 3:
                    headTagV.setVisibility(View.VISIBLE);
                    headTagV.setImageResource(R.drawable.topic_activelist_third);
                    randkingV.setTextColor(rankThird);
                    break;
                default:
                    headTagV.setVisibility(View.GONE);
                    randkingV.setTextColor(context.getResources().getColor(R.color.grey_dark));
                    break;
            }
            headV.loadView(item.getHead(),R.color.image_def,true);
            // The certification badge over the avatar shows only for a non-empty URL, and
            // TextUtils.isEmpty treats null as empty.
            if(TextUtils.isEmpty(item.getCertPicUrl())){
                headTag.setVisibility(View.GONE);
            }else{
                headTag.setVisibility(View.VISIBLE);
                headTag.loadView(item.getCertPicUrl(), R.color.image_def);
            }
            usernameV.setText(item.getName());
            // The level icon is loaded with no visibility check, whatever getGroupIcoSrc returns.
            FrescoResizeUtil.loadPic(levelV,item.getGroupIcoSrc());
            // The medal shows only for a non-empty URL.
            if(!TextUtils.isEmpty(item.getMedalPicUrl())){
                medalV.setVisibility(View.VISIBLE);
                FrescoResizeUtil.loadPic(medalV,item.getMedalPicUrl());
            }else{
                medalV.setVisibility(View.GONE);
            }
            // This builds a line such as 收到12个赞 · 3条回复 (received 12 likes · 3 replies) from the
            // applaud and reply counts.
            StringBuilder desStr = new StringBuilder();
            desStr.append("收到").append(item.getApplaudCount()).append("个赞 · ").append(item.getReplyCount()).append("条回复");
            desV.setText(desStr);

            // The follow button is hidden only when a user is logged in and the row is that user's
            // own entry. When no one is logged in, every row shows it.
            attentionV.setVisibility(UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == item.getUserId() ? View.GONE : View.VISIBLE);
            // The background and the label both follow isIsFans. A followed user gets the
            // unattention shape with 已关注 (followed), and any other user gets the attention shape
            // with 关注 (follow).
            attentionV.setBackgroundResource(item.isIsFans()?R.drawable.shape_rectange_unattention:R.drawable.shape_rectange_attention);
            attentionV.setText(item.isIsFans()?"已关注":"关注");

        }
    }


    /**
     * Reads the fan flag of the bound item at tap time. A user not yet followed leads to a follow
     * request once UserApi.afterLogin reports a login, and a user already followed opens the home
     * page instead. Nothing happens while no data is bound.
     */
    @OnClick(R.id.attention)
    public void attentionClick(View view) {
        if (getData() != null) {
            // The flag is captured as final, so the login callback sees the value from the moment
            // of the tap even if the item changes before login completes.
            final   boolean isFans = getData().isIsFans();

            if (!isFans) {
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
                UrlSchemeProxy.userHome(context)
                        .userId(getData().getUserId())
                        .go();
            }
        }
    }

    /**
     * Sends a GET to url with the current item's user_id, and adds remove_his set to mark only
     * when isRemove is true. The follow call passes mark -1, which is therefore never sent. On
     * success the fan flag becomes !isRemove: for example, attentionToNet(followUrl, false, -1)
     * sets it to true.
     */
    public void attentionToNet(String url,boolean isRemove,int mark){
        Net request = Net.url(url);
        if(isRemove)
            request.param("remove_his",mark);
        // The fan flag of the item sent changes only on success, then the row is redrawn; a
        // failed request leaves flag and button as they were.
        final AnimateItem item = getData();
        request.param("user_id", getData().getUserId());
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    item.setIsFans(!isRemove);
                    notifyChange();
                }
            }
        });

    }
    /**
     * A tap on the row opens the user's home page through UrlSchemeProxy, and is ignored while no
     * data is bound.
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
