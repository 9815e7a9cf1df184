/*
 * Robolectric tests of the notification scheduler as the game calls it. Scheduling sets an alarm
 * on the elapsed-realtime clock, and advancing the main looper fires it, which posts the
 * notification. The tests cover a one-shot's time and id, a repeating interval, cancelling
 * everything and the one-time permission request. The scheduler's methods take no context, so each
 * test first starts the game activity.
 */
package net.soldarix.localnotificationscheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.qiyimao.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

/** The game's calls, once its activity is up; alarms go off as the clock passes them. */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationSchedulerTest {

    private UnityPlayerActivity game;
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager shown;

    @Before
    public void startTheGame() {
        // Without auto-scheduling the shadow only records alarms, and waitSeconds would never fire
        // them.
        ShadowAlarmManager.setAutoSchedule(true);
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        alarms = shadowOf(game.getSystemService(AlarmManager.class));
        shown = shadowOf(game.getSystemService(NotificationManager.class));
    }

    private static void waitSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void notificationShowsAfterItsTimeUnderItsId() {
        LocalNotificationScheduler.scheduleNotificationWithID(7, 60, "Energy", "Your energy is full", false, 0);
        // Sixty seconds ahead: the trigger is the current elapsed time plus 60_000 ms.
        assertEquals(SystemClock.elapsedRealtime() + 60_000, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        waitSeconds(60);
        Notification notification = shown.getNotification(7);
        assertEquals("Energy", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your energy is full", notification.extras.getString(Notification.EXTRA_TEXT));
        // A one-shot alarm leaves nothing scheduled once it has fired.
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void repeatingNotificationShowsEveryRepeatSeconds() {
        LocalNotificationScheduler.scheduleNotification(10, "Daily", "A gift waits", true, 3600);
        waitSeconds(10);
        assertEquals(1, shown.size());
        // Clearing the shown notifications makes the next check see only the repeat.
        game.getSystemService(NotificationManager.class).cancelAll();
        waitSeconds(3600);
        assertEquals("A gift waits", shown.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        // 3600 seconds becomes a 3_600_000 ms interval.
        assertEquals(3_600_000, alarms.peekNextScheduledAlarm().getIntervalMs());
    }

    @Test
    public void cancelAllLeavesNoAlarmAndNoNotification() {
        LocalNotificationScheduler.scheduleNotificationWithID(1, 5, "One", "First", false, 0);
        LocalNotificationScheduler.scheduleNotificationWithID(2, 60, "Two", "Second", true, 60);
        waitSeconds(5);
        // Only the 5-second alarm has fired; the 60-second repeat is still pending.
        assertEquals(1, shown.size());
        LocalNotificationScheduler.cancelAllNotifications();
        // Both counts must be zero, so cancelling covers pending alarms and posted notifications
        // alike.
        assertEquals(0, alarms.getScheduledAlarms().size() + shown.size());
    }

    @Test
    public void registerCreatesTheChannelAndAsksForPermissionOnce() {
        LocalNotificationScheduler.registerForNotifications();
        assertNotNull(game.getSystemService(NotificationManager.class).getNotificationChannel(LocalNotificationScheduler.CHANNEL_ID));
        // Kept so it can be compared by identity after the grant.
        ShadowActivity.PermissionsRequest asked = shadowOf(game).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        shadowOf(game).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        LocalNotificationScheduler.registerForNotifications();
        // The same request object means the second call, after the grant, asked for nothing.
        assertSame(asked, shadowOf(game).getLastRequestedPermission());
    }
}
