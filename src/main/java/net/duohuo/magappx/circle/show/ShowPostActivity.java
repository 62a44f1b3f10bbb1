/*
 * Composes a post and publishes it to one circle. onCreate fills the text from a draft, a preset
 * topic string or a topic title, loads the recommended topics, and may open the picker or the
 * camera straight away. The media, location and @-mention screens report back through
 * onActivityResult, which sets mediatype, videoPath, location, lng/lat and atUserIds. The publish
 * action runs toCheck and then toPost; on success toPost deletes the source draft and finishes.
 * The title-bar back and the system back both go through naviBackClick, which offers to save the
 * text and media as a draft row.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.DraftBean;

/**
 * 发动态: 文字, 图片或一个视频, 所在位置, @的人和话题; 发到 circle_id 的圈子
 * 从草稿进来时带 predata (草稿的 JSON) 和 draftid, 发布成功后删掉草稿; 返回时有内容可以存为草稿
 */
@SchemeName("showPost")
public class ShowPostActivity extends MagBaseActivity {
	// 选图片 (或视频)
	static final int code_pick = 4097;
	// 拍一拍: 拍照或录视频
	static final int code_camera = 4099;
	// 所在位置
	static final int code_location = 4100;
	// @的人
	static final int code_at = 4101;

	@BindView(R.id.topic_flow_layout)
	FlowLayout topicFlowLayoutV;
	@BindView(R.id.picuploadlayout)
	PicUploadLayout picUploadLayoutV;
	@BindView(R.id.content)
	EditText contentV;
	@BindView(R.id.comment_bar)
	LayoutChangeLayout commentBar;
	@BindView(R.id.facelayout)
	FaceLayout facelayout;
	@BindView(R.id.locplace)
	TextView locPlaceV;
	@BindView(R.id.video_thumbnail)
	VideoUploadView videoThumbnailV;
	@BindView(R.id.video_layout)
	View videoLayoutV;
	@BindView(R.id.picselect)
	View picselectV;
	@BindView(R.id.arrow)
	ImageView arrowV;

	@Extra
	String addPicFromPick;
	@Extra
	String addPicFromCamera;
	@Extra
	String addVideoFromCamera;
	@Extra
	String circle_id;
	@Extra
	String circleTitle;
	// 发布成功后打开的链接
	@Extra
	String jumpTo;
	// 草稿的 JSON
	@Extra
	String predata;
	@Extra
	String hint;
	// 预先填进正文的话题, 如 "#话题#"
	@Extra
	String topicContentStr;
	@Extra
	String token;
	@Extra
	String topicTitle;
	@Extra
	String addVideoFromLocal;
	@Extra
	String showCamera;
	@Extra
	String showPhotos;

	/**
	 * Primary key of the draft being edited. 0 means there is none: saveDraft then inserts a new
	 * row, and a successful post deletes nothing.
	 */
	long draftid;
	/**
	 * 0 没有图片和视频, 1 图片, 2 视频
	 */
	int mediatype = 0;
	String videoPath;
	String location;
	/**
	 * Boxed so that they can stay null until a location is chosen. toPost sends them only when
	 * location is non-empty.
	 */
	Double lng;
	Double lat;
	// @的人的 id
	List<String> atUserIds = new ArrayList<>();
	// 正文改过
	boolean edited;
	// 发布中不能再发
	boolean canPost = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_post);
		setTitle(TextUtils.isEmpty(circleTitle) ? "发动态" : circleTitle);
		// 标题栏的返回也先问是否存草稿
		findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				naviBackClick();
			}
		});
		getNavigator().setActionText("发布", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (toCheck()) {
					toPost();
				}
			}
		});
		facelayout.setShowPost(true);
		facelayout.bindContentView(contentV);
		if (!TextUtils.isEmpty(hint)) {
			contentV.setHint(hint);
		}
		// Read directly as a long with a default of 0, not through @Extra.
		draftid = getIntent().getLongExtra("draftid", 0);
		// Only one source fills the text, in this priority: draft, then topicContentStr, then
		// topicTitle. For example, topicTitle "abc" with neither of the others gives "#abc#" with
		// the cursor at the end.
		if (!TextUtils.isEmpty(predata)) {
			restoreDraft(predata);
		} else if (!TextUtils.isEmpty(topicContentStr)) {
			contentV.setText(topicContentStr);
			contentV.setSelection(contentV.length());
		} else if (!TextUtils.isEmpty(topicTitle)) {
			contentV.setText("#" + topicTitle + "#");
			contentV.setSelection(contentV.length());
		}
		// The setText calls above trigger onContentTextChanged, so edited is reset here. Otherwise
		// prefilled but untouched text would still bring up the draft prompt.
		edited = false;
		loadTopics();
		// Picking wins when both a pick flag and a camera flag are "true".
		if ("true".equals(addPicFromPick) || "true".equals(addVideoFromLocal)) {
			picDefSelect();
		} else if ("true".equals(addPicFromCamera) || "true".equals(addVideoFromCamera)) {
			videoLayoutClick();
		}
	}

	/**
	 * 草稿: {title, richContent:[{content, pic:[{isPic, url, thumbFilePath}]}]}
	 */
	private void restoreDraft(String draft) {
		JSONObject jo = JSON.parseObject(draft);
		// A null parse result, or a missing or empty richContent array, restores nothing.
		JSONArray richContents = jo == null ? null : jo.getJSONArray("richContent");
		if (richContents == null || richContents.isEmpty()) {
			return;
		}
		// Only the first entry is used, which matches the single-entry shape that saveDraft
		// writes.
		JSONObject richContent = richContents.getJSONObject(0);
		contentV.setText(richContent.getString("content"));
		contentV.setSelection(contentV.length());
		JSONArray pics = richContent.getJSONArray("pic");
		// Entries are applied in order, so mediatype ends as set by the last picture entry or the
		// last video entry with a non-empty url.
		for (int i = 0; pics != null && i < pics.size(); i++) {
			JSONObject pic = pics.getJSONObject(i);
			if (pic.getBooleanValue("isPic")) {
				mediatype = 1;
				picUploadLayoutV.setPicFilePath(pic.getString("url"));
				picUploadLayoutV.addPicFile();
			} else if (!TextUtils.isEmpty(pic.getString("url"))) {
				mediatype = 2;
				videoPath = pic.getString("url");
				uploadVideo();
			}
		}
	}

	/**
	 * 本圈子的推荐话题, 点一个插到正文
	 */
	private void loadTopics() {
		Net request = Net.url(API.Show.recommendTopic);
		request.param("circle_id", circle_id);
		request.showProgress(false);
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed request or a missing list leaves any existing topic chips in place.
				JSONArray list = result.success() ? result.getList() : null;
				if (list == null) {
					return;
				}
				topicFlowLayoutV.removeAllViews();
				for (int i = 0; i < list.size(); i++) {
					final String name = list.getJSONObject(i).getString("name");
					TextView topicV = (TextView) getLayoutInflater().inflate(R.layout.show_post_topic_item, topicFlowLayoutV, false);
					topicV.setText("#" + name + "#");
					topicV.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Inserts the topic at the start of the selection rather than
							// appending it, and keeps any selected text after it.
							contentV.getText().insert(contentV.getSelectionStart(), "#" + name + "#");
						}
					});
					topicFlowLayoutV.addView(topicV);
				}
			}
		});
	}

	@OnTextChanged(R.id.content)
	public void onContentTextChanged() {
		// Any change to the text, including one made in code, counts as an edit for naviBackClick.
		edited = true;
	}

	/**
	 * 拍一拍: 拍照或录视频
	 */
	@OnClick(R.id.video_layout)
	public void videoLayoutClick() {
		// The result comes back under code_camera and may carry a photo, a video or both.
		UrlSchemeProxy.videoRecord(this).goForResult(code_camera);
	}

	/**
	 * 从相册选图片或视频
	 */
	@OnClick(R.id.picselect)
	public void picDefSelect() {
		startActivityForResult(new Intent(this, PicPickAlbumActivity.class), code_pick);
	}

	@OnClick(R.id.at)
	public void onAt() {
		UrlSchemeProxy.atFans(this).user_id(Ioc.get(UserPreference.class).getUserId()).goForResult(code_at);
	}

	/**
	 * 展开或收起话题
	 */
	@OnClick(R.id.topic_layout)
	public void topicLayoutClick(View view) {
		boolean show = topicFlowLayoutV.getVisibility() != View.VISIBLE;
		topicFlowLayoutV.setVisibility(show ? View.VISIBLE : View.GONE);
		arrowV.setRotation(show ? 180 : 0);
	}

	@OnClick(R.id.face)
	public void onFace(View view) {
		if (facelayout.isShow()) {
			facelayout.hide();
		} else {
			facelayout.show();
			// The keyboard is hidden only when the panel opens; closing the panel leaves the
			// keyboard as it is.
			IUtil.hideSoftInput(contentV);
		}
	}

	@OnClick(R.id.location)
	public void locationClick() {
		startActivityForResult(new Intent(this, ShowPositionActivity.class), code_location);
	}

	/**
	 * 有内容时问是否存草稿, 然后关闭
	 */
	@OnClick(R.id.navi_back)
	public void naviBackClick() {
		// Closes without asking only when the text is unchanged since onCreate, no picture is
		// listed and no video is chosen.
		if (!edited && picUploadLayoutV.getPics().isEmpty() && mediatype != 2) {
			finish();
			return;
		}
		Ioc.get(IDialog.class).showDialog(this, "提示", "是否保存为草稿？", "不保存", "保存", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				// Any other button skips saving, and the screen finishes either way.
				if (which == DialogInterface.BUTTON_POSITIVE) {
					saveDraft();
				}
				finish();
			}
		});
	}

	private void saveDraft() {
		JSONArray pics = new JSONArray();
		for (String path : picUploadLayoutV.getPics()) {
			JSONObject pic = new JSONObject();
			pic.put("isPic", true);
			pic.put("url", path);
			pics.add(pic);
		}
		// The video entry goes last, and its path is also used as its thumbFilePath.
		if (mediatype == 2 && videoPath != null) {
			JSONObject video = new JSONObject();
			video.put("isPic", false);
			video.put("url", videoPath);
			video.put("thumbFilePath", videoPath);
			pics.add(video);
		}
		JSONObject richContent = new JSONObject();
		richContent.put("content", contentV.getText().toString());
		richContent.put("pic", pics);
		JSONArray richContents = new JSONArray();
		richContents.add(richContent);
		JSONObject draft = new JSONObject();
		draft.put("title", "");
		draft.put("richContent", richContents);

		DhDB db = Ioc.get(DhDB.class);
		// A row whose key matches draftid is updated in place; a zero draftid or a missing row
		// leads to a new DraftBean being saved.
		DraftBean bean = draftid == 0 ? null : db.queryFrist(DraftBean.class, "pkId=?", draftid);
		if (bean == null) {
			bean = new DraftBean();
		}
		bean.userid = Ioc.get(UserPreference.class).getUserId() + "";
		bean.timestamp = System.currentTimeMillis();
		// The draft is titled with the circle title, not with text from the post, and forumType is
		// always 1 here.
		bean.title = circleTitle;
		bean.draft = draft.toJSONString();
		bean.forumType = 1;
		bean.circleId = circle_id;
		db.save(bean);
	}

	/**
	 * 依次检查, 只提示第一个不满足的
	 */
	private boolean toCheck() {
		// Checks run in order and only the first failure is shown. For example, an empty post with
		// only a location fails the first check. While canPost is false, the method returns false
		// with no message.
		if (TextUtils.isEmpty(contentV.getText().toString().trim()) && picUploadLayoutV.getPics().isEmpty() && mediatype != 2) {
			showToast("请添加内容或图片!");
		} else if (mediatype == 1 && !picUploadLayoutV.isUploaded()) {
			showToast("图片上传中…请稍后");
		} else if (mediatype == 2 && !videoThumbnailV.checkUploadVideoOk()) {
			showToast("视频正在上传中…请稍后");
		} else if (canPost) {
			return true;
		}
		return false;
	}

	private void toPost() {
		canPost = false;
		Net request = Net.url(API.Show.show_post);
		request.param("circle_id", circle_id);
		request.param("content", contentV.getText().toString());
		if (mediatype == 1) {
			// Pictures are sent as attachment ids from the upload layout, not as file paths.
			request.param("pics", picUploadLayoutV.getPicAids());
		}
		// For a video, the thumbnail id goes into the same pics parameter. Nothing about the video
		// is sent when getPic() returns null.
		if (mediatype == 2 && videoThumbnailV.getPic() != null) {
			request.param("video", videoThumbnailV.getPic().videoAid);
			request.param("pics", videoThumbnailV.getPic().thumbAid);
		}
		if (!TextUtils.isEmpty(location)) {
			request.param("location", location);
			request.param("lng", lng);
			request.param("lat", lat);
		}
		if (!atUserIds.isEmpty()) {
			// Ids are joined with commas; for example, ["12","34"] becomes "12,34". Duplicates
			// were already kept out when the ids were added.
			request.param("users", StrUtil.join(atUserIds.toArray(new String[0]), ","));
		}
		if (!TextUtils.isEmpty(token)) {
			request.param("token", token);
		}
		request.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// The server message is shown on success and on failure; only a failure makes
				// posting possible again.
				showToast(result.msg());
				if (!result.success()) {
					canPost = true;
					return;
				}
				// 从草稿发布的, 删掉草稿
				if (draftid != 0) {
					DhDB db = Ioc.get(DhDB.class);
					DraftBean bean = db.queryFrist(DraftBean.class, "pkId=?", draftid);
					if (bean != null) {
						db.delete(bean);
					}
				}
				// jumpTo, when it is set, is opened before this screen finishes.
				setResult(Activity.RESULT_OK);
				if (!TextUtils.isEmpty(jumpTo)) {
					UrlScheme.toUrl(getActivity(), jumpTo);
				}
				finish();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled screen or a result without data changes nothing, so the current media and
		// location stay as they are.
		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		if (requestCode == code_pick) {
			// 选了视频时 result 的第一项是视频的路径
			if (data.getIntExtra("mediatype", 0) == 2) {
				videoPath = JSONArray.parseArray(data.getStringExtra("result")).getString(0);
				mediatype = 2;
				uploadVideo();
			} else {
				mediatype = 1;
				showPics();
				picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
			}
		} else if (requestCode == code_camera) {
			// photo and video are handled independently. If both are present, the video branch
			// runs last and mediatype ends as 2.
			String photo = data.getStringExtra("photo");
			if (!TextUtils.isEmpty(photo)) {
				mediatype = 1;
				showPics();
				picUploadLayoutV.setPicFilePath(photo);
				picUploadLayoutV.addPicFile();
			}
			String video = data.getStringExtra("video");
			if (!TextUtils.isEmpty(video)) {
				videoPath = video;
				mediatype = 2;
				uploadVideo();
			}
		} else if (requestCode == code_location) {
			// Type 1 carries an address and coordinates. Any other type, such as 0 from the "hide
			// location" row, clears location so that toPost sends none.
			if (data.getIntExtra("type", 0) == 1) {
				location = data.getStringExtra("address");
				lng = data.getDoubleExtra("lng", 0);
				lat = data.getDoubleExtra("lat", 0);
				locPlaceV.setText(location);
			} else {
				location = null;
				locPlaceV.setText("所在位置");
			}
		} else if (requestCode == code_at) {
			String name = data.getStringExtra("atName");
			String userId = data.getStringExtra("atUerId");
			if (!TextUtils.isEmpty(name)) {
				contentV.getText().insert(contentV.getSelectionStart(), "@" + name + " ");
			}
			// Each pick inserts the @name text, but an id already in the list is not added again.
			if (!TextUtils.isEmpty(userId) && !atUserIds.contains(userId)) {
				atUserIds.add(userId);
			}
		}
	}

	/**
	 * 图片和视频只能选一种
	 */
	private void showPics() {
		// This and uploadVideo switch the two media areas the opposite way, so only one of them is
		// visible at a time.
		videoLayoutV.setVisibility(View.GONE);
		picUploadLayoutV.setVisibility(View.VISIBLE);
	}

	private void uploadVideo() {
		picUploadLayoutV.setVisibility(View.GONE);
		videoLayoutV.setVisibility(View.VISIBLE);
		// videoPath must be set before this call, and each caller assigns it first.
		videoThumbnailV.displayVideo(new File(videoPath));
	}

	@Override
	public void onBackPressed() {
		// System back goes through the same draft prompt as the title-bar back.
		naviBackClick();
	}
}
