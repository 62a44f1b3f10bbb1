/*
 * Renders one group of user profile fields as rows and lets the user edit them. bindView clears
 * the container, shows the group title only when it is non-empty, and inflates a row per item with
 * its title, value and a required marker. Tapping a row opens an editor screen for text and
 * textarea fields, or an action sheet of choices for select fields; a picked choice is shown at
 * once and sent to the server by toNet. Editing is gated by each item's unchangeable flag, with
 * one exception for an empty required realname.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserProfileItem;

public class UserInfoDataView extends DataView<UserProfileItem> {
    /**
     * The context cast to Activity; the constructor throws ClassCastException for any other
     * context, and the action sheet needs it to show.
     */
    Activity activity;
    UserPreference preference;
    @BindView(R.id.items)
    LinearLayout items;
    @BindView(R.id.tytp_title)
    TextView tytpTitleV;
    public UserInfoDataView(Context context) {
        super(context);
        activity = (Activity) context;
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        View view = LayoutInflater.from(context).inflate(R.layout.user_info_items,null);
        setView(view);
        preference  = Ioc.get(UserPreference.class);

    }

    @Override
    public void bindView(final UserProfileItem data) {
        // Rows are rebuilt from scratch on every bind, so a reused view never keeps rows from an
        // earlier item.
        items.removeAllViews();
        if(TextUtils.isEmpty(data.getTitle())){
            tytpTitleV.setVisibility(View.GONE);
        }else{
            tytpTitleV.setVisibility(View.VISIBLE);
            tytpTitleV.setText(data.getTitle());
        }
        // An empty list leaves the container empty; getItems() must not be null or this throws.
        if(data.getItems().size()>0){
            for (int i = 0; i < data.getItems().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.user_info_data_view, null);
                final TextView title = (TextView) view.findViewById(net.duohuo.core.R.id.title);
                final TextView typeName = (TextView) view.findViewById(R.id.type_name);
                items.addView(view);
                title.setText(data.getItems().get(i).getTitle());
                typeName.setText(data.getItems().get(i).getValue());
                // INVISIBLE rather than GONE keeps the marker's space, so titles line up whether
                // or not a field is required.
                view.findViewById(R.id.required).setVisibility(data.getItems().get(i).getRequired() == 1 ? View.VISIBLE : View.INVISIBLE);
               // The listener reads the item from data at click time, so it sees any value set
               // since binding.
               final int finalI = i;
                // Only the career_type child inside the row takes the click, not the whole row.
                view.findViewById(R.id.career_type).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only items whose unchangeable flag is 0 are editable here; any other
                        // value skips both editors.
                        if(data.getItems().get(finalI).getUnchangeable() == 0){
                            // Text fields are edited on a separate screen started for result with
                            // the field id as its extra JSON; this view does not update the row
                            // itself when that screen returns.
                            if("text".equals(data.getItems().get(finalI).getFormtype()) || "textarea".equals(data.getItems().get(finalI).getFormtype())) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("fieldid", data.getItems().get(finalI).getFieldid());
                                UrlSchemeProxy.simple_edit(getContext())
                                        .url("https://m.host.example/mag/user/v1/User/userProfileUpdate")
                                        .contentKey("value")
                                        .title("修改"+data.getItems().get(finalI).getTitle())
                                        .commonJsonStr(jsonObject.toString())
                                        .goForResult(IntentUtils.code_start_simple_edit);
                            }
                            if("select".equals(data.getItems().get(finalI).getFormtype())) {
                                // Choices arrive as one newline-separated string, e.g. "A\nB"
                                // gives a sheet of A and B, and picking index 1 shows B.
                                String[] choices = data.getItems().get(finalI).getChoices().split("\n");
                                final List<String> list = Arrays.asList(choices);
                                ActionSheet sheet = new ActionSheet(getContext());
                                sheet.setItems(list);
                                sheet.show(activity);
                                sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                                    @Override
                                    public void onAction(Integer item) {
                                        // The row text and item value change before the request is
                                        // sent, so they stay changed even if the update fails.
                                        typeName.setText(list.get(item));
                                        data.getItems().get(finalI).setValue(list.get(item));
                                        toNet(data.getItems().get(finalI).getFieldid(),list.get(item));
                                    }
                                });
                            }
                        }
                        // A required realname that is still empty opens the editor even when
                        // unchangeable is nonzero (a changeable one opened it above).
                        if(data.getItems().get(finalI).getUnchangeable() != 0 && data.getItems().get(finalI).getRequired() == 1 && "realname".equals(data.getItems().get(finalI).getFieldid())&&TextUtils.isEmpty(data.getItems().get(finalI).getValue())) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("fieldid", data.getItems().get(finalI).getFieldid());
                            UrlSchemeProxy.simple_edit(getContext())
                                    .url("https://m.host.example/mag/user/v1/User/userProfileUpdate")
                                    .contentKey("value")
                                    .title("修改"+data.getItems().get(finalI).getTitle())
                                    .commonJsonStr(jsonObject.toString())
                                    .goForResult(IntentUtils.code_start_simple_edit);
                        }
                    }
                });
            }
        }
    }

    /**
     * Sends one field's new value as parameters of a GET; the ""+ concatenation turns a null
     * argument into the text "null". On success it shows a toast and asks the adapter to redraw,
     * which rebinds rows from the already updated item; a failure shows nothing.
     */
    private void toNet(String fieldid, String value) {
        Net net = Net.url("https://m.host.example/mag/user/v1/User/userProfileUpdate");
        net.param("fieldid",""+fieldid);
        net.param("value",""+value);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    Ioc.get(IDialog.class).showToastShort(getContext(),"修改成功");
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
