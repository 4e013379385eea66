/* Stand-in for the ad SDK wrapper's listener (ads are not rebuilt): the callbacks the code overrides. */
package com.sfplay.lib_commons;

public interface SfInsertAdListener {
    void onSucceed();

    void onFailed(String msg);
}
