/*
 * Sends each AppsFlyerEvent to the AppsFlyer SDK by its name and values, using the analytic's
 * context. All other events are ignored without logging.
 */
package ru.renrevia.analytics.engines

import com.appsflyer.AppsFlyerLib
import ru.renrevia.analytics.AnalyticsEngine
import ru.renrevia.analytics.AnalyticsEvent
import ru.renrevia.analytics.AppsFlyerEvent
import ru.renrevia.utils.logger.Log

class AppsFlyerEngine(val analytic: AppsFlyerAnalytic) : AnalyticsEngine {

    override fun track(event: AnalyticsEvent) {
        if (event is AppsFlyerEvent) {
            Log.log("  └ AppsFlyer: ${event.name} ${event.values}")
            AppsFlyerLib.getInstance().logEvent(analytic.context, event.name, event.values)
        }
    }
}
