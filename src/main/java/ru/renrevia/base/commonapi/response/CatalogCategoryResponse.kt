/*
 * Catalog category that nests its subcategories as the same type, forming a tree.
 */
package ru.renrevia.base.commonapi.response

data class CatalogCategoryResponse(
    val uid: String?,
    val name: String?,
    val url: String?,
    val subGroup: List<CatalogCategoryResponse>?,
    val itemsCount: Int?,
    val photo: PhotoResponse?
)
