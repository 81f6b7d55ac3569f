/*
 * Serializable event that holds a source uid, reports FLEX_SET_PRODUCTS as its analytics page, and
 * stores its class simple name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FlexSetProducts(
    val sourceUid: String,
) : AbstractEvent() {
    val className: String = FlexSetProducts::class.simpleName ?: "Unknown"

    override val analyticsPage: ApiRoute = ApiRoute.FLEX_SET_PRODUCTS

    companion object
}
