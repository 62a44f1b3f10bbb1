/*
 * Row view for a membership card, built once per instance and filled by bindView. The constructor
 * sizes the card to the screen width and keeps references to two images and two texts. bindView
 * sets the name and business name, loads the round business icon, and hides the card picture when
 * its URL is empty.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Card;

/**
 * 会员卡的一行: 卡面图上显示商家图标, 卡名和商家名
 */
public class CardView extends DataView<Card> {
	FrescoImageView cardPicV;
	FrescoImageView cardIconV;
	TextView nameV;
	TextView businessNameV;

	public CardView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.item_card_view, null);
		// 卡片宽为屏幕宽减去 30dp, 高宽比 186:600
		View layoutV = view.findViewById(R.id.layout);
		ViewGroup.LayoutParams layoutParams = layoutV.getLayoutParams();
		layoutParams.width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 30);
		// On a 1080px-wide screen at density 3, 30dp is 90px, so width is 990 and height is 990 /
		// 600 * 186 = 306.9, cast to 306.
		layoutParams.height = (int) (layoutParams.width / 600f * 186);
		layoutV.setLayoutParams(layoutParams);
		setView(view);
		cardPicV = (FrescoImageView) view.findViewById(R.id.cardpic);
		cardIconV = (FrescoImageView) view.findViewById(R.id.cardicon);
		nameV = (TextView) view.findViewById(R.id.shopname);
		businessNameV = (TextView) view.findViewById(R.id.carddes);
		cardIconV.asCircle();
	}

	@Override
	public void bindView(Card card) {
		nameV.setText(card.getName());
		businessNameV.setText(card.getBusinessName());
		cardIconV.loadView(card.getBusinessIconUrl(), R.color.image_def);
		if (TextUtils.isEmpty(card.getCardPicUrl())) {
			cardPicV.setVisibility(View.GONE);
		} else {
			// Set back to VISIBLE so a view that last bound a card with no picture shows this one.
			cardPicV.setVisibility(View.VISIBLE);
			cardPicV.loadView(card.getCardPicUrl(), R.color.image_def);
		}
	}
}
