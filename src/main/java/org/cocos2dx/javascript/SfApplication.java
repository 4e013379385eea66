/*
 * Prepares the ad configuration when the process starts, before any activity runs. onCreate stores
 * this Application as SdkManager.context and builds one SfAdConfig on PlatformManager, then hands
 * the same object to SplashActivity, so both read one shared configuration. attachBaseContext
 * installs MultiDex.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.sfplay.lib_commons.Platform;
import com.sfplay.lib_commons.SfAdConfig;
import com.sfplay.lib_gdt_sdk.SplashActivity;
import com.sfplay.sdk_manager.PlatformManager;

public class SfApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SdkManager.context = this;
        //初始化配置文件
        PlatformManager.sfAdConfig = new SfAdConfig();
        PlatformManager.sfAdConfig.currentPlatform = Platform.BYTEDANCE;
        PlatformManager.sfAdConfig.appId = "YOUR_APP_ID";
        PlatformManager.sfAdConfig.bannerId = "958380055";
        PlatformManager.sfAdConfig.isDebug = false;
        PlatformManager.sfAdConfig.splashId = "951915935";
        PlatformManager.sfAdConfig.appName = "开局一颗蛋";
        SplashActivity.sfAdConfig = PlatformManager.sfAdConfig;

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext so that secondary dex files are loadable before onCreate
        // touches SDK classes.
        MultiDex.install(this);
    }
}
