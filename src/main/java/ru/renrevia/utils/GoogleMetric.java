/*
 * Reports user actions to Google Analytics through the Tracker held by the application object. A
 * hotline call sends a fixed event under category "Event". An applied promo code sends one under
 * "PromoCode" with the code itself as the action, so each distinct code appears as its own action.
 */
package ru.renrevia.utils;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ru.renrevia.RenreviaApplication;

/**
 * Both methods cast the activity's Application to RenreviaApplication and throw ClassCastException
 * if it is another class.
 */
public class GoogleMetric {

    public static void isCallHotline(Activity act) {
        Tracker t = ((RenreviaApplication) act.getApplication()).getTracker();
        t.send(new HitBuilders.EventBuilder()
                .setCategory("Event")
                .setAction("Звонок на горячую линию")
                .build());
    }

    public static void ApplyPromo(Activity act, String promo) {
        Tracker t = ((RenreviaApplication) act.getApplication()).getTracker();
        t.send(new HitBuilders.EventBuilder()
                .setCategory("PromoCode")
                .setAction(promo)
                .build());
    }
}
