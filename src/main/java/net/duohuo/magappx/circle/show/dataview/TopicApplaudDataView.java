/*
 * Shows up to two flow items of a TopicApplaudItem side by side, as slot 0 and slot 1 of the
 * item_waterfall_style layout. The constructor inflates the layout and sizes both covers. bindView
 * fills each slot from getFlowItem(). Each click handler maps its slot to index 0 or 1, then
 * toggles that item's applaud over the network and redraws the slot in place, or opens the item
 * detail or the author's home page through UrlSchemeProxy. Every view array is indexed by slot, so
 * index i always shows getFlowItem().get(i).
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class TopicApplaudDataView extends DataView<TopicApplaudItem> {

    /**
     * Two-element arrays indexed by slot: element 0 belongs to the first item, element 1 to the
     * second.
     */
    @BindViews({R.id.covermap, R.id.covermap_two})
    FrescoImageView[] picVs;

    @BindViews({R.id.pic_number, R.id.pic_number_two})
    TextView[] picNumberVs;

    @BindViews({R.id.head, R.id.head_two})
    FrescoImageView[] headVs;

    @BindViews({R.id.user_name, R.id.user_name_two})
    TextView[] userNameVs;

    @BindViews({R.id.applaudicon, R.id.applaudicon_two})
    ImageView[] applaudiconVs;

    @BindViews({R.id.applauds_count, R.id.applauds_count_two})
    TextView[] applaudsCountVs;

    @BindViews({R.id.head_tag, R.id.head_tag_two})
    FrescoImageView[] headTag;

    @BindViews({R.id.icon_play1, R.id.icon_play2})
    ImageView[] iconPlays;

    @BindViews({R.id.des, R.id.des2})
    TextView[] des;

    /**
     * The only container kept as a field is the second slot's, so bindView can hide it when there
     * is one item.
     */
    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;

    /**
     * Pixel width of one cover, computed once so both slots get the same size.
     */
    private final int width;


    public TopicApplaudDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_waterfall_style,null);
        setView(view);
        // Half the display width after 15dp of spacing, e.g. 1080px at 3x density: (1080 - 45) / 2
        // = 517px.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15)) / 2;
        // picVs is read right after setView, so the arrays must already be filled by then; each
        // cover's parent must be a RelativeLayout for the cast below.
        for (FrescoImageView picV : picVs) {
            RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) picV.getLayoutParams();
            params.width=width;
            // Height keeps a 308:414 aspect; multiplying before dividing keeps precision, e.g. 517
            // * 414 / 308 = 694px.
            params.height= width*414/308;
            picV.setWidthAndHeight(width,params.height);
            picV.setLayoutParams(params);
            picV.setControllerListener(
                    new GifsControllerListener(picV,context)
            );
        }

    }


    @Override
    public void bindView(TopicApplaudItem data) {
        // On null or empty input the method returns without touching the views, so they keep
        // whatever they showed before.
        if (data == null || data.getFlowItem()==null || data.getFlowItem().size() == 0) {
            return;
        }
        List<TopicApplaudItem.FlowItemBean> items = data.getFlowItem();

        // INVISIBLE rather than GONE keeps the second slot's space, so a lone first item still
        // takes only half the width.
        if(items.size()==1){
            bigPicListTwoV.setVisibility(View.INVISIBLE);
        }else{
            bigPicListTwoV.setVisibility(View.VISIBLE);
        }


        // len = min(size, 2): any item past the second is never shown.
        int len = 2;
        if(items.size()<=2){
            len = items.size();
        }

        for (int i = 0; i < len; i++) {
            TopicApplaudItem.FlowItemBean item = items.get(i);


            // A null item is skipped and its slot keeps its earlier contents.
            if(item==null){
                continue;
            }

            if(item.getPicsArr()!=null && item.getPicsArr().size()>0){
                picVs[i].loadView(item.getPicsArr().get(0).getTburl(), R.color.image_def);
            }
            if (TextUtils.isEmpty(item.getVideoUrl())) {
                iconPlays[i].setVisibility(View.GONE);
            } else {
                iconPlays[i].setVisibility(View.VISIBLE);
            }
            // The count badge appears only for more than one picture, e.g. 3 shows "3图"; 0 or 1
            // hides it.
            int picCount = item.getPicsCount();
            if(picCount>1){
                picNumberVs[i].setVisibility(View.VISIBLE);
                picNumberVs[i].setText(picCount+"图");
            }else{
                picNumberVs[i].setVisibility(View.GONE);
            }
            // Every non-null item must have a user, since getUser() is dereferenced here and below
            // without a check.
            headVs[i].loadView(item.getUser().getHead(), R.drawable.default_avatar, true);
            if (TextUtils.isEmpty(item.getUser().getCertPicUrl())) {
                headTag[i].setVisibility(View.GONE);
            } else {
                headTag[i].setVisibility(View.VISIBLE);
                headTag[i].loadView(item.getUser().getCertPicUrl(), R.color.image_def);
            }
            des[i].setText(TextFaceUtil.chatParseFaceLink(item.getContent()));
            userNameVs[i].setText(item.getUser().getName());

            applaudiconVs[i].setImageResource(item.isIsApplaud() ? R.drawable.btn_praise_w_f: R.drawable.btn_praise_w_n);
            // A zero count shows the word "赞" instead of "0"; any other count is shown as a
            // number, e.g. 5 gives "5".
            applaudsCountVs[i].setText(item.getApplaudCount() == 0 ? "赞" : item.getApplaudCount() + "");
        }
    }

    @OnClick(R.id.applaudbox)
    public void applaudboxClick() {
        applaudForNet(0);
    }

    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick() {
        applaudForNet(1);
    }

    /**
     * index is the slot, 0 or 1; the list must hold more than index items or get(index) throws.
     */
    public void applaudForNet(final int index){
        if(getData()==null || getData().getFlowItem()==null ||getData().getFlowItem().size()==0){
            return;
        }

        List<TopicApplaudItem.FlowItemBean> items = getData().getFlowItem();

        final TopicApplaudItem.FlowItemBean bean = items.get(index);

        // The current state is captured before login, so both the chosen endpoint and the local
        // update below come from the same value.
        final boolean isApplaudOne = bean.isIsApplaud();
        // The view must have been created with an Activity context, because context is cast to
        // Activity here.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // An item already applauded sends the cancel request; otherwise the add request.
                Net net = Net.url(isApplaudOne ? "https://m.app.example/mag/circle/v1/show/contentCancelApplaud" : "https://m.app.example/mag/circle/v1/show/contentAddApplaud");
                net.param("content_id", bean.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result re) {
                        // The local state moves against the captured value, e.g. applauded with 4
                        // becomes not applauded with 3, and not applauded with 0 becomes applauded
                        // with 1.
                        bean.setApplaudCount(bean.getApplaudCount()+(isApplaudOne ? -1 : 1));
                        bean.setIsApplaud(!isApplaudOne);
                        // Only this slot's icon and count are redrawn, using the same rules as
                        // bindView, so the list is not rebound.
                        applaudiconVs[index].setImageResource(bean.isIsApplaud() ? R.drawable.btn_praise_w_f: R.drawable.btn_praise_w_n);
                        applaudsCountVs[index].setText(bean.getApplaudCount() == 0 ? "赞" : bean.getApplaudCount() + "");
                    }
                });
            }
        });

    }

    @OnClick(R.id.big_pic_list)
    public void itemClick() {
        itemToDetail(0);
    }

    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick() {
        itemToDetail(1);
    }

    /**
     * Needs bound data holding more than index items; with no data the click does nothing.
     */
    private void itemToDetail(int index) {
        if (getData() != null) {
            UrlSchemeProxy.showView(context).id(getData().getFlowItem().get(index).getId()).go();
        }
    }

    /**
     * Both the avatar and the name of the first slot open that item's author.
     */
    @OnClick({R.id.head,R.id.user_name})
    public void headClick() {
        headToHome(0);
    }

    @OnClick({R.id.head_two,R.id.user_name_two})
    public void headTwoClick() {
        headToHome(1);
    }

    /**
     * Opens the user home for the author of item index; the item and its user must be non-null.
     */
    private void headToHome(int index){
        if (getData() != null) {
            UrlSchemeProxy.userHome(context).userId(getData().getFlowItem().get(index).getUser().getId()).go();
        }
    }
}
