package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.conversation.YWMessage;

import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.openimui.chat.CustomMessageBody;
import net.duohuo.magappx.openimui.chat.SendMsgByType;
import net.duohuo.server.Store;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the chat job tests: texts on screen, the confirm dialog, started screens, the
 * server's groups, the IM messages of a tribe and those a chat screen shows.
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
		for (YWMessage message : SendMsgByType.conversations().getTribeConversation(tribeId).getMessages()) {
			texts.add(JSON.parseObject(message.getContent(), CustomMessageBody.class).getSummary());
		}
		return texts;
	}

	/** The chat screen's row of a message, null past the last. */
	static View message(Activity chat, int position) {
		return ((RecyclerView) chat.findViewById(R.id.chat_main_recyclerView)).getChildAt(position);
	}

	static List<String> shownMessages(Activity chat) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; message(chat, i) != null; i++) {
			texts.add(text(message(chat, i).findViewById(R.id.chat_msg_text)));
		}
		return texts;
	}

	/** The rows a chat screen shows: "左 sender: text" or "右 text", by the side its bubble sits on. */
	static List<String> shownRows(Activity chat) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; message(chat, i) != null; i++) {
			View row = message(chat, i), bubble = row.findViewById(R.id.chat_msg_text), name = row.findViewById(R.id.chat_msg_name);
			boolean left = bubble.getLeft() < row.getWidth() - bubble.getRight();
			rows.add((left ? "左 " : "右 ") + (name.isShown() ? text(name) + ": " : "") + text(bubble));
		}
		return rows;
	}

	/** lisi (IM 账号 magapp3) 经 IM 往群 1001 里发了红包 7 */
	static void redPacketFromLisi() {
		new YWIMCore(RuntimeEnvironment.getApplication(), "magapp3", "23015524").getConversationService().getTribeConversation(1001)
				.sendMessage("{\"type\":\"redpacket\",\"summary\":\"[红包] 恭喜发财\",\"content\":{\"user_head\":\"\",\"user_name\":\"lisi\",\"des\":\"恭喜发财\",\"id\":\"7\",\"key\":\"k7\"}}", null);
	}
}
