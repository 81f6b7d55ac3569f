package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/** The courier delivery address of the cart; text is the address line shown to the user. */
@Serializable
data class DeliveryAddressResponse(
    val text: String? = null,
)
