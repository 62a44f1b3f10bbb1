/*
 * Runs a QQ authorisation through the UMeng share SDK as soon as the screen opens, then posts the
 * returned access token and openid to a bind endpoint. Control passes from onCreate to qqOauth,
 * whose listener either hands the credentials to bindQQ or closes the screen. bindQQ closes the
 * screen when its request returns or fails. finish is overridden so that the progress shown in
 * onCreate is hidden on each of these closing paths.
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

@SchemeName("qqBind")
public class QQBindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the progress and starts the QQ authorisation. The progress stays up until finish()
        // hides it, which every exit from the QQ flow reaches.
        showProgress("授权中");
        qqOauth();
    }

    public void qqOauth() {
        UMShareAPI mShareAPI = UMShareAPI.get(getActivity());
        mShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Success is judged only by a non-empty "uid"; the token and openid read next are
                // not checked themselves before being sent.
                if (data != null && !TextUtils.isEmpty(data.get("uid"))) {
                    String token = data.get("access_token");
                    String openid = data.get("openid");
                    bindQQ(token, openid);
                } else {
                    showToast("QQ授权失败,请重新授权");
                    finish();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("QQ授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // A user cancel closes the screen without the failure toast that onError shows.
                finish();
            }
        });
    }


    private void bindQQ(String accessToken, String openid) {
        Net net = Net.url("https://api.example/mag/user/v1/user/bindQQ");
        net.param("access_token", accessToken);
        net.param("openid", openid);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                // A failed bind request closes the screen without any message of its own here.
                QQBindActivity.this.finish();
            }
            @Override
            public void onResult(Result result) {
                // The result is not inspected; receiving any result closes the screen.
                QQBindActivity.this.finish();
            }
        });
    }


    @Override
    public void finish() {
        // Hides the progress before the activity finishes so it does not outlive this screen.
        hideProgress();
        super.finish();
    }
}
