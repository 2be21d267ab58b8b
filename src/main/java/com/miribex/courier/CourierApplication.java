package com.miribex.courier;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.miribex.courier.communication.http.HttpManager;
import com.umeng.commonsdk.UMConfigure;

/**
 * 应用入口
 * <p>
 * Holds the application instance for the helpers that take no Context, and sets up the HTTP
 * client before the first activity runs. MQTT and the foreground service are started later by
 * the delivery screens, not here.
 */
public class CourierApplication extends Application {

    private static CourierApplication instance;

    public static CourierApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 初始化网络请求
        HttpManager.initialize();
        // ActivityUtils and ColorUtils work on the application and its activity stack.
        Utils.init(this);
        // 友盟预初始化，正式初始化在登录后由 MainActivity 完成
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "common");
    }
}
