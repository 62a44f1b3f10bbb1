/*
 * Settings screen that shows the user's avatar, the app version and a combined cache size, and
 * offers cache clearing, logout and links to other settings screens. onCreate hides login-only
 * rows for guests, then fills the avatar and cache size and registers three event-bus listeners
 * that either close the screen or refresh the avatar. The cache size is the IM cache, reported
 * asynchronously in bytes, plus Fresco's main disk cache, shown in megabytes to one decimal.
 * Logout fires a local event, posts a logout request, logs out locally and finishes. onDestroy
 * removes the listeners under the same key they were registered with.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.utils.IYWCacheService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;

import java.text.DecimalFormat;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.SimpleCookieJar;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.AlichatHelper;

import okhttp3.CookieJar;

@SchemeName("setting")
public class SettingActivity extends MagBaseActivity {

    @BindView(R.id.login_layout)
    View loginLayoutV;

    @BindView(R.id.logout)
    @ClickAlpha
    View logoutV;

    @BindView(R.id.cache_size)
    TextView cacheSizeV;

    /**
     * Holds the last formatted cache size in megabytes, without the "M" suffix.
     */
    private String filesize;

    @BindView(R.id.clear_cache)
    @ClickAlpha
    View clearCacheV;

    @BindView(R.id.head) @ClickAlpha
    FrescoImageView headV;

    @BindView(R.id.avatar_layout)
    View avatarLayoutV;

    @BindView(R.id.version)
    TextView versionV;
    @Inject
    UserPreference preference;
    @BindView(R.id.browse_records)
    View browseRecordsView;

    @BindView(R.id.chat_record_item)
    View chatRecordV;

    /**
     * Null while the user is logged out.
     */
    IYWCacheService mCacheService;

    @Inject
    DhDB db;
    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // mCacheService is set when logged in at creation, and again before each later use under
        // the same checkLogin() call, since the user may log in after creation.
        if(UserApi.checkLogin()){
            mCacheService = AlichatHelper.getInstance().getImCore().getCacheService();
        }else{
            // Guests see no login row, logout button or chat record row.
            loginLayoutV.setVisibility(View.GONE);
            logoutV.setVisibility(View.GONE);
            chatRecordV.setVisibility(View.GONE);
        }
        setDataNavi();
        setDataBody();

        // If the version lookup fails, the label shows empty parentheses.
        versionV.setText("关于 (" + getVersion() + ")");

        // The listener key is the class's simple name, and onDestroy unregisters with that same
        // key.
        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
        bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // switchAcccount carries the new avatar as its first parameter, while addAccount
                // carries it as its second; a non-String value there throws ClassCastException.
                String head = (String) event.getParams()[0];
                preference.setHead(head);
                setDataBody();
                return super.doInUI(event);
            }
        });

        bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                String head = (String) event.getParams()[1];
                preference.setHead(head);
                setDataBody();
                return super.doInUI(event);
            }
        });
    }

    /**
     * Returns the installed versionName, or an empty string if the package lookup throws.
     */
    private String getVersion() {
        String version = "";
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
            if (pi != null) {
                version = pi.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    private void setDataNavi() {
        setTitle("设置");
    }

    private void setDataBody() {
        // The stored avatar URL is shown, with the default avatar drawable as the fallback.
        headV.loadView(preference.getHead(), R.drawable.default_avatar, true);
        if (UserApi.checkLogin()) {
            mCacheService = AlichatHelper.getInstance().getImCore().getCacheService();

            // The IM cache size arrives through this callback; on error it counts as 0, so only
            // the Fresco disk cache is shown.
            mCacheService.getCacheSize(new IWxCallback() {
                @Override
                public void onError(int code, String desc) {

                    cacheSize(0);
                }

                @Override
                public void onProgress(int progress) {
                }

                /**
                 * 这里返回的数据的单位是Byte，注意下
                 *
                 * @param data
                 */
                @Override
                public void onSuccess(Object... data) {
                    // data[0] must be a Double byte count; for example 5242880 bytes gives 5242880
                    // / 1024 / 1024 = 5.0 MB. If no data arrives the label is left unchanged.
                    if (null != data && data.length > 0) {
                        double megabytes = (Double) data[0] / 1024 / 1024;
                        cacheSize((float) megabytes);
                    }
                }
            });

        } else {
            cacheSize(0);
        }
    }

    private void cacheSize(float imCacheSize) {
        // Size of Fresco's main disk cache in bytes; a negative value skips the update and leaves
        // the label as it was.
        long size = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        if (size >= 0) {
            // For example an IM cache of 1.5 MB plus 3145728 bytes (3.0 MB) gives 4.5, shown as
            // "4.5M".
            float totalSize = imCacheSize + size / 1024F / 1024F;

            try {
                DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                filesize = df.format(totalSize);//返回的是String类型的
                // A slightly negative total such as -0.01 formats as "-0.0", so it is shown as
                // "0.0" instead.
                if (filesize.equals("-0.0")) {
                    filesize = "0.0";
                }
                cacheSizeV.setText(filesize + "M");
            } catch (Exception e) {
            }
        }
    }

    @OnClick(R.id.browse_records)
    public void browseRecordsClick() {
        Intent it = new Intent();
        it.setClass(getActivity(), BrowseRecordsActivity.class);
        startActivity(it);
    }

    @OnClick(R.id.clear_chat_record_item)
    public void clearChatrecordClick() {
        IDialog dialog = Ioc.get(IDialog.class);
        dialog.showDialog(getActivity(), "提示", "将清空所有的聊天记录", new DialogCallBack() {
            @Override
            public void onClick(int which) {

            }
        }).show();
    }

    @OnClick(R.id.clear_cache)
    public void clearCacheClick(View v) {
        IDialog dialog = Ioc.get(IDialog.class);
        dialog.showDialog(getActivity(), "提示", "你确定删除缓存文件吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {

                // Only the positive button clears anything; any other choice just closes the
                // dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (UserApi.checkLogin()){
                        mCacheService = AlichatHelper.getInstance().getImCore().getCacheService();
                        //清除聊天记录图片/语音缓存
                        mCacheService.clearCache(new IWxCallback() {
                            @Override
                            public void onError(int code, String desc) {
                            }

                            @Override
                            public void onProgress(int progress) {
                            }

                            @Override
                            public void onSuccess(Object... data) {
                            }
                        });
                    }

                    // Runs in the background and clears Fresco's caches, three video directories
                    // and the red_packet_ticket preferences in that order.
                    ThreadWorker.execute(new Task(getActivity()) {
                        @Override
                        public void doInBackground() {
                            super.doInBackground();
                            try {
                                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                                imagePipeline.clearCaches();
                                FileUtil.deleteDir(FileUtil.getDirVideo("/.MagVideo/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/.video/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/water/.video/"));
                                SharedPreferences ticketStatePreferences = Ioc.getApplicationContext().getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE);
                                ticketStatePreferences.edit().clear().apply();
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void doInUI(Object result, Integer taskId) {
                            // The label is set to 0.0M directly instead of being measured again.
                            cacheSizeV.setText("0.0M");
                            showToast("清除成功!");
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.avatar_layout)
    public void avatarLayoutClick() {
        UrlSchemeProxy.accountManage(this).go();
    }

    @OnClick(R.id.logout)
    public void logoutClick() {
        IDialog dialog = Ioc.get(IDialog.class);
        dialog.showDialog(getActivity(), "提示", "确定退出吗?", new DialogCallBack() {
            @Override
            public void onClick(int which) {

                // Order on confirm: the loginOut event fires first, then the logout request is
                // posted, then the local logout runs, and the screen closes before the request's
                // result arrives.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Ioc.get(EventBus.class).fireEvent("loginOut");
                    toNetLogOut();
                    new UserApi(getActivity()).logout();
                    finish();
                }
            }
        });
    }

    private void toNetLogOut() {
        // the local must not be called "net", or it would hide the package in the qualified Task name below
        Net request = Net.url("https://m.app.example/mag/user/v1/User/logout");
        // No progress dialog is shown, since the screen finishes right after posting.
        request.showProgress(false);
        request.post(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Cookies are cleared and sign_out is fired only when the server reports success;
                // a failed request leaves the cookies in place.
                if (result.success()) {
                    ((SimpleCookieJar)Ioc.get(CookieJar.class)).clearCookie();
                    Ioc.get(EventBus.class).fireEvent("sign_out");
                }
            }
        });
    }

    @OnClick(R.id.about_layout)
    public void aboutLayoutClick() {
        UrlScheme.toUrl(this, "https://m.app.example/mag/user/v1/user/about");
    }

    @OnClick(R.id.cooperation_layout)
    public void cooperationLayoutClick() {
        UrlScheme.toUrl(this, "https://m.app.example/mag/user/v1/user/business");
    }

    @OnClick(R.id.privacy_setting_layout)
    public void privacySettingLayoutClick(View view) {
        UrlSchemeProxy.privacySetting(this).go();

    }

    @OnClick(R.id.account_security_layout)
    public void accountSecurityLayoutClick(View view) {
        UrlSchemeProxy.accountSecurity(this).go();
    }

    @OnClick(R.id.info_notification_layout)
    public void infoAlertLayoutClick(View view) {
        UrlSchemeProxy.infoNotification(this).go();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bus is null if injection never ran; otherwise each listener is removed with the key used
        // in onCreate.
        if (null != bus) {
            bus.unregisterListener("change_pwd", getClass().getSimpleName());
            bus.unregisterListener("switchAcccount", getClass().getSimpleName());
            bus.unregisterListener("addAccount", getClass().getSimpleName());
        }
    }
}
