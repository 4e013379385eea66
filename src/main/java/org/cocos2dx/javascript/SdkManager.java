/*
 * A static bridge between the game's JavaScript side and the ad SDK's PlatformManager, set up by
 * the application and used through static calls. Most show and hide methods post work onto the UI
 * thread through appActivity, and the show runnables send results back to JavaScript on the GL
 * thread. The class keeps shared static state: appActivity, the Application context, per-slot ad
 * id maps keyed "1", and a banner-loaded flag. A banner must be preloaded before showExistBanner
 * can show anything, because only the load callback sets that flag.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.sfplay.lib_commons.SfAdInitListener;
import com.sfplay.lib_commons.SfBannerListener;
import com.sfplay.lib_commons.SfRewardVideoListener;
import com.sfplay.lib_commons.UserUtils;
import com.sfplay.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

public class SdkManager {
    /**
     * Starts null and must be assigned before any method here that calls runOnUiThread or
     * runOnGLThread, or those calls throw NullPointerException.
     */
    public static AppActivity appActivity = null;
    /**
     * Assigned the Application instance in SfApplication.onCreate.
     */
    public static Context context;
    /**
     * Maps slot "1", the slot ShowVideoAdRunnable shows, to a video ad id; put replaces the entry,
     * so repeated preloads keep a single entry.
     */
    public static Map<String, String> videoMap = new HashMap<>();
    /**
     * Maps slot "1", the slot ShowInsertAdRunnable shows, to an interstitial ad id; each preload
     * overwrites that one entry.
     */
    public static Map<String, String> insertMap = new HashMap<>();
    private static Application application;
    private static boolean isInitSuccess = false;
    /**
     * Reflects the most recent banner load callback: true after onBannerLoaded, false after
     * onBannerFailed.
     */
    private static boolean isLoadBannerSuccess = false;
    static boolean loadFirst = true;
    private static int count = 0;

    /**
     * The init result is only logged; no flag is set, so later calls do not check whether this
     * succeeded.
     */
    public static void initDanJiSDK(Application application) {
        PlatformManager.initDanJiSDK(application, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "---------init DanJiSDK success----- ");
            }

            @Override
            public void onFailed(String msg) {
                Log.d("---", "----------init DanJiSDK failed----------- " + msg);
            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * 初始化sdk
     *
     * @param isRequestPermission 是否需要我们去请求权限
     */
    public static void initSdk(boolean isRequestPermission) {
        // isRequestPermission is forwarded unchanged, and success or failure is only written to
        // the log.
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "------------init SDK success------------ ");
            }

            @Override
            public void onFailed(String msg) {
                Log.d("---", "------------init SDK failed------------ " + msg);
            }

            @Override
            public void onClose() {

            }
        }, isRequestPermission);
    }


    /**
     * Runs on the UI thread and only prints the event. A null key becomes "userC", a key outside
     * the four cases keeps its own text, and a null value becomes "1". For example, id "lvl" with
     * a null key and null value prints "---------------lvl{userC=1}".
     */
    public static void onEventObject(final String id,final String key,final String value){
        Log.d("---", "------------onEventObject------------ " + id);
        appActivity.runOnUiThread(new Runnable() {
            @Override

            public void run() {
                String k = key;
                if(k != null) {
                    switch (key) {
                        case "userA":
                            k = "userA";
                            break;
                        case "userB":
                            k = "userB";
                            break;
                        case "userC":
                            k = "userC";
                            break;
                        case "userD":
                            k = "userD";
                            break;

                    }
                }
                else {
                    k = "userC";
                }
                String v = value == null?"1":value;
                Map<String, Object> map = new HashMap<String, Object>();
                map.put(k,v);
                System.out.println("---------------"+id + map.toString());
            }
        });
    }

    /**
     * Shows the rewarded video through ShowVideoAdRunnable, which calls the JavaScript callback;
     * adId is ignored.
     */
    public static void showVideoAd(final String functionName,String adId){
        appActivity.runOnUiThread(new ShowVideoAdRunnable(functionName));
    }


    /**
     * Loads a portrait video (isHorizontal false) for slot "1". ShowVideoAdRunnable calls this
     * again after every reward, so the next video starts loading as soon as one is used.
     */
    public static void preLoadVideoAd() {
        videoMap.put("1", "962807246");

        initVideoAd(videoMap, false, new SfRewardVideoListener() {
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

    }

    /**
     * Puts the id in slot "1" and starts the load. ShowInsertAdRunnable calls this right after
     * each show request, so a fresh interstitial is always being loaded.
     */
    public static void preloadInsertAd(){
        insertMap.put("1","951915967");

        initInsertAd(insertMap,300,400);

    }


    /**
     * Only loads the native ad; showNative displays it later.
     */
    public static void preloadNativeAd(){
        initNative("947155800");
    }

    public static void preloadBanner(){
        initBanner();
    }

    public static void initBanner(){
        // The load result is kept in isLoadBannerSuccess, which showExistBanner reads.
        PlatformManager.initBanner(false, false, null, 0, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                isLoadBannerSuccess = true;
            }

            @Override
            public void onBannerFailed(String msg) {
                // Clearing the flag on a failed reload stops showExistBanner from showing a banner
                // after the latest load failed.
                isLoadBannerSuccess = false;
            }

            @Override
            public void onBannerClosed() {

            }
        });
    }

    /**
     * The load outcome is not recorded, because every callback here has an empty body; showing
     * depends only on ShowInsertAdRunnable's own listener.
     */
    public static void initInsertAd(Map<String, String> ids, float width, float height) {
        PlatformManager.initInsertAd(ids, new SfAdInitListener() {
            @Override
            public void onSucceed() {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * As with interstitials, load success or failure is not tracked here, so the outcome only
     * surfaces when ShowVideoAdRunnable tries to show.
     */
    public static void initVideoAd(Map<String, String> ids, boolean isHorizontal, SfRewardVideoListener rewardVideoListener) {
        PlatformManager.initVideoAd(ids, isHorizontal, new SfRewardVideoListener() {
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
    }

    /**
     * 初始化原生
     *
     * @param id 原生广告id
     */
    public static void initNative(String id) {
        PlatformManager.initNative(id);
    }

    /**
     * 展示原生
     */
    public static void showNative(){
        // The show call is posted to the UI thread because the SDK works with Android views;
        // ShowNativeRunnable handles the show, failure and close callbacks.
        appActivity.runOnUiThread(new ShowNativeRunnable());
    }

    /**
     * 隐藏原生
     */
    public static void hideNative() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideNative();
            }
        });
    }
    public static void showInterNative(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showInterNative();
            }
        });
    }

    public static void hideInterNative(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideInterNative();
            }
        });
    }

    /**
     * 初始化小图标推荐
     *
     * @param id 小图标推荐id
     */
    public static void initIconAd(String id) {
        PlatformManager.initIconAd(id);
    }

    /**
     * 展示小图标推荐
     *
     * @param id
     * @param x  横坐标
     * @param y  竖坐标
     */
    public static void showIconAd(String id, int x, int y) {
        // Unlike the show and hide methods above, the icon methods call PlatformManager directly
        // on the caller's thread.
        PlatformManager.showIconAd(id, x, y);
    }

    /**
     * 隐藏小图标推荐
     *
     * @param id id
     */
    public static void hideIconAd(String id) {
        PlatformManager.hideIconAd(id);
    }

    /**
     * Forwards the pause event to PlatformManager on the caller's thread, with nothing posted.
     */
    public static void onPause() {
        PlatformManager.onPause();
    }

    public static void onResume() {
        PlatformManager.onResume();
    }


    /**
     * Shows the banner without checking isLoadBannerSuccess, unlike showExistBanner below.
     */
    public static void showBanner(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showBanner();
            }
        });
    }
    public static void showExistBanner(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A banner is shown only if the most recent load succeeded; otherwise the call
                // does nothing.
                if (isLoadBannerSuccess) {
                    PlatformManager.showBanner();
                }
            }
        });
    }

    public static void showInsertAd(final String functionName, String adId) {
        // adId is not used; ShowInsertAdRunnable always shows slot "1" and then calls
        // functionName(1).
        appActivity.runOnUiThread(new ShowInsertAdRunnable(functionName));
    }

    public static void hideBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideBanner();
            }
        });
    }

    public static void showKeFu() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // initAssets is called with the same file name just before showUserPrivate reads
                // it, on each call. The dialog is titled as the customer-service email.
                UserUtils.initAssets(appActivity, "kefu.txt");
                UserUtils.showUserPrivate(appActivity, "kefu.txt", "客服邮箱");
            }
        });
    }
    public static void showUserProxy(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserUtils.initAssets(appActivity, "yszc.txt");
                UserUtils.showUserPrivate(appActivity, "yszc.txt", "隐私政策");
            }
        });
    }

    public static void initUMengSdk(Context context, String appId, String chaId, int push_type, String push_secret) {}

}
