package ru.renrevia.screen.categorylist.data.conveter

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
