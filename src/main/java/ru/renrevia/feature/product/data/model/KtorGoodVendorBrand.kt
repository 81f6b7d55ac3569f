/*
 * Serializable brand record; name, url and photo default to null.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorGoodVendorBrand(
    val name: String? = null,
    val url: String? = null,
    val photo: String? = null
)
