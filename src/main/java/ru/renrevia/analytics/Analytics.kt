package ru.renrevia.analytics

import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.logger.Log

object Analytics {
    // Must be set before tracking; until then events are dropped and reported as errors
    @JvmField
    var tracker: AnalyticsTracker? = null

    fun track(event: AnalyticsEvent) {
        val tracker = this.tracker ?: run {
            EventBus.send(GlobalEvent.SendCrashlyticsEvent(IllegalStateException("Analytics.track called before initTracker; dropped: $event")))
            return
        }
        Log.log("▶ ${event::class.simpleName}")
        // Engines are isolated: one that throws is reported to Crashlytics, and the remaining
        // engines still receive the event.
        for (engine in tracker.engines) {
            runCatching { engine.track(event) }.onFailure { EventBus.send(GlobalEvent.SendCrashlyticsEvent(it)) }
        }
    }
}
