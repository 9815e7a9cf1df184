/*
 * Robolectric tests of the launch flow: the launcher activity asks for the notification
 * permission, and once it is granted the game must start exactly once and the splash finish. This
 * holds whether the splash ad answers first, the app is launched twice in one process, or the
 * timeout message comes first. Each test ends by checking that no further start is queued.
 */
package com.ym.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Message;

import com.qiyimao.UnityPlayerActivity;
import com.ym.sdk.douyin.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app's start: the launcher's splash waits for the permission answer, shows the ad and opens the game. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Launches the splash from the launcher intent and answers its permission request in portrait. */
    static SplashActivity launchInPortrait(Application app) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The only permission expected to be missing is POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission dialog as a started activity; taking it off the queue
        // lets later checks see only the splash's own starts.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        // Nothing else may start before the answer.
        assertNull(shadowOf(app).getNextStartedActivity());

        splash.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Answers directly with request code 1, the code BaseSplashActivity asks with.
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        return splash;
    }

    @Test
    public void splashAdOpensTheGameOnce() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = launchInPortrait(app);
        // Runs the work posted to the main looper, where the splash ad's answer arrives.
        shadowOf(Looper.getMainLooper()).idle();

        Intent game = shadowOf(app).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("csj_splash", AppConfig.showSplashId);
        // Seven more seconds let any delayed fallback fire; it must not start the game a second
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(app).getNextStartedActivity());

        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class, game).setup().get();
        // The game activity's init makes it YMSDK's current context.
        assertEquals(activity, YMSDK.getInstance().getContext());
    }

    @Test
    public void aSecondLaunchInTheSameProcessOpensTheGameOnce() {
        Application app = RuntimeEnvironment.getApplication();
        for (int launch = 0; launch < 2; launch++) {
            launchInPortrait(app);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            assertEquals(UnityPlayerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void timeoutBeforeTheAdOpensTheGameOnce() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = launchInPortrait(app);

        // Delivers the message whose what is 6000 at once, instead of waiting for it.
        splash.handleMessage(Message.obtain(null, 6000));
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        // The ad answer that arrives later must not start the game again.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
