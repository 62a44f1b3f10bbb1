/*
 * Shows a group's QR image, loaded from the qrcode_url extra through FrescoImageView with
 * R.color.image_def passed along, and a label that puts the groupid extra after the group-number
 * prefix.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 群二维码: 显示 qrcode_url 的图片
 */
@SchemeName("groupQRcode")
public class GroupQRcodeActivity extends MagBaseActivity {
	@Extra
	String groupid;
	@Extra
	String qrcode_url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_qrcode);
		setTitle("群二维码");
		((FrescoImageView) findViewById(R.id.qrcode)).loadView(qrcode_url, R.color.image_def);
		((TextView) findViewById(R.id.group_number)).setText("群号：" + groupid);
	}
}
