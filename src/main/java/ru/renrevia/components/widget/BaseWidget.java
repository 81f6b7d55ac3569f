package ru.renrevia.components.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import ru.renrevia.activities.MainActivity;
import ru.renrevia.beans.HistoryNetworkBean;
import ru.renrevia.beans.PharmacyNetworkBean;

/**
 * Click actions the order widgets put on an order's row. Each requestCode keeps one row's
 * PendingIntent apart from the others'.
 */
public class BaseWidget {

    public static final BaseWidget instanse = new BaseWidget();

    /**
     * A tap opens MainActivity on the order (the "widget" extra).
     */
    public void PrepareActivity(HistoryNetworkBean.OrderBean orderBean, Context ctx, RemoteViews remoteViews, int viewId, int requestCode) {
        Intent intent = new Intent(ctx, MainActivity.class);
        intent.putExtra("widget", orderBean);
        remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getActivity(ctx, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * A tap shows the order's pharmacy in a maps app.
     */
    public void SetDirection(HistoryNetworkBean.OrderBean orderBean, Context ctx, RemoteViews remoteViews, int viewId, int requestCode) {
        PharmacyNetworkBean.PharmacyBean pharmacy = orderBean.pharmacy;
        if (pharmacy == null) {
            return;
        }
        Uri uri = Uri.parse("geo:" + pharmacy.latitude + "," + pharmacy.longitude
                + "?q=" + pharmacy.latitude + "," + pharmacy.longitude + "(" + Uri.encode(pharmacy.address) + ")");
        remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getActivity(ctx, requestCode,
                new Intent(Intent.ACTION_VIEW, uri), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
}
