/*
 * Decodes a product group whose JSON key subGroup holds one nested child group, not a list.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoodGroup(
    val uid: String? = null,
    val name: String? = null,
    val url: String? = null,
    @SerialName("subGroup") val subGroups: GoodGroup? = null
)
