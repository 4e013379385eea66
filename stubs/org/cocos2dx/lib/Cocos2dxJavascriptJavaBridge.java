/*
 * Stand-in for the Cocos engine's JavaScript bridge: the engine is not rebuilt here. There is no
 * JavaScript engine, so evalString logs the script it was given.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
