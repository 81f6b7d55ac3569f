/*
 * Serializable model holding one optional name, which decodes to null when the key is absent.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

@Serializable
data class InterNames(
    val name: String? = null
)
