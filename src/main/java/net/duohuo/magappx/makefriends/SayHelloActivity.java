/*
 * Shows one user's profile card and lets the viewer pay to open a chat with them. onCreate sends
 * two independent requests: the index request fills friendsIndexBean and the pay-offer text, and
 * the profile request for userId fills listItem and the card list. toPayClick needs both results,
 * then asks the server how to proceed. Both success paths set chatUrl for startChatClick and call
 * setShowHide, which hides the profile screen and plays the pair-success animation. Leaving
 * through the close button or the back key fires a "finish" event on the EventBus before the
 * activity finishes.
 */
package net.duohuo.magappx.makefriends;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.makefriends.LayoutManager.OverLayCardLayoutManager;
import net.duohuo.magappx.makefriends.adapter.SayHelloCardAdapter;
import net.duohuo.magappx.makefriends.model.CashPayBean;
import net.duohuo.magappx.makefriends.model.MakeFriendsIndexBean;
import net.duohuo.magappx.makefriends.model.MakeFriendsListItem;

@SchemeName("datingChatPay")
public class SayHelloActivity extends MagBaseActivity{


    @BindView(R.id.layout_popu)
    ViewGroup layoutPopuV;

    @BindView(R.id.recycler)
    RecyclerView recyclerV;

    /**
     * Id of the profile being shown, sent as user_id with both the profile request and the pay
     * request.
     */
    @Extra
    String userId;

    @BindView(R.id.bg_img)
    FrescoImageView bgImg;

    @BindView(R.id.left_head)
    RoundImageView leftHead;

    @BindView(R.id.right_head)
    RoundImageView rightHead;

    @BindView(R.id.pair_success)
    View pairSuccessV;

    @BindView(R.id.pair_success_img)
    ImageView pairSuccessImg;

    @BindView(R.id.pair_success_like)
    ImageView pairSuccessLike;

    @BindView(R.id.pair_success_text)
    TextView pairSuccessText;

    @BindView(R.id.makefriend_bg)
    FrescoImageView makefriendbgV;

    @BindView(R.id.title_view)
    View titleView;

    @BindView(R.id.start_chat)
    TextView startChat;

    @BindView(R.id.connect)
    TextView contentV;

    @BindView(net.duohuo.core.R.id.bottom)
    View bottomV;

    /**
     * Set by the profile response and null until then, which toPayClick checks.
     */
    MakeFriendsListItem listItem;

    /**
     * Set by the index response. It supplies the background, the pay-offer amount and the left
     * avatar used in setShowHide.
     */
    MakeFriendsIndexBean friendsIndexBean;

    UserPreference preference;

    /**
     * Set only on the pay_type "2" path, and read again in the payment success callback to get the
     * chat URL.
     */
    CashPayBean cashPayBean;

    SayHelloCardAdapter adapter;

    /**
     * Stays null until a pay path succeeds, so start_chat does nothing before that.
     */
    String chatUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.say_hello_activity);

        // The success panel starts hidden; only setShowHide makes it visible.
        pairSuccessV.setVisibility(View.GONE);

        preference = Ioc.get(UserPreference.class);

        bgImg.setBackground(ContextCompat.getDrawable(getActivity(), R.color.mark));

        ViewGroup.LayoutParams params = layoutPopuV.getLayoutParams();

        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The popup is 25/32 of the screen width. On a 1080-pixel display that is 27000 / 32 = 843
        // pixels after integer division.
        params.width = IUtil.getDisplayWidth() * 25 / 32;
        layoutPopuV.setLayoutParams(params);

        // The index and profile requests are sent one after the other without waiting, so their
        // responses may arrive in either order. Only toPayClick depends on both, and it checks
        // both.
        Net indexTask = Net.url(API.MakeFriends.makeFriendsIndex);
        indexTask.showProgress(false);
        indexTask.get(new Task<Result>() {
            @Override
            public void onResult(Result it) {
                if (it.success()) {
                    friendsIndexBean = JSON.parseObject(it.getData().toJSONString(), MakeFriendsIndexBean.class);
                    friendsIndexBean.isInfoPerfect();
                    makefriendbgV.loadView(friendsIndexBean.getIndexBg(), R.color.make_friend_bg);
                    String prefix = "土豪任性，打赏";
                    // When payType is "1", the unit is the gold name; any other value uses "元".
                    // The red span starts right after prefix, which is 7 chars. With a pay value of
                    // "10", it colors chars 7 to 8.
                    SpannableString spannableString = new SpannableString(prefix + friendsIndexBean.getPayValue() + ("1".equals(friendsIndexBean.getPayType())?friendsIndexBean.getGoldName():"元") + "，即可直接与TA对话");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.red));
                    // The span ends after the pay value's own length, so only the amount is
                    // colored and the unit after it is not.
                    spannableString.setSpan(foregroundColorSpan, prefix.length(), prefix.length() + friendsIndexBean.getPayValue().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    contentV.setText(spannableString);
                }
            }
        });


        Net profileTask = Net.url(API.MakeFriends.makeFriendsHiUser);
        profileTask.showProgress(false);
        profileTask.param("user_id", userId);
        profileTask.get(new Task<Result>() {
            @Override
            public void onResult(Result it) {
                if (it.success()) {
                    // toPayClick and the pay callbacks read listItem, so toPayClick does nothing
                    // until this response has set it.
                    listItem = JSON.parseObject(it.getData().toJSONString(), MakeFriendsListItem.class);
                    setTitle(listItem.getNickname()+"的资料");
                    // The layout manager and adapter are created only once the profile arrives, so
                    // the list stays empty until then.
                    recyclerV.setLayoutManager(new OverLayCardLayoutManager());

                    adapter = new SayHelloCardAdapter(getActivity(), listItem);
                    recyclerV.setAdapter(adapter);
                }
            }
        });

    }


    /**
     * The server picks the path through pay_type. With "1", payment is already settled and the
     * chat URL comes from the profile. With "2", a cash payment popup is shown. Any other value
     * does nothing, as does a tap before the profile and the index have come back.
     */
    @OnClick(R.id.to_pay)
    public void toPayClick() {
        // Until the profile and the index have come back, the pay paths below have nothing to show.
        if (listItem == null || friendsIndexBean == null) {
            return;
        }
        // Asks the server for the pay outcome for this user; the pay_type in its data picks one of
        // the two branches below.
        Net payTask = Net.url(API.MakeFriends.makeFriendsPayHiPair);
        payTask.showProgress(false);
        payTask.param("user_id", userId);
        payTask.get(new Task<Result>() {
            @Override
            public void onResult(Result it) {
                if (it.success()) {
                    if ("1".equals(it.getData().getString("pay_type"))) {
                        // On this path the chat URL comes from the profile already loaded, not
                        // from the pay response.
                        chatUrl = listItem.getChatUrl();
                        Ioc.get(EventBus.class).fireEvent("paySuccess");

                        bgImg.setBackground(ContextCompat.getDrawable(getActivity(), R.color.white_transparent));
                        setShowHide();

                        // Loads the first slide image of the profile, so the profile must have at
                        // least one slide image.
                        rightHead.loadView(listItem.getSlideImageArr().get(0).getUrl(), R.drawable.default_user, true);

                    }
                    if ("2".equals(it.getData().getString("pay_type"))) {

                        // The same data object is parsed again as CashPayBean to fill the PayInfo
                        // handed to the popup.
                        cashPayBean = JSON.parseObject(it.getData().toJSONString(), CashPayBean.class);
                        PayInfo payInfo = new PayInfo();
                        payInfo.setTitle(cashPayBean.getTitle());
                        payInfo.setDes(cashPayBean.getDesc());
                        // Money arrives as a string and is parsed to a float; a non-numeric value
                        // makes Float.parseFloat throw NumberFormatException here.
                        payInfo.setMoney(Float.parseFloat(cashPayBean.getMoney()));
                        // Only the first pay way offered by the server is used.
                        payInfo.setPayWay(cashPayBean.getPayWay().get(0));
                        payInfo.setNotifyUrl(cashPayBean.getNotifyUrl());
                        payInfo.setOrderNum(cashPayBean.getOrderNum());
                        payInfo.setUnionOrderNum(cashPayBean.getUnionOrderNum());
                        payInfo.setType(cashPayBean.getType());

                        PayPopWindow pw = new PayPopWindow(getActivity(), payInfo);
                        // On success this runs the same visual steps as the pay_type "1" path, but
                        // chatUrl comes from the cash pay response instead of the profile.
                        pw.setPayCallBack(new MagPayer.PayCallBack() {
                            @Override
                            public void onSuccess() {

                                Ioc.get(EventBus.class).fireEvent("paySuccess");
                                bgImg.setBackground(ContextCompat.getDrawable(getActivity(), R.color.white_transparent));
                                rightHead.loadView(listItem.getSlideImageArr().get(0).getUrl(), R.drawable.default_user, true);
                                chatUrl = cashPayBean.getChatUrl();
                                setShowHide();
                            }

                            @Override
                            public void onFail(int fail, String msg) {

                            }

                        });
                        // The popup carries out the payment, and this activity reacts only through
                        // the callback set above.
                        pw.show(getActivity());
                    }
                }
            }
        });

    }



    /**
     * Switches from the profile screen to the pair-success screen. The left avatar loads the
     * index's auth head, every profile element is hidden, and the two avatars slide in from
     * opposite sides over 400 ms. The like badge and the start-chat button stay hidden until the
     * slide ends, then appear with short scale animations.
     */
    public void setShowHide(){
        leftHead.loadView(friendsIndexBean.getAuthHead(), R.drawable.default_user, true);

        layoutPopuV.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        bottomV.setVisibility(View.GONE);
        recyclerV.setVisibility(View.GONE);
        pairSuccessV.setVisibility(View.VISIBLE);
        pairSuccessLike.setVisibility(View.GONE);
        startChat.setVisibility(View.GONE);

        // The slide distance is the screen width plus 10 dp, and each head starts half of it away.
        // With a 1080-pixel display and 30 pixels from dip2px, that is 1110, so each head starts
        // 555 pixels off.
        int hinderDistance = IUtil.getDisplayWidth() + IUtil.dip2px(getActivity(), 10);
        float leftX = leftHead.getTranslationX();
        // The left head starts at an absolute -555, while the right head starts 555 beyond its
        // current offset. Both end at the offset they had before the animation.
        ObjectAnimator leftHeadAnimator = ObjectAnimator.ofFloat(leftHead, "translationX", -(float) hinderDistance / 2, leftX);
        float rightX = rightHead.getTranslationX();
        ObjectAnimator rightHeadAnimator = ObjectAnimator.ofFloat(rightHead, "translationX", (float) hinderDistance / 2 + rightX, rightX);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(leftHeadAnimator).with(rightHeadAnimator);
        animatorSet.setDuration(400);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The success image pulses up to 1.1 times its size and back over 200 ms.
                ObjectAnimator pairSuccessImgTextAnimatorY = ObjectAnimator.ofFloat(pairSuccessImg, "scaleY", 1f, 1.1f, 1f);
                ObjectAnimator pairSuccessImgTextAnimatorX = ObjectAnimator.ofFloat(pairSuccessImg, "scaleX", 1f, 1.1f, 1f);

                AnimatorSet pairSuccessImgTextAnimator = new AnimatorSet();
                pairSuccessImgTextAnimator.play(pairSuccessImgTextAnimatorY).with(pairSuccessImgTextAnimatorX);
                pairSuccessImgTextAnimator.setDuration(200);
                pairSuccessImgTextAnimator.start();

                // The like badge is made visible before it scales up from zero, so it grows into
                // view rather than appearing at full size.
                pairSuccessLike.setVisibility(View.VISIBLE);
                ObjectAnimator pairSuccessLikeAnimatorY = ObjectAnimator.ofFloat(pairSuccessLike, "scaleY", 0f, 1f);
                ObjectAnimator pairSuccessLikeAnimatorX = ObjectAnimator.ofFloat(pairSuccessLike, "scaleX", 0f, 1f);

                AnimatorSet likeAnimatorSet= new AnimatorSet();
                likeAnimatorSet.play(pairSuccessLikeAnimatorY).with(pairSuccessLikeAnimatorX);
                likeAnimatorSet.setDuration(200);
                likeAnimatorSet.start();

                // Start-chat appears only after the slide finishes, so it cannot be tapped while
                // the avatars are moving.
                startChat.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    @OnClick(R.id.start_chat)
    public void startChatClick(View view) {
        // chatUrl is null until a payment path succeeds, so taps before that are ignored.
        if(chatUrl!=null){
            UrlScheme.toUrl(getActivity(),chatUrl);
        }
    }

    @OnClick(R.id.preview )
    public void finishActivity() {

        // The finish event is fired before closing, here and on the back key, so EventBus
        // listeners learn of the exit either way.
        Ioc.get(EventBus.class).fireEvent("finish");
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so super's default back handling does not run; the
        // activity finishes the same way as with the close button.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Ioc.get(EventBus.class).fireEvent("finish");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
