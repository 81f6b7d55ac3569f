/*
 * Catalog category tree node used as a list row.
 */
package ru.renrevia.domain.category

import ru.renrevia.base.BaseViewType
import ru.renrevia.data.category.model.Photo

/**
 * imageUrl falls back from the original photo size to medium, small, then preview.
 */
data class CatalogCategoryModel(
    val uid: String?,
    val name: String?,
    val url: String?,
    val subGroup: List<CatalogCategoryModel>?,
    val itemsCount: Int?,
    val photo: Photo?,
    val imageUrl: String? = photo?.let { it.original ?: it.medium ?: it.small ?: it.preview },
    val parent: CatalogCategoryModel? = null
) : BaseViewType() {
    // Parent url "men" and url "shoes" give "men/shoes"; with no parent url it is url alone.
    val searchUrl = if (parent?.url != null) "${parent.url}/${url}" else url

    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        if (_newItem !is CatalogCategoryModel || _oldItem !is CatalogCategoryModel) return false
        return _oldItem.uid == _newItem.uid
    }
}
