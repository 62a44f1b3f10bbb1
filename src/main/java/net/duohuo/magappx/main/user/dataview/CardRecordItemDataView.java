/*
 * A row for a card record: it sizes the card to a fixed ratio when created, then bindView fills in
 * the name, business name and icon and switches styling by type. Type "2" is drawn as a card with
 * its picture and white text; any other type hides the picture and uses grey text. Clicking the
 * card opens its link after passing it through API.fixUrl.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.CardRecordItem;

public class CardRecordItemDataView extends DataView<CardRecordItem> {

    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;
    @BindView(R.id.cardicon)
    FrescoImageView cardiconV;
    @BindView(R.id.shopname)
    TextView shopNameV;
    @BindView(R.id.carddes)
    TextView carddesV;
    /**
     * These color ints are filled from resources by the binder at bind time and read by bindView.
     */
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.grey_dark)
    int greyDark;
    @BindColor(R.color.grey_light)
    int greyLight;


    public CardRecordItemDataView(final Context context) {
        super(context);


        View view = LayoutInflater.from(context).inflate(R.layout.item_card_record_view, null);

        View layoutV = view.findViewById(R.id.layout);

        // Card keeps a 600:186 aspect ratio across the screen width minus margins
        ViewGroup.LayoutParams layoutParams = layoutV.getLayoutParams();
        layoutParams.width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 30);
        // Example: a 1080 px display with 30 dp equal to 90 px gives a width of 990 and a height
        // of 990 / 600 * 186 = 306.9, truncated to 306.
        layoutParams.height = (int) (layoutParams.width / 600f * 186);

        layoutV.setLayoutParams(layoutParams);

        setView(view);
    }

    @Override
    public void bindView(CardRecordItem cardRecordItem) {
        shopNameV.setText(cardRecordItem.name);
        carddesV.setText(cardRecordItem.businessName);
        cardiconV.asCircle();
        cardiconV.loadView(cardRecordItem.businessIconUrl, R.color.image_def);
        // The constant is compared against the value, so a null type falls into the non-card
        // branch without error.
        boolean isCard = "2".equals(cardRecordItem.type);
        carddesV.setTextColor(isCard ? white : greyDark);
        shopNameV.setTextColor(isCard ? white : greyLight);
        cardPicV.setVisibility(isCard ? View.VISIBLE : View.GONE);
        // The picture is loaded only when it is shown; for other types it stays GONE and is not
        // requested.
        if (isCard) {
            cardPicV.loadView(cardRecordItem.cardPicUrl, R.color.image_def);
        }
    }

    @OnClick(R.id.layout)
    public void layoutClick() {
        // The click is ignored unless there is bound data and a non-empty link.
        if (getData() != null && !TextUtils.isEmpty(getData().link)) {
            UrlScheme.toUrl(context, API.fixUrl(getData().link));
        }
    }
}
