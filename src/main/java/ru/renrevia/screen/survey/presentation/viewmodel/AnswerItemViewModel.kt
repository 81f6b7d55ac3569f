/*
 * Wraps one survey answer as a list row with a one-shot click event and diffing checks.
 */
package ru.renrevia.screen.survey.presentation.viewmodel

import kotlin.Unit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.screen.survey.domain.entity.AnswerItem

class AnswerItemViewModel(val item: AnswerItem): BaseViewModel(), Diffable {
    val click = SingleLiveEvent<Unit>()

    fun fireClick() {
        click.call()
    }

    override fun isItemTheSameAs(other: Any?): Boolean = item == (other as? AnswerItemViewModel)?.item

    /**
     * Content counts as unchanged only when text and value both match; a non-AnswerItemViewModel
     * gives false.
     */
    override fun isContentTheSameAs(other: Any?): Boolean = (other as? AnswerItemViewModel)?.let {
        item.text == it.item.text &&
        item.value == it.item.value
    } ?: false
}
