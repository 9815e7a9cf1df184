/*
 * Runs when a scheduled alarm's broadcast arrives. It builds an auto-cancelling notification from
 * the title and body extras and posts it under the id extra.
 */
package net.soldarix.localnotificationscheduler;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Posts the notification that a LocalNotificationScheduler alarm carries, under its id. */
public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Done on every receipt, because on Android 8 and later a notification on a channel that
        // doesn't exist is not shown.
        LocalNotificationScheduler.createChannel(context);
        Notification notification = new Notification.Builder(context, LocalNotificationScheduler.CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(intent.getStringExtra(LocalNotificationScheduler.EXTRA_TITLE))
                .setContentText(intent.getStringExtra(LocalNotificationScheduler.EXTRA_BODY))
                .setAutoCancel(true)
                .build();
        context.getSystemService(NotificationManager.class)
                .notify(intent.getIntExtra(LocalNotificationScheduler.EXTRA_ID, 0), notification);
    }
}
