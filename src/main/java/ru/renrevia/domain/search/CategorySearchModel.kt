/*
 * Holds one category search suggestion as a list item; the click callback receives the item
 * itself, and onComparison decides whether an old and new item show the same content.
 */
package ru.renrevia.domain.search

import ru.renrevia.base.BaseViewType

class CategorySearchModel(
    val query: String,
    val title: String,
    val subtitle: String,
    val iconUrl: String,
    val categoryUrl: String,
    val subcategoryUrl: String,
    val onItemClick: (CategorySearchModel) -> Unit
) : BaseViewType() {
    /**
     * Counts as the same content only when both items are CategorySearchModel with equal icon,
     * subtitle and title; changes to query, URLs or callback alone do not count.
     */
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean =
        _oldItem is CategorySearchModel && _newItem is CategorySearchModel && (
                _oldItem.iconUrl == _newItem.iconUrl &&
                        _oldItem.subtitle == _newItem.subtitle &&
                        _oldItem.title == _newItem.title
                )
}
