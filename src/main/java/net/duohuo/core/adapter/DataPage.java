package net.duohuo.core.adapter;

import java.util.List;

import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * 分页列表的回调
 */
public class DataPage {
	/**
	 * 从一页的结果取出列表的项; 返回 null 当作空列表
	 */
	public interface DataBuilder<T> {
		List<T> buildList(Result result, int page);
	}

	/**
	 * 每页加载完成 (adapter 已更新) 后调用, 结果失败时也调用
	 */
	public interface OnLoadSuccessCallBack {
		void onLoadSuccess(Task task, int page);
	}
}
