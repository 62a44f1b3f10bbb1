/*
 * Shows a paged list of posts for one topic, under a header describing the topic.
 * onActivityCreated reads topic_id and tab from the arguments and picks one of two paged endpoints
 * with their item types. It installs a builder that reshapes each page's JSON before parsing,
 * requests the first page, and separately fetches topic info to fill the header and the circle and
 * topic fields. During scrolling, onScroll moves the header's tabs into containV once the header
 * leaves the top. It also slides containV by its height according to scroll direction, with flags
 * allowing one animation at a time.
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
import android.widget.TextView;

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
import net.duohuo.magappx.circle.show.dataview.ShowItemDataViewOld;
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.circle.show.model.TopicInfo;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 话题内容列表
 */
@FragmentSchemeName("topicContentList")
public class ShowTopicContentFragment extends TabFragment implements AbsListView.OnScrollListener {
    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.contain)
    LinearLayout containV;
    /**
     * Overwritten by the topic_id argument in onActivityCreated; that value is sent with both the
     * list and the topic info requests.
     */
    String topicId = "241";
    ForumFragmentHeadDataView headDataView;
    TopicInfo model;
    /**
     * isUpping is true while Down's animation runs and isDowning while Up's runs; together with
     * isContainShow they make Up and Down ignore calls during an animation or when containV is
     * already in the requested state.
     */
    boolean isUpping = false; //是否正在上浮
    boolean isDowning = false;//是否正在下沉
    boolean isContainShow = false;//当前是否标签栏是否显示
    /**
     * firstVisibleItem from the previous onScroll call, used to tell the scroll direction.
     */
    int oldVisibleItem = 0;
    /**
     * Paged adapter for whichever list onActivityCreated picks; the applaud builder also reads it
     * to merge rows across pages.
     */
    DataPageAdapter picPageAdapter;
    /**
     * circleTitle, circleId and topicTitle stay null until the topic info request succeeds.
     */
    String circleTitle;
    String circleId;
    String topicTitle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_topic_fragment, null);
        // ButterKnife fills listview and containV from the inflated view before onActivityCreated
        // uses them.
        ButterKnife.bind(this, v);
        ProxyTool.inject(this);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must be non-null here, as it is read without a check.
        topicId = getArguments().getString("topic_id");
        String tab = getArguments().getString("tab");
        boolean isnew = true;
        // Only tab "2" selects the applaud list; null, empty or any other value keeps the
        // new-content list.
        if (!TextUtils.isEmpty(tab) && "2".equals(tab)) {
            isnew = false;
        }

        listview.setBackgroundResource(R.color.white);
        headDataView = new ForumFragmentHeadDataView(getContext());
        // The header is added before setAdapter, so it becomes a header row and
        // getHeaderViewsCount in onScroll counts it.
        listview.addHeaderView(headDataView.getRootView());
        if (isnew) {
            picPageAdapter = new DataPageAdapter(getActivity(), "https://m.app.example/mag/circle/v1/show/contentTopicNewv2", ShowItem.class, ShowItemDataViewOld.class);
            picPageAdapter.param("topic_id", topicId);
            picPageAdapter.setDataBuilder(new DataPage.DataBuilder() {
                @Override
                public List buildList(Result result, int page) {
                    // Returns null when the request failed or the page's list is empty.
                    if (result.success()) {
                        JSONArray jsonArray = result.json().getJSONArray("list");
                        if (jsonArray.size() > 0) {
                            // Only the first page decides the wrap layout, from its first item. If
                            // that item is pintu, every row is wrapped in dataview_wrap_layout;
                            // any other value clears the wrap layout.
                            if (page == 1) {
                                JSONObject showItemJo = jsonArray.getJSONObject(0);
                                if (showItemJo.getString("style_type") != null && showItemJo.getString("style_type").equals("pintu")) {
                                    showItemJo.put("_type", "pintu");
                                    picPageAdapter.setWrapLayout(R.layout.dataview_wrap_layout, R.id.container);
                                } else {
                                    picPageAdapter.setWrapLayout(0, 0);
                                }
                            }
                            // Every pintu item, on any page, gets _type set to pintu before the
                            // list is parsed into ShowItem beans.
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject showItemJo = jsonArray.getJSONObject(i);
                                if (showItemJo.getString("style_type") != null && showItemJo.getString("style_type").equals("pintu")) {
                                    showItemJo.put("_type", "pintu");
                                }
                            }
                            return TypeBean.parseList(jsonArray.toJSONString(), ShowItem.class);
                        }
                    }
                    return null;
                }
            });
        } else {
            // This branch gets topic_id only from the shared param call after the if/else.
            picPageAdapter = new DataPageAdapter(getActivity(), "https://m.app.example/mag/circle/v1/Show/contentTopicApplaud", TopicApplaudItem.class, TopicApplaudDataView.class);
            picPageAdapter.setDataBuilder(new DataPage.DataBuilder() {
                @Override
                public List buildList(Result result, int page) {
                    if (result.success()) {
                        JSONArray jsonArray = result.json().getJSONArray("list");

                        if (jsonArray.size() > 0) {
                            JSONArray rows = new JSONArray();
                            if (page > 1) {
                                // 上一页最后一行只有一项时，用本页第一项补齐
                                try {
                                    // Example: a previous page a,b,c left rows [a,b] and [c]; a
                                    // next page d,e,f turns [c] into [c,d] and leaves e,f to pair.
                                    // Any exception in this step is caught and the page is paired
                                    // unchanged.
                                    if (picPageAdapter.getValues().size() > 0 && ((TopicApplaudItem) ((TypeBean) picPageAdapter.getTItem(picPageAdapter.getCount() - 1)).getData()).getFlowItem().size() == 1) {
                                        ((TopicApplaudItem) ((TypeBean) picPageAdapter.getTItem(picPageAdapter.getCount() - 1)).getData()).getFlowItem().add(JSON.parseObject(jsonArray.getJSONObject(0).toJSONString(), TopicApplaudItem.FlowItemBean.class));
                                        jsonArray.remove(0);
                                    }
                                } catch (Exception e) {

                                }
                            }
                            // 每两项合成一行
                            for (int i = 0; i < jsonArray.size() + jsonArray.size() % 2; i += 2) {
                                // The bound size + size%2 lets i reach the last index when size is
                                // odd. For 3 items i takes 0 and 2, giving [0,1] and [2]; for 4
                                // items it gives [0,1] and [2,3].
                                JSONObject row = new JSONObject();
                                JSONArray flowItems = new JSONArray();
                                rows.add(row);
                                row.put("flow_item", flowItems);
                                flowItems.add(jsonArray.getJSONObject(i));
                                // Guard for an odd last item, which makes a one-item row that the
                                // next page may fill.
                                if (i + 1 < jsonArray.size()) {
                                    flowItems.add(jsonArray.getJSONObject(i + 1));
                                }
                            }
                            // Each row becomes one TopicApplaudItem whose flow_item holds one or
                            // two entries.
                            jsonArray = rows;
                            return TypeBean.parseList(jsonArray.toJSONString(), TopicApplaudItem.class);
                        }
                    }
                    return null;
                }
            });

        }
        // These settings apply to both lists and are made before next() requests the first page.
        picPageAdapter.cache();
        picPageAdapter.param("topic_id", topicId);
        String uniqid = getArguments().getString("uniqid");
        // uniqid, and tab taken from the position argument, are sent only when uniqid is
        // non-empty.
        if (!TextUtils.isEmpty(uniqid)) {

            picPageAdapter.param("uniqid", getArguments().getString("uniqid"));
            picPageAdapter.param("tab", getArguments().getString("position"));
        }
        picPageAdapter.next();
        listview.setAdapter(picPageAdapter);
        listview.setOnScrollListener(this);

        // Topic info is fetched independently of the list, with caching enabled.
        Net topicInfoNet = Net.url("https://m.app.example/mag/circle/v1/Show/topicInfov2");
        topicInfoNet.param("topic_id", topicId);
        topicInfoNet.cache();
        topicInfoNet.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    if (result.getData() != null) {
                        ForumFragmentHeadBean bean = JSON.parseObject(result.getData().toJSONString(), ForumFragmentHeadBean.class);
                        // Header description joins two counts; for example, watch_count 12 and
                        // dynamic_count 5 give "12人围观 | 5条动态".
                        bean.setDes(result.getData().getString("watch_count") + "人围观 | " + result.getData().getString("dynamic_count") + "条动态");
                        headDataView.setData(bean);

                        // Tapping the header opens the topic content list again for the same
                        // topicId.
                        headDataView.getRootView().findViewById(R.id.head).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UrlSchemeProxy.topicContentList(getContext()).topicId(topicId).go();
                            }
                        });
                        ((TextView) headDataView.getRootView().findViewById(R.id.enter)).setText("立即参与");

                        // The same data is parsed a second time as TopicInfo to fill circleTitle,
                        // circleId and topicTitle.
                        model = JSON.parseObject(result.getData().toJSONString(), TopicInfo.class);
                        circleTitle = model.getCircleName();
                        circleId = model.getCircleId();
                        topicTitle = model.getName();
                    }
                }
            }
        });
    }

    /**
     * Slides containV from 0 to its full height over 300 ms, only when it is hidden and no
     * animation is running; isUpping stays true until the animation ends.
     */
    public void Down() {
        if (isContainShow == false && isDowning == false && isUpping == false) {
            isUpping = true;
            isContainShow = true;
            // Uses containV's current height; if that height is 0, as before layout, the animation
            // moves nothing.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, containV.getHeight());
            valueAnimator.setTarget(containV);
            valueAnimator.setDuration(300).start();
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isUpping = false;
                }
            });
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewHelper.setTranslationY(containV, (float) animation.getAnimatedValue());
                }
            });
        }
    }

    /**
     * Reverse of Down: animates containV's translation from its height back to 0 over 300 ms, only
     * when it is shown and idle; isDowning stays true until the animation ends.
     */
    public void Up() {
        if (isContainShow && isDowning == false && isUpping == false) {
            isContainShow = false;
            isDowning = true;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(containV.getHeight(), 0);
            valueAnimator.setTarget(containV);
            valueAnimator.setDuration(300).start();
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isDowning = false;
                }
            });
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewHelper.setTranslationY(containV, (float) animation.getAnimatedValue());
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True once the first visible row is past the header rows: with one header,
        // firstVisibleItem 1 moves the tabs into containV and 0 puts them back.
        if (firstVisibleItem + 1 > listview.getHeaderViewsCount()) {
            headDataView.tabsAddTo(containV);
        } else {
            headDataView.resetTabs();
        }
        // 根据滑动方向切换顶部标签栏
        if (firstVisibleItem > oldVisibleItem) {
            // A larger first visible index than before calls Up and a smaller one calls Down; an
            // equal index changes nothing.
            Up();
        }
        if (firstVisibleItem < oldVisibleItem) {
            Down();
        }
        // Saved on every call, so direction is judged between consecutive callbacks.
        oldVisibleItem = firstVisibleItem;
    }
}
