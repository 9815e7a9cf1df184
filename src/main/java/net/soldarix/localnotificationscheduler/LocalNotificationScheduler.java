package net.soldarix.localnotificationscheduler;

public final class LocalNotificationScheduler {
    /**
     * The cast keeps only the low 32 bits of the clock, so IDs repeat about every 49.7 days. Calls
     * in one millisecond share an ID, and abs leaves Integer.MIN_VALUE negative.
     */
    private static int createID() {
        return Math.abs((int) System.currentTimeMillis());
    }

    public static void scheduleNotification(int time, String notificationTitle, String notificationBody, boolean notificationRepeat, int repeat) {
        int notificationId = LocalNotificationScheduler.createID();
        LocalNotificationScheduler.scheduleNotificationWithID(notificationId, time, notificationTitle, notificationBody,
                notificationRepeat, repeat);
    }

    public static void scheduleNotificationWithID(int notificationID, int time, String notificationTitle,
                                                  String notificationBody, boolean notificationRepeat, int repeat) {

    }

    public static void cancelAllNotifications() {

    }

    public static void registerForNotifications() {

    }
}
