/*
 * Lets a user write a reason and apply to join a chat group. The id, joinGroupCount and
 * userCanJoinMax extras come from the launching scheme. The two counts only fill the tip, while id
 * and the typed reason are posted to API.Chat.applyChatGroup. A successful post opens the
 * sendApply result screen. This screen finishes itself when an "apply_add_group" event reaches its
 * bus listener, which is live only between onResume and onStop.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("groupAddApply")
public class GroupAddApplyActivity extends MagBaseActivity{//申请加入群聊

    @Extra
    String id;
    @Extra
    String joinGroupCount;
    @Extra
    String userCanJoinMax;

    @BindView(R.id.content)
    EditText contentV;
    @BindView(R.id.tips)
    TextView   tipsV;//根据个人情况进行数据展示

    @Inject
    EventBus bus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_add_apply_activity);
        setTitle("申请进群");

        // Plain concatenation of the extras: userCanJoinMax "5" and joinGroupCount "2" give
        // "您一共可以加入5个群组，当前已申请加入2个", and an absent extra prints as "null".
        tipsV.setText("您一共可以加入"+userCanJoinMax+"个群组，当前已申请加入"+joinGroupCount+"个");


    }
    @OnClick(R.id.send_apply)
    public void onClick() {
            // Only a zero-length reason is refused; any other text, spaces included, is sent.
            if(TextUtils.isEmpty(contentV.getText().toString())){
                showToast("内容不可为空！");

            }else{
                Net net= Net.url(API.Chat.applyChatGroup);
                net.param("id",id);
                net.param("reason",contentV.getText().toString());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if(result.success()){

                            // The screen is not finished here; it stays open until the bus event
                            // arrives.
                            UrlSchemeProxy.sendApply(getActivity()).content("入群申请已发送").des("请耐心等待管理员审核通过").go();
                        }else{
                            // On failure the server's own message is shown and the typed reason
                            // stays in the box.
                            showToast(result.msg());
                        }
                    }
                });
            }


    }
    @Override
    protected void onResume() {
        super.onResume();
        bus.registerListener("apply_add_group", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Uses the same event name and simple-name key as the registration in onResume.
        bus.unregisterListener("apply_add_group", getClass().getSimpleName());
    }
}
