/*
 * Catalog payload that pairs category trees with product groups, both nullable.
 */
package ru.renrevia.base.commonapi.response

data class CatalogInfoResponse(
    val category: List<CatalogCategoryResponse>?,
    val goodGroup: List<GoodGroupResponse>?
)
