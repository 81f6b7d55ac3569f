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

    /**
     * The older screens' events: logged and reported to AppMetrica under the event's action, with
     * the params as given.
     */
    fun reportEvent(event: EVENT_TYPE, params: Map<String, Any?>? = null) {
        Log.log("▶ ${event.name} $params")
        runCatching { io.appmetrica.analytics.AppMetrica.reportEvent(event.action, params) }
            .onFailure { EventBus.send(GlobalEvent.SendCrashlyticsEvent(it)) }
    }

    fun sendEvent(eventType: EVENT_TYPE, eventParams: Map<String, Any?>? = null) = reportEvent(eventType, eventParams)

    fun send(eventType: EVENT_TYPE, params: Map<String, Any?>? = null) = reportEvent(eventType, params)
}
