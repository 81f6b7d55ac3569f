package ru.renrevia.screen.categorylist.model.domain

import java.io.Serializable

/**
 * A catalogue category; [parent] is set on the categories of a parent's subGroup (it is not part
 * of equality, so a tree compares without looping).
 */
data class CatalogCategory(
    val uid: String?,
    val name: String?,
    val url: String?,
    val searchUrl: String?,
    val subGroup: List<CatalogCategory>?,
    val itemsCount: Int?,
    val imageUrl: String?
) : Serializable {
    var parent: CatalogCategory? = null
}
