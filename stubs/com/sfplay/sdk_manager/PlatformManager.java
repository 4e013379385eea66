/*
 * Stand-in for the ad SDK wrapper's entry point (ads are not rebuilt; nothing is fetched or drawn).
 * The SDK inits succeed once sfAdConfig is set and fail with a reason before. Loading an ad records
 * its slot as loaded and tells the listener; showing a loaded slot succeeds and uses it up (a video
 * is shown, then rewarded), showing one that is not loaded fails with a reason. Shows, hides, pause
 * and resume are logged under TAG.
 */
package com.sfplay.sdk_manager;

import android.app.Application;
import android.util.Log;
import android.view.ViewGroup;

import com.sfplay.lib_commons.SfAdConfig;
import com.sfplay.lib_commons.SfAdInitListener;
import com.sfplay.lib_commons.SfBannerListener;
import com.sfplay.lib_commons.SfInsertAdListener;
import com.sfplay.lib_commons.SfRewardVideoListener;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PlatformManager {
    public static final String TAG = "PlatformManager";
    private static final String NO_AD = "noAd";
    public static SfAdConfig sfAdConfig;
    private static final Set<String> loadedSlots = new HashSet<>();

    public static void initDanJiSDK(Application application, SfAdInitListener listener) {
        init(listener);
    }

    public static void initSDK(SfAdInitListener listener, boolean isRequestPermission) {
        init(listener);
    }

    private static void init(SfAdInitListener listener) {
        if (sfAdConfig == null) {
            listener.onFailed("sfAdConfig is not set");
        } else {
            listener.onSucceed();
        }
    }

    /** Logs the show and uses the slot up when it is loaded, or logs the failure. */
    private static boolean show(String slot, String what) {
        boolean loaded = loadedSlots.remove(slot);
        Log.d(TAG, loaded ? what : what + " failed: " + NO_AD);
        return loaded;
    }

    public static void initVideoAd(Map<String, String> ids, boolean isHorizontal, SfRewardVideoListener listener) {
        for (String id : ids.keySet()) {
            loadedSlots.add("video " + id);
        }
        listener.onVideoAdLoaded();
    }

    public static void showVideoAd(String id, SfRewardVideoListener listener) {
        if (show("video " + id, "showVideoAd " + id)) {
            listener.onVideoAdShow();
            listener.onVideoAdReward();
        } else {
            listener.onVideoAdFailed(NO_AD);
        }
    }

    public static void initInsertAd(Map<String, String> ids, SfAdInitListener listener) {
        for (String id : ids.keySet()) {
            loadedSlots.add("insert " + id);
        }
        listener.onSucceed();
    }

    public static void showInsertAd(String id, SfInsertAdListener listener) {
        if (show("insert " + id, "showInsertAd " + id)) {
            listener.onSucceed();
        } else {
            listener.onFailed(NO_AD);
        }
    }

    public static void initNative(String id) {
        loadedSlots.add("native");
    }

    public static void showNative(SfAdInitListener listener) {
        if (show("native", "showNative")) {
            listener.onSucceed();
        } else {
            listener.onFailed(NO_AD);
        }
    }

    public static void hideNative() {
        Log.d(TAG, "hideNative");
    }

    public static void showInterNative() {
        Log.d(TAG, "showInterNative");
    }

    public static void hideInterNative() {
        Log.d(TAG, "hideInterNative");
    }

    public static void initBanner(boolean isTop, boolean isCenter, ViewGroup container, int margin, SfBannerListener listener) {
        loadedSlots.add("banner");
        listener.onBannerLoaded();
    }

    public static void showBanner() {
        show("banner", "showBanner");
    }

    public static void hideBanner() {
        Log.d(TAG, "hideBanner");
    }

    public static void initIconAd(String id) {
        loadedSlots.add("icon " + id);
    }

    public static void showIconAd(String id, int x, int y) {
        show("icon " + id, "showIconAd " + id + " at " + x + "," + y);
    }

    public static void hideIconAd(String id) {
        Log.d(TAG, "hideIconAd " + id);
    }

    public static void onPause() {
        Log.d(TAG, "onPause");
    }

    public static void onResume() {
        Log.d(TAG, "onResume");
    }
}
