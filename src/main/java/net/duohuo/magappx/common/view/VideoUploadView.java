/*
 * Shows a cover for one chosen video with a play icon on top, and uploads the video and then its
 * cover. Each displayVideo call makes a new Video record current. done and failed act only when
 * their record is still current, so a newer video replaces an older upload without mixing results.
 * uploading stays true until the current record finishes or fails; a failure drops the video and
 * clears the cover.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.service.file.Video;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 发布时选的视频: 显示封面, 视频和封面马上上传, 上传完后 getPic() 给出两者的附件 id
 */
public class VideoUploadView extends FrameLayout {
	FrescoImageView thumbV;
	Video video;
	boolean uploading;

	public VideoUploadView(Context context) {
		super(context);
		init();
	}

	public VideoUploadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		thumbV = new FrescoImageView(getContext());
		addView(thumbV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		ImageView playV = new ImageView(getContext());
		playV.setImageResource(R.drawable.icon_video_play);
		addView(playV, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
	}

	/**
	 * 显示视频的封面并上传视频和封面
	 */
	public void displayVideo(File file) {
		// Older callbacks keep their own record, which done and failed then ignore.
		final Video current = new Video();
		current.path = file.getAbsolutePath();
		video = current;
		uploading = true;
		// Can return null, for example when the file cannot be decoded; then no cover is written
		// and only the video is uploaded.
		Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(current.path, MediaStore.Images.Thumbnails.MINI_KIND);
		if (bitmap != null) {
			// The cover name uses the current time so repeated picks do not overwrite each other
			// in the cache.
			File thumb = new File(FileUtil.getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
			try (FileOutputStream out = new FileOutputStream(thumb)) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
				current.thumbPath = thumb.getAbsolutePath();
			} catch (IOException e) {
				// A failed write leaves no cover path, so the cover upload is skipped.
				current.thumbPath = null;
			}
		}
		thumbV.loadLocalImage(current.thumbPath, R.color.image_def);
		final FileUploader uploader = Ioc.get(FileUploader.class);
		uploader.uploadVideo(file, new FileUploader.UploadCallBack() {
			@Override
			public void onSuccess(String aid, String url) {
				current.videoAid = aid;
				// Without a cover, the video alone counts as done.
				if (current.thumbPath == null) {
					done(current);
					return;
				}
				// The cover is sent only after the video succeeds, so a failed video never sends
				// its cover.
				uploader.uploadPic(new File(current.thumbPath), new FileUploader.UploadCallBack() {
					@Override
					public void onSuccess(String aid, String url) {
						current.thumbAid = aid;
						done(current);
					}

					@Override
					public void onFail() {
						// A failed cover fails the whole record, even though the video itself
						// uploaded.
						failed(current);
					}
				});
			}

			@Override
			public void onFail() {
				failed(current);
			}
		});
	}

	private void done(Video current) {
		// Results for a replaced record are dropped.
		if (current == video) {
			uploading = false;
		}
	}

	private void failed(Video current) {
		if (current == video) {
			uploading = false;
			video = null;
			thumbV.loadView(null, R.color.image_def);
		}
	}

	/**
	 * 没有视频或已上传完
	 */
	public boolean checkUploadVideoOk() {
		// Also true when no video was ever chosen, since uploading starts false.
		return !uploading;
	}

	/**
	 * 上传完的视频, 没有时为 null
	 */
	public Video getPic() {
		// Null while uploading and after a failure; otherwise the current record with videoAid
		// and, when a cover existed, thumbAid.
		return uploading ? null : video;
	}
}
