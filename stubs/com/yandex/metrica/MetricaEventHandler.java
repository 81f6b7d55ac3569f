// Stand-in for the old Yandex metrica library's referrer receiver (the registry refuses
// mobmetricalib): it takes the broadcast and reports nothing.
package com.yandex.metrica;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MetricaEventHandler extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
