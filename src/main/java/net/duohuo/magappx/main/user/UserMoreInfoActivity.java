/*
 * Shows one screen of extra profile fields that the user must fill in before reaching the main
 * tabs, and the Done action is the only way out. A DataPageAdapter loads the field list from the
 * profile endpoint. Each successful load installs a Done handler that checks the required fields
 * in that load's result. Leaving through Done, or through the fastLogin path, fires the
 * "loginSuccess" event, pops the activity stack down to IndexTabActivity and finishes this screen.
 * Coming back from a simple edit screen with RESULT_OK reloads the list.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.SimpleCookieJar;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.dataview.UserInfoDataView;
import net.duohuo.magappx.main.user.model.UserProfileItem;

import okhttp3.CookieJar;

public class UserMoreInfoActivity extends Activity {
    @BindView(R.id.listview)
    MagListView listView;

    /**
     * Shared by onCreate, the Done handler and onActivityResult, and each of them calls refresh on
     * it.
     */
    DataPageAdapter adapter;

    @BindView(R.id.navi_action_text)
    TextView naviActionText;
    @BindView(R.id.navi_back)
    LinearLayout naviBack;
    @BindView(R.id.navi_title)
    TextView naviTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_information_activity);
        ButterKnife.bind(this);

        // The back arrow is hidden, and onKeyDown also swallows Back, so the Done action is the
        // only exit.
        naviBack.setVisibility(View.GONE);
        naviTitle.setText("更多资料");
        naviActionText.setVisibility(View.VISIBLE);
        naviActionText.setText("完成");

        // The adapter is set up as single page and cached, next() starts the first load, and only
        // then is it attached to the list.
        adapter = new DataPageAdapter(this, "https://m.site.example/mag/user/v1/User/userProfileList", UserProfileItem.class, UserInfoDataView.class);
        adapter.singlePage();
        adapter.cache();
        adapter.next();
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        // Done has no click listener until the first load succeeds, so tapping it earlier does
        // nothing. Each later success replaces the listener with one bound to the newer task.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(final Task task, int page) {
                UserMoreInfoActivity.this.naviActionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reload starts first, but the check below reads the captured task,
                        // which is the load that installed this listener, not this refresh.
                        adapter.refresh();
                        // Block leaving while a required profile field is still empty
                        if (task.getResult().success()) {
                            // The result list is parsed again into UserProfileItem groups, and
                            // each group's getItems() holds its fields. Example: a field with
                            // required 1 and an empty value shows the toast and returns, so the
                            // screen stays. If the result was not a success, the check is skipped
                            // and the screen closes.
                            List<UserProfileItem> items = JSON.parseArray(task.getResult().getList().toJSONString(),
                                    UserProfileItem.class);
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getItems().size() > 0) {
                                    for (int j = 0; j < items.get(i).getItems().size(); j++) {
                                        if (items.get(i).getItems().get(j).getRequired() == 1 && TextUtils.isEmpty(items.get(i).getItems().get(j).getValue())) {
                                            Ioc.get(IDialog.class).showToastShort(UserMoreInfoActivity.this, "请完善资料后点击完成");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        Ioc.get(EventBus.class).fireEvent("loginSuccess");
                        Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                        finish();

                    }
                });
            }
        });
    }

    /**
     * Posts the logout request without a progress dialog. Only on success does it clear the stored
     * cookies, which needs the CookieJar held by Ioc to be a SimpleCookieJar for the cast, and
     * then start a fresh login.
     */
    private void toNetLogOut() {
        Net request = Net.url("https://m.site.example/mag/user/v1/User/logout");
        request.showProgress(false);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    ((SimpleCookieJar) Ioc.get(CookieJar.class)).clearCookie();
                    fastLogin();
                }

            }
        });
    }

    /**
     * Logs in again with the name, pswd and accountType extras from the Intent that opened this
     * screen. On success it exits the same way Done does; on failure it only defers to the
     * callback's default.
     */
    public void fastLogin() {
        UserApi userApi = new UserApi(UserMoreInfoActivity.this);
        Intent mIntent = getIntent();
        String name = mIntent.getStringExtra("name");
        String accountType = mIntent.getStringExtra("accountType");
        String pswd = mIntent.getStringExtra("pswd");
        userApi.login(name, pswd, accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
            }

            @Override
            public void onLogin() {
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the user cannot dismiss the screen before the required
        // fields pass the Done check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed edit from the simple edit screen triggers a reload. That reload's
        // success also reinstalls the Done listener with fresh data.
        if (resultCode == RESULT_OK) {
            if (requestCode == IntentUtils.code_start_simple_edit) {
                adapter.refresh();
            }
        }
    }
}
