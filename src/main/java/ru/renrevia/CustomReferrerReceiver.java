/*
 * Takes an incoming referrer broadcast and hands the same intent to two analytics receivers in
 * turn, AppMetrica's MetricaEventHandler first and then Google Analytics'
 * CampaignTrackingReceiver.
 */
package ru.renrevia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.yandex.metrica.MetricaEventHandler;

public class CustomReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String rawReferrer = intent.getStringExtra("referrer");
        TextUtils.isEmpty(rawReferrer);
        // A fresh receiver instance is created for each broadcast, and no state is shared between
        // calls.
        new MetricaEventHandler().onReceive(context, intent);
        new CampaignTrackingReceiver().onReceive(context, intent);
    }
}
