/*
 * Shows one punch-card entry with its comments: a header filled from a content request, a paged
 * comment list below it, and a bottom bar for applauding and commenting. onCreate places the
 * header, the empty-state view and the look-all-comments view around the list. It then starts the
 * content request (initHead), the comment adapter (initAdapter) and the comment bar
 * (setDataComment). initHead fills the shared commentInfo, share and collect fields that the bar
 * and the more-actions menu read later. Comment posts, successful applauds and "clickAll" bus
 * events reload the list or the header.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentHeadDetailDataview;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailSecondEmptyDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.CommentPopWindow;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("punchCardContentView")
public class ClockInContentDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    /**
     * The content id, sent as content_id by every request on this screen.
     */
    @Extra
    String id;
    /**
     * 回复id
     */
    @Extra
    String comment_id;

    DataPageAdapter adapter;
    @BindView(R.id.listview)
    MagListView listview;

    /**
     * Shared by the adapter, under "commenttag", and by the comment bar; initHead updates its
     * applaud state, count and text, and notifyChange pushes those values out.
     */
    CommentInfo commentInfo = new CommentInfo();

    @BindView(R.id.manage)
    View manageV;

    @Inject
    UserPreference preference;

    Share share;
    Collect collect;

    ClockInContentHeadDetailDataview headDataView;
    LookAllCommentDataView lookAllCommentDataView;
    ShowDetailSecondEmptyDataView showDetailSecondEmptyDataView;

    /**
     * The raw "show" object from the last successful content response; the report action reads the
     * author's id from it.
     */
    JSONObject showJson;
    @Inject
    EventBus bus;
    boolean isFans;
    /**
     * Makes the scroll to the located comments happen only on the first such load.
     */
    boolean isFirst = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_detail_activity);
        setTitle("详情");
        // Registered under the class's simple name so that onDestroy can remove the same listener;
        // any "clickAll" event reloads the comment list.
        bus.registerListener("clickAll", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event ep) {
                adapter.refresh();
                return super.doInUI(ep);
            }
        });

        getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // share is assigned only after a successful content response, so until then the
                // menu shows a toast instead of opening.
                if(share == null){
                    showToast("数据加载中，请稍后再试...");
                    return;
                }
                SharePopWindow sharePopWindow = new SharePopWindow(getActivity());
                // 面板分享的是这条打卡 (平台为 "ALL"), 没有给它时点平台会因 share 为空而崩溃
                sharePopWindow.setShare(share);
                sharePopWindow.setClockinStyle();
                sharePopWindow.setCallBack(new SharePopWindow.CallBack() {
                    @Override
                    public void onShareSuccess(String share_media) {

                    }

                    @Override
                    public void onRefresh() {
                        // Reloads both the header content and the comment list.
                        initHead();
                        listview.autoRefresh();
                    }

                    @Override
                    public void onReport() {
                        // Passes the author's id when showJson has a user object, otherwise null.
                        ReportComp reportComp = new ReportComp(getActivity(),showJson.getJSONObject("user") == null ? null : showJson.getJSONObject("user").getString("id"));
                        reportComp.Clokin(id);
                    }

                    @Override
                    public void onCard() {

                    }
                });
                sharePopWindow.hideCopyLink();
                sharePopWindow.showTitle();
                 sharePopWindow.setTitle("更多操作");

                // The manage action is offered only when the stored user preference marks the user
                // as a manager.
                if (preference.isManage) {
                    sharePopWindow.setManageCallBack(new SharePopWindow.ManageCallBack() {
                        @Override
                        public void onManage() {
                            ManageComp.managePunchCard(getActivity(),id);
                        }
                    });
                }
                sharePopWindow.show(getActivity());
            }
        });


        listview.setBackgroundResource(R.color.grey_bg);
        headDataView = new ClockInContentHeadDetailDataview(getActivity());
        showDetailSecondEmptyDataView = new ShowDetailSecondEmptyDataView(this);
        lookAllCommentDataView = new LookAllCommentDataView(this);
        // The content header comes first, then the empty-comments view, which onLoadSuccess may
        // remove; the footer holds the look-all-comments view.
        listview.addHeaderView(headDataView.getRootView());
        listview.addHeaderView(showDetailSecondEmptyDataView.getRootView());
        listview.addFooterView(lookAllCommentDataView.getRootView());

        initHead();
        // Locate mode is on only when a non-empty comment_id extra was supplied.
        initAdapter(!TextUtils.isEmpty(comment_id));
        setDataComment();
    }

    private void initAdapter(boolean isLocation) {
        adapter = new DataPageAdapter(getActivity(), "https://m.app.example/mag/circle/v1/PunchCard/showComment"
                , "comment");
        adapter.set("commenttag",commentInfo);
        adapter.param("content_id",id);
        if (isLocation) {
            // comment_id is sent with the first request only, because onLoadSuccess sets the param
            // to null after page 1; later pages and refreshes then load normally.
            adapter.param("comment_id",comment_id);
        }
        adapter.addOnLoadSuccessCallBack(this);
        // Starts loading the first page, which reaches onLoadSuccess as loadPage 1.
        adapter.next();
        listview.setAdapter(adapter);
    }


    private void initHead() {
        Net request = Net.url("https://m.app.example/mag/circle/v1/PunchCard/contentView");
        request.cache();
        request.param("content_id",id);
        request.get(new Task<Result>() {
            @Override
            public void onResult(final Result result) {
                // A failed response, or one without "show", leaves every field unchanged, so share
                // stays null and the menu stays blocked.
                if(result.success()){
                    JSONObject show = result.json().getJSONObject("show");
                    if(show == null){
                       return;
                    }
                    showJson = show;
                    // The content is parsed twice: showJson keeps the raw JSON for later lookups,
                    // and showDetail is the typed copy used by the header.
                    ShowDetail showDetail = JSON.parseObject(showJson.toJSONString(), ShowDetail.class);
                    isFans = showDetail.isFans();
                    CircleItem circleItem = JSON.parseObject(result.json().getJSONObject("circle").toJSONString(), CircleItem.class);
                    showDetail.setCircle(circleItem);
                    commentInfo.isApplaud = showDetail.isApplaud();
                    commentInfo.setApplaudCount(showDetail.getApplaudCount());
                    // For example, a comment count of 12 gives the bar text "已有12条评论,参与互动".
                    commentInfo.commentText = "已有" + showDetail.getCommentCount() + "条评论,参与互动";
                    commentInfo.notifyChange();
                    headDataView.setData(showDetail);
                    if (showDetail.getUser() != null) {
                        CacheUtils.putInt(ClockInContentDetailActivity.this, "ISHOUSE", showDetail.getUser().getId());
                    }

                    // share is replaced on each successful load, with the platforms set to "ALL"
                    // and the share type taken from shareChat.
                    share = JSON.parseObject(showJson.getJSONObject("sharedata").toJSONString(), Share.class);
                    share.platforms = "ALL";
                    share.shareType = share.shareChat;
                    share.typeText = "";

                    collect = new Collect();
                    collect.setPic(share.pic);
                    collect.setUserId(showDetail.getUser() == null ? null : showJson.getJSONObject("user").getString("id"));
                    collect.setTitle(share.title);
                    collect.setPic(share.pic);
                    collect.setKey("checkin_" + id);
                    collect.setCatName(result.json().getJSONObject("circle").getString("name"));
                    // The link reopens this screen through the app's own scheme and the
                    // punchCardContentView name declared on the class; for example, id 42 gives
                    // <appcode>://punchCardContentView?id=42.
                    collect.setLink(UrlScheme.appcode + "://punchCardContentView?id=" + id);

                }
            }
        });
    }

    /**
     * Sets up the shared commentInfo with the endpoints the bar calls; every request identifies
     * the content by content_id = id.
     */
    private void setDataComment() {
        CommentApplaudView commentApplaudView = new CommentApplaudView(this, findViewById(R.id.comment_bar));
        commentInfo.setCommentUrl("https://m.app.example/mag/circle/v1/PunchCard/contentAddComment");
        commentInfo.addCommentExtra("content_id", id);
        commentInfo.setApplaudAddUrl("https://m.app.example/mag/circle/v1/PunchCard/contentAddApplaud");
        commentInfo.setApplaudCancelUrl("https://m.app.example/mag/circle/v1/PunchCard/contentCancelApplaud");
        commentInfo.setApplaudKey("content_id");
        commentInfo.setApplaudValue(id);
        commentInfo.setShareUrl("http://baidu.com");
        commentInfo.setCommentApplaudAddUrl("https://m.app.example/mag/circle/v1/PunchCard/applaudComment");
        commentInfo.setCommentApplaudCancelUrl("https://m.app.example/mag/circle/v1/PunchCard/cancelApplaudComment");

        commentApplaudView.setData(commentInfo);
        commentApplaudView.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
            @Override
            public void onApplaudCallBck(Boolean isSucess) {
                // A successful applaud reloads the header, so the count and applaud state come
                // back from the server.
                if (isSucess) {
                    initHead();
                }
            }
        });

        commentApplaudView.setCommentCallBack(new CommentActivity.CommentCallBack() {
            @Override
            public void onCommentSuccess(final String content, final String pics) {
                adapter.refresh();
            }
        });

        // Hides the bar's comment-count and share buttons on this screen.
        findViewById(R.id.comment_view).setVisibility(View.GONE);
        findViewById(R.id.share_icon).setVisibility(View.GONE);
    }

    @OnClick(R.id.comment_input)
    public void commentClick() {
        // The comment popup is opened from the login callback, so it appears only once UserApi
        // reports a logged-in user.
        if (UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(getActivity(), CommentPopWindow.class);
                // The callback is stored in a static field of CommentPopWindow before the popup
                // starts, so the text typed in the popup comes back here and this activity sends
                // the request.
                CommentPopWindow.commentCallBack = new CommentPopWindow.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String pics, String atUserIds) {
                        UserPreference preference = Ioc.get(UserPreference.class);
                        Net request = Net.url("https://m.app.example/mag/circle/v1/PunchCard/contentAddComment");
                        request.param("content", content);
                        request.param("content_id",id);
                        if (!TextUtils.isEmpty(atUserIds)) {
                            request.param("users",atUserIds);
                        }
                        request.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    // After a successful post, the cached draft text is reset to
                                    // an empty string and the @-user list to an empty JSON array,
                                    // so the next popup starts blank.
                                    CacheUtils.putString(getActivity(), CacheUtils.commentKey, "");
                                    CacheUtils.putString(getActivity(), CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                                    adapter.refresh();
                                }
                            }
                        });
                    }
                };
                getActivity().startActivity(intent);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        }))
        {

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in onCreate under the same name.
        if (bus != null) {
            bus.unregisterListener("clickAll", getClass().getSimpleName());
        }
    }

    @Override
    public void onLoadSuccess(Task task, int loadPage) {
        // Only a successful first page is handled here; later pages pass through untouched.
        if (task != null && task.getResult() != null && loadPage == 1 && task.getResult().success()) {
            JSONArray array = task.getResult().getList();
            // Cleared so that later page loads and refreshes are not anchored to the located
            // comment.
            adapter.param("comment_id",null);
            // On an empty first page, the placeholder receives "yes" and the look-all footer is
            // turned off.
            if (array == null || array.size() <= 0) {
                showDetailSecondEmptyDataView.setData("yes");
                lookAllCommentDataView.setData(false);
            } else {
                // On a non-empty first page, the empty-state header is removed, and nothing in
                // this class adds it back.
                listview.removeHeaderView(showDetailSecondEmptyDataView.getRootView());
                // In locate mode, the footer offers to view all comments, and comment_id is
                // cleared so that a refresh shows the full list without that offer.
                if (!TextUtils.isEmpty(comment_id)) {
                    comment_id = null;
                    lookAllCommentDataView.setData(true);
                    if (isFirst) {
                        listview.setSelection(listview.getBottom());// 首次定位到评论时滚动到底部
                        isFirst = false;
                    }
                }else{
                    lookAllCommentDataView.setData(false);
                }
            }
        }
    }
}
