/*
 * Lets the user write a clock-in post for a circle with text, pictures or one video, plus an
 * optional location, and then submit it. Picked media, camera captures and location choices all
 * come back through onActivityResult. It sets mediatype (1 for pictures, 2 for video) and swaps
 * between the picture strip and the video preview. The action button runs toCheck, then toPost,
 * which builds the request from mediatype and the stored location. canPost blocks further
 * submissions until the server reports a failure. On success the screen returns RESULT_OK, fires a
 * "recordOk" event and closes.
 */
package net.duohuo.magappx.circle.clockin;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowPositionActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.service.file.Video;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.PicUploadLine;
import net.duohuo.magappx.common.view.VideoUploadView;

@SchemeName("recordPost")
public class RecordActivity extends MagBaseActivity {
    @BindView(R.id.content)
    EditText contentV;
    @BindView(R.id.picuploadlayout)
    PicUploadLine picUploadLayoutV;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    /**
     * Cleared when a post is sent and set again only after a failed response, so toCheck refuses
     * repeat taps while a request is running or after it succeeds.
     */
    private boolean canPost = true;

    @BindView(R.id.video_layout)
    RelativeLayout videoLayoutV;
    @BindView(R.id.video_thumbnail)
    VideoUploadView videoThumbnailV;
    @BindView(R.id.locplace)
    TextView locPlaceV;

    @Inject
    FileUploader fileUploader;

    private String location;
    Double lng;
    Double lat;
    @Extra(def = "")
    String circleId;
    Video video;
    /**
     * Stays 0 until media is picked. At 1 the picture ids are sent, at 2 the video and thumbnail
     * ids; the latest pick decides.
     */
    int mediatype = 0;
    String videoPath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        hasNavigatorBar(false);
        setContentView(R.layout.record_activity);
        ButterKnife.bind(this);
        facelayout.setShowPost(true);
        // The face panel is tied to the content field, so emoticons picked there are entered into
        // the text being posted.
        facelayout.bindContentView(contentV);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_action})
    void onClick(View v) {
        switch (v.getId()) {
            //取消
            case R.id.tv_cancel:
                Ioc.get(IDialog.class).showDialog(this, "提示：", "是否取消发布？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // Only the positive button closes the screen. Any other choice keeps
                        // the draft.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            finish();
                        }
                    }
                });
                break;
            //发布
            case R.id.tv_action:
                if (toCheck()) {
                    toPost();
                }
                break;
        }
    }

    private boolean toCheck() {
        // The checks run in order, and the first one that fails shows its toast: nothing to post,
        // pictures still uploading, video still uploading. Only when all pass and canPost is true
        // does this return true. A tap while canPost is false returns false with no toast.
        if (TextUtils.isEmpty(contentV.getText().toString()) && picUploadLayoutV.getPics().size() < 1) {
            showToast("请添加内容或图片!");
        } else if (!picUploadLayoutV.isUploaded()) {
            showToast("图片上传中…请稍后");
        } else if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
        } else if (canPost) {
            return true;
        }
        return false;
    }


    @OnClick(R.id.location)
    public void locationClick() {
        Intent intent = new Intent(this, ShowPositionActivity.class);
        // The chosen place comes back in onActivityResult under this same request code, 4100.
        startActivityForResult(intent, 4100);
    }

    @OnClick(R.id.face)
    public void onFace(View v) {
        // Showing the panel also hides the soft keyboard; hiding the panel leaves the keyboard
        // alone.
        if (facelayout.isShow()) {
            facelayout.hide();
        } else {
            facelayout.show();
            IUtil.hideSoftInput(contentV);
        }
    }



    private void toPost() {
        // Cleared before the request goes out, so further taps fail toCheck until the result
        // arrives.
        canPost = false;
        Net request = Net.url("https://m.clockin-site.example/mag/circle/v1/PunchCard/contentAdd");
        request.param("circle_id",circleId);
        // With mediatype 1, "pics" carries the picture attachment ids. With 2 it carries the
        // video's thumbnail id instead, so only one kind of attachment is sent.
        if(mediatype ==1){
            request.param("pics", picUploadLayoutV.getPicAids());
        }
        request.param("content", contentV.getText().toString());
        // Coordinates go out only with a non-empty address. After the location is cancelled the
        // address is null, so all three parameters are left out.
        if (!TextUtils.isEmpty(location)) {
            request.param("location", location);
            request.param("lng", lng);
            request.param("lat", lat);
        }
        if (mediatype== 2 && videoThumbnailV.getPic()!= null  ) {
            request.param("video", videoThumbnailV.getPic().videoAid);
            request.param("pics", videoThumbnailV.getPic().thumbAid);

        }
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    setResult(Activity.RESULT_OK);
                    Ioc.get(EventBus.class).fireEvent("recordOk");
                    finish();
                } else {
                    canPost = true;
                }
                // The server's message is shown whether the post succeeded or failed.
                showToast(result.msg());
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == PicUploadLine.code_album || requestCode == PicUploadLine.code_camera) {//选图片或视频
                // A "mediatype" extra of 2 means the picker returned a video: the first path in
                // the JSON "result" array is taken and shown for upload. Any other result goes to
                // the picture strip, which reads the same intent itself.
                if (data != null && data.getIntExtra("mediatype", 0) == 2) {
                    JSONArray array = JSONArray.parseArray(data.getStringExtra("result"));
                    videoPath = array.getString(0);//获取视频
                    mediatype = 2;
                    uploadVideo();
                } else {
                    mediatype = 1;
                    videoLayoutV.setVisibility(View.GONE);
                    picUploadLayoutV.setVisibility(View.VISIBLE);
                    picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
                }
            } else if (requestCode == 4100) {
                int type = data.getIntExtra("type", 0);
                // type 0 resets the label and drops the stored address, so no location is sent.
                // type 1 stores the address and coordinates, and each coordinate defaults to 0
                // when missing.
                if (type == 0) {
                    //取消定位
                    locPlaceV.setText("所在位置");
                    location = null;
                } else if (1 == type) {
                    //选择定位
                    location = data.getStringExtra("address");
                    lng = data.getDoubleExtra("lng", 0);
                    lat = data.getDoubleExtra("lat", 0);
                    locPlaceV.setText(location);
                }
            } else if (requestCode == 4099) {//拍一拍
                // The capture screen may return a photo, a video or both. The video is handled
                // second, so when both are present mediatype ends at 2 and the video layout is the
                // one shown.
                String photo = data.getStringExtra("photo");
                if (!TextUtils.isEmpty(photo)) {
                    mediatype = 1;
                    videoLayoutV.setVisibility(View.GONE);//隐藏视频
                    picUploadLayoutV.setVisibility(View.VISIBLE);//显示图片
                    picUploadLayoutV.setPicFilePath(photo);
                    picUploadLayoutV.addPicFile();//调用完后，把图片添加到布局中

                }
                videoPath = data.getStringExtra("video");
                if (!TextUtils.isEmpty(videoPath)) {
                    mediatype = 2;
                    uploadVideo();
                }
            }
        }
    }


    private void uploadVideo() {
        picUploadLayoutV.setVisibility(View.GONE);
        // Swaps the picture strip for the video preview; toCheck later reads that preview's upload
        // state before posting.
        videoLayoutV.setVisibility(View.VISIBLE);
        videoThumbnailV.displayVideo(new File(videoPath));
    }

}
