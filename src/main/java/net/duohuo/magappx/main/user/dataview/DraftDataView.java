/*
 * Shows one saved post draft as a list row. The header holds the save time and title, and the body
 * holds a text snippet and the first image found in the draft's JSON that exists on disk, plus a
 * picture count. A tap reopens the draft in one of three post editors chosen by forumType, passing
 * along the raw draft JSON and the row's primary key. A long press deletes the draft after
 * confirmation and reloads the list through the adapter. The companion binding class fills the
 * view fields and routes both gestures here.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.user.model.DraftBean;

public class DraftDataView extends DataView<DraftBean> {
	
	@BindView(R.id.infor) TextView inforV;
	@BindView(R.id.content) TextView contentV;
	@BindView(R.id.pic) FrescoImageView picV;
	@BindView(R.id.layout) @ClickAlpha View layoutV;
	@BindView(R.id.contentlayout) View contentLayoutV;
	@BindView(R.id.pic_number) TextView picNumV;
	@BindView(R.id.piclayout) View piclayoutV;

	public DraftDataView(Context context) {
		super(context);
		// The layout is inflated with no parent, then handed to DataView as this row's view.
		View v = View.inflate(context, R.layout.item_draft_view, null);
		setView(v);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void bindView(DraftBean item) {
		// The pattern keeps minutes but drops seconds; it is followed by two spaces and the draft
		// title.
		SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		inforV.setText(time.format(item.timestamp) + "  " + item.title);
		// The draft is a JSON string with an optional "title" and a "richContent" array, where
		// each block has a "content" string and a "pic" array.
		JSONObject predata = JSON.parseObject(item.draft);
		JSONArray richContents = predata.getJSONArray("richContent");
		String text = predata.getString("title");
		// With no title, the snippet is the first non-empty block content. For example, blocks
		// with content "", "a", "b" give "a".
		if(TextUtils.isEmpty(text)) {
			for (int i = 0; i < richContents.size(); i++) {
				JSONObject richContent = richContents.getJSONObject(i);
				String content = richContent.getString("content");
				if(!TextUtils.isEmpty(content)) {
					text = content;
					break;
				}
                
           }
		}
		// Each pic counts only if its file is on disk. Pictures are checked by "url" and other
		// entries by "thumbFilePath", and picUrl keeps the first match. For example, with three
		// pics where the second file is gone, picSum is 2 and picUrl is the first path.
		String picUrl = "";
		int picSum = 0;
		for (int i = 0; i < richContents.size(); i++) {
            JSONObject richContent = richContents.getJSONObject(i);
            JSONArray pics = richContent.getJSONArray("pic");
            for (int j = 0; j < pics.size(); j++) {
            	JSONObject pic = pics.getJSONObject(j);
            	if(pic.getBoolean("isPic")) {
            		File file = new File(pic.getString("url"));
            		if (file.exists()) {
                		picSum++;
                		if(TextUtils.isEmpty(picUrl)) {
                			picUrl = pic.getString("url");
                		}
            		}
            	} else {
            		File file = new File(pic.getString("thumbFilePath"));
            		if (file.exists()) {
                		picSum++;
                		if(TextUtils.isEmpty(picUrl)) {
                			picUrl = pic.getString("thumbFilePath");
                		}
            		}
            	}
				
			}
		}
		// LinkMovementMethod lets clickable spans in the formatted snippet respond to taps.
		contentV.setMovementMethod(LinkMovementMethod.getInstance());
		// When there is neither text nor an image, the whole content area collapses.
		if (TextUtils.isEmpty(text) && TextUtils.isEmpty(picUrl)) {
			contentLayoutV.setVisibility(View.GONE);
		} else {
			contentLayoutV.setVisibility(View.VISIBLE);
			// The badge shows only for two or more pictures. A picSum of 1 hides it, and 3 shows
			// "3图".
			picNumV.setVisibility(picSum > 1 ? View.VISIBLE : View.GONE);
			picNumV.setText(picSum+ "图");
			if (TextUtils.isEmpty(text)) {
				contentV.setVisibility(View.GONE);
			} else {
				contentV.setVisibility(View.VISIBLE);
				contentV.setText(TextFaceUtil.parseTopicDigestAndTop(text, null, 0, 0));
			}
			if (TextUtils.isEmpty(picUrl)) {
				piclayoutV.setVisibility(View.GONE);
			} else {
				piclayoutV.setVisibility(View.VISIBLE);
				// The first existing local file is drawn, with a grey colour as the placeholder.
				picV.loadLocalImage(picUrl, R.color.grey_bg);
			}
		}
	}
	
	/**
	 * Taps open a different editor per forumType: 1 opens ShowPostActivity, 2 opens
	 * LongContentPostAcitivity, 0 opens ThreadPostActivity, and any other value does nothing. The
	 * extra keys differ by editor (circle_id versus circleId, and circleTitle, title or name).
	 * Every editor receives "predata" with the draft JSON and "draftid" with pkId.
	 */
	@OnClick(R.id.layout)
	public void onLayoutClick(View v) {
		int forumType = getData().forumType;
		if(forumType == 1) {
			Intent it = new Intent(getContext(), ShowPostActivity.class);
			it.putExtra("circle_id", getData().circleId);
			it.putExtra("circleTitle", getData().title);
			it.putExtra("predata", getData().draft);
			it.putExtra("draftid", getData().pkId);
			getContext().startActivity(it);
		} else if(forumType == 2) {
			Intent it = new Intent(getContext(), LongContentPostAcitivity.class);
			it.putExtra("circleId", getData().circleId);
			it.putExtra("title", getData().title);
			it.putExtra("predata", getData().draft);
			it.putExtra("draftid", getData().pkId);
			getContext().startActivity(it);
		} else if(forumType == 0){
			Intent it = new Intent(getContext(), ThreadPostActivity.class);
			it.putExtra("fid", getData().fid);
			it.putExtra("circleId", getData().circleId);
			it.putExtra("name", getData().title);
			it.putExtra("predata", getData().draft);
			it.putExtra("draftid", getData().pkId);
			getContext().startActivity(it);
		}
		
	}
	@OnLongClick(R.id.layout)
	public boolean onLayoutLongClick(View v) {
		// Long press asks for confirmation. Only the positive button deletes the row from DhDB and
		// refreshes the list. Any other button leaves the draft in place.
		Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确定删除这条草稿？", new DialogCallBack() {
 			@Override
 			public void onClick(int which) {
 				if (which == DialogInterface.BUTTON_POSITIVE) {
 					DhDB dhDB = Ioc.get(DhDB.class);
 					// The row is deleted before refresh() so the reloaded list no longer holds it.
 					// The cast needs the adapter to be a DbBeanAdapter.
 					dhDB.delete(getData());
 					((DbBeanAdapter)getAdapter()).refresh();
 				}
 			}
		});
		// Returning true consumes the long press, so the ordinary click handler is not also fired.
		return true;
	}

}
