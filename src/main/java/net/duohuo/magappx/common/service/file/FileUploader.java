/*
 * Uploads a picture or a video to its own server endpoint as a multipart parameter named file. The
 * reply's aid and url are passed to onSuccess; anything else ends in onFail.
 */
package net.duohuo.magappx.common.service.file;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

import java.io.File;

/**
 * 上传图片和视频, 由 Ioc.get(FileUploader.class) 取得
 * 以 multipart 上传 (参数 file), 服务器的 data 为 {aid: 附件 id, url: 地址}
 */
public class FileUploader {
	public interface UploadCallBack {
		void onSuccess(String aid, String url);

		void onFail();
	}

	public void uploadPic(File file, UploadCallBack callBack) {
		upload(API.Common.oss_save, file, callBack);
	}

	public void uploadVideo(File file, UploadCallBack callBack) {
		upload(API.Common.oss_video_save, file, callBack);
	}

	private void upload(String url, File file, final UploadCallBack callBack) {
		Net net = Net.url(url);
		net.param("file", file);
		// Runs without a progress indicator.
		net.showProgress(false);
		net.upload(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A successful reply without data counts as failure, and both server errors and
				// transport errors call onFail with no detail.
				if (result.success() && result.getData() != null) {
					callBack.onSuccess(result.getData().getString("aid"), result.getData().getString("url"));
				} else {
					callBack.onFail();
				}
			}

			@Override
			public void onError() {
				callBack.onFail();
			}
		});
	}
}
