/*
 * Opens under the scheme name "groupchatedit" and only sets the shared plain_activity layout, with
 * no extras read and no data loaded.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("groupchatedit")
public class GroupInforUpdateActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plain_activity);
	}
}
