/*
 * Renders a comment bar from a CommentInfo (comment hint, page icon, applaud button, applaud and
 * comment counts) and toggles the applaud on the server. bindView registers this view with the
 * CommentInfo and fills each widget from it. An applaud tap waits for login and posts to the add
 * or cancel URL, depending on the current state. On success it flips the state, adjusts the count
 * and calls notifyChange to redraw. Callers may register an applaud callback, told after each
 * successful toggle, and a share listener fired from the share_icon click.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class CommentApplaudView extends DataView<CommentInfo> {


    @BindView(R.id.comment)
    @ClickAlpha
    TextView commentV;

    @BindView(R.id.page)
    @ClickAlpha
    TextView pageV;

    @BindView(R.id.applauds_icon)
    @ClickAlpha
    ImageView applaudsIconV;

    @BindView(R.id.icon_share)
    @ClickAlpha
    ImageView iconShareV;

    @BindView(R.id.page_icon)
    ImageView pageIcon;

    @BindView(R.id.zan_number)
    TextView applaudCountV;

    @BindView(R.id.comment_number)
    TextView commentCountV;

    CommentActivity.CommentCallBack commentCallBack;

    /**
     * Told true after each applaud toggle the server accepts; may be left null.
     */
    ApplaudCallBck applaudCallback;


    private boolean isApplaudComment;


    /**
     * Inflates include_comment_bar without a parent and makes it this DataView's view.
     */
    public CommentApplaudView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.include_comment_bar, null));
    }



    /**
     * Uses a view the caller already holds instead of inflating include_comment_bar.
     */
    public CommentApplaudView(Context context, View view) {
        super(context, view);
    }


    public void setCommentCallBack(CommentActivity.CommentCallBack commentCallBack){
        this.commentCallBack = commentCallBack;
    }

    public void setApplaudCallback(ApplaudCallBck applaudCallback) {
        this.applaudCallback = applaudCallback;
    }


    /**
     * Drops rapid repeat taps, then defers to UserApi.afterLogin, so the request is built only
     * once a user is logged in. The cast requires the context to be an Activity.
     */
    @OnClick(R.id.applauds_icon)
    public void setApplaudIconVClick(View view){
        if(OnClickUtil.isFastDoubleClick()){
            return;
        }

        UserApi.afterLogin((Activity)context, new UserApi.LoginCallBack() {

            @Override
            public void onLogin() {
                // The endpoint follows the state before the toggle: an applauded item goes to the
                // cancel URL, anything else to the add URL. One key/value pair identifies the
                // item.
                String url = getData().isApplaud ? getData().applaudCancelUrl : getData().applaudAddUrl;
                final Net applaudRequest = Net.url(url);
                applaudRequest.param(getData().applaudKey, getData().applaudValue);
                applaudRequest.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Count and flag change only on success, so a failed post leaves the bar
                        // as it was. The count is adjusted before the flag flips because the old
                        // flag decides the sign. Example: isApplaud true with 5 becomes false with
                        // 4; swapping the two lines would give 6.
                        if(result.success()){
                            getData().setApplaudCount( getData().isApplaud() ?  getData().getApplaudCount()-1: getData().getApplaudCount()+1 );
                            getData().isApplaud = !getData().isApplaud;
                            notifyChange();
                            if(applaudCallback != null){
                                applaudCallback.onApplaudCallBck(true);
                            }
                        }
                    }
                });

            }
        });
    }


    @Override
    public void bindView(CommentInfo commentInfo) {
        // A null CommentInfo leaves every widget as it was last shown.
        if(commentInfo !=null){
            // 页面改了 commentInfo 后的 notifyChange 让这条栏重新显示
            commentInfo.addDataView(this);

            // With no comment text the hint falls back to the fixed "写评论..." (write a comment)
            // prompt.
            String text = commentInfo.getCommentText();
            if(TextUtils.isEmpty(text)){
                text = "写评论...";
            }
            commentV.setText(TextFaceUtil.parseCommentHint("C " + text));
            pageIcon.setVisibility(commentInfo.showPage ? View.VISIBLE : View.GONE);
            // the share icon stays hidden regardless of isShowShare()
            iconShareV.setVisibility(View.GONE);

            isApplaudComment = commentInfo.isApplaud();
            applaudsIconV.setVisibility(commentInfo.isShowApplaud() ? View.VISIBLE : View.GONE);
            // The icon drawable follows the applaud state, so the redraw after a toggle swaps it.
            applaudsIconV.setImageResource(commentInfo.isApplaud() ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
            // A zero count hides its number instead of showing 0. The text is still set, so a
            // later non-zero count only needs the visibility change.
            applaudCountV.setVisibility(commentInfo.getApplaudCount()==0?View.GONE:View.VISIBLE);
            applaudCountV.setText(""+commentInfo.getApplaudCount());
            commentCountV.setVisibility(commentInfo.getCommentCount()==0?View.GONE:View.VISIBLE);
            commentCountV.setText(""+commentInfo.getCommentCount());


        }
    }

    // page and share icon clicks are bound but do nothing
    @OnClick({R.id.page,R.id.icon_share})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Called with true only, in the one call shown here.
     */
    public interface ApplaudCallBck {
        public void onApplaudCallBck(Boolean result);
    }

    /**
     * Handles share_icon, a different view from iconShareV (icon_share), which goes to onClick.
     */
    @OnClick(R.id.share_icon)
    public void onShare(){
        if(shareListenClick != null){
            shareListenClick.shareClick();
        }
    }

    /**
     * Optional; while null, share_icon clicks do nothing.
     */
    private shareListenClick shareListenClick;
    public void setShareListen(CommentApplaudView.shareListenClick shareListenClick){
        this.shareListenClick = shareListenClick;
    }

    public interface shareListenClick{
        void shareClick();
    }

}
