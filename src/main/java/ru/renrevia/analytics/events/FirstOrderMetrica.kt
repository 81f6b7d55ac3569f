package ru.renrevia.analytics.events

import ru.renrevia.analytics.AppMetricaCustomEvent

data class FirstOrderMetrica(
    val orderNum: String?,
) : AppMetricaCustomEvent {

    /**
     * A null orderNum is sent as an empty number.
     */
    override val params: Map<String, Any>
        get() = mapOf("number" to orderNum.orEmpty())
}
