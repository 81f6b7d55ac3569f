/*
 * Serializable category record whose optional fields all default to null; a category may nest one
 * subcategory of the same type.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CategoryResponse(
    val uid: String? = null,
    val name: String? = null,
    val url: String? = null,
    val itemsCount: Int? = null,
    val subCategory: CategoryResponse? = null,
    val photo: Photo? = null
)
