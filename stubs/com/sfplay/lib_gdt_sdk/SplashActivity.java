/* Stand-in for the ad SDK wrapper's splash screen (ads are not rebuilt): only the config it shares. */
package com.sfplay.lib_gdt_sdk;

import com.sfplay.lib_commons.SfAdConfig;

public class SplashActivity {
    public static SfAdConfig sfAdConfig;
}
