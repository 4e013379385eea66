/* Stand-in for the ad SDK wrapper's listener (ads are not rebuilt): the callbacks the code overrides. */
package com.sfplay.lib_commons;

public interface SfBannerListener {
    void onBannerLoaded();

    void onBannerFailed(String msg);

    void onBannerClosed();
}
