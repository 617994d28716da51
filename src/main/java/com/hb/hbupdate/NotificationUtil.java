/*
 * Posts a single progress-bar notification and can clear the app's notifications. Optional tap and
 * dismiss intents are wrapped as broadcast PendingIntents. On Android 8 and later it first creates
 * the notification channel that the builder names.
 */
package com.hb.hbupdate;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationUtil {
    /**
     * Shared by the builder and the channel created on Android 8+, so both must keep this same id.
     */
    private static final String channelId = "HeDAN_CHANNEL_001";
    public static void showNormalNotification(Context context, int smallIcon, String ticker, String contentTitle, String contentText, Intent intent, Intent cintent, int id,
                                              int max, int progress) {
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setAutoCancel(true).setContentTitle(contentTitle)
                    .setContentText(contentText).setTicker(ticker).setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(smallIcon).setColor(Color.parseColor("#000000")).setProgress(max, progress, false)
                    .setWhen(System.currentTimeMillis()) ;

            // Request codes 1 and 0 keep the delete and content PendingIntents distinct.
            // FLAG_UPDATE_CURRENT overwrites the extras of an existing match, so the latest path
            // and url are delivered.
            if (null != cintent) {
                PendingIntent cpendingIntent = PendingIntent.getBroadcast(context, 1, cintent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setDeleteIntent(cpendingIntent);
            }

            if (null != intent) {
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
            }

            Notification notification = builder.build();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels are required from Android 8. Creating one again with the same id does not
            // add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, "厚薄Alight", NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(channel);
            }
            // Posting with an id already in use replaces that notification, which is how progress
            // updates overwrite one another.
            manager.notify(id, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Cancels every notification this app has posted, not only the update notification.
     */
    public static void cancelNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
}
