/*
 * Posted to the UI thread by SdkManager.showNative, this asks PlatformManager to show the native
 * ad. The show and close callbacks switch to the GL thread, where the JavaScript engine runs; a
 * failed show is ignored. No JavaScript function is called.
 */
package org.cocos2dx.javascript;

import com.sfplay.lib_commons.SfAdInitListener;
import com.sfplay.sdk_manager.PlatformManager;

class ShowNativeRunnable implements Runnable {
    @Override
    public void run() {
        PlatformManager.showNative(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                // 展示回调
                SdkManager.appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onClose() {
                SdkManager.appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
    }
}
