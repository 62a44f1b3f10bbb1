/*
 * Bridge object whose config method is called by page scripts on a WebView thread, not the main
 * thread. config parses the JSON there and posts the result to the main thread, where it is stored
 * and applied to the comment bar. share and jsCallBack are called from native code: share reads
 * shareData from the stored config, and jsCallBack builds a script call into the page.
 */
package net.duohuo.magappx.common.web;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * 网页脚本和页面之间的桥 (脚本里的名字是 webobj)
 * 网页调用 config(json) 给出页面配置: userid, shareData{picurl,linkurl,des,title},
 * commentBar{showPage,hint,bottomHint,currentPage,totalPage,applaud,replyCount,zanNumber} (有时显示评论栏);
 * 页面用 jsCallBack 调用网页的 window.webobjCallBack(name, data)
 */
public class WebObj {
	BaseWebActivity activity;
	WebView webView;
	JSONObject configJo;
	/**
	 * Views may only be touched on the main thread, so config posts its work through this handler.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public WebObj(BaseWebActivity activity, WebView webView) {
		this.activity = activity;
		this.webView = webView;
	}

	@JavascriptInterface
	public void config(String json) {
		final JSONObject jo = JSON.parseObject(json);
		handler.post(new Runnable() {
			@Override
			public void run() {
				configJo = jo;
				// A null parse result clears configJo and leaves the bar as it is.
				JSONObject bar = jo == null ? null : jo.getJSONObject("commentBar");
				if (bar != null) {
					bindCommentBar(bar);
				}
			}
		});
	}

	private void bindCommentBar(JSONObject bar) {
		CommentBar commentBar = activity.commentBar;
		// Any commentBar object in the config shows the bar, even one with no keys.
		commentBar.commentBar.setVisibility(View.VISIBLE);
		// Each key updates its part only when present, so a later config can change one field and
		// leave the rest alone.
		if (bar.containsKey("showPage")) {
			commentBar.showPage(bar.getBoolean("showPage"));
		}
		if (bar.containsKey("hint")) {
			commentBar.hint(bar.getString("hint"));
		}
		if (bar.containsKey("bottomHint")) {
			commentBar.bottomHint(bar.getString("bottomHint"));
		}
		if (bar.containsKey("currentPage")) {
			// getIntValue yields 0 for a null value, while zanNumber below uses getInteger and can
			// pass null.
			commentBar.currentPage(bar.getIntValue("currentPage"));
		}
		if (bar.containsKey("totalPage")) {
			commentBar.totalPage(bar.getIntValue("totalPage"));
		}
		if (bar.containsKey("applaud")) {
			commentBar.applaud(bar.getBoolean("applaud"));
		}
		if (bar.containsKey("replyCount")) {
			commentBar.replyCount(bar.getIntValue("replyCount"));
		}
		if (bar.containsKey("zanNumber")) {
			commentBar.zanNumber(bar.getInteger("zanNumber"));
		}
	}

	public JSONObject getConfigJo() {
		return configJo;
	}

	/**
	 * 调用网页的 window.webobjCallBack(name, data); data 为 JSON 对象或字符串, 可为 null
	 */
	public void jsCallBack(String name, Object data) {
		// JSON-encoding writes the name as a quoted, escaped string literal and the data as a
		// literal, and the && guard skips the call when the page defines no webobjCallBack. With
		// name like and null data, this builds
		// window.webobjCallBack&&window.webobjCallBack("like",null).
		String js = "window.webobjCallBack&&window.webobjCallBack(" + JSON.toJSONString(name) + "," + JSON.toJSONString(data) + ")";
		// Must be called on the main thread; no result is wanted.
		webView.evaluateJavascript(js, null);
	}

	/**
	 * 分享这个网页 (配置里的 shareData) 到 platforms
	 */
	public void share(String platforms) {
		JSONObject obj = configJo == null ? null : configJo.getJSONObject("shareData");
		// Shows a wait message instead of sharing if the page has not sent config yet or sent it
		// without shareData.
		if (obj == null) {
			activity.showToast("数据加载中，请稍后再试...");
			return;
		}
		Share share = new Share();
		share.platforms = platforms;
		share.pic = obj.getString("picurl");
		share.url = obj.getString("linkurl");
		share.description = obj.getString("des");
		share.title = obj.getString("title");
		// The link URL serves both as the shared link and as the chat link.
		share.toChatUrl = obj.getString("linkurl");
		SharePopWindow window = new SharePopWindow(activity);
		window.setShare(share);
		window.show(activity);
	}
}
