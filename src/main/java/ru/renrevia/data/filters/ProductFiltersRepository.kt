/*
 * Holds product filter state in three MutableStateFlow slots: an attribute list, a selected
 * attribute and a current attribute. The list and selected slots are one-shot, since each read
 * clears them, so a stored value reaches only the first reader. The current attribute stays after
 * reads, but setAttribute must run before getAttribute.
 */
package ru.renrevia.data.filters

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.domain.filters.IProductFiltersRepository

internal class ProductFiltersRepository : IProductFiltersRepository {
    private val attributes = MutableStateFlow<List<AttributeModel>?>(null)
    /**
     * One-shot read: returns the list and clears it atomically; a second call gets an empty list until the
     * next setAttributes.
     */
    override fun getAttributes(): MutableList<AttributeModel> = attributes.getAndUpdate { null }.orEmpty().toMutableList()


    private val selectedAttribute = MutableStateFlow<AttributeModel?>(null)
    override fun setSelectedAttribute(attrModel: AttributeModel) {
        selectedAttribute.update { attrModel }
    }
    /**
     * Returns the stored attribute and resets the slot to null in one step, so a second call
     * returns null until setSelectedAttribute runs again.
     */
    override fun getSelectedAttribute(): AttributeModel? = selectedAttribute.getAndUpdate { null }


    override fun setAttributes(attributes: ArrayList<AttributeModel>) {
        this.attributes.update { attributes }
    }

    private val currentAttribute = MutableStateFlow<AttributeModel?>(null)
    /**
     * Throws IllegalArgumentException if setAttribute has not yet been called.
     */
    override fun getAttribute(): AttributeModel = requireNotNull(currentAttribute.value)
    override fun setAttribute(currentAttribute: AttributeModel) {
        this.currentAttribute.update { currentAttribute }
    }
}
