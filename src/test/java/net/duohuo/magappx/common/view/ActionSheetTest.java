/*
 * Checks two views from the common view package. ActionSheet numbers item clicks by row position,
 * counting the rows added with addItemView, and closes on a pick. Two DhCheckBox listeners that
 * uncheck each other settle, because a setChecked that keeps the same state reports nothing.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ActionSheetTest {
	@Test
	public void itemIndexCountsAddedRowsAndTheSheetCloses() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<Integer> picked = new ArrayList<>();
		ActionSheet sheet = new ActionSheet(activity);
		TextView header = new TextView(activity);
		// The header is added first, so it is row 0 and the two items become rows 1 and 2.
		sheet.addItemView(header);
		sheet.setItems(new String[]{"取消关注", "取消关注并将我从对方关注列表中删除"});
		sheet.show(activity);
		// The listener is set after show and is still reached by the click below.
		sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
			@Override
			public void onAction(Integer item) {
				picked.add(item);
			}
		});
		LinearLayout items = (LinearLayout) sheet.rootView.findViewById(R.id.items);
		items.getChildAt(2).performClick();
		assertEquals(List.of(2), picked);
		assertFalse(sheet.dialog.isShowing());
		// Added rows get no click listener, so tapping the header picks nothing.
		assertFalse(header.hasOnClickListeners());
	}

	@Test
	public void checkBoxesThatUncheckEachOtherSettle() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final DhCheckBox man = new DhCheckBox(activity);
		final DhCheckBox woman = new DhCheckBox(activity);
		final List<String> changes = new ArrayList<>();
		man.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
			@Override
			public void onChange(View v, boolean checked) {
				changes.add("man" + checked);
				woman.setChecked(!checked);
			}
		});
		woman.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
			@Override
			public void onChange(View v, boolean checked) {
				changes.add("woman" + checked);
				man.setChecked(!checked);
			}
		});
		// Trace: setting man true logs mantrue and sets woman false, which is already false and
		// logs nothing. Clicking woman logs womantrue and sets man false, which logs manfalse;
		// man's listener then sets woman true, which is no change.
		man.setChecked(true);
		woman.performClick();
		assertEquals(List.of("mantrue", "womantrue", "manfalse"), changes);
		// man is already false, so no entry is added.
		man.setChecked(false);
		assertEquals(3, changes.size());
	}
}
