/*
 * Handles the three feedback category taps: each one logs its own analytics event, posts its
 * category string to click, then fires clickWatcher.
 */
package ru.renrevia.screen.feedback.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class FeedbackCategoriesViewModel : BaseViewModel() {

    /**
     * The strings posted here are the same values that FeedbackHistoryItemViewModel compares
     * item.type against.
     */
    val click = SingleLiveEvent<String>()
    val clickWatcher = SingleLiveEvent<Unit>()

    fun clickQuestion() {
        Analytics.logEvent(Event.FEEDBACK_CONSULT_CLICK)
        click.postValue("Question")
        clickWatcher.call()
    }

    fun clickError() {
        Analytics.logEvent(Event.FEEDBACK_ERROR_CLICK)
        click.postValue("Error")
        clickWatcher.call()
    }

    fun clickIdea() {
        Analytics.logEvent(Event.FEEDBACK_IDEA_CLICK)
        click.postValue("Idea")
        clickWatcher.call()
    }
}
