package net.duohuo.magappx.circle;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.server.StubServer;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers for the circle job tests: the rows of a list on the screen; the state of a circle in the backend
 * replacement; the dialogs a user answers.
 */
public class Rows {
	/** The row at position i of the list (headers counted). */
	public static View row(ListView list, int i) {
		return list.getChildAt(i - list.getFirstVisiblePosition());
	}

	public static JSONObject circle(StubServer server, int id) {
		return server.store().list("circles").getJSONObject(id - 1);
	}

	/** Taps item i of the ActionSheet shown last. */
	public static void pick(int i) {
		Jobs.click(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.items)).getChildAt(i));
	}

	/** Answers the alert dialog shown last with its positive button. */
	public static void ok() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Jobs.settle();
	}
}
