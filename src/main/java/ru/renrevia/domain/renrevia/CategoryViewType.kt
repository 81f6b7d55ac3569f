/*
 * List item types for a category list: a category entry carrying its click callback, and an all
 * button with its own callback.
 */
package ru.renrevia.domain.renrevia

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.ShortCategoryModel

sealed class CategoryViewType : BaseViewType() {
    data class CategoryModelVT(
        val model: ShortCategoryModel,
        val onCategoryClick: (ShortCategoryModel) -> Unit
    ) : CategoryViewType() {
        /**
         * Items match only when both are category entries with equal models; the callback is left
         * out of the comparison.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            return if (_newItem !is CategoryModelVT || _oldItem !is CategoryModelVT) false else {
                return _oldItem.model == _newItem.model
            }
        }
    }

    /**
     * Does not override the comparison, so it keeps the inherited behaviour.
     */
    class AllButtonCategoryVT(
        val onClick: () -> Unit
    ) : CategoryViewType()
}
