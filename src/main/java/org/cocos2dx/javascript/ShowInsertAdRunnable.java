package org.cocos2dx.javascript;

import com.sfplay.lib_commons.SfInsertAdListener;
import com.sfplay.sdk_manager.PlatformManager;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 自定义runnable 用来展示插牌广告.
 */
class ShowInsertAdRunnable implements Runnable {
    /**
     * Name of a JavaScript function; it is called as functionName(1).
     */
    final String functionName;

    ShowInsertAdRunnable(final String functionName) {
        this.functionName = functionName;
    }

    @Override
    public void run() {
        // Success and failure both call functionName(1), so JavaScript resumes the same way whether
        // or not an ad showed.
        PlatformManager.showInsertAd("1", new SfInsertAdListener() {
            @Override
            public void onSucceed() {

                // JavaScript may only be evaluated on the GL thread, so SDK callbacks are
                // marshalled there.
                SdkManager.appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(functionName+"(1)");
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                SdkManager.appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(functionName+"(1)");
                    }
                });
            }
        });

        // Queued straight after the show request without waiting for it, so the next interstitial
        // starts loading at once.
        SdkManager.preloadInsertAd();
    }
}
