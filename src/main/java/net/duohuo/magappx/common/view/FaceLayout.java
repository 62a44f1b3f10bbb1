/*
 * Builds a seven-column grid of face icons whose final cell is a delete key, and writes into an
 * EditText supplied through bindContentView. A tap on a face inserts its name at the cursor and
 * runs the whole text through TextFaceUtil.parseFaceLink again. A tap on the final cell sends a
 * delete key-down event to the bound field. show, hide and setShowPost change only the panel's
 * visibility.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 表情面板: 点表情把它的名字插入绑定的输入框, 最后一格删除一个字 (或一个表情)
 */
public class FaceLayout extends LinearLayout {
	/**
	 * Target of inserts and deletes. It is null until bindContentView runs, and taps are ignored
	 * while it is null.
	 */
	EditText contentV;

	public FaceLayout(Context context) {
		super(context);
		init();
	}

	public FaceLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOrientation(VERTICAL);
		GridView grid = new GridView(getContext());
		grid.setNumColumns(7);
		int padding = IUtil.dip2px(getContext(), 8);
		grid.setPadding(padding, padding, padding, padding);
		grid.setVerticalSpacing(padding);
		grid.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				// One cell more than there are face names; the extra final position is the delete
				// key. With 20 names the count is 21, and position 20 is delete.
				return TextFaceUtil.faceNames.length + 1;
			}

			@Override
			public Object getItem(int position) {
				// The delete cell has no face name, so its item is null.
				return position < TextFaceUtil.faceNames.length ? TextFaceUtil.faceNames[position] : null;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses a recycled ImageView when the grid offers one. The size and image are set
				// again each time because a recycled view may have shown another position.
				ImageView imageView = convertView == null ? new ImageView(getContext()) : (ImageView) convertView;
				int size = IUtil.dip2px(getContext(), 32);
				imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
				// Bounds are checked against faceRes here, while clicks index faceNames, so the
				// two arrays must line up index by index.
				imageView.setImageResource(position < TextFaceUtil.faceRes.length ? TextFaceUtil.faceRes[position] : R.drawable.face_delete);
				return imageView;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (contentV == null) {
					return;
				}
				if (position < TextFaceUtil.faceNames.length) {
					insert(TextFaceUtil.faceNames[position]);
				} else {
					// The field's own key handling decides what is removed at the cursor.
					contentV.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
				}
			}
		});
		addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * 在光标处插入表情, 输入框里显示为图
	 */
	private void insert(String face) {
		// A negative selection start, meaning no cursor yet, is clamped to 0, so the face goes to
		// the front.
		int start = Math.max(contentV.getSelectionStart(), 0);
		Editable text = contentV.getText();
		text.insert(start, face);
		// Re-sets the whole text so face names show as images; setText moves the cursor, so it is
		// put back on the next line.
		contentV.setText(TextFaceUtil.parseFaceLink(text.toString()));
		// The cursor lands just after the inserted name: a 4-character name inserted at 3 puts it
		// at 7.
		contentV.setSelection(start + face.length());
	}

	/**
	 * 点表情时插入到这个输入框
	 */
	public void bindContentView(EditText contentV) {
		this.contentV = contentV;
	}

	/**
	 * 用在发布页时, 面板先收起, 由 show / hide 切换
	 */
	public void setShowPost(boolean showPost) {
		// Only true hides the panel; false leaves visibility as it was.
		if (showPost) {
			hide();
		}
	}

	public boolean isShow() {
		return getVisibility() == VISIBLE;
	}

	public void show() {
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}
}
