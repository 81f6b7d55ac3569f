/*
 * Routes analytics events. A hotline call goes to GoogleMetric only, an applied promo goes to both
 * YaMetric and GoogleMetric, and a promo error goes to YaMetric only.
 */
package ru.renrevia.utils;

import android.app.Activity;

public class SendMetrics {

    public static void SendCallEvent(Activity act) {
        // Google Metric
        GoogleMetric.isCallHotline(act);
    }

    public static void SendApplyPromo(Activity act, String promo) {
        // Yandex Metric
        YaMetric.Promo(promo);
        // Google Metric
        GoogleMetric.ApplyPromo(act, promo);
    }

    public static void SendErrorPromo(Activity act, String  promo) {
        // Yandex Metric
        YaMetric.PromoError(promo);
    }
}
