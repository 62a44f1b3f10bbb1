/*
 * Full-screen image pager: a horizontal RecyclerView with a PagerSnapHelper shows one image per
 * page, and the title reads current/total. The list comes from the local file extra when it is
 * set, otherwise from the JSON array in the pics extra. The base setContentView runs ProxyTool
 * injection, and only after that call is file read. When both file and topath are set, the bar's
 * action button runs onDone, which crops the image to a centered square, writes it as JPEG to
 * topath at the compress quality and finishes with RESULT_OK.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.drawable.ScalingUtils;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 看图: extra "pics" (图片地址的 JSON 数组) 和 "position" (先显示第几张), 左右滑动切换;
 * 或 extra file (本地图片): 有 topath 时点 "完成" 把图片居中裁成正方形, 以 compress 的质量存到 topath, 返回 RESULT_OK
 */
@SchemeName("image_zoom")
public class ImageZoomActivity extends MagBaseActivity {
	@Extra
	String file;
	@Extra
	String topath;
	/**
	 * Quality defaults to 100; the proxy applies this for a missing or empty extra.
	 */
	@Extra(def = "100")
	String compress;

	RecyclerView pagerV;
	final List<String> pics = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_zoom_activity);
		pagerV = (RecyclerView) findViewById(R.id.pager);
		if (!TextUtils.isEmpty(file)) {
			// The local path becomes a file: URI string, so the same loadView call shows it like a
			// remote address.
			pics.add(new File(file).toURI().toString());
		} else if (getIntent().hasExtra("pics")) {
			// Each array element must be a string. With neither extra the pager stays empty and
			// the title reads 1/0.
			pics.addAll(JSON.parseArray(getIntent().getStringExtra("pics"), String.class));
		}
		pagerV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		// Snapping makes each fling settle on one full-width page, which the idle listener then
		// reads.
		new PagerSnapHelper().attachToRecyclerView(pagerV);
		pagerV.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				FrescoImageView imageView = new FrescoImageView(ImageZoomActivity.this);
				imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
				imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				return new RecyclerView.ViewHolder(imageView) {
				};
			}

			@Override
			public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
				((FrescoImageView) holder.itemView).loadView(pics.get(position), R.color.image_def);
			}

			@Override
			public int getItemCount() {
				return pics.size();
			}
		});
		pagerV.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					// Gives -1 while no item is fully visible, and the title is then left alone.
					// Settling on the third of five images gives position 2 and title 3/5.
					int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
					if (position >= 0) {
						setTitle((position + 1) + "/" + pics.size());
					}
				}
			}
		});
		String position = getIntent().getStringExtra("position");
		// position arrives as a string: "2" opens the third image, titled 3/5 when there are five.
		// A non-numeric string makes parseInt throw NumberFormatException.
		int current = TextUtils.isEmpty(position) ? 0 : Integer.parseInt(position);
		pagerV.scrollToPosition(current);
		setTitle((current + 1) + "/" + pics.size());
		// Without a topath there is nowhere to save, so no action button is added.
		if (!TextUtils.isEmpty(file) && !TextUtils.isEmpty(topath)) {
			getNavigator().setActionText("完成", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onDone();
				}
			});
		}
	}

	/**
	 * 居中裁成正方形, 压缩后存到 topath
	 */
	void onDone() {
		Bitmap bitmap = BitmapFactory.decodeFile(file);
		if (bitmap == null) {
			showToast("图片读取失败");
			return;
		}
		// Example: a 4000x3000 image gives size 3000, an x offset of 500 and a y offset of 0,
		// keeping the middle 3000x3000.
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
		try (FileOutputStream out = new FileOutputStream(topath)) {
			// compress must parse as an int, and Bitmap.compress takes quality 0 to 100.
			square.compress(Bitmap.CompressFormat.JPEG, Integer.parseInt(compress), out);
		} catch (IOException e) {
			showToast("图片保存失败");
			return;
		}
		// Only reached after the stream was written and closed. The result carries no data, so the
		// caller reads the image from the topath it passed.
		setResult(RESULT_OK);
		finish();
	}
}
