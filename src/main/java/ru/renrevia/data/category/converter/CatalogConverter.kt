/*
 * Turns catalog responses into domain category models, walking each category's subGroup list
 * recursively. Each converted child points to a flat copy of its parent built by convertToModel.
 * That copy has no subgroups and is given no parent, so a parent link reaches up only one level.
 */
package ru.renrevia.data.category.converter

import ru.renrevia.feature.category.data.model.CatalogCategory
import ru.renrevia.feature.category.data.model.CatalogInfoResponse
import ru.renrevia.feature.category.data.model.KtorPhoto
import ru.renrevia.data.category.model.Photo
import ru.renrevia.domain.category.CatalogCategoryModel
import ru.renrevia.domain.category.CatalogInfo
import ru.renrevia.domain.core.models.ShortCategoryModel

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
        subGroup = catalogCategoryResponse.subGroup?.map {
            // For A holding B holding C, B's parent is a flat A, and C's parent is a flat B rather
            // than the fully converted B.
            convertToDomain(it, catalogCategoryResponse.convertToModel())
        },
        itemsCount = catalogCategoryResponse.itemsCount,
        photo = catalogCategoryResponse.photo?.toPhoto(),
        parent = parent,
    )
}

fun CatalogCategory.convertToModel(): CatalogCategoryModel {
    return CatalogCategoryModel(
        uid = uid,
        name = name,
        url = url,
        subGroup = null,
        itemsCount = itemsCount,
        photo = photo?.toPhoto(),
    )
}

/**
 * Null fields become empty strings in the short model.
 */
fun CatalogCategoryModel.toShortModel() = ShortCategoryModel(
    name = this.name.orEmpty(),
    imageUrl = this.imageUrl.orEmpty(),
    uid = this.uid.orEmpty(),
    url = this.url.orEmpty()
)

/** The category's photo sizes (the server's webp addresses) as the model keeps them. */
private fun KtorPhoto.toPhoto() = Photo(original = originalWebp, medium = mediumWebp, small = smallWebp, preview = previewWebp)
