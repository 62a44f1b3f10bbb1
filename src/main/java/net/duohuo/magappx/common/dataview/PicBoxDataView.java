/*
 * DataView that rebuilds a picture grid on each bindView. The given view must be a ViewGroup, and
 * its children are replaced by one FrameLayout of square images placed by margins. width must be
 * set before binding, since every cell size comes from it. A tap on a video cover opens its
 * thumbnail address in a video viewer; any other tap opens ImageZoomActivity with all pictures and
 * the tapped index.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.dataview.model.Pic;

import java.util.List;

/**
 * 内容的图片盒子: 一张图时宽为盒子的 2/3, 多张时每行三张, 最多九张; 点图片看大图, 视频的封面点了播放视频
 * 给定的 View 是放图片的 ViewGroup
 */
public class PicBoxDataView extends DataView<List<Pic>> {
	private static final int MAX = 9;
	/**
	 * Zero until width() is called, and binding at zero gives zero-sized cells.
	 */
	int width;
	int space;

	public PicBoxDataView(Context context, View view) {
		super(context, view);
		space = IUtil.dip2px(context, 4);
	}

	/**
	 * 盒子的宽度 (像素)
	 */
	public void width(int width) {
		this.width = width;
	}

	@Override
	public void bindView(final List<Pic> pics) {
		ViewGroup box = (ViewGroup) getRootView();
		// Cleared before the empty check, so an empty list also removes the old pictures.
		box.removeAllViews();
		if (pics == null || pics.isEmpty()) {
			box.setVisibility(View.GONE);
			return;
		}
		box.setVisibility(View.VISIBLE);
		// Lists longer than nine are cut to the first nine, but a tap still passes the full list
		// to the viewer.
		int count = Math.min(pics.size(), MAX);
		// Example: with width 900 and space 8, one picture gets 600px and several get (900-16)/3 =
		// 294px each.
		int size = count == 1 ? width * 2 / 3 : (width - space * 2) / 3;
		FrameLayout grid = new FrameLayout(context);
		for (int i = 0; i < count; i++) {
			final Pic pic = pics.get(i);
			final int position = i;
			FrescoImageView imageView = new FrescoImageView(context);
			imageView.setWidthAndHeight(size, size);
			// The grid prefers the small url, while onPicClick prefers the full one.
			imageView.loadView(TextUtils.isEmpty(pic.getUrlSmall()) ? pic.getUrl() : pic.getUrlSmall(), R.color.image_def);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
			lp.leftMargin = (i % 3) * (size + space);
			// Column is i%3 and row is i/3: i=4 gives column 1, row 1, so both margins are 302 for
			// 294px cells and an 8px space.
			lp.topMargin = (i / 3) * (size + space);
			grid.addView(imageView, lp);
			if (!TextUtils.isEmpty(pic.getVideoThumbnail())) {
				ImageView play = new ImageView(context);
				play.setImageResource(R.drawable.icon_video_play);
				FrameLayout.LayoutParams playLp = new FrameLayout.LayoutParams(size / 3, size / 3);
				// A third of the cell, pushed a third in on both axes, so the play icon sits
				// centered on its image.
				playLp.leftMargin = lp.leftMargin + size / 3;
				playLp.topMargin = lp.topMargin + size / 3;
				grid.addView(play, playLp);
			}
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The index within the shown nine equals the index in the full list, since
					// only the tail is cut.
					onPicClick(pics, pic, position);
				}
			});
		}
		box.addView(grid);
	}

	private void onPicClick(List<Pic> pics, Pic pic, int position) {
		if (!TextUtils.isEmpty(pic.getVideoThumbnail())) {
			Intent it = new Intent(Intent.ACTION_VIEW);
			it.setDataAndType(Uri.parse(pic.getVideoThumbnail()), "video/*");
			context.startActivity(it);
			return;
		}
		JSONArray urls = new JSONArray();
		for (Pic p : pics) {
			urls.add(TextUtils.isEmpty(p.getUrl()) ? p.getUrlSmall() : p.getUrl());
		}
		Intent it = new Intent(context, ImageZoomActivity.class);
		it.putExtra("pics", urls.toJSONString());
		// Sent as a string because ImageZoomActivity reads position with getStringExtra and parses
		// it.
		it.putExtra("position", String.valueOf(position));
		context.startActivity(it);
	}
}
