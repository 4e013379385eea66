/* Stand-in for the ad SDK wrapper's platform list (ads are not rebuilt): the platform the code picks. */
package com.sfplay.lib_commons;

public enum Platform {
    BYTEDANCE
}
