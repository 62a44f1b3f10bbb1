/*
 * Shows the signed-in user's center page. On create it sets the title and merchant rows, loads the
 * profile from the myCenter endpoint, or shows visitor placeholders when logged out, and registers
 * event bus listeners that reload or close the screen. Click handlers call checkLogin, which sends
 * visitors to login, then open app screens or web pages; some take their URL from SiteConfig and
 * fall back to a fixed one when it is empty. onResume refreshes the draft badge from the local
 * database, and onDestroy removes the seven listeners under the same keys.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.DraftBean;
import net.duohuo.magappx.main.user.model.UserInfo;

import java.util.List;

@SchemeName("userInfo")
public class UserInfoActivity extends MagBaseActivity {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView nameV;//用户名称
    @BindView(R.id.merchantServiceLayout)
    View merchantServiceLayoutV;
    @BindView(R.id.merchantListLine)
    View merchantListLineV;
    @BindView(R.id.signature)
    TextView signatureV;//个性签名
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(R.id.tagv)
    FrescoImageView tagV;

    @BindView(R.id.detail_arrow)
    View detailArrowV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    @BindView(R.id.topic_number)
    TextView topicNumberV;
    @BindView(R.id.topic_layout)
    @ClickAlpha
    View topicLayoutV;

    @BindView(R.id.coin_number)
    TextView coinNumberV;//金额
    @BindView(R.id.coin_layout)
    @ClickAlpha
    View coinLayoutV;

    @BindView(R.id.coin_name)
    TextView coinNameV;//积分名称

    @BindView(R.id.score_layout)
    @ClickAlpha
    View scoreLayoutV;

    @BindView(R.id.score)
    TextView scoreV;

    @BindView(R.id.level_layout)
    @ClickAlpha
    View levelLayoutV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.level_name)
    TextView levelNameV;


    /**
     * Filled by the proxy's inject. It holds the listeners from setEventBus until onDestroy
     * removes them.
     */
    @Inject
    EventBus bus;

    @Inject
    UserPreference preference;

    /**
     * Hidden by bindViewForVisitor and shown again by bindView once a profile arrives.
     */
    @BindView(R.id.box1)
    View box1V;

    @BindView(R.id.userlayout)
    @ClickAlpha
    View userLayoutV;

    @Inject
    SiteConfig siteConfig;

    @BindView(R.id.invite_layout)
    @ClickAlpha
    View inviteLayoutV;

    @BindView(R.id.sign_layout)
    @ClickAlpha
    View signLayoutV;

    @BindView(R.id.task_layout)
    @ClickAlpha
    View taskLayoutV;
    @BindView(R.id.shop_layout)
    @ClickAlpha
    View shopLayoutV;

    @BindView(R.id.settinglayout)
    @ClickAlpha
    View settingLayoutV;
    @BindView(R.id.draftlayout)
    View draftlayoutV;
    /**
     * onResume fetches DhDB through Ioc.get itself rather than reading this field.
     */
    @Inject
    DhDB db;
    @BindView(R.id.draftnum)
    TextView draftNumV;

    boolean isShowTiped = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDataNavi and loadData write to bound view fields, so the layout is set before them.
        setContentView(R.layout.activity_user_info);
        setDataNavi();
        loadData();
        setEventBus();
    }

    private void setEventBus() {
        // Every listener is keyed by event name plus the class simple name. onDestroy unregisters
        // each pair, so a new event added here needs a matching unregister there.
        bus.registerListener("change_sign", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });
        // Only loginOut has clearEvents run on it before its listener is registered.
        bus.clearEvents("loginOut");
        bus.registerListener("loginOut", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Logout and password change close this screen. Sign, head, account switch,
                // account add and login events instead re-run loadData.
                finish();
                return super.doInUI(event);
            }
        });
        bus.registerListener("changeUserHead", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });

        bus.registerListener("change_pwd", this.getClass().getSimpleName(), new OnEventListener() {
            @Override

            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });

        bus.registerListener("switchAcccount", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });

        bus.registerListener("addAccount", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });
        bus.registerListener("loginSuccess", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });

    }

    private void setDataNavi() {

        setTitle("我的");
        getNavigator().setNaviBackTitle("首页");
        // isMerchant is read only here at creation. loadData never touches these two rows, so they
        // keep this state until the activity is recreated.
        merchantServiceLayoutV.setVisibility(preference.isMerchant ? View.VISIBLE : View.GONE);
        merchantListLineV.setVisibility(preference.isMerchant ? View.VISIBLE : View.GONE);
    }

    private void loadData() {
        // A visitor gets placeholders and no network request is made.
        if (!UserApi.checkLogin()) {
            //游客
            bindViewForVisitor();

        } else {
            Net net = Net.url("https://m.portal.example/mag/user/v1/user/myCenter");
            net.cache();
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // On a failed result, or when parsing yields null, the views keep whatever
                    // they showed before.
                    if (result.success()){
                        // The data object is turned back into a JSON string and parsed again into
                        // UserInfo.
                        UserInfo userInfo = JSON.parseObject(result.getData().toJSONString(),UserInfo.class);
                        if(userInfo != null){
                            bindView(userInfo);
                        }
                    }
                }
            });
        }
    }

    @OnClick(R.id.avatarlayout)
    public void avatarLayoutClick(View view) {
        if (checkLogin()) {
            // A value of 1 opens the useredit scheme, and any other value opens
            // UserDetailActivity. Both use code_start_userinfo, so onActivityResult reloads the
            // profile when either returns RESULT_OK.
            if (Ioc.get(SiteConfig.class).isOpenMoreData == 1) {
                UrlSchemeProxy.useredit(this).goForResult(IntentUtils.code_start_userinfo);
            } else {
                Intent it = new Intent();
                it.setClass(getActivity(), UserDetailActivity.class);
                startActivityForResult(it, IntentUtils.code_start_userinfo);
            }

        }
    }

    @OnClick(R.id.reply_layout)
    public void replyLayoutClick() {
        if (checkLogin()) {
            UrlSchemeProxy.userReply(this).go();
        }
    }

    /**
     * Returns true only for a logged-in user. Otherwise it launches the login screen and returns
     * false, so the caller skips its action. After a login, the loginSuccess listener reloads the
     * data.
     */
    public boolean checkLogin() {
        if (!UserApi.checkLogin()) {
            UrlSchemeProxy.login(this).go();
            return false;
        }
        return true;
    }

    /**
     * The one handler shown here that opens its target without checking login first.
     */
    @OnClick(R.id.settinglayout)
    public void settingLayoutClick(View view) {

        UrlSchemeProxy.setting(this).go();
    }



    private void bindViewForVisitor() {
        nameV.setText("点击登录");
        signatureV.setText("登录后查看更多");
        // The empty URL leaves the head on the head_default drawable.
        headV.loadView("", R.drawable.head_default);
        box1V.setVisibility(View.GONE);
    }

    public void bindView(UserInfo userInfo) {
        headV.loadView(userInfo.getHead(), R.drawable.default_avatar, true);
        // The certification tag is shown only when its picture URL is non-empty.
        if(TextUtils.isEmpty(userInfo.getCertPicUrl())){
            tagV.setVisibility(View.GONE);
        }else {
            tagV.setVisibility(View.VISIBLE);
            tagV.loadView(userInfo.getCertPicUrl(), R.color.image_def);
        }
        // An empty medal URL leaves medalV as it was, without hiding it.
        if (!TextUtils.isEmpty(userInfo.getMedalPicUrl())) {
            FrescoResizeUtil.loadPic(medalV, userInfo.getMedalPicUrl());
        }
        // The head URL is stored in the preference only when it is non-empty, so an empty server
        // value keeps the stored one.
        if (!TextUtils.isEmpty(userInfo.getHead())) {
            preference.setHead(userInfo.getHead());
            preference.commit();
        }
        nameV.setText(userInfo.getName());
        boolean hasLevel = !TextUtils.isEmpty(userInfo.getGroupIconSrc());
        // The level icon is visible only when getGroupIconSrc is non-empty, and it is loaded only
        // in that case.
        levelV.setVisibility(hasLevel ? View.VISIBLE : View.GONE);
        if(hasLevel){
            FrescoResizeUtil.loadPic(levelV, userInfo.getGroupIconSrc());
        }
        // The sex icon is hidden for every profile.
        sexV.setVisibility(View.GONE);
        box1V.setVisibility(View.VISIBLE);
        coinNameV.setText(userInfo.getCoinName());
        // The coin number view shows getScore(), with getCoinName() as its label above.
        coinNumberV.setText(userInfo.getScore());
        levelNameV.setText(userInfo.getGroupName());

        String signature = userInfo.getSign();
        // A null or empty signature shows the placeholder text instead.
        if(TextUtils.isEmpty(signature)){
            signature = "暂无签名";
        }
        signatureV.setText(signature);
    }



    @OnClick(R.id.topic_layout)
    public void topicLayoutClick(View view) {
       // Passes the current user's id with isMyTopic as the string "true".
       if(checkLogin()) {
           //我的话题
           UrlSchemeProxy.topiclist(this).userId(preference.getUserId()).isMyTopic("true").go();
       }
    }

    @OnClick(R.id.wallet)
    public void wallet(View view) {
        if(checkLogin()){
            // Passes a path to UrlScheme.toUrl, where the other handlers pass full URLs.
            UrlScheme.toUrl(getActivity(),"/mag/user/v1/user/wallet");
        }
    }


    /**
     * Tapping either id opens the same page. The current user id is appended: for user 42 the URL
     * ends in scoreview?user_id=42.
     */
    @OnClick({R.id.score_layout,R.id.score})
    public void scoreLayoutClick(View view) {
        if(checkLogin()){
            UrlScheme.toUrl(this, "https://m.portal.example/mag/user/v1/user/scoreview?user_id="+preference.getUserId());

        }
    }

    @OnClick(R.id.level_layout)
    public void levelLayoutClick() {
        // 等级说明
        if(checkLogin()){
            UrlScheme.toUrl(this, "https://m.portal.example/mag/user/v1/user/level");

        }
    }

    @OnClick(R.id.sign_layout)
    public void signLayoutClick(){
        // 签到
        if(checkLogin()){
            // A non-empty siteConfig.signin overrides the built-in URL. The task, mall and invite
            // handlers below follow the same pattern with their own config fields.
            if(TextUtils.isEmpty(siteConfig.signin)){
                UrlScheme.toUrl(this, "https://m.portal.example//mag/addon/v1/sign/signView");
            }else {
                UrlScheme.toUrl(this, siteConfig.signin);
            }

        }
    }

    @OnClick(R.id.task_layout)
    public void taskLayoutClick(){
        // 任务
        if(checkLogin()){
            if(TextUtils.isEmpty(siteConfig.usertask)) {
                UrlScheme.toUrl(this, "https://m.portal.example//mag/user/v1/user/task");
            }else {
                UrlScheme.toUrl(this, siteConfig.usertask);
            }
        }
    }

    @OnClick(R.id.shop_layout)
    public void shopLayoutClick(){
        // 商城
        if(checkLogin()){
            if(TextUtils.isEmpty(siteConfig.mall)){
                UrlScheme.toUrl(this, "https://m.portal.example//mag/addon/v1/mall/home");
            }else {
                UrlScheme.toUrl(this, siteConfig.mall);
            }
        }
    }

    @OnClick(R.id.invite_layout)
    public void inviteLayoutClick(){
        // 我要邀请
        if(checkLogin()){
            if(TextUtils.isEmpty(siteConfig.invite)){
                UrlScheme.toUrl(this, "https://m.portal.example//addons/invite/invite/inviteview");
            }else {
                UrlScheme.toUrl(this, siteConfig.invite);
            }
        }
    }

    @OnClick(R.id.merchantServiceLayout)
    public void merchantServiceLayoutClick(){
        // 商家服务
        if(checkLogin()){
            UrlSchemeProxy.merchantHome(this).go();
        }
    }
    /**
     * Opens the current user's home page by id.
     */
    @OnClick(R.id.usertopicnumlayout)
    public void dynamicClick(){
        // 用户帖子列表
        if(checkLogin()){
            UrlSchemeProxy.userHome(this).userId(preference.getUserId()).go();
        }
    }
    /**
     * Opens the current user's collection list by id.
     */
    @OnClick(R.id.usercollectnumberlayout)
    public void collectClick(){

        if(checkLogin()){
            UrlSchemeProxy.userCollect(this).userId(preference.getUserId()).go();
        }
    }
    @OnClick(R.id.mycardpackage)
    public void toMycardPackage(){
        if(checkLogin()){
            UrlSchemeProxy.cardwallet(getActivity()).go();
        }
    }

    @OnClick(R.id.usermarslayout)
    public void toDraft(){
        if(checkLogin()){
            UrlSchemeProxy.draftlist(getActivity()).go();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge updates after returning from the draft list.
        if(UserApi.checkLogin()){
            DhDB db = Ioc.get(DhDB.class);
            // Selects drafts whose userid column equals the current user id.
            List<DraftBean> draftBeans = db.queryList(DraftBean.class, "userid='" + preference.getUserId() + "'");
            int size = draftBeans.size();
            // For example, 3 drafts show the badge with "3", and 0 drafts hide it.
            draftNumV.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            draftNumV.setText(size + "");
        }else {
            // Logged-out users never see the draft badge.
            draftNumV.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the seven registrations made in setEventBus, using the same event names and
        // simple-name key.
        if(bus!=null){
            bus.unregisterListener("change_sign", this.getClass().getSimpleName());
            bus.unregisterListener("loginOut", this.getClass().getSimpleName());
            bus.unregisterListener("changeUserHead", this.getClass().getSimpleName());
            bus.unregisterListener("change_pwd", this.getClass().getSimpleName());
            bus.unregisterListener("switchAcccount", this.getClass().getSimpleName());
            bus.unregisterListener("addAccount", this.getClass().getSimpleName());
            bus.unregisterListener("loginSuccess", this.getClass().getSimpleName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with code_start_userinfo reloads the profile; every other result is
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == IntentUtils.code_start_userinfo) {
                loadData();
            }
        }
    }
}
