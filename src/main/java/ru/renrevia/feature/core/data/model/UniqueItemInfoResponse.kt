/*
 * Decoded item data whose id and naming may both be absent.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UniqueItemInfoResponse(
    val id: String? = null,
    val goodNaming: GoodNamingResponse? = null
) {
    /**
     * A missing id becomes an empty string, so this is never null.
     */
    val productId: String
        get() = id ?: ""
}
