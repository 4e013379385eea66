/*
 * Posted to the UI thread by SdkManager.showVideoAd, this shows the rewarded video in slot "1" and
 * reports back through the JavaScript function named by functionName. A reward preloads the next
 * video and calls functionName(true). A skip or any failure calls functionName() with no argument,
 * so only a reward passes a value. A failure also shows a toast chosen from the error code, and
 * the "skip" code reloads the slot.
 */
package org.cocos2dx.javascript;

import android.widget.Toast;

import com.sfplay.lib_commons.SfRewardVideoListener;
import com.sfplay.sdk_manager.PlatformManager;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 自定义runnable 用来展示视频广告.
 */
class ShowVideoAdRunnable implements Runnable {
    /**
     * The name of a global JavaScript function; the code builds a call string from it, such as
     * "onReward(true)", and evaluates it.
     */
    final String functionName;

    ShowVideoAdRunnable(final String functionName) {
        this.functionName = functionName;
    }

    @Override
    public void run() {

        PlatformManager.showVideoAd("1", new SfRewardVideoListener() {

            @Override
            public void onVideoAdShow() {
            }

            @Override
            public void onVideoAdReward() {
                System.out.println("------------------3-----------------");
                //发奖
                SdkManager.preLoadVideoAd();
                SdkManager.appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // evalString runs on the GL thread because the cocos2d-x JavaScript engine
                        // lives on that thread, not on the UI thread.
                        Cocos2dxJavascriptJavaBridge.evalString(functionName+"(true)");
                    }
                });


            }

            @Override
            public void onVideoAdSkip() {
                System.out.println("------------------4-----------------");
                SdkManager.appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(functionName+"()");
                    }
                });
            }

            @Override
            public void onVideoAdLoaded() {
            }

            @Override
            public void onVideoAdFailed(final String msg) {
                System.out.println("------------------5-----------------" + msg);
                String toastMessage = "";

                // msg selects the toast text. "onFrequency" gives the too-frequent message and
                // "noNet" the network message. "skip" gives the no-ad message and also reloads
                // slot "1"; any other text, including null, gives the no-ad message only.
                if ("onFrequency".equals(msg)) {
                    toastMessage = "请求广告频繁，请稍后再试";
                } else if ("noNet".equals(msg)) {
                    toastMessage = "当前网络异常";
                } else {
                    if ("skip".equals(msg)) {
                        toastMessage = "当前暂无广告，请稍后再试";
                        // Repeats what preLoadVideoAd does, re-putting slot "1" and reinitializing
                        // a portrait video.
                        SdkManager.videoMap.put("1", "962807246");

                        SdkManager.initVideoAd(SdkManager.videoMap, false, new SfRewardVideoListener() {
                            @Override
                            public void onVideoAdShow() {

                            }

                            @Override
                            public void onVideoAdReward() {

                            }

                            @Override
                            public void onVideoAdSkip() {

                            }

                            @Override
                            public void onVideoAdLoaded() {

                            }

                            @Override
                            public void onVideoAdFailed(String msg) {

                            }
                        });

                    } else {
                        //暂无广告
                        toastMessage = "当前暂无广告，请稍后再试";
                    }
                }
                Toast.makeText(SdkManager.appActivity, toastMessage, Toast.LENGTH_SHORT).show();
                SdkManager.appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every failure, whatever msg says, ends with functionName() and no
                        // argument, the same call a skip makes.
                        Cocos2dxJavascriptJavaBridge.evalString(functionName+"()");
                    }
                });

            }
        });


    }
}
