/*
 * Backs the add-file tile: onClick fires the public click event for whoever observes it.
 */
package ru.renrevia.screen.feedbacknewissue.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class FeedbackItemAddFileViewModel : BaseViewModel() {

    val click = SingleLiveEvent<Unit>()

    fun onClick() {
        click.call()
    }
}
