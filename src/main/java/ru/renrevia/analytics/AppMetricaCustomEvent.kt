/*
 * AppMetrica event with params, which AppMetricaEngine reports under the name first_order.
 */
package ru.renrevia.analytics

interface AppMetricaCustomEvent: AppMetricaEvent {
    val params: Map<String, Any>
}
