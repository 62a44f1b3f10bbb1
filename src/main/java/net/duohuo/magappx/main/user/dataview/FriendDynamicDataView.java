/*
 * Renders one friend-activity feed entry: the author's head and certification badge, forum name,
 * title, read and comment counts, applaud state and pictures. Name display and the picture grid go
 * to the nested UserNameDataView and PicBoxDataView. Tapping the entry records it in browse
 * history and opens its link. Tapping the head opens the author's home. Tapping the applaud box
 * posts an add or cancel request to an endpoint chosen by type and, on success, flips the local
 * flag and count, then calls notifyChange.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class FriendDynamicDataView extends DataView<FriendDynamicBean> {
	@BindView(R.id.applaudicon) ImageView applaudiconV;
	@BindView(R.id.applaudbox) View applaudboxV;
	@BindView(R.id.theme) TextView themeV;
	@BindView(R.id.user_name) TextView nameV;
	@BindView(net.duohuo.core.R.id.time) TextView timeV;
	@BindView(net.duohuo.core.R.id.title) TextView titleV;
	@BindView(R.id.comment_count) TextView commentCountV;
	@BindView(R.id.applauds_count) TextView applaudsCountV;
	@BindView(R.id.typeinfor) TextView typeinforV;
	@BindView(R.id.friend_dynamic_box) @ClickAlpha View friendDynamicBoxV;
	@BindView(R.id.head) FrescoImageView headV; //头像
	@BindView(R.id.head_tag) FrescoImageView headTag;  //头像标签
	int width; 
 	User user = new User ();
 	
 	/**
 	 * The nested name view is bound to the name_box found inside this row's inflated layout.
 	 */
 	UserNameDataView nameDataView; //用户dataview
 	PicBoxDataView picBoxDataView;// 内容图盒子 dataview
	public FriendDynamicDataView(Context context) {
		super(context); 
		View view = LayoutInflater.from(context).inflate(R.layout.friend_dynamic_item, null);
		this.nameDataView = new UserNameDataView(context,view.findViewById(R.id.name_box));
		setView(view);
		// The picture grid width is the display width minus 110dp. For example, on a 1080px screen
		// at density 3 that is about 1080 - 330 = 750px.
		picBoxDataView = new PicBoxDataView(context,view.findViewById(R.id.pic_box)); 
		picBoxDataView.width(IUtil.getDisplayWidth()-IUtil.dip2px(context, 110));
	} 

	@SuppressWarnings("unchecked")
	@Override
	public void bindView(FriendDynamicBean item) {
		// A null item returns early, so the row keeps whatever the previous bind showed.
		if (item==null) {
			return;
		}
		// The user is passed even when null; only the head image load is skipped in that case.
		nameDataView.setData(item.getUser());
		if (item.getUser() != null) {
			headV.loadView(item.getUser().getHead(), R.color.image_def,true);
		}

		// The certification badge hides when there is no user or no certificate URL.
		if (item.getUser() == null || TextUtils.isEmpty(item.getUser().getCertPicUrl())) {
			headTag.setVisibility(View.GONE);
		} else {
			headTag.setVisibility(View.VISIBLE);
			headTag.loadView(item.getUser().getCertPicUrl(),R.color.image_def);
		}
		// Titles get 2 lines only for "show" entries when this view's "type" value is "newPost";
		// all other cases get 8.
		if("show".equals(item.getType())) {
			String page = (String) get("type");
			if(page != null && page.equals("newPost")) {
				titleV.setMaxLines(2);
			} else {
				titleV.setMaxLines(8);
			}
		} else {
			titleV.setMaxLines(8);
		}
		themeV.setText(item.getForumName());
		// An empty click string becomes the literal "0阅读", and a null comment count becomes 0. So
		// an empty click and a null count read "0阅读·0评论".
		commentCountV.setText((TextUtils.isEmpty(item.getClick())?"0阅读":item.getClick())+"·"+(item.getCommentCount() == null?0:item.getCommentCount()) + "评论");
		// Zero applauds shows the label "赞" instead of the number.
		applaudsCountV.setText(item.getApplaudCount() == 0?"赞":(item.getApplaudCount() + ""));
		titleV.setText(TextFaceUtil.parseTopicLink(item.getTitle()));
		titleV.setVisibility(TextUtils.isEmpty(item.getTitle())?View.GONE:View.VISIBLE);
		timeV.setText(item.getCreateTimeStr());
		// For video entries, every pic gets the video URL before the grid is bound, so the grid
		// sees it during setData.
		String videoUrl = item.getVideoUrl();
		if(!TextUtils.isEmpty(videoUrl)){
			List<Pic> pics = item.pics;
			if(pics != null && pics.size()>0){
				for(int i =0; i < pics.size(); i++){
					Pic pic = pics.get(i);
					pic.setVideoThumbnail(videoUrl);
				}
			}
		}
		picBoxDataView.setData(item.pics);
		// Type info is written only inside these four activities. Elsewhere typeinforV keeps its
		// layout text or the last value set.
		if(context instanceof UserHomeActivity || context instanceof FriendDynamicActivity || context instanceof NearByActivity || context instanceof NewPostSquareActivity){
			typeinforV.setText(item.getType_info());
		}
		//点赞
		applaudsCountV.setTextColor(context.getResources().getColor((item.is_applaud() ? R.color.link : R.color.grey_light)));
		applaudiconV.setImageResource(item.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
	}
	/**
	 * Nothing happens when the link is empty. Otherwise the browse record is written before
	 * navigating.
	 */
	@OnClick(R.id.friend_dynamic_box) public void friendDynamicBoxClick(){
		FriendDynamicBean item = getData();
		if (item!=null) {
			String url = item.getLink();
			if (!TextUtils.isEmpty(url)) {
				BrowseRecords.browseRecords(item.getTitle(), url);
				UrlScheme.toUrl(context, url);
			}
		}
	}
	@OnClick(R.id.head_box) public void headBoxClick(){
		FriendDynamicBean item = getData();
		if (item!=null && item.getUser()!=null) {
			// The user id is turned into its string form for the user-home route.
			String userId = item.getUser().getId()+"";
			if (!TextUtils.isEmpty(userId)) {
				UrlSchemeProxy.userHome(context).userId(userId).go();
			}

		}
	}

	//点赞
	@OnClick(R.id.applaudbox) public void onApplaud(){
		// The current applaud state picks cancel versus add, and the type picks the endpoint.
		// Types other than punchCard, forum and show send no request.
		if(getData().is_applaud()){
			if("punchCard".equals(getData().getType())){
				addApplaud("https://m.app.example/mag/circle/v1/PunchCard/contentCancelApplaud");
			} else if ("forum".equals(getData().getType())) {
				addApplaud("https://m.app.example/mag/circle/v1/Forum/contentCancelApplaud");
			} else if ("show".equals(getData().getType())) {
				addApplaud("https://m.app.example/mag/circle/v1/show/contentCancelApplaud");
			}
		}else{
			if("punchCard".equals(getData().getType())){
				addApplaud("https://m.app.example/mag/circle/v1/PunchCard/contentAddApplaud");
			} else if ("forum".equals(getData().getType())) {
				addApplaud("https://m.app.example/mag/circle/v1/Forum/contentAddApplaud");
			} else if ("show".equals(getData().getType())) {
				addApplaud("https://m.app.example/mag/circle/v1/show/contentAddApplaud");
			}
		}
	}

	/**
	 * 处理点赞
	 * @param url
	 */
	private void addApplaud(String url) {
		Net request = Net.url(url);
		// Forum entries are identified by their tid, and all other types by their id.
		request.param("content_id", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
		// The row may show another item by the time the reply comes back.
		final FriendDynamicBean item = getData();
		request.post(new Task<Result>(){
			@Override
			public void onResult(Result result) {
				if(result.success()){
					// On success the flag flips and the count follows. Not applauded with 5
					// becomes applauded with 6, and applauded with 6 becomes not applauded with 5.
					// A failed result changes nothing.
					item.setIs_applaud(!item.is_applaud());
					if(item.is_applaud()){
						item.setApplaudCount(item.getApplaudCount() + 1);
					}else{
						item.setApplaudCount(item.getApplaudCount() - 1);
					}
					// notifyChange is called so the new flag and count reach the views.
					notifyChange();
				}
			}
		});
	}
}
