package ru.renrevia.data.category.converter

import ru.renrevia.data.category.model.CatalogCategory
import ru.renrevia.data.category.model.CatalogInfoResponse
import ru.renrevia.domain.category.CatalogCategoryModel
import ru.renrevia.domain.category.CatalogInfo
import ru.renrevia.domain.core.models.ShortCategoryModel

/**
 * A null category list stays null, and top-level categories get no parent.
 */
fun CatalogInfoResponse.toDomain(
) = CatalogInfo(
    category = category?.map { convertToDomain(it) }
)

fun convertToDomain(
    catalogCategoryResponse: CatalogCategory,
    parent: CatalogCategoryModel? = null,
): CatalogCategoryModel {
    return CatalogCategoryModel(
        uid = catalogCategoryResponse.uid,
        name = catalogCategoryResponse.name,
        url = catalogCategoryResponse.url,
        subgroup = catalogCategoryResponse.subGroup?.map {
            // Each child's parent is a flat copy of this node with no subgroup and no
            // parentCategory. The parent chain is therefore only one level deep.
            convertToDomain(it, catalogCategoryResponse.convertToModel())
        },
        itemsCount = catalogCategoryResponse.itemsCount,
        photo = catalogCategoryResponse.photo,
        parentCategory = parent,
    )
}

fun CatalogCategory.convertToModel(): CatalogCategoryModel {
    return CatalogCategoryModel(
        uid = uid,
        name = name,
        url = url,
        subgroup = null,
        itemsCount = itemsCount,
        photo = photo,
    )
}

/**
 * Null fields become empty strings, and the logo comes from imageUrl.
 */
fun CatalogCategoryModel.toShortModel() = ShortCategoryModel(
    name = this.name.orEmpty(),
    categoryLogo = this.imageUrl.orEmpty(),
    categoryId = this.uid.orEmpty(),
    url = this.url.orEmpty()
)
