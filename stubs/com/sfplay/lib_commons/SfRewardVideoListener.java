/* Stand-in for the ad SDK wrapper's listener (ads are not rebuilt): the callbacks the code overrides. */
package com.sfplay.lib_commons;

public interface SfRewardVideoListener {
    void onVideoAdShow();

    void onVideoAdReward();

    void onVideoAdSkip();

    void onVideoAdLoaded();

    void onVideoAdFailed(String msg);
}
