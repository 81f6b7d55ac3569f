/*
 * Serializable widget order entry; every field is a nullable string that defaults to null, so
 * missing keys still decode.
 */
package ru.renrevia.domain.core.models

import kotlinx.serialization.Serializable

@Serializable
data class WidgetOrderInfo(
    val id: String? = null,
    val trackingStatus: String? = null,
    val date: String? = null,
    val number: String? = null,
    val vitamins: String? = null
)
