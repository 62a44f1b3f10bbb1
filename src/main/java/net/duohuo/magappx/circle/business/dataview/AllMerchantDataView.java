/*
 * Fills one merchant row from an AllMerchantBean: bindView sets the avatar, name, optional
 * description, a row of coloured tag chips, address, like count and distance, and hides the
 * description and distance views when their text is empty. Views and colours arrive through the
 * annotated fields. The row click reads the current bean through getData() and opens the
 * merchant's business home only when that bean carries an openBusinessHome value.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * Describe：商家列表
 */
public class AllMerchantDataView extends DataView<AllMerchantBean> {
    @BindView(R.id.businessHead)
    FrescoImageView businessHeadV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.address)
    TextView addressV;
    @BindView(R.id.distance)
    TextView distanceV;
    @BindView(R.id.like)
    TextView likeV;
    @BindColor(R.color.pink)
    int pink;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.cyan)
    int cyan;
    @BindColor(R.color.violet_stop_car)
    int violet_stop_car;
    /**
     * 边框色
     */
    int[] tagBorders = new int[]{R.drawable.btn_round_pink_border,
            R.drawable.bg_round_green_border,
            R.drawable.btn_round_cyan_border,
            R.drawable.btn_round_purple_border};
    /**
     * Text colours paired by index with tagBorders; bindView reads only index 0 (pink), for tags
     * that have no colour of their own.
     */
    int[] tagTextColors;

    public AllMerchantDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.all_merchant_layout, null);
        setView(view);
        // Built after setView, so the array copies the four colour ints as they stand at that
        // moment; it holds values, not links back to the fields.
        tagTextColors = new int[]{pink, green, cyan, violet_stop_car};
    }

    @Override
    public void bindView(AllMerchantBean data) {
        businessHeadV.loadView(data.getHead(), R.color.image_def);
        // Passes 5dp converted to pixels to asCircle, e.g. 10px at a density of 2.0.
        businessHeadV.asCircle(IUtil.dip2px(context, 5f));
        titleV.setText(data.getName());
        if (!TextUtils.isEmpty(data.getDes())) {
            desV.setVisibility(View.VISIBLE);
            desV.setText(data.getDes());
        } else {
            desV.setVisibility(View.GONE);
        }

        //标签
        topicFlowLayoutV.removeAllViews();
        //数据为空不设置
        if (data.getTags() == null || data.getTags().size() <= 0) {
        } else {
            // The flow layout was emptied just above so chips from a previous bind don't pile up;
            // each tag then gets its own inflated chip, in list order.
            for (int i = 0; i < data.getTags().size(); i++) {
                TextView topicTitle = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
                AllMerchantBean.Tags tag = data.getTags().get(i);
                topicTitle.setText(tag.getName());
                // mutate() gives this chip its own copy of the background, so setting its stroke
                // does not recolour other chips built from the same resource; the cast requires
                // the text_merchant background to be a GradientDrawable.
                GradientDrawable drawable = (GradientDrawable) topicTitle.getBackground().mutate();
                if (!TextUtils.isEmpty(tag.getColor())) {
                    // The stroke is 2px in the tag's own colour, and the text uses the same
                    // colour; Color.parseColor throws IllegalArgumentException for a string it
                    // cannot parse.
                    drawable.setStroke(2, Color.parseColor(tag.getColor()));
                    topicTitle.setTextColor(Color.parseColor(tag.getColor()));
                } else {
                    // With no colour, the whole background is swapped for the pink border drawable
                    // and the text is set to pink.
                    topicTitle.setBackgroundResource(tagBorders[0]);
                    topicTitle.setTextColor(tagTextColors[0]);
                }
                topicFlowLayoutV.addView(topicTitle);
            }
        }

        addressV.setText(data.getShopAddress());
        // The count is joined with the suffix, e.g. 12 becomes "12喜欢".
        likeV.setText(data.getClick() + "喜欢");
        distanceV.setText(data.getDistance());
        // A merchant with no distance has the view removed from the layout (GONE), so no empty gap
        // is left.
        distanceV.setVisibility(TextUtils.isEmpty(data.getDistance()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.merchantLayout)
    public void merchantLayoutClick() {
        if (getData().getOpenBusinessHome() != null) {
            UrlSchemeProxy.userHome(context)
                    .userId(getData().getUserId())
                    .openBusinessHome(getData().getOpenBusinessHome()).go();
        }
    }
}
