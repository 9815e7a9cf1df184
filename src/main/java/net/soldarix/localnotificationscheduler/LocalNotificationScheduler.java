/*
 * Schedules local notifications from Unity through AlarmManager. Each schedule builds a broadcast
 * PendingIntent to NotificationReceiver carrying ID, title and body, uses the ID as request code,
 * sets an elapsed-realtime alarm and records the ID in SharedPreferences. cancelAllNotifications
 * reads those stored IDs back to cancel each alarm, then clears the set and any posted
 * notifications. Every public method reads UnityPlayer.currentActivity, so a current activity is
 * required.
 */
package net.soldarix.localnotificationscheduler;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import com.unity3d.player.UnityPlayer;

import java.util.HashSet;
import java.util.Set;

public final class LocalNotificationScheduler {
    static final String CHANNEL_ID = "local_notifications";
    static final String EXTRA_ID = "id";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_BODY = "body";
    private static final String PREFS = "LocalNotificationScheduler";
    private static final String SCHEDULED_IDS = "scheduledIds";

    /**
     * Keeps the low 32 bits of the millisecond clock, made non-negative. Two calls in the same
     * millisecond get the same ID, so the later schedule replaces the earlier alarm.
     */
    private static int createID() {
        return Math.abs((int) System.currentTimeMillis());
    }

    public static void scheduleNotification(int time, String notificationTitle, String notificationBody, boolean notificationRepeat, int repeat) {
        scheduleNotificationWithID(createID(), time, notificationTitle, notificationBody,
                notificationRepeat, repeat);
    }

    public static void scheduleNotificationWithID(int notificationID, int time, String notificationTitle,
                                                  String notificationBody, boolean notificationRepeat, int repeat) {
        Activity context = UnityPlayer.currentActivity;
        Intent intent = new Intent(context, NotificationReceiver.class)
                .putExtra(EXTRA_ID, notificationID)
                .putExtra(EXTRA_TITLE, notificationTitle)
                .putExtra(EXTRA_BODY, notificationBody);
        // PendingIntent matching ignores extras, so the request code is what keeps alarms apart.
        // Reusing an ID updates the stored extras, and the new alarm replaces the old one.
        PendingIntent operation = PendingIntent.getBroadcast(context, notificationID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        // Delay is in seconds, so time 60 fires 60 000 ms later on a clock that keeps counting
        // during sleep. The 1000L multiplier forces long arithmetic, preventing int overflow for
        // large delays.
        long triggerAt = SystemClock.elapsedRealtime() + time * 1000L;
        if (notificationRepeat) {
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, repeat * 1000L, operation);
        } else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, operation);
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The stored set is copied before adding because the set returned by getStringSet must not
        // be modified in place.
        Set<String> ids = new HashSet<>(preferences.getStringSet(SCHEDULED_IDS, new HashSet<>()));
        ids.add(String.valueOf(notificationID));
        preferences.edit().putStringSet(SCHEDULED_IDS, ids).apply();
    }

    public static void cancelAllNotifications() {
        Activity context = UnityPlayer.currentActivity;
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        for (String id : preferences.getStringSet(SCHEDULED_IDS, new HashSet<>())) {
            // Rebuilds a PendingIntent with the stored request code and the same receiver
            // component. Extras are not needed for the match, so this finds the one created at
            // scheduling.
            alarmManager.cancel(PendingIntent.getBroadcast(context, Integer.parseInt(id),
                    new Intent(context, NotificationReceiver.class), PendingIntent.FLAG_IMMUTABLE));
        }
        // Removing the IDs keeps a later cancel from re-cancelling alarms that are already gone.
        preferences.edit().remove(SCHEDULED_IDS).apply();
        // Also clears notifications already posted, which cancelling alarms does not touch.
        context.getSystemService(NotificationManager.class).cancelAll();
    }

    public static void registerForNotifications() {
        Activity context = UnityPlayer.currentActivity;
        createChannel(context);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            context.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
    }

    /**
     * Package-private so other classes in the package can create the channel from a plain Context.
     * Creating it again with the same ID does not add a second channel.
     */
    static void createChannel(Context context) {
        context.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
    }
}
