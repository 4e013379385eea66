/*
 * Starts the app through the package's launch intent and checks what start-up leaves in shared
 * static state: the config in PlatformManager.sfAdConfig, the same object in SplashActivity, and
 * the activity in SdkManager.appActivity. SDK and lifecycle effects are read back as messages that
 * Robolectric's ShadowLog captured under a tag. launch and logs are static and package-visible so
 * SdkManagerTest can start the app and read logs the same way.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.sfplay.lib_commons.Platform;
import com.sfplay.lib_commons.SfAdConfig;
import com.sfplay.lib_gdt_sdk.SplashActivity;
import com.sfplay.sdk_manager.PlatformManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does: Robolectric boots SfApplication from the manifest, then this
 * launches the activity that the package's launch intent names. The README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Takes the launcher class from the manifest's launch intent rather than a fixed class, so the
     * test opens whatever activity Android would. A package without a launcher entry gives a null
     * intent and fails at getComponent. setup() takes the activity through create, start and
     * resume.
     */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /**
     * Messages come back in the order they were logged, and a tag with nothing logged gives an
     * empty list.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startFillsTheConfigAndHandsTheActivityToTheSdk() throws Exception {
        ActivityController<? extends Activity> app = launch();
        SfAdConfig config = PlatformManager.sfAdConfig;
        assertEquals(Platform.BYTEDANCE, config.currentPlatform);
        assertEquals("YOUR_APP_ID", config.appId);
        assertEquals("958380055", config.bannerId);
        assertEquals("951915935", config.splashId);
        assertEquals("开局一颗蛋", config.appName);
        assertFalse(config.isDebug);
        assertSame(config, SplashActivity.sfAdConfig);
        assertSame(app.get(), SdkManager.appActivity);
        assertTrue(logs("---").contains("---------init DanJiSDK success----- "));
        // setup() has already resumed the activity once, so the SDK log shows onResume before this
        // pause and resume pair.
        app.pause().resume();
        assertEquals(List.of("onResume", "onPause", "onResume"), logs(PlatformManager.TAG));
    }
}
