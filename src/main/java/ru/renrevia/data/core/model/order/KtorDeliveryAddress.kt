/*
 * Holds a delivery location as coordinates plus city and flat, and decodes from partial data
 * because every field defaults to null.
 */
package ru.renrevia.data.core.model.order

import kotlinx.serialization.Serializable

@Serializable
class KtorDeliveryAddress(
    val percent: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val city: String? = null,
    val flat: String? = null,
)
