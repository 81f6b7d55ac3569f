/*
 * Builds a BrandModel from a BrandInfo, turning null text fields into empty strings; brandPageId
 * passes unchanged.
 */
package ru.renrevia.data.category.converter

import ru.renrevia.data.category.model.BrandInfo
import ru.renrevia.domain.category.BrandModel

fun BrandInfo.convertToDomain() = BrandModel(
    name = name.orEmpty(),
    url = url.orEmpty(),
    photo = photo.orEmpty(),
    brandPageId = brandPageId,
)
