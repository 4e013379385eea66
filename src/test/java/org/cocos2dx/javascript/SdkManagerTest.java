/*
 * Calls each SdkManager entry point on a freshly launched app and checks its effect through the
 * bridge's script log, the SDK log, toasts, dialogs or standard output. start launches the app
 * before every test and then clears the log, so each expected list holds only the calls made by
 * that test.
 */
package org.cocos2dx.javascript;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.cocos2dx.javascript.AppStartTest.logs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sfplay.sdk_manager.PlatformManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The calls that the game's JavaScript makes, each on the app as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

    @Before
    public void start() throws Exception {
        AppStartTest.launch();
        // Without this, the onResume and init messages from launch would lead every list.
        ShadowLog.clear();
    }

    private static List<String> scripts() {
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    private static List<String> sdk() {
        return logs(PlatformManager.TAG);
    }

    @Test
    public void initSdkSucceeds() {
        SdkManager.initSdk(true);
        assertEquals(List.of("------------init SDK success------------ "), logs("---"));
    }

    @Test
    public void eventPrintsTheIdAndPairWithDefaults() {
        // Standard output is swapped for a buffer and restored in finally, so a failing call
        // cannot leave later tests printing into it. With a null id and value the printed pair is
        // userC=1, and splitting on \R accepts either line ending.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, UTF_8));
        try {
            SdkManager.onEventObject("level", "userA", "3");
            SdkManager.onEventObject("level", null, null);
        } finally {
            System.setOut(out);
        }
        assertArrayEquals(new String[] {"---------------level{userA=3}", "---------------level{userC=1}"},
                printed.toString(UTF_8).split("\\R"));
    }

    @Test
    public void rewardedVideoRewardsAndReloadsOrToastsWhenThereIsNone() {
        // Nothing is loaded yet, so the failure path shows a toast and calls the script with no
        // argument. After the preload, the first show uses the video up and rewards it. The third
        // call still succeeds, which shows that a reward loads the next video.
        SdkManager.showVideoAd("onVideo", "video");
        assertEquals("当前暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());
        SdkManager.preLoadVideoAd();
        SdkManager.showVideoAd("onVideo", "video");
        SdkManager.showVideoAd("onVideo", "video");
        assertEquals(List.of("onVideo()", "onVideo(true)", "onVideo(true)"), scripts());
    }

    @Test
    public void interstitialCallsBackEitherWayAndLoadsTheNext() {
        // No interstitial was loaded, so the first show fails with noAd, yet the script still gets
        // onInsert(1). The failure loads one, so the second show succeeds.
        SdkManager.showInsertAd("onInsert", "insert");
        SdkManager.showInsertAd("onInsert", "insert");
        assertEquals(List.of("onInsert(1)", "onInsert(1)"), scripts());
        assertEquals(List.of("showInsertAd 1 failed: noAd", "showInsertAd 1"), sdk());
    }

    @Test
    public void nativeShowsAndHides() {
        // The preload marks the native slot loaded; without it showNative would log a failure.
        SdkManager.preloadNativeAd();
        SdkManager.showNative();
        SdkManager.hideNative();
        assertEquals(List.of("showNative", "hideNative"), sdk());
    }

    @Test
    public void interNativeShowsAndHides() {
        SdkManager.showInterNative();
        SdkManager.hideInterNative();
        assertEquals(List.of("showInterNative", "hideInterNative"), sdk());
    }

    @Test
    public void existingBannerShowsOnlyOnceLoaded() {
        // Before any preload this logs nothing, not even a failure, so showExistBanner only shows
        // a banner that has loaded.
        SdkManager.showExistBanner();
        SdkManager.preloadBanner();
        SdkManager.showExistBanner();
        SdkManager.hideBanner();
        // Showing used the banner up, so it is loaded again before showBanner.
        SdkManager.preloadBanner();
        SdkManager.showBanner();
        assertEquals(List.of("showBanner", "hideBanner", "showBanner"), sdk());
    }

    @Test
    public void iconAdShowsAtItsPlaceAndHides() {
        SdkManager.initIconAd("icon");
        SdkManager.showIconAd("icon", 10, 20);
        SdkManager.hideIconAd("icon");
        assertEquals(List.of("showIconAd icon at 10,20", "hideIconAd icon"), sdk());
    }

    @Test
    public void customerServiceDialogShowsKefuText() {
        SdkManager.showKeFu();
        assertDialog("客服邮箱", "YOUR_SERVICE_EMAIL");
    }

    @Test
    public void privacyDialogShowsYszcText() {
        SdkManager.showUserProxy();
        assertDialog("隐私政策", "个人身份信息");
    }

    /**
     * Reads the latest dialog shown. Its message is the asset text, checked by a line it contains
     * rather than in full.
     */
    private static void assertDialog(String title, String assetLine) {
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(title, dialog.getTitle());
        assertTrue(dialog.getMessage().toString().contains(assetLine));
    }
}
