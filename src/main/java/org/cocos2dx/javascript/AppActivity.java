package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: hands itself to SdkManager, initialises the DanJi SDK with the
 * application, and passes pause and resume on to the SDK.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initDanJiSDK so the activity is already in place when that init runs; each
        // new instance replaces the previous one.
        SdkManager.appActivity = this;
        SdkManager.initDanJiSDK(getApplication());
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.onResume();
    }
}
