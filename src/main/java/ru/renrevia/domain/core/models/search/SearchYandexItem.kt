/*
 * Search result row holding a title, display text, optional distance, hint and click callback;
 * equal content is judged on title, display text and distance.
 */
package ru.renrevia.domain.core.models.search

import ru.renrevia.base.BaseViewType

@Deprecated("Удалить после перехода на Yandex mapkit 4.0")
data class SearchYandexItem(
    val title: String,
    val displayText: String,
    val distance: String?,
    val searchHint: String,
    val onClick: (String) -> Unit
) : BaseViewType() {
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        val newItem = _newItem as? SearchYandexItem ?: return false
        val oldItem = _oldItem as? SearchYandexItem ?: return false
        // searchHint and onClick are not compared, so items differing only there count as
        // unchanged; a non-SearchYandexItem on either side gives false.
        return newItem.title == oldItem.title &&
                newItem.displayText == oldItem.displayText &&
                newItem.distance == oldItem.distance
    }

}
