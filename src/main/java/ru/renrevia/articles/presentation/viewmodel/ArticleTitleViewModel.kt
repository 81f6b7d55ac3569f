/*
 * View model that the list differ compares. Any two instances count as the same item, and only a
 * matching title and content count as unchanged.
 */
package ru.renrevia.articles.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable

class ArticleTitleViewModel(
    val title: String,
    val content: String
) : BaseViewModel(), Diffable {

    val openUrl = SingleLiveEvent<String>()

    /**
     * Only the type is checked, so the row is updated in place rather than replaced.
     */
    override fun isItemTheSameAs(other: Any?) = other is ArticleTitleViewModel

    override fun isContentTheSameAs(other: Any?) = other is ArticleTitleViewModel &&
        title == other.title &&
        content == other.content
}
