/*
 * Album grid picker. onCreate loads image paths from MediaStore, and also video paths if
 * loaderVideo is "true", into one list shown as square cells a quarter of the display width. Taps
 * go to onPick, which returns a video alone, returns one image in single mode, or otherwise
 * toggles the image in selected up to max and redraws the grid. Every result leaves through back,
 * which puts the paths as a JSON array plus a mediatype and finishes with RESULT_OK.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 从相册选图片: 返回 RESULT_OK, extra "result" 为所选文件路径的 JSON 数组, "mediatype" 1 为图片, 2 为视频
 * extra "single" (boolean) 只选一张, 点一下就返回; "max" (int, 默认 9) 最多选几张;
 * loaderVideo 为 "true" 时也列出视频, 选视频时只返回这一个
 */
@SchemeName("pic_pick_album")
public class PicPickAlbumActivity extends MagBaseActivity {
	@Extra
	String loaderVideo;

	/**
	 * Read from the intent in onCreate, not by injection.
	 */
	boolean single;
	int max;
	// 相册里的文件, 视频在 videos 里也有
	final List<String> paths = new ArrayList<>();
	/**
	 * Only marks which entries of paths are videos; getView and onPick look paths up here with
	 * contains.
	 */
	final List<String> videos = new ArrayList<>();
	/**
	 * Picked image paths in tap order. It never holds a video, because onPick returns for videos
	 * before touching it.
	 */
	final List<String> selected = new ArrayList<>();
	BaseAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pic_pick_album_activity);
		setTitle("相册");
		single = getIntent().getBooleanExtra("single", false);
		max = getIntent().getIntExtra("max", 9);
		// Images load first, so every image comes before every video in the grid, each group
		// newest first.
		load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
		if ("true".equals(loaderVideo)) {
			load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
		}
		GridView gridV = (GridView) findViewById(R.id.grid);
		adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return paths.size();
			}

			@Override
			public Object getItem(int position) {
				return paths.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Each call builds a fresh cell and ignores convertView, so a cell never carries a
				// check mark or play icon left over from another path.
				int size = IUtil.getDisplayWidth() / 4;
				FrameLayout item = new FrameLayout(PicPickAlbumActivity.this);
				item.setLayoutParams(new AbsListView.LayoutParams(size, size));
				FrescoImageView picV = new FrescoImageView(PicPickAlbumActivity.this);
				picV.setWidthAndHeight(size, size);
				picV.loadLocalImage(paths.get(position), R.color.image_def);
				item.addView(picV, new FrameLayout.LayoutParams(size, size));
				if (videos.contains(paths.get(position))) {
					ImageView playV = new ImageView(PicPickAlbumActivity.this);
					playV.setImageResource(R.drawable.icon_video_play);
					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size / 3, size / 3);
					// A third of the cell, offset by a third on both axes, centers the icon: a
					// 270px cell gets a 90px icon at (90,90).
					lp.leftMargin = lp.topMargin = size / 3;
					item.addView(playV, lp);
				}
				if (selected.contains(paths.get(position))) {
					ImageView checkV = new ImageView(PicPickAlbumActivity.this);
					checkV.setImageResource(R.drawable.checkbox_f);
					int check = size / 4;
					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(check, check);
					// Top-right corner: a 270px cell gets a 67px mark at left 203.
					lp.leftMargin = size - check;
					item.addView(checkV, lp);
				}
				return item;
			}
		};
		gridV.setAdapter(adapter);
		gridV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onPick(paths.get(position));
			}
		});
		if (!single) {
			getNavigator().setActionText("完成", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// An empty selection leaves the page open.
					if (!selected.isEmpty()) {
						back(selected, 1);
					}
				}
			});
		}
	}

	private void load(android.net.Uri uri, boolean video) {
		// Only the DATA column, read below as getString(0), is requested, newest added first.
		Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null,
				MediaStore.MediaColumns.DATE_ADDED + " DESC");
		// A null cursor leaves the lists unchanged.
		if (cursor == null) {
			return;
		}
		while (cursor.moveToNext()) {
			paths.add(cursor.getString(0));
			if (video) {
				videos.add(cursor.getString(0));
			}
		}
		cursor.close();
	}

	void onPick(String path) {
		// Videos come before every other case: even with images selected, tapping a video returns
		// just that video with mediatype 2 and drops the selection.
		if (videos.contains(path)) {
			List<String> one = new ArrayList<>();
			one.add(path);
			back(one, 2);
			return;
		}
		if (single) {
			List<String> one = new ArrayList<>();
			one.add(path);
			back(one, 1);
			return;
		}
		if (selected.contains(path)) {
			selected.remove(path);
		} else if (selected.size() < max) {
			selected.add(path);
		} else {
			showToast("最多选择" + max + "张");
		}
		getNavigator().setActionText("完成(" + selected.size() + ")");
		adapter.notifyDataSetChanged();
	}

	private void back(List<String> result, int mediatype) {
		Intent it = new Intent();
		// The paths are copied into a fastjson JSONArray, giving for example ["/a.jpg","/b.jpg"].
		it.putExtra("result", new JSONArray(new ArrayList<Object>(result)).toJSONString());
		it.putExtra("mediatype", mediatype);
		setResult(RESULT_OK, it);
		finish();
	}
}
