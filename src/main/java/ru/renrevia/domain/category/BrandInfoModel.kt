/*
 * Mutable holder for a brand's texts, names, link, photo and categories.
 */
package ru.renrevia.domain.category

import ru.renrevia.data.category.model.BrandCategoryResponse

data class BrandInfoModel(
    var txtTitle: String?,
    var txtBlock: String?,
    var categories: List<BrandCategoryResponse>?,
    var name: String?,
    var nameRu: String?,
    var url: String?,
    var photo: String?
) {
    /**
     * True only if name has text while title, block and photo are all null or empty.
     */
    fun isOnlyNameSet(): Boolean {
        return !name.isNullOrEmpty() && txtTitle.isNullOrEmpty() && txtBlock.isNullOrEmpty() && photo.isNullOrEmpty()
    }
}
