/*
 * Shows the profile header: avatar, name, sex, birth date and signature. bindView fills it from a
 * UserInfo. setSex, setBirth and setSign write the new value into the bound UserInfo and refresh
 * one view. That keeps the model and screen in step, but needs bindView to have run first, since
 * each reads getData().
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.UserInfo;

/**
 * 个人资料页的头部: 头像, 名字, 性别, 生日, 签名. 各行的点击由页面设置
 */
public class UserInfoHeadDataView extends DataView<UserInfo> {
	FrescoImageView headV;
	TextView nameV;
	TextView sexV;
	TextView birthV;
	TextView signatureV;

	public UserInfoHeadDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.user_info_head, null);
		setView(view);
		headV = (FrescoImageView) view.findViewById(R.id.head);
		nameV = (TextView) view.findViewById(R.id.name);
		sexV = (TextView) view.findViewById(R.id.sex);
		birthV = (TextView) view.findViewById(R.id.birth_date);
		signatureV = (TextView) view.findViewById(R.id.signature);
	}

	@Override
	public void bindView(UserInfo userInfo) {
		headV.loadView(userInfo.getHead(), R.drawable.default_avatar, true);
		nameV.setText(userInfo.getName());
		// 没有签名时记为 "", 修改签名时带上它
		if (userInfo.getSign() == null) {
			userInfo.setSign("");
		}
		// The sign was normalised just above, so showSign here never sees null.
		showSign(userInfo.getSign());
		showSex(userInfo.getSex());
		birthV.setText(userInfo.getBirth());
	}

	public void setSex(String sex) {
		// getData() must be non-null here, so this works only after bindView.
		getData().setSex(sex);
		showSex(sex);
	}

	public void setBirth(String birth) {
		getData().setBirth(birth);
		birthV.setText(birth);
	}

	public void setSign(String sign) {
		// The model stores "" for null. showSign also shows null as "暂无签名" (no signature yet).
		getData().setSign(sign == null ? "" : sign);
		showSign(sign);
	}

	private void showSex(String sex) {
		// "0" shows "保密" (private) and "1" shows "男" (male). Any other value, null included, shows
		// "女" (female).
		if ("0".equals(sex)) {
			sexV.setText("保密");
		} else {
			sexV.setText("1".equals(sex) ? "男" : "女");
		}
	}

	private void showSign(String sign) {
		signatureV.setText(sign == null || sign.length() == 0 ? "暂无签名" : sign);
	}
}
