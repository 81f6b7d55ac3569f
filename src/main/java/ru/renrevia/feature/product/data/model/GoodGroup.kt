/*
 * Product group decoded from JSON; every field may be absent and becomes null, and the single
 * child group comes from the key subGroup.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoodGroup(
    val uid: String? = null,
    val name: String? = null,
    val url: String? = null,
    @SerialName("subGroup") val subGroups: GoodGroup? = null
)
