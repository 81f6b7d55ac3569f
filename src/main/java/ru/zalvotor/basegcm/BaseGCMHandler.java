/*
 * Default GCMHandler that turns each received message Bundle into a system notification with a
 * fixed title and the Bundle's toString() as text, using the big-text style so long payloads can
 * expand. Every post uses NOTIFICATION_ID, so a new message replaces the previous notification
 * instead of stacking beside it.
 */
package ru.zalvotor.basegcm;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

public class BaseGCMHandler implements GCMHandler {


    public final static int NOTIFICATION_ID = 1;
    private NotificationManager mNotificationManager;

    @Override
    public void handle(Context context, Bundle data, Activity currentActivity) {

        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(android.R.drawable.ic_dialog_alert)
                        .setContentTitle("GCM Notification")
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(data.toString()))
                        .setContentText(data.toString());

        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());


    }


}
