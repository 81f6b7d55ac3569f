/*
 * Item view model with a title and an optional image; click() fires the open event for observers
 * to react to.
 */
package ru.renrevia.articles.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class ArticleItemViewModel(
    val title: String,
    val image: String?
) : BaseViewModel() {

    val open = SingleLiveEvent<Unit>()

    fun click() = open.call()
}
