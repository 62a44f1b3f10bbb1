/*
 * Shows the blocked users from one server page and opens a user's home page on tap. A long press
 * asks for confirmation and then removes the user in two steps: first from the chat SDK's black
 * list, and only when that succeeds from the server list. After the server confirms, the row is
 * dropped from the adapter and the list is redrawn. Both listeners turn the list position into an
 * adapter index by subtracting the header count. The empty view comes from a ViewStub that
 * onCreate inflates.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContactService;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SlideMagListView;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;
import net.duohuo.magappx.openimui.AlichatHelper;

/**
 * Acts as its own DataBuilder, so buildList decides how each server response becomes list rows.
 */
public class BlackListActivity extends MagBaseActivity implements DataPage.DataBuilder {

	private DataPageAdapter adapter;
	@BindView(R.id.listview) SlideMagListView listview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_black_list);
		initView();
		initAdapter();
		setListener();

		// Views inside a ViewStub cannot be found until it is inflated, so the stub is inflated
		// before listview_empty is looked up.
		ViewStub vs=(ViewStub) this.findViewById(R.id.empty_box);
		vs.inflate();

		View emptyview=this.findViewById(R.id.listview_empty);
		TextView empty_text=(TextView) emptyview.findViewById(R.id.list_empty_text);
		empty_text.setText("暂无拉黑用户");
		ImageView empty_image=(ImageView) emptyview.findViewById(R.id.list_empty_image);
		empty_image.setImageResource(R.drawable.blacklist);
		listview.setEmptyView(emptyview);

	}

	private void setListener() {
		listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parentView, View view, final int position,
					long id) {
				// List positions include header rows. A negative result means a header was
				// pressed, and returning false leaves that long press unhandled.
				if(position-listview.getHeaderViewsCount()<0){
					return false;
				}
				final BlackAlls black = (BlackAlls) adapter
						.getItem(position - listview.getHeaderViewsCount());
				IDialog dialog = Ioc.get(IDialog.class);
				dialog.showDialog(BlackListActivity.this, "提示", "是否把该用户移除黑名单？",
						new DialogCallBack() {

							@Override
							public void onClick(int which) {
								if (which == DialogInterface.BUTTON_POSITIVE) {
									// The chat contact id is the app_code string resource followed
									// by the user id, for example "abc" and 42 give "abc42".
									IYWContactService contactService = AlichatHelper.getInstance().getImCore().getContactService();
									IYWContactService.enableBlackList();
									contactService.
											removeBlackContact(getResources().getString(R.string.app_code)+black.getUserId(),getResources().getString(R.string.im_appkey), new IWxCallback(){

												@Override
												public void onSuccess(Object... data) {
													// The server request runs only inside the chat SDK's
													// success callback. If the SDK reports an error,
													// nothing else happens and the row stays.
													Net request=Net.url("https://m.app.example/mag/user/v1/User/blackDelete");
													request.param("black_id", black.getUserId());
													request.post(new Task<Result>() {
														@Override
														public void onResult(Result result) {
															if(result.success()){
																Toast.makeText(BlackListActivity.this,"移除成功",Toast.LENGTH_SHORT).show();
																// 行是按 position 减去头部数取的, 删除也用这个下标
																adapter.remove(position - listview.getHeaderViewsCount());
																adapter.refresh();
															}else{
																Toast.makeText(BlackListActivity.this,"移除失败，请重试",Toast.LENGTH_SHORT).show();
															}
														}
													});


												}

												@Override
												public void onError(int code, String desc) {

												}

												@Override
												public void onProgress(int progress) {

												}
											}

									);
								}
							}
						});
				// Returning true consumes the long press, so the item click that opens the user's
				// home is not also fired.
				return true;
			}
		});

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if(position-listview.getHeaderViewsCount()<0){
					return;
				}
				BlackAlls black = (BlackAlls) adapter
						.getItem(position - listview.getHeaderViewsCount());
				UrlSchemeProxy.userHome(BlackListActivity.this).userId(black.getUserId()).go();
			}
		});
	}

	private void initAdapter() {
		// Rows are parsed as BlackAlls and drawn by UserBlackListDataView. next() starts loading
		// the first page.
		adapter = new DataPageAdapter(this,"https://m.app.example/mag/user/v1/User/blacks", BlackAlls.class,
				UserBlackListDataView.class);
		adapter.next();
		adapter.singlePage();
		adapter.setDataBuilder(this);
		listview.setAdapter(adapter);
		listview.hideMoreView();
	}

	private void initView() {
		getNavigator().setTitle("黑名单");
	}

	@Override
	public List buildList(Result result, int p) {
		if (result.success()&& p==1) {
			return JSON.parseArray(result.getList().toString(), BlackAlls.class);
		}
		return null;
	}
}
