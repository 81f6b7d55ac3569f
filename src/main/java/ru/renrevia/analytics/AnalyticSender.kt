/*
 * Supplies the concrete AppsFlyer and AppMetrica engines, passed in through the constructor, to
 * the abstract analytic base class.
 */
package ru.renrevia.analytics

import ru.renrevia.analytics.engines.AppMetricaAnalytic
import ru.renrevia.analytics.engines.AppsFlyerAnalytic

class AnalyticSender(private val appsFlyer: AppsFlyerAnalytic, private val appMetrica: AppMetricaAnalytic): AnalyticSenderKmm() {
    override fun getAppMetrica() = appMetrica

    override fun getAppsFlyer() = appsFlyer
}
