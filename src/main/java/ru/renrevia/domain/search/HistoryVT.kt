/*
 * Describes the rows of the search history list as subclasses of BaseViewType: a popular-items
 * block, an autocomplete hint and a previously made query. Hint and query rows override
 * onComparison so that two rows match by text alone, and the onClick lambda is ignored.
 */
package ru.renrevia.domain.search

import ru.renrevia.base.BaseViewType

internal sealed class HistoryVT : BaseViewType() {

    class PopularVT(
        val items: List<PopularModel>,
    ) : HistoryVT()

    /**
     * Подсказка
     * */
    class AutocompleteVT(
        val text: String,
        val onClick: (String) -> Unit,
    ) : HistoryVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            // A row of any other type never matches, so false is returned.
            val newItem = _newItem as? AutocompleteVT ?: return false
            val oldItem = _oldItem as? AutocompleteVT ?: return false

            return newItem.text == oldItem.text
        }
    }

    /**
     * Строка ранее сделанного запроса
     * */
    class SearchHistoryVT(
        val text: String,
        val onClick: (String) -> Unit,
    ) : HistoryVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? SearchHistoryVT ?: return false
            val oldItem = _oldItem as? SearchHistoryVT ?: return false

            return newItem.text == oldItem.text
        }
    }
}
