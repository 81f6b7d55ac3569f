/*
 * Serializable cart update body: required items, optional user id and analytics info.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class KtorCartUpdateBody(
    val items: List<CartItemRequest>,
    val userId: String? = null,
    val analyticsInfo: AnalyticInfoRequest? = null
)
