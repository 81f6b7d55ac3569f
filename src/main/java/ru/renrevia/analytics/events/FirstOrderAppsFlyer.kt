/*
 * Reports a first order to AppsFlyer with its number under one key, sent as null if unknown.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.AppsFlyerEvent

data class FirstOrderAppsFlyer(
    val orderNum: String?,
) : AppsFlyerEvent {

    override val values: Map<String, Any?>
        get() = mapOf("number" to orderNum)

    override val name: String
        get() = "first_order"
}
