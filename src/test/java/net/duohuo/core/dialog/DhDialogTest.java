/*
 * Shows a confirm dialog through the IDialog from Ioc, taps its positive button and checks that
 * the callback got BUTTON_POSITIVE and that the dialog closed.
 */
package net.duohuo.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DhDialogTest {
	@Test
	public void dialogIsShownAndOkGivesPositive() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<Integer> clicks = new ArrayList<>();
		// The arguments are title, message, negative text and positive text; the last string
		// labels the positive button.
		Dialog dialog = Ioc.get(IDialog.class).showDialog(activity, "提示", "确定更新？", "取消", "确定", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				clicks.add(which);
			}
		});
		assertTrue(dialog.isShowing());

		android.widget.Button ok = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
		assertEquals("确定", ok.getText().toString());
		ok.performClick();
		// Runs the main looper so that any work the click posted is done before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicks);
		assertFalse(dialog.isShowing());
	}
}
