/*
 * Shows the user's name, a masked phone number and the QQ and WeChat binding status, all read from
 * UserPreference. From here the user can change the password, change the phone or bind either
 * account. Binding first runs an authorization through UMShareAPI and then passes the returned
 * openid and token to UserApi. On a successful reply, the row is marked bound and the flag is
 * saved in UserPreference. A change_pwd event on the bus closes this screen.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("accountSecurity")
public class AccountSecurityActivity extends MagBaseActivity {

    @Inject
    EventBus bus;
    /**
     * The view fields are package-private so the binding class in this package can assign them
     * directly.
     */
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.phone)
    TextView phoneV;

    @BindView(R.id.change_password_layout)
    @ClickAlpha
    View changePwdLayoutV;

    @BindView(R.id.qqstatue)
    TextView qqStatueV;
    @BindView(R.id.wxstatue)
    TextView wxstatueV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        setDataNavi();
        setDataBody();
        // The listener is keyed by event name plus the class's simple name, the same pair
        // onDestroy passes to unregisterListener, so the two calls must stay in step.
        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    private void setDataBody() {
        // Name, phone and binding flags all come from the UserPreference held by Ioc, so the views
        // show its state at the moment of this call.
        UserPreference preference = Ioc.get(UserPreference.class);
        nameV.setText(preference.getName());
        String phone=Ioc.get(UserPreference.class).getPhone();
        if(phone==null||TextUtils.isEmpty(phone)){
            // 未知 (unknown) is shown when no phone is stored.
            phoneV.setText("未知");
        }else {
            String start = "";
            String end = "";
            String omitStar="";
            // An 11-character phone keeps its first 3 and last 4 characters, so 13812345678
            // becomes 138****5678.
            if(phone.length()==11){
                start=phone.substring(0,3);
                end=phone.substring(7,11);
                phoneV.setText(start + "****" + end);
            }else {
                // Other lengths hide the middle half, rounded up. For 8 characters, needOmitNum =
                // 4, startIndex = 2 and endIndex = 6, so "12345678" becomes "12****78". A single
                // character fails the bound check and shows as empty text.
                int needOmitNum=(phone.length()+1)/2;
                int startIndex=(phone.length()-needOmitNum)/2;
                int endIndex=(phone.length()-needOmitNum)/2+needOmitNum;
                if(startIndex<phone.length() && endIndex<phone.length()){
                    start=phone.substring(0,startIndex);
                    end=phone.substring(endIndex,phone.length());
                    for (int i=0;i<needOmitNum;i++){
                        omitStar+="*";
                    }
                }
                phoneV.setText(start + omitStar + end);
            }
        }
        // A bound account shows its stored name; an unbound one shows 未绑定 (not bound).
        qqStatueV.setText(preference.hasBindQQ ? preference.qqname : "未绑定");
        wxstatueV.setText(preference.hasBindWX ? preference.wxname : "未绑定");
    }


    private void setDataNavi() {
        setTitle("账号安全");
    }

    @OnClick(R.id.change_password_layout)
    public void changPwdLayoutClick(View view) {
        UrlSchemeProxy.change_pwd(this).fromWhere("change").go();
    }

    @OnClick(R.id.change_phone_layout)
    void changePhoneClick(){
        UrlSchemeProxy.phoneToBind(this).go();
    }

    @OnClick(R.id.bindqqLayout)
    public void bindQQ(){
        UMShareAPI mShareAPI = UMShareAPI.get(getActivity());
        // QQ authorization counts as successful on a non-empty uid, whereas bindWx below checks
        // openid instead.
        mShareAPI.doOauthVerify(getActivity(),SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    if (data != null && !TextUtils.isEmpty(data.get("uid"))) {
                        String token = data.get("access_token");
                        String openid = data.get("openid");
                        UserApi userApi=new UserApi(getActivity());
                        // UserApi.bindQQ takes openid first and the token second.
                        userApi.bindQQ(openid, token, new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if(result.success()){
                                    // After success, the row shows 已绑定 (bound) rather than a name.
                                    // The next setDataBody, for example on resume, shows
                                    // preference.qqname because hasBindQQ is now true.
                                    qqStatueV.setText("已绑定");
                                    UserPreference preference=Ioc.get(UserPreference.class);
                                    preference.hasBindQQ=true;
                                    // commit() saves the new flag so later reads of UserPreference
                                    // see the account as bound.
                                    preference.commit();
                                }
                            }
                        });


                    } else {
                        // A missing uid only shows a toast; the row and the preference stay
                        // unchanged.
                        showToast("QQ授权失败,请重新授权");
                    }
            }
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("QQ授权失败,请重新授权");
            }
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    @OnClick(R.id.bindwxlayout)
    public void bindWx(){
        UMShareAPI mShareAPI = UMShareAPI.get(getActivity());
        mShareAPI.doOauthVerify(getActivity(),SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    // WeChat authorization counts as successful on a non-empty openid, which is
                    // also the value sent to bindWx.
                    if (data != null && !TextUtils.isEmpty(data.get("openid"))) {
                        String token = data.get("access_token");
                        String openid = data.get("openid");
                        UserApi userApi=new UserApi(getActivity());
                        userApi.bindWx(openid, token, new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if(result.success()){
                                    wxstatueV.setText("已绑定");
                                    UserPreference preference=Ioc.get(UserPreference.class);
                                    preference.hasBindWX=true;
                                    preference.commit();
                                }
                            }
                        });
                    } else {
                        showToast("微信授权失败,请重新授权");
                    }

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("微信授权失败,请重新授权");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // 取消 means cancelled.
                showToast("取消");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setDataBody();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps onDestroy from throwing if bus was never set.
        if(bus!=null){
            bus.unregisterListener("change_pwd",getClass().getSimpleName());
        }
    }
}
