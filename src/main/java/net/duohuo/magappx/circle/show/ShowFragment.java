/*
 * Shows a circle's feed in a tab: a header with circle info, a paged list of items, and a floating
 * tab container that slides with the scroll direction. onActivityCreated reads circleId from the
 * arguments and builds the adapter; its refresh override also calls loadCircleInfo, so each
 * refresh reloads the header. A custom DataBuilder sets each item's _type from its style_type
 * before parsing the items into ShowItem beans. The scroll listener moves the header tabs into
 * containV once the header leaves the screen, and calls Up or Down. These two methods share
 * animation flags, so only one slide runs at a time.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.dataview.ForumFragmentHeadDataView;
import net.duohuo.magappx.circle.forum.model.ForumFragmentHeadBean;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.ShowListHeadModel;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("showList")
public class ShowFragment extends TabFragment {
    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.contain)
    LinearLayout containV;

    ForumFragmentHeadDataView headDataView;
    DataPageAdapter adapter;
    String circleId;
    /**
     * The first visible row from the previous scroll callback, compared with the new one to tell
     * the scroll direction.
     */
    int oldVisibleItem = 0;
    /**
     * Down() sets isUpping and Up() sets isDowning; while either is true, neither method starts
     * another animation.
     */
    boolean isUpping = false;
    boolean isDowning = false;
    /**
     * True after Down() has moved containV's translationY toward its height, false after Up() has
     * moved it back toward 0.
     */
    boolean isContainShow = false;
    ShowListHeadModel model = null;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding happens before returning, so listview and containV are set by the time
        // onActivityCreated runs.
        View view = inflater.inflate(R.layout.view_forum_style_list_fragment, null);
        ButterKnife.bind(this, view);
        ProxyTool.inject(this);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment must be created with arguments; without them getArguments() returns null
        // and this throws.
        circleId = getArguments().getString("circleId");
        listview.setBackgroundResource(R.color.white);
        headDataView = new ForumFragmentHeadDataView(getContext());

            // Every refresh, including the first one triggered below, also reloads the circle
            // header through loadCircleInfo.
            adapter = new DataPageAdapter(getActivity(),"https://m.sample-site.example/mag/circle/v1/Show/contentNewv2", "show_item"){
                @Override
                public void refresh() {
                    super.refresh();
                    loadCircleInfo();
                }
            };
        adapter.param("circle_id", circleId);
        String uniqid = getArguments().getString("uniqid");
        // The uniqid and tab params are sent only when a non-empty uniqid argument is present; tab
        // takes its value from the "position" argument.
        if (!TextUtils.isEmpty(uniqid)) {
            adapter.param("uniqid", getArguments().getString("uniqid"));
            adapter.param("tab", getArguments().getString("position"));
        }

        adapter.setDataBuilder(new DataPage.DataBuilder<TypeBean>(){
            @Override
            public List<TypeBean> buildList(Result result, int page) {
                // Returns null when the request failed or the list is empty.
                if (result.success()) {

                    JSONArray jList = result.json().getJSONArray("list");
                    int size = jList.size();
                    if (size > 0) {
                        // the first item of the first page decides whether items get the wrap layout
                        if (page == 1) {
                            JSONObject jsontype = jList.getJSONObject(0);
                            if(jsontype.getString("style_type") != null && jsontype.getString("style_type").equals("pintu")){
                                jsontype.put("_type", "pintu");
                                adapter.setWrapLayout(R.layout.dataview_wrap_layout, R.id.container);
                            }else{
                                adapter.setWrapLayout(0,0);
                            }
                        }
                        // Each item is tagged by its style_type: "pintu" gets _type "pintu" and
                        // "friends" gets _type "show_friends". For example,
                        // {"style_type":"friends"} becomes
                        // {"style_type":"friends","_type":"show_friends"}; other items keep any
                        // _type they already had.
                        for (int i = 0; i < size; i++) {
                            JSONObject json = jList.getJSONObject(i);
                            if(json.getString("style_type") != null && json.getString("style_type").equals("pintu")){
                                json.put("_type", "pintu");
                            }
                            if(json.getString("style_type") != null && json.getString("style_type").equals("friends")){
                                json.put("_type", "show_friends");
                            }
                        }
                        // The array is serialized again so that parseList sees the _type keys
                        // added above.
                        return TypeBean.parseList(jList.toJSONString(), ShowItem.class);
                    }
                }
                return null;
            }
        });
        listview.addHeaderView(headDataView.getRootView());
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int  firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With one header, firstVisibleItem 1 gives 2 > 1, so the tabs move into containV;
                // at 0 it gives 1 > 1, which is false, so the tabs go back into the header.
                if(firstVisibleItem +1 > listview.getHeaderViewsCount()){
                    headDataView.tabsAddTo(containV);
                }else{
                    headDataView.resetTabs();
                }
                // A larger index means the list scrolled toward its end and calls Up(); a smaller
                // index calls Down(); an unchanged index calls neither.
                if(firstVisibleItem > oldVisibleItem){
                    Up();
                }
                if(firstVisibleItem< oldVisibleItem){
                    Down();
                }
                oldVisibleItem = firstVisibleItem;
            }
        });
        // The header is added before setAdapter. refresh starts the first page load and, through
        // the override, the circle info request.
        listview.setAdapter(adapter);
            adapter.cache();
            adapter.refresh();


        listview.setAutoLoad();
    }
    /**
     * Animates containV's translationY from 0 to its current height over 300 ms; a 120 px
     * container moves 0→120. The flags are set before start, so scroll callbacks during the run
     * are ignored.
     */
    public void Down() {
        if(!isContainShow &&!isDowning && !isUpping) {
            isUpping = true;
            isContainShow = true;
            final ValueAnimator animator = ValueAnimator.ofFloat(0, containV.getHeight());
            animator.setTarget(containV);
            animator.setDuration(300).start();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isUpping = false;

                }
            });
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float curValue = (Float) animation.getAnimatedValue();
                    ViewHelper.setTranslationY(containV, curValue);
                }
            });
        }
    }
    /**
     * Reverse of Down(): animates translationY from containV's height back to 0 over 300 ms, and
     * only when Down() left it shown.
     */
    public void Up() {
        if (isContainShow && !isDowning && !isUpping) {
            isContainShow = false;
            isDowning = true;
            final ValueAnimator animator = ValueAnimator.ofFloat(containV.getHeight(), 0);
            animator.setTarget(containV);
            animator.setDuration(300).start();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isDowning = false;
                }
            });
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float curValue = (Float) animation.getAnimatedValue();
                    ViewHelper.setTranslationY(containV, curValue);
                }

            });
        }
    }

    /**
     * Fetches circle info without a progress dialog and with caching enabled. On success it
     * replaces circleId with the returned circle id, fills the header from the circle object, and
     * makes the header's head view open the showList scheme for that circle. Any exception in this
     * block, such as a missing "circle" object, is swallowed and leaves the header as it was.
     */
    private void loadCircleInfo() {
        Net request = Net.url("https://m.sample-site.example/mag/circle/v1/show/circleInfo");
        request.param("circle_id", circleId);
        request.showProgress(false);
        request.cache();
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    try {
                        circleId =  result.json().getJSONObject("circle").getString("id");
                        ForumFragmentHeadBean model = JSON.parseObject(result.json().getJSONObject("circle").toJSONString(), ForumFragmentHeadBean.class);
                        headDataView.setData(model);
                        headDataView.getRootView().findViewById(R.id.head).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // circleId is read at click time, so the click uses the id set by
                                // the latest successful response.
                                UrlSchemeProxy.showList(ShowFragment.this.getContext()).circleId(circleId).go();
                            }
                        });
                    } catch (Exception  e) {

                    }

                }
            }
        });
    }
}
