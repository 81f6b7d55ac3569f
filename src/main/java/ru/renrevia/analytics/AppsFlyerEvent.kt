/*
 * Event that AppsFlyerEngine logs through the SDK by its name and value map.
 */
package ru.renrevia.analytics

interface AppsFlyerEvent: AnalyticsEvent {
    val name: String
    val values: Map<String, Any?>
}
