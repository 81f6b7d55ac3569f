/*
 * Defines the contract for three independent nullable slots: a CategoryTmpModel, a
 * CategoryAddTmpModel and a SubcategoryTmpModel, each with its own getter and setter.
 */
package ru.renrevia.utils.services.tmprepservice

import ru.renrevia.domain.core.models.tmprepomodels.CategoryAddTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.CategoryTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.SubcategoryTmpModel

interface ICategoryTmpRepo {
    /**
     * Null means nothing is stored; in CategoryTmpRepo a read also empties the slot.
     */
    fun getCategoryTmpModel(): CategoryTmpModel?
    fun setCategoryTmpModel(model: CategoryTmpModel)
    fun getCategoryAddTmpModel(): CategoryAddTmpModel?
    fun setCategoryAddTmpModel(model: CategoryAddTmpModel)
    fun getSubcategoryTmpModel(): SubcategoryTmpModel?
    fun setSubcategoryTmpModel(model: SubcategoryTmpModel)
}
