/*
 * Shows the signed-in user's profile and lets the avatar, signature, sex and birth date be
 * changed. loadUserInfo replaces userInfo from the server, and bindView fills the views from it.
 * Sex and birth edits write into userInfo first and then send one field through toNet, whose
 * success redraws from that local copy; the signature is edited on a separate screen whose result
 * reloads the profile. The avatar goes through a camera or album pick, then a zoom step, then
 * uploadPic, which stores the new head URL, fires changeUserHead and reloads.
 */
package net.duohuo.magappx.main.user;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDetailActivity extends MagBaseActivity {


    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;

    @BindView(R.id.head)
    @ClickAlpha
    FrescoImageView headV;

    @BindView(R.id.birth_date)
    @ClickAlpha
    TextView birthDateV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.signature)
    TextView signatureV;

    @BindView(R.id.sex)
    TextView sexV;

    @BindView(R.id.sex_line)
    @ClickAlpha
    View sexLineV;

    @BindView(R.id.avatar_layout)
    @ClickAlpha
    View avatarLayoutV;


    @BindView(R.id.signature_layout)
    @ClickAlpha
    View signatureLayoutV;


    /**
     * Request codes of the avatar flow, in order: camera capture or album pick, then the zoom
     * step. onActivityResult dispatches on them and treats any other code as a general reload.
     */
    private static final int code_head_came = 0x1001;
    private static final int code_head_pick = 0x1002;
    private static final int code_image_zoom = 0x1005;
    private static final int REQUESTCODE = 0x1026;

    /**
     * Null until loadUserInfo first succeeds. Every click handler that reads it checks for null,
     * so taps made before the load finishes do nothing.
     */
    private UserInfo userInfo;

    UserPreference preference;
    /**
     * Absolute path of a cache file named after the current time in milliseconds. It is both the
     * camera's output and the zoom step's output, so it must not change between starting a pick
     * and receiving the zoom result.
     */
    String pictemp = "";

    private boolean isuploadpic;

  protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);

        // Must be set before any handler runs, because toNet, uploadPic, syncChatInfor and
        // signatureLayoutClick all read it.
        preference = Ioc.get(UserPreference.class);
        navigatorBar.setVisibility(View.VISIBLE);
        setTitle("个人资料");
        loadUserInfo();

    }

    /**
     * Does nothing while userInfo is null. It runs after each load and after each successful
     * toNet.
     */
    private void bindView() {
        if (userInfo != null) {
            headV.asCircle();
            headV.loadView(userInfo.getHead(), R.drawable.default_avatar);
            nameV.setText(userInfo.getName());

            String signature = userInfo.getSign();
            // An empty signature shows a placeholder, but the model is normalised to an empty
            // string, so the signature editor later opens with empty content.
            if (TextUtils.isEmpty(signature)) {
                signature = "暂无签名";
                userInfo.setSign("");
            }
            signatureV.setText(signature);

            // Sex codes: "0" shows the private label, "1" shows male, and anything else, such as
            // "2" or null, shows female.
            if ("0".equals(userInfo.getSex())) {
                sexV.setText("保密");
            } else {
                sexV.setText("1".equals(userInfo.getSex()) ? "男" : "女");
            }

            //生日
            birthDateV.setText(userInfo.getBirth());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Replaces userInfo wholesale with the parsed data field, which discards any local edits. On
     * failure userInfo stays as it was and only a toast is shown.
     */
    private void loadUserInfo() {
        Net request = Net.url("https://m.app.example/mag/user/v1/user/myInfo");
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    userInfo=  JSON.parseObject(result.getData().toJSONString(),UserInfo.class);
                    bindView();
                } else {
                    showToast("error");
                }
            }
        });
    }


    @OnClick(R.id.birth_layout)
    public void birthDateClick() {
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.getBirth())) {
                // The default is written into the model and not only into the dialog, so it stays
                // even if the dialog is cancelled.
                userInfo.setBirth("1980-01-01");
            }
            // Expects year-month-day with numeric parts; any other shape throws from parseInt or
            // from the array index.
            String[] birthParts = userInfo.getBirth().split("-");
            userInfo.year = Integer.parseInt(birthParts[0]);
            // DatePickerDialog months are zero-based, so "1980-01-01" gives year 1980, month 0,
            // day 1.
            userInfo.month = Integer.parseInt(birthParts[1]) - 1;
            userInfo.day = Integer.parseInt(birthParts[2]);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // The date is rebuilt without zero padding, so picking 7 May 1990 (monthOfYear
                    // 4) stores "1990-5-7", which the yyyy-MM-dd parser still reads. The model
                    // keeps this value even when the check below rejects it.
                    userInfo.setBirth(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date date = dateFormat.parse(userInfo.getBirth());
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        // The chosen date is taken at midnight, so today passes and only a later
                        // day is refused. A refused date is never sent.
                        if (Calendar.getInstance().before(cal)) {
                            showToast("选择时间不能大于当前时间");
                        } else {
                            toNet("birth", userInfo.getBirth());
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            }, userInfo.year, userInfo.month, userInfo.day);
            datePickerDialog.show();
        }
    }

    @OnClick(R.id.sex_line)
    public void sexLineClick(View view) {
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(new String[]{"男", "女"});
        sheet.show(this);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                // Index 0 maps to code "1" and index 1 to "2". The code is written into userInfo
                // before the request so that the redraw in toNet shows it.
                boolean isMale = item == 0;
                if (userInfo != null) {
                    userInfo.setSex(isMale ? "1" : "2");
                    toNet("sex", isMale ? "1" : "2");
                }
            }
        });
    }

    /**
     * Sends one changed field together with the user id; an empty value sends nothing. Success
     * redraws from the local userInfo, not from the response. Failure leaves the local change in
     * place.
     */
    private void toNet(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            Net request = Net.url("https://m.app.example/mag/user/v1/user/updateUser");
            request.param(key, value + "");
            request.param("user_id", preference.getUserId());
            request.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        showToast("修改成功!");
                        bindView();
                    } else {
                        showToast("error,请重试!");
                    }
                }
            });
        }

    }


    @OnClick(R.id.avatar_layout)
    public void avatarLayoutClick(View view) {
        isuploadpic = true;
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(new String[]{"拍照", "手机相册中选择"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                boolean isCamera = item == 0;
                if (isCamera) {
                    getPicfromCamera(code_head_came);
                } else {
                    getPicFromPhoto(code_head_pick);
                }
            }
        });
        sheet.show(getActivity());
    }

    @OnClick(R.id.signature_layout)
    public void signatureLayoutClick(View view) {
        if (userInfo != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user_id", preference.getUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Hands the editor the update endpoint, the field key "sign" and a JSON string
            // carrying user_id, with the current signature as the starting text. Its RESULT_OK
            // comes back through onActivityResult.
            UrlSchemeProxy.simple_edit(this).url("https://m.app.example/mag/user/v1/user/updateUser").contentKey("sign").title("修改签名").commonJsonStr(jsonObject.toString()).content((userInfo.getSign())).goForResult(IntentUtils.code_start_simple_edit);
        }
    }

    public void getPicfromCamera(int code) {
        File outerFile = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = outerFile.getAbsolutePath();
        Uri uri = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "net.duohuo.magapp.example.fileprovider", outerFile);
        } else {
            uri = Uri.fromFile(outerFile);
        }
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(getImageByCamera, code);
    }

    public void getPicFromPhoto(int code) {
        File outerFile = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        // The album picker does not write to pictemp; the path only becomes the output of the
        // later zoom step.
        pictemp = outerFile.getAbsolutePath();
        Intent it = new Intent(getActivity(), PicPickAlbumActivity.class);
        it.putExtra("single", true);
        startActivityForResult(it, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == code_head_came) {
                // For a photo, the zoom step reads and writes the same pictemp file.
                UrlSchemeProxy.image_zoom(this).file(pictemp).topath(pictemp).compress("30").goForResult(code_image_zoom);
            } else if (requestCode == code_head_pick) {
                // The album returns a JSON array of paths under "result", and the first path is
                // the source. A malformed or empty array throws inside the try and is swallowed,
                // so the flow just stops.
                String result = data.getStringExtra("result");
                try {
                    JSONArray array = new JSONArray(result);
                    UrlSchemeProxy.image_zoom(this).file(array.getString(0)).topath(pictemp).compress("30").goForResult(code_image_zoom);
                } catch (Exception e) {
                }

            } else if (requestCode == code_image_zoom) {       //结果为裁剪过的图片，进行上传
                File f = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
                Bitmap b = PhotoUtil.getLocalImage(f, 400, 400);
                b = ImageUtil.toRoundCorner(b, b.getWidth() / 2);
                // The header shows the local file at once, before the server has accepted the
                // upload.
                headV.loadLocalImage(f.getAbsolutePath(), R.drawable.default_avatar);
                uploadPic(1, f);
            } else {
                // Any other request code reloads the profile and sets RESULT_OK for the caller.
                loadUserInfo();
                setResult(RESULT_OK);
            }
        }
    }

    /**
     * Uploads the avatar as a file together with the user id, with no progress indicator. Only a
     * non-empty returned URL updates the preference and the chat info, but the event and the
     * reload happen either way.
     */
    private void uploadPic(int type, File f) {
        Net request = Net.url("https://m.app.example/mag/user/v1/user/changUserHead");
        request.param("image", f);
        request.param("user_id", preference.getUserId());
        request.showProgress(false);
        request.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("图片上传成功!");
                    //异步环信头像
                    String headUrl = (String) result.get("data");
                    if (!TextUtils.isEmpty(headUrl)) {
                        // Committed before syncChatInfor runs, because that method reads
                        // preference.head.
                        UserDetailActivity.this.preference.setHead(headUrl);
                        preference.commit();

                        //同步对话信息
                        syncChatInfor();
                    }

                    Ioc.get(EventBus.class).fireEvent("changeUserHead");
                    loadUserInfo();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    //同步对话信息
    private void syncChatInfor() {
        // Sends the stored head URL as icon_url; the response is ignored.
        Net request = Net.url("https://m.app.example/mag/easemob/ChatGroups/updateUserInfo");
        request.param("icon_url", preference.head);
        request.get(new Task() {
            @Override
            public void onResult(Object result) {

            }
        });
    }


    @Override
    public void finish() {
        // Every exit reports RESULT_OK, whether or not anything changed.
        setResult(RESULT_OK);
        super.finish();
    }
}
