/*
 * Sets up the framework when the process starts: the Ioc context and activity tracking, Fresco
 * without native code, and image addresses rewritten by Net.target. It also sets the reply handler
 * for requests and the type names that list rows are built from. Ioc is initialized before
 * anything below asks it for objects.
 */
package net.duohuo.magappx;

import android.app.Application;
import android.net.Uri;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.soloader.SoLoader;

import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.circle.circle.dataview.CircleSortView;
import net.duohuo.magappx.circle.circle.dataview.IconNameLineDataView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.clockin.dataview.CommentItemDataView;
import net.duohuo.magappx.circle.clockin.model.CommentItem;
import net.duohuo.magappx.circle.show.dataview.ShowFriendsDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowWaterfallDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.AppPopups;

/**
 * 应用入口: 框架在启动时需要的设置
 */
public class MagApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Ioc.initApplication(this);
		// Registered so the manager hears of each activity's lifecycle. Net asks it for the
		// current activity when it shows a progress dialog.
		registerActivityLifecycleCallbacks(Ioc.get(ActivityManager.class));
		// 在JVM上运行: 不加载本地库
		SoLoader.setInTestMode();
		// The buffer memory chunks and the disabled native code below go with the test-mode
		// SoLoader, keeping Fresco off native libraries.
		ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
				.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
				// 启动时统计磁盘缓存, 否则没存过图片前 getMainFileCache().getSize() 为 -1, 设置页显示不了缓存大小
				.setMainDiskCacheConfig(DiskCacheConfig.newBuilder(this).setIndexPopulateAtStartupEnabled(true).build())
				// 网络图片和 Net 的请求发往同一个服务器
				.setNetworkFetcher(new HttpUrlConnectionNetworkFetcher() {
					@Override
					public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext context) {
						// Only the URI that the fetcher reads is rewritten; the rest of the fetch
						// state and the download work as usual.
						return new FetchState(consumer, context) {
							@Override
							public Uri getUri() {
								return Uri.parse(String.valueOf(Net.target(super.getUri().toString())));
							}
						};
					}
				})
				.experiment().setNativeCodeDisabled(true)
				.build();
		Fresco.initialize(this, config);
		// AppPopups serves as the process-wide reply handler, a Task of Result.
		Net.onReply = new AppPopups();
		// DataPageAdapter(context, url, typeName) 和 TypeBean 的 _type 用到的行
		DataPageAdapter.registerType("show_item", ShowItem.class, ShowItemDataView.class);
		// A name can reuse a model class with a different view: show_item, pintu and show_friends
		// all bind ShowItem.
		DataPageAdapter.registerType("pintu", ShowItem.class, ShowWaterfallDataView.class);
		DataPageAdapter.registerType("show_friends", ShowItem.class, ShowFriendsDataView.class);
		DataPageAdapter.registerType("circle_sort_item", CircleSortItem.class, CircleSortView.class);
		DataPageAdapter.registerType("comment", CommentItem.class, CommentItemDataView.class);
		DataPageAdapter.registerType("icon_name_line", IconName.class, IconNameLineDataView.class);
	}
}
