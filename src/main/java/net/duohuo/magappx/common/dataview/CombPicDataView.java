/*
 * Shows a block of pictures in one of three layouts chosen by the item's style, each picture
 * opening its link when tapped. bindView hides the whole block unless the data is a CombPicItem
 * with enough items, then picks the layout with resetVisible, loads the pictures and stores each
 * item as its view's tag. picClick reads that tag back to find the link. The box height is fixed
 * once at construction from the display width.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

public class CombPicDataView extends DataView<Object> {

    @BindView(R.id.firstPic)
    @ClickAlpha
    FrescoImageView firstPicV;
    @BindView(R.id.secondPic)
    @ClickAlpha
    FrescoImageView secondPicV;
    @BindView(R.id.thirdPic)
    @ClickAlpha
    FrescoImageView thirdPicV;
    @BindView(R.id.fourthPic)
    @ClickAlpha
    FrescoImageView forthPicV;
    //两侧同时显示当中的两张图
    @BindView(R.id.rl_first)
    RelativeLayout rlFirstV;
    @BindView(R.id.rl_second)
    RelativeLayout rlSeondV;
    @BindView(R.id.line_first)
    View lineFirstV;
    @BindView(R.id.line_second)
    View lineScondV;
    @BindView(R.id.rl_second_pic)
    @ClickAlpha
    FrescoImageView rlSecondPic;
    @BindView(R.id.rl_first_pic)
    @ClickAlpha
    FrescoImageView rlFirstPic;

    @BindView(R.id.comb_pic_item)
    View combPicItemV;

    @BindView(R.id.comb_pic_box)
    ViewGroup combPicBoxV;
    /**
     * Drives the top_blank part of the layout and receives the item's top blank value on each bind
     * that shows the block.
     */
    TopBlankDataView topBlankDataView;

    public CombPicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.comb_pic_layout, null));
        // Runs after setView, which supplies the root view searched here.
        topBlankDataView = new TopBlankDataView(context,getRootView().findViewById(R.id.top_blank));
        ViewGroup.LayoutParams lp = combPicBoxV.getLayoutParams();
        // Height is four tenths of the display width; a 1080 px wide display gives 1080/10f*4 =
        // 432 px.
        lp.height = (int)(IUtil.getDisplayWidth()/10f*4);
        combPicBoxV.setLayoutParams(lp);
    }

    @Override
    public void bindView(Object data) {
        CombPicItem model = null;
        // Any data that is not a CombPicItem, including null, is treated as missing.
        if (data != null && data instanceof CombPicItem)
            model = (CombPicItem) data;
        boolean modelDataEmpty = model == null;
        combPicItemV.setVisibility(modelDataEmpty ? View.GONE : View.VISIBLE);
        if(modelDataEmpty){
            return ;
        }
        List<CombPicItem.ItemsBean> items = model.getItems();
        // Style 1 needs four items, styles 2 and 3 need three, any other style one; for example
        // style 2 with only two items hides the block.
        boolean isEmpty = items == null || items.size() < (1 == model.getStyle() ? 4 : 2 == model.getStyle() || 3 == model.getStyle() ? 3 : 1);
        // The block is also hidden when there are no pictures, or fewer than its style reads. In
        // that case topBlankDataView is not updated.
        combPicItemV.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (isEmpty)
            return;
        int style = model.getStyle();
        topBlankDataView.setData(model.getTopBlank());
        // Style 1 fills the four small pictures, with both side containers hidden and both
        // dividers shown.
        if (1 == style) {
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            secondPicV.loadView(items.get(1).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(2).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(3).getPic(), R.color.image_def);
            resetVisible(false, false);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(1));
            thirdPicV.setTag(items.get(2));
            forthPicV.setTag(items.get(3));
        } else if (2 == style) {
            // Style 2 shows rl_second in place of line_second and fills firstPic, secondPic and
            // rl_second_pic.
            resetVisible(false, true);
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            secondPicV.loadView(items.get(1).getPic(), R.color.image_def);
            rlSecondPic.loadView(items.get(2).getPic(), R.color.image_def);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(1));
            rlSecondPic.setTag(items.get(2));
        } else if (3 == style) {
            // Style 3 shows rl_first in place of line_first and fills rl_first_pic, thirdPic and
            // fourthPic.
            resetVisible(true, false);
            rlFirstPic.loadView(items.get(0).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(2).getPic(), R.color.image_def);
            rlFirstPic.setTag(items.get(0));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(2));
        }
    }

    /**
     * Each flag shows its container and hides the matching divider, so exactly one of each
     * container and divider pair is set visible.
     */
    public void resetVisible(boolean rlBack1, boolean rlBack2) {
        rlFirstV.setVisibility(rlBack1 ? View.VISIBLE : View.GONE);
        rlSeondV.setVisibility(rlBack2 ? View.VISIBLE : View.GONE);
        lineFirstV.setVisibility(rlBack1 ? View.GONE : View.VISIBLE);
        lineScondV.setVisibility(rlBack2 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.firstPic, R.id.secondPic, R.id.thirdPic, R.id.fourthPic, R.id.rl_second_pic, R.id.rl_first_pic})
    public void picClick(View view) {
        // The tag is the ItemsBean that bindView last stored on this view.
        CombPicItem.ItemsBean itemsBean = (CombPicItem.ItemsBean) view.getTag();
        UrlScheme.toUrl(context, itemsBean.getLink());
    }

}
