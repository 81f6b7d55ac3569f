package ru.renrevia.screen.categorylist.data.conveter

import ru.renrevia.base.commonapi.response.CatalogCategoryResponse
import ru.renrevia.base.commonapi.response.PhotoResponse
import ru.renrevia.feature.category.data.model.CatalogCategory
import ru.renrevia.feature.category.data.model.KtorPhoto
import ru.renrevia.feature.core.data.model.CategoryResponse
import ru.renrevia.screen.categorylist.model.domain.Icon
import ru.renrevia.screen.categorylist.model.domain.Photo

/**
 * A picture's original and medium addresses (the webp ones the server gives).
 */
fun KtorPhoto.toDomain(): Photo = Photo(original = originalWebp, medium = mediumWebp)

fun PhotoResponse.toDomain(): Photo = Photo(original = original, medium = medium)

fun ru.renrevia.screen.categorylist.model.data.Icon.convert(): Icon = Icon(url = url)

/**
 * A category found by a search: its sub-category, when the server gives one, is its only child.
 */
fun CategoryResponse.toSearchDomain(): CatalogCategory = CatalogCategory(
    uid = uid,
    name = name,
    url = url,
    subGroup = subCategory?.let { listOf(it.toSearchDomain()) },
    itemsCount = itemsCount,
    photo = photo
)

/**
 * A catalogue category with its sub-categories, each knowing its parent. The server gives one
 * address per category, which also serves as its search address.
 */
fun CatalogCategoryResponse.convertToDomain(): ru.renrevia.screen.categorylist.model.domain.CatalogCategory =
    ru.renrevia.screen.categorylist.model.domain.CatalogCategory(
        uid = uid,
        name = name,
        url = url,
        searchUrl = url,
        subGroup = subGroup?.map { it.convertToDomain() },
        itemsCount = itemsCount,
        imageUrl = photo?.medium ?: photo?.original
    ).also { category -> category.subGroup?.forEach { it.parent = category } }

/** A category of a search answer, with its icons. */
fun ru.renrevia.screen.categorylist.model.data.Category.convert(): ru.renrevia.screen.categorylist.model.domain.Category =
    ru.renrevia.screen.categorylist.model.domain.Category(
        id = id,
        uuid = uuid,
        name = name,
        icon = icon.convert(),
        iconPng = iconPng?.convert()
    )
