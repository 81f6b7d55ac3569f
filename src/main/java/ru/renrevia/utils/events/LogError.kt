package ru.renrevia.utils.events

/**
 * Reports a caught exception to Crashlytics through the event bus.
 */
fun logError(exception: Throwable) {
    EventBus.send(GlobalEvent.SendCrashlyticsEvent(exception))
}
