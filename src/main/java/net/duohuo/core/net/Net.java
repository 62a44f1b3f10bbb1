/*
 * Builds one HTTP request from a URL and ordered parameters, then sends it through a shared OkHttp
 * client with the app's cookie jar and user agent. get sends the parameters in the query, post as
 * a form and upload as multipart. Each first resolves the address with target, and goes straight
 * to onError when it can't be parsed. start shows the icon and dialog before sending; on a reply
 * or a failure, end hides them on the main thread before the task is called.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.API;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 一次网络请求: Net.url(..), param(..), 然后 get/post/upload(task)
 * 系统属性 magapp.server (如 http://127.0.0.1:8080) 有值时, 所有请求发往它, 只保留原地址的路径和参数
 */
public class Net {
	private static final OkHttpClient client = new OkHttpClient();
	/**
	 * 每个回复在它的 task 之后都交给它 (应用在启动时设置, 弹出回复要求的提示)
	 */
	public static Task<Result> onReply;

	/**
	 * OkHttp callbacks arrive on its own worker threads. Everything posted here runs on the main
	 * thread, so tasks can touch views directly.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final String url;
	/**
	 * Insertion order is the order in which parameters are sent. Setting a key again replaces its
	 * value but keeps its first position.
	 */
	private final Map<String, Object> params = new LinkedHashMap<>();
	private boolean showProgress = true;
	private LoadingIcon loadingIcon;
	private ProgressDialog progressDialog;

	private Net(String url) {
		this.url = url;
	}

	public static Net url(String url) {
		return new Net(url);
	}

	/**
	 * 值用 toString() 发送; File 在 upload 时作为文件上传; null 不发送
	 */
	public void param(String key, Object value) {
		params.put(key, value);
	}

	/**
	 * 允许使用缓存的结果; 目前总是请求服务器
	 */
	public void cache() {
	}

	/**
	 * 请求时显示进度框, 默认显示
	 */
	public void showProgress(boolean showProgress) {
		this.showProgress = showProgress;
	}

	/**
	 * 请求开始时 icon.loading(), 结束时 stopLoading()
	 */
	public void loading(LoadingIcon icon) {
		this.loadingIcon = icon;
	}

	public void get(Task task) {
		HttpUrl target = target(url);
		if (target == null) {
			fail(task);
			return;
		}
		HttpUrl.Builder builder = target.newBuilder();
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			if (entry.getValue() != null) {
				builder.setQueryParameter(entry.getKey(), entry.getValue().toString());
			}
		}
		send(new Request.Builder().url(builder.build()).get(), task);
	}

	public void post(Task task) {
		HttpUrl target = target(url);
		if (target == null) {
			fail(task);
			return;
		}
		FormBody.Builder body = new FormBody.Builder();
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			if (entry.getValue() != null) {
				body.add(entry.getKey(), entry.getValue().toString());
			}
		}
		send(new Request.Builder().url(target).post(body.build()), task);
	}

	/**
	 * multipart 表单, File 参数作为文件
	 */
	public void upload(Task task) {
		HttpUrl target = target(url);
		if (target == null) {
			fail(task);
			return;
		}
		MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			Object value = entry.getValue();
			if (value instanceof File) {
				File file = (File) value;
				// A name with no known extension gives null, which falls back to a generic binary
				// type below.
				String type = URLConnection.guessContentTypeFromName(file.getName());
				body.addFormDataPart(entry.getKey(), file.getName(),
						RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
			} else if (value != null) {
				body.addFormDataPart(entry.getKey(), value.toString());
			}
		}
		send(new Request.Builder().url(target).post(body.build()), task);
	}

	/**
	 * 实际请求的地址; 无法解析时为 null
	 */
	public static HttpUrl target(String url) {
		String server = System.getProperty("magapp.server");
		if (TextUtils.isEmpty(server)) {
			return HttpUrl.parse(url);
		}
		// When the URL can't be parsed, such as a bare path like /user/info, it is appended to the
		// server as it stands.
		String pathAndQuery = url;
		HttpUrl parsed = HttpUrl.parse(url);
		if (parsed != null) {
			pathAndQuery = parsed.encodedPath() + (parsed.encodedQuery() == null ? "" : "?" + parsed.encodedQuery());
		}
		// An encoded path always starts with a slash, so one trailing slash is trimmed from the
		// server: server S/ with path /a?x=1 gives S/a?x=1.
		if (server.endsWith("/")) {
			server = server.substring(0, server.length() - 1);
		}
		return HttpUrl.parse(server + pathAndQuery);
	}

	private void send(Request.Builder request, final Task task) {
		request.header("User-Agent", API.getUserAgent(null));
		// Runs on the caller's thread and touches views, so a request that shows a dialog or icon
		// must be sent from the main thread.
		start();
		// The derived client shares the base client's connection pool and threads, but reads and
		// stores cookies through the jar held by Ioc.
		OkHttpClient withCookies = client.newBuilder().cookieJar(Ioc.get(CookieJar.class)).build();
		withCookies.newCall(request.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				fail(task);
			}

			@Override
			public void onResponse(Call call, Response response) {
				final Result result;
				try {
					// Reading and parsing stay on the OkHttp thread. A body that is empty or is
					// not a JSON object makes Result throw, and it is reported as a failure.
					result = new Result(response.body().string());
				} catch (Exception e) {
					// 读取失败或不是 JSON
					fail(task);
					return;
				} finally {
					response.close();
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Hides the indicators before the task runs, so a task that opens another
						// page doesn't leave the spinner behind.
						end();
						// Set before onResult so that getResult works inside it.
						task.result = result;
						task.onResult(task.buildResult(result));
						if (onReply != null) {
							onReply.onResult(result);
						}
					}
				});
			}
		});
	}

	private void fail(final Task task) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				end();
				task.onError();
			}
		});
	}

	private void start() {
		if (loadingIcon != null) {
			loadingIcon.loading();
		}
		if (showProgress) {
			Activity activity = Ioc.get(ActivityManager.class).getCurrentActivity();
			if (activity != null && !activity.isFinishing()) {
				progressDialog = new ProgressDialog(activity);
				progressDialog.setMessage("加载中...");
				progressDialog.show();
			}
		}
	}

	private void end() {
		if (loadingIcon != null) {
			loadingIcon.stopLoading();
		}
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			progressDialog = null;
		}
	}
}
