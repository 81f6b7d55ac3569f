/*
 * Sealed marker for ecommerce AppMetrica events, so its implementers must share this module and
 * package.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.AppMetricaEvent

sealed interface AppMetricaEcommerceEvent : AppMetricaEvent
