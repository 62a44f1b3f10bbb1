/*
 * Keeps a horizontal row of up to nine chosen images with an add tile at the end, and starts
 * uploading each image as soon as it is added. pics holds local paths in order, and aids maps each
 * uploaded path to its attachment id. isUploaded compares the two sizes, and getPicAids joins the
 * ids in pics order. Tapping an image, or a failed upload, removes it and shows the add tile
 * again.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布时选图片的一行: 末尾的 "+" 拍照 (请求码 4098) 或从相册选 (4097, 也可选视频),
 * 选好的图片马上上传, 点图片删除; 所在的 Activity 把这两个请求的结果交给 onActivityResult
 */
public class PicUploadLine extends FrameLayout {
	/**
	 * The hosting Activity passes results for this code and code_camera back through
	 * onActivityResult; MAX caps pics and hides the add tile once reached.
	 */
	public static final int code_album = 4097;
	public static final int code_camera = 4098;
	public static final int MAX = 9;

	/**
	 * Inner container returned by createBox. The add tile stays its last child, so new images are
	 * inserted at childCount - 1.
	 */
	ViewGroup boxV;
	View addV;
	// 已选图片的本地路径, 按顺序
	final List<String> pics = new ArrayList<>();
	// 路径 -> 上传后的附件 id
	final Map<String, String> aids = new HashMap<>();
	/**
	 * Target file of the photo being taken; set by camera or setPicFilePath and cleared once
	 * addPicFile uses it.
	 */
	String picFilePath;

	public PicUploadLine(Context context) {
		super(context);
		init();
	}

	public PicUploadLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * 放图片的容器: 一行可横向滚动
	 */
	protected ViewGroup createBox() {
		// A subclass may override this to use another container; the override must attach itself
		// to this view and return the group that receives tiles.
		HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
		LinearLayout line = new LinearLayout(getContext());
		line.setOrientation(LinearLayout.HORIZONTAL);
		scrollView.addView(line);
		addView(scrollView);
		return line;
	}

	private void init() {
		boxV = createBox();
		// createBox runs during construction, so an override runs before any subclass field
		// initializers.
		addV = item();
		((ImageView) ((ViewGroup) addV).getChildAt(0)).setImageResource(R.drawable.icon_pic_add);
		addV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				choose();
			}
		});
		boxV.addView(addV);
	}

	private ViewGroup item() {
		// Each tile is a 72dp square FrameLayout with a 6dp right and bottom margin; its image is
		// the first child, which init and add cast.
		int size = IUtil.dip2px(getContext(), 72);
		FrameLayout item = new FrameLayout(getContext());
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(size, size);
		lp.rightMargin = lp.bottomMargin = IUtil.dip2px(getContext(), 6);
		item.setLayoutParams(lp);
		ImageView imageView = new FrescoImageView(getContext());
		item.addView(imageView, new FrameLayout.LayoutParams(size, size));
		return item;
	}

	private void choose() {
		ActionSheet sheet = new ActionSheet(getContext());
		sheet.setItems(new String[]{"拍照", "手机相册中选择"});
		sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
			@Override
			public void onAction(Integer item) {
				// Index 0 is the first entry, the camera; any other index opens the album.
				if (item == 0) {
					camera();
				} else {
					Intent it = new Intent(getContext(), PicPickAlbumActivity.class);
					// Asks for no more than the free slots: with 7 images chosen, max is 2.
					it.putExtra("max", MAX - pics.size());
					it.putExtra("loaderVideo", "true");
					((Activity) getContext()).startActivityForResult(it, code_album);
				}
			}
		});
		// The view's context must be an Activity; the casts here and in camera throw a
		// ClassCastException otherwise.
		sheet.show((Activity) getContext());
	}

	private void camera() {
		// Each shot gets a new file in the cache dir, named by the current time in milliseconds.
		File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
		picFilePath = file.getAbsolutePath();
		Uri uri;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			uri = FileProvider.getUriForFile(getContext(), "net.duohuo.magapp.example.fileprovider", file);
		} else {
			uri = Uri.fromFile(file);
		}
		Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		it.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		((Activity) getContext()).startActivityForResult(it, code_camera);
	}

	/**
	 * 相册或拍照的结果
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results change nothing, and for the camera picFilePath is kept.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (requestCode == code_album && data != null) {
			// The album returns a JSON array of path strings under result. Each path goes through
			// add, so duplicates and paths beyond MAX are dropped.
			for (String path : JSON.parseArray(data.getStringExtra("result"), String.class)) {
				add(path);
			}
		} else if (requestCode == code_camera) {
			// Camera results carry no data; the file written to picFilePath is used instead.
			addPicFile();
		}
	}

	public void setPicFilePath(String picFilePath) {
		this.picFilePath = picFilePath;
	}

	/**
	 * 加入 setPicFilePath 给出的 (或刚拍的) 图片
	 */
	public void addPicFile() {
		// A null or empty path adds nothing. Clearing the path after use means each photo is used
		// once.
		if (!TextUtils.isEmpty(picFilePath)) {
			add(picFilePath);
			picFilePath = null;
		}
	}

	private void add(final String path) {
		// A full row or an already chosen path is ignored without notice.
		if (pics.size() >= MAX || pics.contains(path)) {
			return;
		}
		pics.add(path);
		final ViewGroup item = item();
		((FrescoImageView) item.getChildAt(0)).loadLocalImage(path, R.color.image_def);
		item.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dropping both the path and its id keeps isUploaded and getPicAids in step. A
				// slot is free again, so the add tile returns.
				pics.remove(path);
				aids.remove(path);
				boxV.removeView(item);
				addV.setVisibility(VISIBLE);
			}
		});
		// Inserted just before the add tile.
		boxV.addView(item, boxV.getChildCount() - 1);
		// The ninth image hides the add tile.
		addV.setVisibility(pics.size() >= MAX ? GONE : VISIBLE);
		Ioc.get(FileUploader.class).uploadPic(new File(path), new FileUploader.UploadCallBack() {
			@Override
			public void onSuccess(String aid, String url) {
				// The image may have been removed while it was uploading. Its late id is then
				// dropped, so aids only ever holds paths that are still in pics.
				if (pics.contains(path)) {
					aids.put(path, aid);
				}
			}

			@Override
			public void onFail() {
				// 上传失败的图片去掉, 可以重新选
				if (pics.contains(path)) {
					pics.remove(path);
					boxV.removeView(item);
					addV.setVisibility(VISIBLE);
				}
			}
		});
	}

	/**
	 * 已选图片的本地路径
	 */
	public List<String> getPics() {
		// Returns the live list, not a copy, so changes made by the caller change this view's
		// state.
		return pics;
	}

	/**
	 * 所有图片都上传完了
	 */
	public boolean isUploaded() {
		// aids only holds paths in pics, so equal sizes mean every path has its id; with nothing
		// chosen this is 0 == 0 and true.
		return aids.size() == pics.size();
	}

	/**
	 * 图片的附件 id, 按顺序用 "," 连接
	 */
	public String getPicAids() {
		// Paths still uploading are skipped, so the result can hold fewer ids than pics. Two ids
		// give "id1,id2" and none gives an empty string.
		List<String> list = new ArrayList<>();
		for (String path : pics) {
			if (aids.containsKey(path)) {
				list.add(aids.get(path));
			}
		}
		return TextUtils.join(",", list);
	}
}
