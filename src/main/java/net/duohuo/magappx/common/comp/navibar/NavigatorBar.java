/*
 * Controls the top navigation bar in an activity's layout. init binds the bar's views into a new
 * instance, and chainable setters then set the title, back label and icon, up to three action
 * icons and an action text, colors and height. Binding happens only when the activity contains a
 * navigator_bar view; otherwise every view field stays null, so callers use the setters only on
 * screens whose layout has the bar. Tapping the bar scrolls a list with ID listview back to the
 * top, and the back area finishes the activity.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class NavigatorBar {
    
    /**
     * Kept for finish and for the list lookup in naviBarClick.
     */
    Activity activity;

    @BindView(R.id.blank_for_statue)
    View blankForStatueV;

    @BindView(R.id.navi_back_text)
    TextView naviBackTextV;

    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;

    @BindView(R.id.navi_back)
    LinearLayout naviBackV;

    @BindView(R.id.navi_title)
    TextView naviTitleV;

    @BindView(R.id.navi_action)
    ImageView naviActionV;

    /**
     * Layouts may omit this, the third action, the action text and the title-more icon. Their
     * setters do not check for null, so call them only when the layout has the view.
     */
    @Nullable
    @BindView(R.id.navi_action_second)
    ImageView naviActionSecondV;


    @Nullable
    @BindView(R.id.navi_action_third)
    ImageView naviActionThirdV;

    @Nullable
    @BindView(R.id.navi_action_text)
    TextView naviActionTextV;

    @Nullable
    @BindView(R.id.navi_bar)
    RelativeLayout naviBarV;

    @Nullable
    @BindView(R.id.navi_title_more)
    ImageView naviTitleMoreV;

    @BindView(R.id.navigator_bar)
    View navigatorBar;

    @BindView(R.id.navi_line)
    View lineV;

    public static NavigatorBar init(Activity activity){
        NavigatorBar naviBar = new NavigatorBar();
        naviBar.activity = activity;
        // The check comes before binding because required lookups throw on a layout without the
        // bar.
        if(activity.findViewById(R.id.navigator_bar) != null){
            ButterKnife.bind(naviBar,activity);
            IUtil.touchAlpha(naviBar.naviActionV);
            IUtil.touchAlpha(naviBar.naviBackV);
            IUtil.touchAlpha(naviBar.naviActionSecondV);
            IUtil.touchAlpha(naviBar.naviActionTextV);
        }
        return naviBar;
    }

    @OnClick(R.id.navi_bar)
    public void naviBarClick(){
        // The list is looked up on every tap; on a screen without one the tap does nothing.
        ListView listView = (ListView)activity.findViewById(R.id.listview);
        if(listView != null){
            listView.smoothScrollToPosition(0);
        }
    }

    /**
     * show and hide change only the navi_bar row, not the outer navigator_bar that
     * setBackgroundColor colors.
     */
    public void show(){
        naviBarV.setVisibility(View.VISIBLE);
    }

    public void hide(){
        naviBarV.setVisibility(View.GONE);
    }

    public void setBackgroundColor(int color){
        navigatorBar.setBackgroundColor(color);
    }

    public String getTitle(){
        return naviTitleV.getText().toString();
    }

    public TextView getNaviBackTextView(){
       return naviBackTextV;
    }

    /**
     * The only setter that tolerates an unbound title. On a screen without the bar it does nothing
     * and still returns this for chaining.
     */
    public NavigatorBar setTitle(CharSequence title){
        if(naviTitleV != null){
            naviTitleV.setText(title);
        }
        return this;
    }

    /**
     * Hides the title-more icon while making the title clickable; the layout must contain
     * navi_title_more.
     */
    public NavigatorBar setTitleClick(View.OnClickListener listener){
        naviTitleMoreV.setVisibility(View.GONE);
        naviTitleV.setOnClickListener(listener);
        return this;
    }


    /**
     * Each action setter also makes its view visible, so one call shows an action. hideAction and
     * showAction later toggle only this first one.
     */
    public NavigatorBar setAction(int action, View.OnClickListener listener){
        naviActionV.setImageResource(action);
        naviActionV.setOnClickListener(listener);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setSecondAction(int secondAction,View.OnClickListener listener){
        naviActionSecondV.setImageResource(secondAction);
        naviActionSecondV.setOnClickListener(listener);
        naviActionSecondV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setThirdAction(int thirdAction,View.OnClickListener listener){
        naviActionThirdV.setImageResource(thirdAction);
        naviActionThirdV.setOnClickListener(listener);
        naviActionThirdV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setActionText(String actionText,View.OnClickListener listener){
        naviActionTextV.setText(actionText);
        naviActionTextV.setOnClickListener(listener);
        naviActionTextV.setVisibility(View.VISIBLE);
        return this;
    }


    public NavigatorBar setNaviBackTitle(String title){
        naviBackTextV.setText(title);
        return this;
    }

    /**
     * The cast requires navi_bar's parent to be a LinearLayout, because getLayoutParams returns
     * the parent's params type; any other parent throws ClassCastException. Example:
     * setNaviBarHeight(120) makes the row 120 pixels tall.
     */
    public NavigatorBar setNaviBarHeight(int height){
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) naviBarV.getLayoutParams();
        param.height = height;
        naviBarV.setLayoutParams(param);
        return this;
    }

    /**
     * Bound to the back area, and callable directly to close the stored activity.
     */
    @OnClick(R.id.navi_back)
    public void finish(){
        activity.finish();
    }

    public NavigatorBar setIconNaviBack(int icon){
        iconNaviBackV.setImageResource(icon);
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE, not a boolean.
     */
    public NavigatorBar setIconNaviBackVisible(int isVisible){
        iconNaviBackV.setVisibility(isVisible);
        return this;
    }

    public void hideAction(){
        naviActionV.setVisibility(View.GONE);
    }

    public void showAction(){
        naviActionV.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the two-argument setActionText, this changes only the text and keeps the listener and
     * visibility.
     */
    public void setActionText(String actionText){
        naviActionTextV.setText(actionText);
    }

    public void hideBack(){
        naviBackV.setVisibility(View.GONE);
    }

    public void hideLineV(){
       lineV.setVisibility(View.GONE);
    }

    /**
     * Equivalent to show when true and hide when false.
     */
    public void setVisible(boolean b) {
        naviBarV.setVisibility(b ? View.VISIBLE : View.GONE);
    }


    public void setNaviLineBackgroundColor(int color){
        lineV.setBackgroundColor(color);
    }

    /**
     * Appends the child only when navigator_bar is bound and is a ViewGroup; otherwise the call is
     * dropped.
     */
    public void addView(View v) {
        if (navigatorBar != null && navigatorBar instanceof ViewGroup) {
            ((ViewGroup) navigatorBar).addView(v);
        }
    }

    public View getNaviActionV(){
        return naviActionV;
        }
}
