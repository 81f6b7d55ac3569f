/*
 * Wraps a SearchTagModel with a click callback that receives a model, as a view type whose
 * comparison checks only that model.
 */
package ru.renrevia.domain.search

import ru.renrevia.base.BaseViewType

@Deprecated("Delete after https://tracker.example/TASK-0001")
data class SearchTagModelVT(
    val model: SearchTagModel,
    val onClick: ((SearchTagModel) -> Unit)
) : BaseViewType() {
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        val oldItem = _oldItem as? SearchTagModelVT ?: return false
        val newItem = _newItem as? SearchTagModelVT ?: return false

        // The onClick lambda is left out, so a new callback alone does not make two items differ.
        return newItem.model == oldItem.model
    }
}
