/* Stand-in for the ad SDK wrapper's shared config (ads are not rebuilt): the fields the code fills. */
package com.sfplay.lib_commons;

public class SfAdConfig {
    public Platform currentPlatform;
    public String appId;
    public String bannerId;
    public boolean isDebug;
    public String splashId;
    public String appName;
}
