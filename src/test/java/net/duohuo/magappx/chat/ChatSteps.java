package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.openimui.AlichatHelper;
import net.duohuo.magappx.openimui.chat.CustomMessageBody;
import net.duohuo.server.Store;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the chat job tests: texts on screen, the confirm dialog, started screens, the
 * server's groups and the IM messages of a tribe.
 */
class ChatSteps {
	static String text(Activity activity, int id) {
		return text(activity.findViewById(id));
	}

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	static boolean shown(Activity activity, int id) {
		return activity.findViewById(id).isShown();
	}

	/** Taps the dialog's confirm button (-1). */
	static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Jobs.settle();
	}

	/** The screen the app asked for last, not created. */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static JSONObject group(Store store, String id) {
		for (Object o : store.list("groups")) {
			if (((JSONObject) o).getString("id").equals(id)) {
				return (JSONObject) o;
			}
		}
		return null;
	}

	static List<String> tribeMessages(long tribeId) {
		List<String> texts = new ArrayList<>();
		for (CustomMessageBody body : AlichatHelper.getInstance().getMessages(AlichatHelper.tribeConversationId(tribeId))) {
			texts.add(body.getSummary());
		}
		return texts;
	}
}
