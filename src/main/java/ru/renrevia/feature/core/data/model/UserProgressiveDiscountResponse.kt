/*
 * Carries one progressive discount entry decoded with kotlinx.serialization, including a vendor
 * id, name and photo list.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when any key is missing from the input.
 */
@Serializable
data class UserProgressiveDiscountResponse(
    val prDiscountName : String? = null,
    val goodVendorId : String? = null,
    val goodVendorName : String? = null,
    val goodVendorPhotos : List<String>? = null
)
