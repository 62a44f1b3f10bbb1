/*
 * Shows and edits the signed-in user's profile. onCreate fetches the user's info; only on success
 * does it build the header, attach the profile list adapter and wire the header's avatar, sex,
 * birth and signature rows to one shared click listener. Sex and birth changes are sent at once
 * through toNet. Avatar and signature changes leave for other screens and come back through
 * onActivityResult: a photo goes through a crop screen into the cache path in pictemp and is then
 * uploaded by uploadPic. finish always reports RESULT_OK to the caller.
 */
package net.duohuo.magappx.main.user;

import android.app.AlertDialog;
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

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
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
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserInfoDataView;
import net.duohuo.magappx.main.user.dataview.UserInfoHeadDataView;
import net.duohuo.magappx.main.user.model.UserInfo;
import net.duohuo.magappx.main.user.model.UserProfileItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SchemeName("useredit")
public class UserInformationActivity extends MagBaseActivity{

	/**
	 * Request codes that onActivityResult uses to tell the camera, album and crop results apart.
	 */
	private static final int code_head_came = 4097;
	private static final int code_head_pick = 4098;

	private static final int code_image_zoom = 4101;

	@BindView(R.id.listview)
	MagListView listView;

	DataPageAdapter adapter;

	UserPreference preference;

	private boolean isuploadpic;

	/**
	 * Null until the myInfo request succeeds, so every click branch checks it. The birth branch
	 * also keeps the date the picker opened on in its year, month and day fields.
	 */
	private UserInfo userInfo;

	UserInfoHeadDataView userInfoHeadDataView;

	/**
	 * One listener serves all four header rows and branches on the clicked view's id. Each click
	 * builds a new ActionSheet.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			ActionSheet sheet = new ActionSheet(getActivity());
			switch (view.getId()){
				case R.id.avatar_layout:
					isuploadpic = true;
					// Index 0 is the camera entry and any other index opens the album; both paths
					// put the file path in pictemp before starting the next screen.
					sheet.setItems(new String[]{"拍照","手机相册中选择"});
					sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
						@Override
						public void onAction(Integer item) {
							//第一项为拍照
							boolean isCamera = item == 0;
							if(isCamera){
								getPicfromCamera(code_head_came);
							}else{
								getPicFromPhoto(code_head_pick);
							}
						}
					});
					sheet.show(getActivity());
					break;
				case R.id.sex_line:
					sheet.setItems(new String[]{"男","女"});
					sheet.show(getActivity());
					sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
						@Override
						public void onAction(Integer item) {
							// Item 0 maps to "1" and anything else to "2". The header is updated
							// before the server answers, and it is not reverted if the request
							// fails.
							boolean isMale = item == 0;
							if(userInfo != null){
								userInfoHeadDataView.setSex(isMale?"1":"2");
								toNet("sex",isMale?"1":"2");
							}
						}
					});

					break;
				case R.id.birth_layout:
					if(userInfo != null){
						if(TextUtils.isEmpty(userInfo.getBirth())){
							userInfo.setBirth("1980-01-01");
						}
						// Example: a birth of "1990-5-7" gives year 1990, month 4 and day 7. The
						// month is made zero-based because DatePickerDialog counts months from 0.
						String [] birthParts=userInfo.getBirth().split("-");
						userInfo.year = Integer.parseInt(birthParts[0]);
						userInfo.month = Integer.parseInt(birthParts[1]) - 1;
						userInfo.day = Integer.parseInt(birthParts[2]);
						DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
							@Override
							public void onDateSet(DatePicker datePicker, int year, int month, int day) {
								// The picker's month is zero-based, so 1 is added back. For
								// example, a pick of (1995, 11, 3) is stored as "1995-12-3".
								userInfo.setBirth(year+"-"+(month+1)+"-"+day);
								SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
								try {
									Date date = dateFormat.parse(userInfo.getBirth());
									Calendar cal = Calendar.getInstance();
									cal.setTime(date);
									Calendar now = Calendar.getInstance();
									// A date after now is rejected with a toast, and userInfo goes
									// back to the date the picker opened on. Only a past or
									// current date is shown and sent.
									if (now.before(cal)){
										showToast("选择时间不能大于当前时间");
										userInfo.setBirth(userInfo.year+"-"+(userInfo.month+1)+"-"+userInfo.day);
									}else{
										userInfoHeadDataView.setBirth(userInfo.getBirth());
										toNet("birth",userInfo.getBirth());
									}
								} catch (ParseException e) {
									// If the string cannot be parsed, nothing is shown or sent,
									// but userInfo keeps the picked value.
									e.printStackTrace();
								}
							}
						},userInfo.year,userInfo.month,userInfo.day);

						datePickerDialog.show();
					}
					break;
				case R.id.signature_layout:
					if(userInfo != null){
						JSONObject jsonObject = new JSONObject();
						try {
							// user_id goes in the common JSON so the edit screen sends it along
							// with the "sign" field to the update endpoint.
							jsonObject.put("user_id", preference.getUserId());
						} catch (JSONException e) {
							e.printStackTrace();
						}
						UrlSchemeProxy.simple_edit(getActivity())
								.url("https://m.app.example/mag/user/v1/user/updateUser")
								.contentKey("sign")
								.title("修改签名")
								.commonJsonStr(jsonObject.toString())
								.content(userInfo.getSign())
								.goForResult(IntentUtils.code_start_simple_edit);
					}

					break;
				default:
					break;
			}
		}

	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_information_activity);
		setTitle("个人资料");
		preference=Ioc.get(UserPreference.class);
		// Loads the current user's profile. The header and list are built only inside a successful
		// result; on failure the screen stays empty and userInfo stays null.
		Net net=Net.url("https://m.app.example/mag/user/v1/user/myInfo");
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if(result.success()){
					userInfo=JSON.parseObject(result.getData().toJSONString(),UserInfo.class);
					userInfoHeadDataView=new UserInfoHeadDataView(getActivity());
					listView.addHeaderView(userInfoHeadDataView.getRootView());
					userInfoHeadDataView.setData(userInfo);
					// initData must come after the header exists, because setOnClick looks up the
					// rows inside userInfoHeadDataView.
					initData();
				}
			}
		});

	}

	private void initData(){
		adapter=new DataPageAdapter(getActivity(),"https://m.app.example/mag/user/v1/User/userProfileList",UserProfileItem.class,UserInfoDataView.class);
		// The profile list is loaded as a single page with caching on, and next() starts that
		// first load.
		adapter.singlePage();
		adapter.cache();
		adapter.next();
		listView.setAutoLoad();
		listView.setAdapter(adapter);
		listView.hideTopBottom();
		setOnClick();
	}

	private void  setOnClick(){
		userInfoHeadDataView.getRootView().findViewById(R.id.avatar_layout).setOnClickListener(clickListener);
		userInfoHeadDataView.getRootView().findViewById(R.id.sex_line).setOnClickListener(clickListener);
		userInfoHeadDataView.getRootView().findViewById(R.id.birth_layout).setOnClickListener(clickListener);
		userInfoHeadDataView.getRootView().findViewById(R.id.signature_layout).setOnClickListener(clickListener);
	}

	private void toNet( String key, String value){
		// An empty value is never sent, so a blank field cannot clear the stored one. Each
		// non-empty change is its own request that carries user_id.
		if (!TextUtils.isEmpty(value)) {
			Net net = Net.url("https://m.app.example/mag/user/v1/user/updateUser");
			net.param(key, "" + value);
			net.param("user_id", preference.getUserId());
			net.get(new Task<Result>() {
				@Override
				public void onResult(Result result) {
					if (result.success()) {
						showToast("修改成功!");
					}
				}
			});
		}
	}

	//拍照
	String pictemp = "";
	public void getPicfromCamera(int code){
		// The timestamped cache file becomes the camera's output and also the later crop source
		// and target.
		File pic = new File(FileUtil.getCacheDir(), System.currentTimeMillis()+".jpg");
		pictemp = pic.getAbsolutePath();
		Uri uri;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			uri = FileProvider.getUriForFile(this, "net.duohuo.magapp.demoapp.fileprovider",
					pic);
		}else{
			uri = Uri.fromFile(pic);
		}
		Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
		getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		startActivityForResult(getImageByCamera, code);

	}
	//打开相册
	public void getPicFromPhoto(int code){
		File pic = new File(FileUtil.getCacheDir(), System.currentTimeMillis()+".jpg");
		// pictemp only reserves the output path for the crop; the album screen returns its own
		// paths, and "single" asks it for one image.
		pictemp = pic.getAbsolutePath();
		Intent it = new Intent(getActivity(), PicPickAlbumActivity.class);
		it.putExtra("single", true);
		startActivityForResult(it, code);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results that are not OK, such as a cancelled camera, are ignored, and so is the adapter
		// refresh.
		if(resultCode == RESULT_OK){
			if(requestCode == code_head_came){
				// The camera photo is cropped in place, with pictemp as both source and
				// destination.
				UrlSchemeProxy.image_zoom(this).file(pictemp)
						.topath(pictemp).compress("30").goForResult(code_image_zoom);
			}else if(requestCode == code_head_pick){
				// The album returns a JSON array of paths, and only the first is cropped into
				// pictemp. A parse error or an empty array is swallowed, so no crop screen opens.
				String result = data.getStringExtra("result");
				try {
					JSONArray array = new JSONArray(result);
					UrlSchemeProxy.image_zoom(this)
							.file(array.getString(0))
							.topath(pictemp)
							.compress("30").goForResult(code_image_zoom);
				} catch (Exception e) {
				}
			}else if(requestCode == code_image_zoom){
				// The cropped file from pictemp is loaded into the header avatar at once, before
				// the upload finishes.
				File file = PhotoUtil.onPhotoZoom(pictemp, 200, 200,30);
				Bitmap bitmap = PhotoUtil.getLocalImage(file, 400, 400);
				ImageUtil.toRoundCorner(bitmap,bitmap.getWidth()/2);
				FrescoImageView headV=(FrescoImageView)userInfoHeadDataView.getRootView().findViewById(R.id.head);
				headV.loadLocalImage(file.getAbsolutePath(), R.drawable.default_avatar);
				uploadPic(1,file);
			// 自定义资料 (UserInfoDataView) 也用 code_start_simple_edit 返回: 只有 contentKey 为 sign 的才是签名
			}else if(requestCode == IntentUtils.code_start_simple_edit && "sign".equals(data.getStringExtra("contentKey"))){
				userInfoHeadDataView.setSign(data.getStringExtra("content"));
			}
			// Runs for every OK result, including the crop and signature returns, so the profile
			// list reloads each time.
			adapter.refresh();
		}
	}
	/**
	 * 上传图片
	 * @param codeNum
	 * @param file
	 */
	private void uploadPic( int codeNum, File file){
		// Sends the file as a multipart upload with the progress dialog off. codeNum is not read.
		Net net = Net.url("https://m.app.example/mag/user/v1/user/changUserHead");
		net.param("image", file);
		net.param("user_id", preference.getUserId());
		net.showProgress(false);
		net.upload(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					showToast("图片上传成功!");
					// setHead and commit must run before syncChatInfor, because that method reads
					// preference.head. The change event and the adapter update happen even when no
					// URL comes back.
					String headUrl = (String) result.get("data");
					if (!TextUtils.isEmpty(headUrl)) {
						preference.setHead(headUrl);
						preference.commit();
						syncChatInfor();
					}
					Ioc.get(EventBus.class).fireEvent("changeUserHead");
					adapter.notifyDataSetChanged();
				} else {
					showToast(result.msg());
				}

			}
		});
	}

	/**
	 * 修改头像，同步环信信息
	 */
	private void syncChatInfor(){
		// Sends the new avatar URL to the chat user-info endpoint and ignores the response.
		Net net = Net.url("https://m.app.example/mag/easemob/ChatGroups/updateUserInfo");
		net.param("icon_url",preference.head);
		net.get(new Task() {
			@Override
			public void onResult(Object result) {

			}
		});
	}

	@Override
	public void finish() {
		// Every exit reports RESULT_OK, whether or not anything was edited, so the caller cannot
		// tell if the profile changed.
		setResult(RESULT_OK);
		super.finish();
	}
}
