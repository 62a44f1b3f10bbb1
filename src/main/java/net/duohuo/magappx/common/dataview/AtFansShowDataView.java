/*
 * Shows one user in a pickable list (avatar, name, level picture) and, when tapped inside an
 * Activity, hands that user back to the caller through the activity's own intent and records them
 * in a recent-picks cache. bindView fills the views from the bound data. onClick finishes the
 * activity, then updates the cached JSON array of at most five users, newest first.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class AtFansShowDataView extends DataView<AtFansData> {

    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView friendFansAvatar;
    @BindView(R.id.friend_fans_name)
    TextView friendFansName;
    @BindView(R.id.level)
    SimpleDraweeView levelV;


    public AtFansShowDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
        setView(view);
    }

    @Override
    public void bindView(AtFansData data) {
        friendFansAvatar.setImageURI(getData().getHead());
        friendFansName.setText(getData().getName());
        FrescoResizeUtil.loadPic(levelV,data.getLevel());
    }

    @OnClick(R.id.fans_item)
    void onClick() {
        // Without an Activity context or bound data the tap does nothing, including no cache
        // write.
        if(context instanceof Activity&&getData()!=null){
            Activity activity =(Activity)context;
            activity.getIntent().putExtra("atName",getData().getName());
            activity.getIntent().putExtra("atUerId",getData().getUserId());
            // The extras go on the activity's own intent, which is then passed back as the result.
            activity.setResult(Activity.RESULT_OK,activity.getIntent());
            // finish only asks the activity to close, so the cache update below still runs.
            activity.finish();

            String cache = CacheUtils.getString(context,CacheUtils.addAtUsers);//获取缓存
            // 缓存为空时按空数组处理, 第一次选的人也记下
            if(TextUtils.isEmpty(cache)){
                cache = "[]";
            }
            JSONArray users = null;
            if(!TextUtils.isEmpty(cache)){
                try {
                    List<AtFansData> datas = JSON.parseArray(cache,AtFansData.class);
                    users = JSON.parseArray(cache);
                    // A user already in the cache, matched by user id, is not added again and
                    // keeps its place.
                    boolean isAdd = true;
                    for(int i=0;i<datas.size();i++){
                        if(getData().getUserId().equals(datas.get(i).getUserId())){//如果已在列表当中,本次不保存
                            isAdd = false;
                        }
                    }
                    if(isAdd){
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name",getData().getName());
                        jsonObject.put("user_id",getData().getUserId());
                        jsonObject.put("head",getData().getHead());
                        jsonObject.put("group_ico_src",getData().getLevel());
                        // New picks go to the front, so the list reads newest first.
                        users.add(0,jsonObject);
                    }
                }catch (Exception e){

                }
            }
            // A cache that fails to parse is written back as an empty array.
            if(users==null){
                users = new JSONArray();
            }
            // Only one entry is dropped: a cache of five plus one new pick gives six, and removing
            // index 5 discards the oldest, leaving five.
            if(users.size()>5){
                users.remove(5);
            }
            CacheUtils.putString(context,CacheUtils.addAtUsers,users.toJSONString());
        }
    }
}
