/*
 * Holds a one-shot in-memory cache of an attribute list and of a single attribute, each in its own
 * MutableStateFlow. Saving overwrites the held value. Reading returns the value and atomically
 * resets the slot to null, so each saved value is handed out at most once and a repeated read
 * yields null.
 */
package ru.renrevia.feature.filters.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

import ru.renrevia.feature.core.domain.model.AttributeModel
import ru.renrevia.feature.filters.domain.repository.IProductFiltersRepository

internal class ProductFiltersRepository : IProductFiltersRepository {

  private val _attributesList = MutableStateFlow<List<AttributeModel>?>(null)
  private val _attrModel = MutableStateFlow<AttributeModel?>(null)

  override fun saveInCacheAttributeModel(attrModel: AttributeModel) {
    // The old value is ignored, so an unread earlier value is lost.
    _attrModel.update { attrModel }
  }

  override fun saveInCacheAttributesList(attributes: List<AttributeModel>) {
    _attributesList.update { attributes }
  }

  override fun getAndUpdateCachedAttributesList(): List<AttributeModel>? =
    _attributesList.getAndUpdate { null }

  override fun getAndUpdateCachedAttributeModel(): AttributeModel? =
    _attrModel.getAndUpdate { null }

}
