package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;

/**
 * 应用入口: 框架在启动时需要的设置
 */
public class MagApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Ioc.initApplication(this);
		registerActivityLifecycleCallbacks(Ioc.get(ActivityManager.class));
		// 在JVM上运行: 不加载本地库
		SoLoader.setInTestMode();
		ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
				.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
				.experiment().setNativeCodeDisabled(true)
				.build();
		Fresco.initialize(this, config);
	}
}
