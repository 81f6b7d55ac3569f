/*
 * Contract for an analytics backend that Analytics.track calls for each event.
 */
package ru.renrevia.analytics

interface AnalyticsEngine {
    fun track(event: AnalyticsEvent)
}
