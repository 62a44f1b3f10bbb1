/*
 * Drives a web page's bottom comment bar. It holds the page, applaud and reply state that the
 * owning BaseWebActivity pushes in through its setters, and it turns taps into page callbacks
 * through activity.webobj.jsCallBack. Commenting and applauding first pass through
 * UserApi.afterLogin. Posting a comment opens CommentPostWindow and registers a static callback
 * that sends the escaped text back to the page. Setting the current or total page redraws the
 * "current/total" label.
 */
package net.duohuo.magappx.common.web;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.forum.CommentPostWindow;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.CommentSelectWindow;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class CommentBar {
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.page)
    TextView page;
    @BindView(R.id.page_icon)
    ImageView pageIcon;
    @BindView(R.id.applauds_icon)
    ImageView applaudsIcon;
    @BindView(R.id.share_icon)
    ImageView iconShare;
    @BindView(R.id.comment_bar)
    LinearLayout commentBar;
    @BindView(R.id.comment_number)
    TextView commentNumberV;
    @BindView(R.id.zan_number)
    TextView zanNumberV;
    String hint;
    /**
     * Both page values start at 1, so the label reads 1/1 until the page sets them.
     */
    int totalPage = 1;
    int currentPage = 1;
    /**
     * isOk is whether the current user has applauded; it picks the icon and whether a tap adds or
     * removes one from the count.
     */
    boolean isOk;
    /**
     * applaudCount stays null until zanNumber is called, and while it is null onApplauds skips the
     * local count update.
     */
    Integer applaudCount;
    BaseWebActivity activity;
    /**
     * replyCount stays null until replyCount() is called, and commentClick ignores taps until
     * then.
     */
    private Integer replyCount;

    public CommentBar(BaseWebActivity activity, View view) {
        ButterKnife.bind(this, view);
        this.activity = activity;
        // The default hint goes through TextFaceUtil before it is shown.
        bottomHint("C 写评论...");
    }


    @OnClick(R.id.comment)
    public void onComment() {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The callback is a static field set just before the composer opens, so the most
                // recently opened bar receives the result.
                CommentPostWindow.callBack = new CommentPostWindow.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String pics, String atUserIdsStr) {
                        JSONObject jo = new JSONObject();
                        // The content is escaped by string2Json; pics and users are added only
                        // when they are non-empty.
                        jo.put("content", string2Json(content));
                        if (!TextUtils.isEmpty(pics))
                            jo.put("pics", pics);
                        if (!TextUtils.isEmpty(atUserIdsStr))
                            jo.put("users", atUserIdsStr);
                        activity.webobj.jsCallBack("commentBar", jo);
                    }
                };
                Intent it = new Intent(activity, CommentPostWindow.class);
                // The composer hint is whatever hint() last set, or null.
                it.putExtra("hint", hint);
                activity.startActivity(it);
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    /**
     * 将字符串转成json格式
     */
    public String string2Json(String s) {
        // Escapes quotes, backslashes, slashes and the control characters \b \f \n \r \t as JSON
        // escape pairs and copies every other character unchanged. For example, a"b/ becomes
        // a\"b\/. A null string throws.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    @OnClick(R.id.applauds_icon)
    public void onApplauds() {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                int id = Ioc.get(UserPreference.class).getUserId();
                // A fast double tap is ignored entirely, including the callback to the page.
                if (!OnClickUtil.isFastDoubleClick()) {
                    activity.webobj.jsCallBack("applaud", null);
                    // The page is always told about the applaud. The local toggle is skipped when
                    // the count is unknown or when the logged-in id equals the page config's
                    // userid.
                    if (applaudCount == null || Integer.valueOf(id).equals(activity.webobj.getConfigJo().getInteger("userid"))) {
                        return;
                    }

                    // The icon and count flip together. For example, with isOk false and a count
                    // of 4, the filled icon shows, the label reads 5, and isOk becomes true;
                    // another tap gives 4. Un-applauding a count of 1 shows "0", which hides the
                    // label.
                    applaudsIcon.setImageResource(!isOk ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
                    zanNumberV.setText(isOk ? "" + (applaudCount - 1) : "" + (applaudCount + 1));
                    zanNumberV.setVisibility("0".equals(zanNumberV.getText()) ? View.GONE : View.VISIBLE);
                    isOk = !isOk;
                    // The count is read back from the label, so field and text stay equal.
                    applaudCount = Integer.valueOf(zanNumberV.getText().toString());
                }
            }
        });
    }

    @OnClick(R.id.icon_share)
    public void share() {
        activity.webobj.share("ALL");
    }

    @OnClick(R.id.share_icon)
    public void onShare() {
        JSONObject jo = activity.webobj.getConfigJo();
        // A missing config or a missing shareData both show the same loading toast.
        if (jo == null) {
            activity.showToast("数据加载中，请稍后再试...");
        } else {
            JSONObject obj = jo.getJSONObject("shareData");
            if (obj == null) {
                activity.showToast("数据加载中，请稍后再试...");
            } else {
                Share share = new Share();
                SharePopWindow window = new SharePopWindow(activity, true);

                share.platforms = "ALL";
                share.pic = obj.getString("picurl");
                share.type = 0;
                share.url = obj.getString("linkurl");
                share.description = obj.getString("des");
                share.title = obj.getString("title");

                // The share is set up as a chat share that points at the same link URL.
                share.shareType = share.shareChat;
                share.typeText = "";
                share.toChatUrl = obj.getString("linkurl");

                window.setShare(share);
                window.hideShareCard();
                try {
                    // The cast succeeds only for CommonWebActivity; otherwise the exception is
                    // swallowed and no chat share URL is set.
                    window.setChatShareUrl(((CommonWebActivity) activity).url);
                } catch (Exception e) {
                }
                window.show(activity);
            }
        }
    }

    @OnClick(R.id.comment_view)
    public void commentClick() {
        // A null count ignores the tap. A count of zero opens the composer, and any other count
        // asks the page to show its comments.
        if (replyCount != null) {
            if (replyCount == 0) {
                onComment();
            } else {
                activity.webobj.jsCallBack("onCommentShow", null);
            }
        }
    }

    @OnClick({R.id.page, R.id.page_icon})
    public void selectPage() {
        // The selector starts from the current and total pages. A choice updates the label, then
        // sends the page number as a string inside a JSON text string.
        CommentSelectWindow selectWindow = new CommentSelectWindow(activity, currentPage, totalPage, new CommentSelectWindow.OnSelectCallback() {

            @Override
            public void select(int page) {
                currentPage(page);
                JSONObject jo = new JSONObject();
                jo.put("page","" + page);
                activity.webobj.jsCallBack("pageSelect", jo.toJSONString());
            }
        });
        selectWindow.show(activity);
    }

    public void showPage(Boolean show) {
        page.setVisibility(show ? View.VISIBLE : View.GONE);
        // Both views take the same visibility.
        pageIcon.setVisibility(!show ? View.GONE : View.VISIBLE);
    }

    public void showApplaud(Boolean show) {
    }

    public void showShare(Boolean show) {
    }

    public void hint(String hint) {
        this.hint = hint;
    }

    public void bottomHint(String bottomHint) {
        comment.setText(TextFaceUtil.parseCommentHint(bottomHint));
    }

    public void currentPage(int page) {
        this.currentPage = page;
        bindPage();
    }

    public void totalPage(int page) {
        this.totalPage = page;
        bindPage();
    }

    public void bindPage() {
        page.setText(currentPage + "/" + totalPage);
    }

    public void applaud(Boolean ok) {
        // A null value hides the applaud icon and leaves isOk as it was.
        boolean isNull = ok == null;
        applaudsIcon.setVisibility(isNull ? View.GONE : View.VISIBLE);
        if (!isNull) {
            isOk = ok;
            applaudsIcon.setImageResource(ok ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
        }
    }

    public void replyCount(Integer replyCount) {
        this.replyCount = replyCount;
        // A count of zero hides the badge, though its text is still set.
        commentNumberV.setVisibility((replyCount == 0) ? View.GONE : View.VISIBLE);
        commentNumberV.setText("" + replyCount);
    }

    public void zanNumber(Integer zanNum) {
        // A null count is treated as 0 and stored in applaudCount, which lets onApplauds toggle
        // afterwards.
        zanNum = zanNum == null ? 0 : zanNum;
        zanNumberV.setVisibility((zanNum == 0) ? View.GONE : View.VISIBLE);
        applaudCount = zanNum;
        zanNumberV.setText("" + zanNum);
    }
}
