package net.duohuo.core.net;

/**
 * 请求的回调, 都在主线程执行
 */
public abstract class Task<T> {
	Result result;

	/**
	 * 收到结果后最先调用, 返回值交给 onResult
	 */
	public Object buildResult(Result result) {
		return result;
	}

	public abstract void onResult(T result);

	/**
	 * 网络失败 (连不上, 超时, 返回的不是 JSON)
	 */
	public void onError() {
	}

	/**
	 * 本次请求的结果, 失败时为 null
	 */
	public Result getResult() {
		return result;
	}
}
