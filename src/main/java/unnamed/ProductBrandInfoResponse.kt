/*
 * Serializable brand name and link, both nullable and null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProductBrandInfoResponse(
    val name: String? = null,
    val url: String? = null
) {
    companion object
}
