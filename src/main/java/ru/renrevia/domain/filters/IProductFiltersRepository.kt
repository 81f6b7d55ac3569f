/*
 * Declares get and set access to stored attribute models: one current attribute, a mutable list of
 * attributes, and a selected attribute that may be absent.
 */
package ru.renrevia.domain.filters

import ru.renrevia.domain.core.models.attributes.AttributeModel

interface IProductFiltersRepository {
    fun getAttribute(): AttributeModel
    fun setAttribute(currentAttribute: AttributeModel)
    fun getAttributes(): MutableList<AttributeModel>
    fun setAttributes(attributes: ArrayList<AttributeModel>)
    fun setSelectedAttribute(attrModel: AttributeModel)
    fun getSelectedAttribute(): AttributeModel?
}
