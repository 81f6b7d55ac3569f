/*
 * Turns one FeedbackHistoryItem into the values for a list row: a title and icon resource picked
 * by type, the formatted date, and a click event that logs analytics first.
 */
package ru.renrevia.screen.feedback.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.feedback.domain.model.FeedbackHistoryItem
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class FeedbackHistoryItemViewModel(private val item: FeedbackHistoryItem) : BaseViewModel() {

    /**
     * Only "Error" and "Idea" get their own label; any other type, "Question" included, falls back
     * to the question label.
     */
    val titleResId = MutableLiveData<Int>().apply {
        value = when (item.type) {
            "Error" -> R.string.label_feedback_item_error
            "Idea" -> R.string.label_feedback_item_idea
            else -> R.string.label_feedback_item_question
        }
    }

    /**
     * Uses the same type switch as titleResId, so an item's icon and title always match.
     */
    val iconResId = MutableLiveData<Int>().apply {
        value = when (item.type) {
            "Error" -> R.drawable.ic_frequently_asked_questions
            "Idea" -> R.drawable.ic_lightbulb_on
            else -> R.drawable.ic_bottletonic_plus
        }
    }

    val date = MutableLiveData<String>().apply { value = item.formattedDate }

    val click = SingleLiveEvent<Unit>()

    /**
     * The analytics event is logged before observers of click react.
     */
    fun click() {
        Analytics.logEvent(Event.FEEDBACK_HISTORYITEM_CLICK)
        click.call()
    }
}
