package ru.renrevia.domain.category

import ru.renrevia.feature.category.data.model.NeedIaCatModelResponse

/**
 * url is the need's last non-empty path segment ("catalog/vitamins/" gives "vitamins"); photo is
 * the first file's medium webp photo, or empty when there is none.
 */
fun NeedIaCatModelResponse.toSubcategoryNeedsModel() = SubcategoryNeedsModel(
    name = name.orEmpty(),
    url = url?.split("/")?.findLast { it.isNotEmpty() }.orEmpty(),
    photo = fileInst?.firstOrNull()?.photos?.mediumWebp.orEmpty()
)
