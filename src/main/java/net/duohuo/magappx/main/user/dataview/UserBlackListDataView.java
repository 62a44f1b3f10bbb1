/*
 * Shows one BlackAlls entry as an avatar and a name. The views are found once in the constructor;
 * bindView fills them.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;

/**
 * 黑名单的一行: 头像和名字
 */
public class UserBlackListDataView extends DataView<BlackAlls> {
	FrescoImageView headV;
	TextView nameV;

	public UserBlackListDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.item_black_list, null);
		setView(view);
		headV = (FrescoImageView) view.findViewById(R.id.head);
		nameV = (TextView) view.findViewById(R.id.name);
	}

	@Override
	public void bindView(BlackAlls black) {
		// Loads the head image with default_avatar as the fallback picture.
		headV.loadView(black.getHead(), R.drawable.default_avatar, true);
		nameV.setText(black.getName());
	}
}
