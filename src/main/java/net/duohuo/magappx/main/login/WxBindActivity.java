/*
 * Runs a WeChat authorization as soon as the screen opens, then posts the returned access token
 * and openid to the server's bind endpoint. Every outcome ends in finish(): failed or cancelled
 * authorization, a network error, or a server reply. finish() is overridden to hide the progress
 * dialog shown in onCreate.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("wxBind")
public class WxBindActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        // 打开页面即开始微信授权
        wxOauth();
    }

    public void wxOauth() {
        UMShareAPI mShareAPI = UMShareAPI.get(getActivity());
        mShareAPI.doOauthVerify(getActivity(),SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // A non-empty uid is taken as a successful authorization; only then are
                // access_token and openid read and posted.
                if(data!=null && !TextUtils.isEmpty(data.get("uid"))){
                    String token = data.get("access_token");
                    String openid = data.get("openid");
                    bindWx(token,openid);
                }else {
                    showToast("微信授权失败,请重新授权");
                    finish();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("微信授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // Cancelling closes the screen without a toast.
                finish();
            }
        });
    }

    private void bindWx(String token, String openid) {
        Net net = Net.url("https://m.forum.example/mag/user/v1/user/bindWx");
        net.param("access_token", token);
        net.param("openid",openid);
        // Both the error and the result callbacks end by closing the screen; onResult finishes
        // without reading the result.
        net.post(new Task<Result>() {

            @Override
            public void onError() {
                super.onError();
                finish();
            }

            @Override
            public void onResult(Result result) {
                finish();
            }
        });
    }


    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
