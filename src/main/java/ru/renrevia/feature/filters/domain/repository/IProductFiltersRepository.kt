/*
 * Declares a cache for a whole attribute list and a single attribute; both readers may return
 * null.
 */
package ru.renrevia.feature.filters.domain.repository

import ru.renrevia.feature.core.domain.model.AttributeModel

interface IProductFiltersRepository {

    fun saveInCacheAttributesList(attributesList: List<AttributeModel>)

    fun saveInCacheAttributeModel(attributeModel: AttributeModel)

    fun getAndUpdateCachedAttributesList(): List<AttributeModel>?

    fun getAndUpdateCachedAttributeModel(): AttributeModel?
}
