/*
 * Serializable catalog payload whose category and goodGroup lists default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class CatalogInfoResponse(
    val category: List<CategoryInfoResponse>? = null,
    val goodGroup: List<BaseGoodInfoResponse>? = null
)
