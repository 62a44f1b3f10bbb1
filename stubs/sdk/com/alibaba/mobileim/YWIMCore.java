/*
 * Stand-in for the IM SDK (com.alibaba.mobileim), which no registry serves: the core object of one
 * signed-in IM account, holding the services the app uses. Everything is in memory: tribes, pinned
 * conversations, the messages of each conversation (shared by every account of the process, that is
 * of one Application), the blacklist given to the constructor (contact ids as the app sends
 * them: app_code + user id), and a cache that is the files under <cache dir>/ywim/<userId>.
 * Callbacks arrive on the main thread.
 */
package com.alibaba.mobileim;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.tribe.IYWTribeService;
import com.alibaba.mobileim.utils.IYWCacheService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class YWIMCore {
	// 会话 id ("tribe" + 群号, 或两个账号 id) -> 消息; 新的 Application (新的进程) 从空的开始
	private static final Map<String, List<YWMessage>> messages = new HashMap<>();
	private static Context process;
	private static long lastMsgId;

	private final String userId;
	private final String appKey;
	private final File cacheDir;
	private final Handler main = new Handler(Looper.getMainLooper());

	private final Map<Long, YWTribe> tribes = new HashMap<>();
	private final Map<String, Conversation> conversations = new HashMap<>();
	private final Set<String> blackContacts = new HashSet<>();

	private final IYWTribeService tribeService = new TribeService();
	private final IYWConversationService conversationService = new ConversationService();
	private final IYWContactService contactService = new ContactService();
	private final IYWCacheService cacheService = new CacheService();

	/**
	 * @param blackContacts 黑名单里的联系人 id（app_code + 用户 id），属于 appKey
	 */
	public YWIMCore(Context context, String userId, String appKey, String... blackContacts) {
		this.userId = userId;
		this.appKey = appKey;
		synchronized (messages) {
			if (process != context.getApplicationContext()) {
				process = context.getApplicationContext();
				messages.clear();
			}
		}
		this.cacheDir = new File(context.getCacheDir(), "ywim/" + userId);
		this.blackContacts.addAll(Arrays.asList(blackContacts));
	}

	public IYWTribeService getTribeService() {
		return tribeService;
	}

	public IYWConversationService getConversationService() {
		return conversationService;
	}

	public IYWContactService getContactService() {
		return contactService;
	}

	public IYWCacheService getCacheService() {
		return cacheService;
	}

	private void success(final IWxCallback callback, final Object... result) {
		if (callback == null) {
			return;
		}
		main.post(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess(result);
			}
		});
	}

	private void error(final IWxCallback callback, final int code, final String info) {
		main.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(code, info);
			}
		});
	}

	private class TribeService implements IYWTribeService {
		@Override
		public synchronized YWTribe getTribe(long tribeId) {
			YWTribe tribe = tribes.get(tribeId);
			if (tribe == null) {
				tribe = new YWTribe();
				tribes.put(tribeId, tribe);
			}
			return tribe;
		}
	}

	private class Conversation extends YWConversation {
		volatile boolean top;
		final List<YWMessage> list;

		Conversation(String id) {
			synchronized (messages) {
				list = messages.computeIfAbsent(id, k -> new ArrayList<>());
			}
		}

		@Override
		public boolean isTop() {
			return top;
		}

		@Override
		public List<YWMessage> getMessages() {
			synchronized (messages) {
				return new ArrayList<>(list);
			}
		}

		@Override
		public void sendMessage(String content, IWxCallback callback) {
			YWMessage message;
			synchronized (messages) {
				message = new YWMessage(++lastMsgId, userId, content);
				list.add(message);
			}
			success(callback, message);
		}
	}

	private class ConversationService implements IYWConversationService {
		@Override
		public YWConversation getTribeConversation(long tribeId) {
			return conversation("tribe" + tribeId);
		}

		@Override
		public YWConversation getConversationByUserId(String other) {
			// 两个账号看到的是同一个会话
			return conversation(userId.compareTo(other) < 0 ? userId + "|" + other : other + "|" + userId);
		}

		private synchronized YWConversation conversation(String id) {
			Conversation conversation = conversations.get(id);
			if (conversation == null) {
				conversation = new Conversation(id);
				conversations.put(id, conversation);
			}
			return conversation;
		}

		@Override
		public void setTopConversation(YWConversation conversation) {
			((Conversation) conversation).top = true;
		}

		@Override
		public void removeTopConversation(YWConversation conversation) {
			((Conversation) conversation).top = false;
		}
	}

	private class ContactService extends IYWContactService {
		@Override
		public void removeBlackContact(String userId, String appKey, IWxCallback callback) {
			// 移除后联系人不在黑名单里就是成功: 本来就不在的 (app 从没把黑名单告诉 IM 的) 也一样
			boolean removed = blackListEnabled && YWIMCore.this.appKey.equals(appKey);
			if (removed) {
				synchronized (blackContacts) {
					blackContacts.remove(userId);
				}
				success(callback);
			} else if (!blackListEnabled) {
				error(callback, 1, "黑名单功能未开启");
			} else {
				error(callback, 2, "appKey 不符");
			}
		}
	}

	private class CacheService implements IYWCacheService {
		@Override
		public void getCacheSize(IWxCallback callback) {
			success(callback, Double.valueOf(size(cacheDir)));
		}

		@Override
		public void clearCache(IWxCallback callback) {
			delete(cacheDir);
			success(callback);
		}

		private long size(File file) {
			File[] children = file.listFiles();
			if (children == null) {
				return file.isFile() ? file.length() : 0;
			}
			long size = 0;
			for (File child : children) {
				size += size(child);
			}
			return size;
		}

		private void delete(File file) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					delete(child);
				}
			}
			file.delete();
		}
	}
}
